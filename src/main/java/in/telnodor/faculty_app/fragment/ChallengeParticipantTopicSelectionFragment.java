/*
 * Shows a spin wheel of the challenge topics that always lands on a topic chosen in advance and
 * then reveals its name. The topic list comes from the host activity's JSON array, or else is
 * built by serializing the activity's challenge model topics with Gson; if neither yields a list,
 * a message replaces the wheel. Each topic becomes a wheel item with an id, a name and a colour
 * from a ten-entry cycle. The position of the item whose id matches the argument topic id is given
 * to the wheel as its target.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lannezo.bravafen.com.databinding.ChalUserTopicSelectFragmentBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.model.ChalTopicModel;
import in.telnodor.faculty_app.utils.spinwheel.LuckyWheelView;
import in.telnodor.faculty_app.utils.spinwheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeParticipantTopicSelectionFragment extends BaseFragment {

    View view;
    ChalUserTopicSelectFragmentBinding binding;
    /**
     * Holds the topic id from getInstance, read back in initializeView from the arguments with ""
     * when the key is missing.
     */
    String selectedTopicId = "0";
    JSONArray topicsArray;
    /**
     * Wheel position of the preselected topic; it stays -1 when no item id matches, and then no
     * predetermined number is set.
     */
    int selectedTopicIdPosition = -1;
    static String KEY_SELECTED_TOPIC_ID = "selected_topic_id";
    ChallengeParticipantQuizActivityConnectors activityConnectors;

    /**
     * Stores the topic id under KEY_SELECTED_TOPIC_ID so initializeView can read it back from the
     * arguments.
     */
    public static ChallengeParticipantTopicSelectionFragment getInstance(String topicId) {

        ChallengeParticipantTopicSelectionFragment fragment = new ChallengeParticipantTopicSelectionFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SELECTED_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built once and kept, so a later onCreateView returns the same view without
        // rebuilding the wheel or starting another spin.
        if (view == null) {
            binding = ChalUserTopicSelectFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        if(baseActivity instanceof ChallengeParticipantQuizActivity) {
            ChallengeParticipantQuizActivity activity = (ChallengeParticipantQuizActivity)baseActivity;
            topicsArray = activity.topicsArray;
        }

        // The result labels stay hidden until the wheel reports the selected item in the listener
        // below.
        binding.tSelectedTopic.setVisibility(View.INVISIBLE);
        binding.tvSelectedTopic.setVisibility(View.INVISIBLE);
        binding.tvQuesHint.setVisibility(View.INVISIBLE);

        selectedTopicId = bundle.getString(KEY_SELECTED_TOPIC_ID,"");

        // Fallback: the model topics are turned into a JSON string with Gson and parsed, so both
        // sources are read the same way below through the "id" and "name" keys.
        if(topicsArray == null) {
            if(baseActivity instanceof ChallengeParticipantQuizActivity) {
                ChallengeParticipantQuizActivity activity = (ChallengeParticipantQuizActivity) baseActivity;
                List<ChalTopicModel> topicList = activity.challengeDetailsModel.getTopics();
                if(topicList != null) {
                    Gson gson = new Gson();
                    String json = gson.toJson(topicList, new TypeToken<List<ChalTopicModel>>() {
                    }.getType());
                    try {
                        topicsArray = new JSONArray(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached when neither source gave topics or the Gson output failed to parse.
        if(topicsArray == null){
            binding.tvTitle.setText("Seems lucky wheel taking time! You may receive the question directly!");
            binding.rlSpinWheel.setVisibility(View.INVISIBLE);
            return;
        }
        List<LuckyItem> spinWheelTopicItems = new ArrayList<>();

        // Counts only entries actually added to the wheel, because entries where getJSONObject
        // throws are skipped in the catch. It therefore stays equal to the item's index in
        // spinWheelTopicItems even when i does not.
        int topicsIndex = 0;

        for(int i = 0; i<topicsArray.length(); i++){
            try {
                JSONObject object = topicsArray.getJSONObject(i);
                if(object != null) {
                    LuckyItem luckyItem1 = new LuckyItem();
                    luckyItem1.topicId = object.optInt("id");
                    luckyItem1.secondaryText = object.optString("name");
                    luckyItem1.color = getSpinColor(topicsIndex);
                    spinWheelTopicItems.add(luckyItem1);

                    // When several topics share the id, the last match sets the position.
                    if(luckyItem1.topicId == Integer.parseInt(selectedTopicId)){
                        selectedTopicIdPosition = topicsIndex;
                    }
                    topicsIndex++;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        binding.luckyWheel.setData(spinWheelTopicItems);

        binding.luckyWheel.setRound(2);

        if(selectedTopicIdPosition >= 0){
            binding.luckyWheel.setPredeterminedNumber(selectedTopicIdPosition);
        }

        // Starts the spin 400 ms later by posting on a view; the target index may still be -1 when
        // no topic matched.
        binding.tvSelectedTopic.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.luckyWheel.startLuckyWheelWithTargetIndex(selectedTopicIdPosition);
            }
        },400);

        // With touch off, the delayed start above is the only thing that spins the wheel.
        binding.luckyWheel.setTouchEnabled(false);

        // The reported index is looked up in the same item list the wheel was given, and its name
        // is shown along with the labels hidden earlier.
        binding.luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                String selectedTopic = spinWheelTopicItems.get(index).secondaryText;
                binding.tvSelectedTopic.setText(selectedTopic);
                binding.tvSelectedTopic.setVisibility(View.VISIBLE);
                binding.tSelectedTopic.setVisibility(View.VISIBLE);
                binding.tvQuesHint.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChallengeParticipantQuizActivityConnectors) {
            activityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
        }
    }

    /**
     * Returns an opaque colour with each channel drawn independently from 0 to 255.
     */
    public static int getRandomColor() {
        Random rand = new Random();
        int r = rand.nextInt(256);
        int g = rand.nextInt(256);
        int b = rand.nextInt(256);
        return Color.argb(255, r, g, b);
    }

    /**
     * Cycles through ten fixed colours by index modulo 10, so index 12 gets the third entry,
     * "#98df8a", and up to ten adjacent items all get different colours.
     */
    private static int getSpinColor(int index) {
        String[] spinColors = {"#aec7e8","#ffbb78","#98df8a","#ff9896","#c5b0d5","#c49c94","#f7b6d2","#c7c7c7","#dbdb8d","#9edae5"};
        int maxIndex = index % 10;
        return Color.parseColor(spinColors[maxIndex]);
    }

}
