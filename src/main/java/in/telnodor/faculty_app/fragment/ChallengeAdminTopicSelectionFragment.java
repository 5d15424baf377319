/*
 * Lets a challenge admin spin a wheel built from the host activity's topics JSON, get a question
 * for the picked topic, and pass that question on to be published. initializeView reads the
 * challenge id and topics from ChallengeAdminQuizActivity, restores any question passed in the
 * arguments as JSON, and fills the wheel. When the wheel stops without a question, the presenter
 * is asked for one and answers through loadQuestion, showResultsError or showSessionExpired. In
 * both paths the picked topic id is sent through activityConnectors, and the publish button
 * appears after a delay and opens the question fragment with questionModel.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminTopicSelectFragmentBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivityConnectors;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalQuestionModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminTopicSelectionPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.spinwheel.LuckyWheelView;
import in.telnodor.faculty_app.utils.spinwheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminTopicSelectionFragment extends BaseFragment implements ChallengeAdminContract.AdminChallengeTopicSelectionView {
	
	View view;
	ChalAdminTopicSelectFragmentBinding binding;
	/**
	 * Argument key under which getInstance stores the question as Gson JSON and initializeView
	 * reads it back.
	 */
	static String KEY_QUESTION_OBJECT = "ques_object";
	
	ChallengeAdminQuizActivityConnectors activityConnectors;
	ChallengeAdminContract.AdminChallengeTopicSelectionPresenter presenter;
	ChalQuestionModel questionModel;
	/**
	 * Index on the wheel of the restored question's topic; it stays -1 when no question was passed
	 * or no topic id matched.
	 */
	int selectedTopicIdPosition = -1;
	/**
	 * Topic id of the wheel item last landed on, sent as a string to the presenter and in the
	 * topic-selected message.
	 */
	int spinWheelSelectedTopicId = 0;
	int challengeId;
	JSONArray topicsArray;
	
	
	public ChallengeAdminTopicSelectionFragment() {
	}
	
	public static ChallengeAdminTopicSelectionFragment getInstance(ChalQuestionModel questionModel) {
		ChallengeAdminTopicSelectionFragment fragment = new ChallengeAdminTopicSelectionFragment();
		Bundle args = new Bundle();
		// A null model leaves the key unset, so initializeView reads its "" default and keeps
		// questionModel null.
		if ( questionModel != null ) {
			Gson gson = new Gson();
			String questionJson = gson.toJson(questionModel);
			args.putString(KEY_QUESTION_OBJECT, questionJson);
		}
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated view is kept in a field, so a second onCreateView on the same instance
		// returns it without building a new presenter or wheel.
		if ( view == null ) {
			binding = ChalAdminTopicSelectFragmentBinding.inflate(inflater, container, false);
			view = binding.getRoot();
			
			presenter = new ChallengeAdminTopicSelectionPresenter();
			presenter.init(this, baseActivity);
			
			initializeView();
		}
		return view;
	}
	
	private void initializeView() {
		
		if ( baseActivity instanceof ChallengeAdminQuizActivity ) {
			((ChallengeAdminQuizActivity) baseActivity).binding.rlQuizHeader.setVisibility(View.GONE);
			((ChallengeAdminQuizActivity) baseActivity).binding.llHintTimer.setVisibility(View.GONE);
			challengeId = ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getId();
			topicsArray = ((ChallengeAdminQuizActivity) baseActivity).topicsArray;
		}
		
		// Empty means no question was given, which routes the wheel's stop handler to fetching a
		// question.
		String questionJson = bundle.getString(KEY_QUESTION_OBJECT, "");
		if ( !questionJson.isEmpty() ) {
			Gson gson = new Gson();
			questionModel = gson.fromJson(bundle.getString(KEY_QUESTION_OBJECT), ChalQuestionModel.class);
		}
		
		binding.tvSelectedTopic.setVisibility(View.INVISIBLE);
		binding.tvGetQues.setVisibility(View.INVISIBLE);
		binding.tvPublishQues.setVisibility(View.INVISIBLE);
		
		binding.tvGetQues.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickGetQues();
			}
		});
		
		binding.tvPublishQues.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPublishQues();
			}
		});
		
		final List spinWheelTopicItems = new ArrayList();
		
		// Counted apart from i so that it only advances when an item is really added; it therefore
		// stays equal to the item's index in spinWheelTopicItems even when a topic entry fails to
		// parse.
		int topicListPosition = 0;
		
		for ( int i = 0; i < topicsArray.length(); i++ ) {
			try {
				JSONObject topicObject = topicsArray.getJSONObject(i);
				if ( topicObject != null ) {
					LuckyItem luckyItem1 = new LuckyItem();
					luckyItem1.topicId = topicObject.optInt("id");
					luckyItem1.secondaryText = topicObject.optString("name");
					// Colours cycle through ten fixed entries by position; for example, position
					// 12 uses entry 12 % 10 = 2.
					luckyItem1.color = getSpinColor(topicListPosition);
					spinWheelTopicItems.add(luckyItem1);
					
					// Remember where the already chosen question's topic sits on the wheel
					if ( questionModel != null ) {
						if ( luckyItem1.topicId == questionModel.getTopicId() ) {
							selectedTopicIdPosition = topicListPosition;
						}
					}
					topicListPosition++;
				}
			} catch ( JSONException e ) {
				e.printStackTrace();
			}
		}
		
		
		binding.luckyWheel.setData(spinWheelTopicItems);
		binding.luckyWheel.setRound(2);
		// The wheel is given the matched index only when a topic matched; otherwise no
		// predetermined item is set.
		if ( selectedTopicIdPosition >= 0 ) {
			binding.luckyWheel.setPredeterminedNumber(selectedTopicIdPosition);
		}
		
		binding.luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
			@Override
			public void LuckyRoundItemSelected(int index) {
				// index is a position in spinWheelTopicItems, so it maps straight back to the
				// topic id and name built above.
				spinWheelSelectedTopicId = ( (LuckyItem) spinWheelTopicItems.get(index) ).topicId;
				String selectedTopic = ( (LuckyItem) spinWheelTopicItems.get(index) ).secondaryText;
				binding.tvSelectedTopic.setText("Picked topic is : " + selectedTopic);
				binding.tvSelectedTopic.setVisibility(View.VISIBLE);
				binding.tvGetQues.setVisibility(View.VISIBLE);
				binding.tvTopicHint.setVisibility(View.INVISIBLE);
				
				// With no question yet, a fetch starts at once; with a restored question, the
				// selection is broadcast and the fetch is skipped.
				if ( questionModel == null ) {
					onClickGetQues();
				} else {
					activityConnectors.sendAblyMessage(
					  ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED, "" + spinWheelSelectedTopicId);
					binding.tvSelectedTopic.setText(
					  binding.tvSelectedTopic.getText().toString() + "\nAnd got the question from picked " +
					  "topic.");
					binding.tvGetQues.setVisibility(View.GONE);
					// The publish button appears 2000 ms after the wheel stops; this path uses a
					// shorter delay than the 3500 ms used after a fetch.
					binding.tvPublishQues.postDelayed(new Runnable() {
						@Override
						public void run() {
							baseActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									binding.tvPublishQues.setVisibility(View.VISIBLE);
								}
							});
						}
					}, 2000);
				}
			}
		});
	}
	
	private void onClickGetQues() {
		// The progress dialog is shown only when a request is really sent; each presenter callback
		// dismisses it.
		if ( baseActivity.isNetworkAvailable() ) {
			baseActivity.showProgressDialog();
			presenter.getQuestion("" + challengeId, "" + spinWheelSelectedTopicId);
		} else {
			DialogUtils.showToast(context, "Internet might not be available!");
		}
	}
	
	private void onClickPublishQues() {
		if ( activityConnectors != null ) {
			// questionModel here is either the one restored from the arguments or the one set by
			// loadQuestion.
			activityConnectors.openQuestionFragment(questionModel);
		}
	}
	
	@Override
	public void showSessionExpired(String message) {
		baseActivity.dismissProgressDialog();
		// The dialog is closed before tokenExpired so it does not stay on screen.
		baseActivity.tokenExpired();
	}
	
	@Override
	public void showResultsError(String message) {
		baseActivity.dismissProgressDialog();
		if ( TextUtils.isEmpty(message) ) {
			message = getString(R.string.something_went_wrong);
		}
		DialogUtils.showNotifyDialog(baseActivity, message, null);
	}
	
	@Override
	public void loadQuestion(String response) {
		try {
			// The dialog is dismissed before parsing, so a JSONException still closes it; that
			// exception is only printed, and no message is shown.
			baseActivity.dismissProgressDialog();
			JSONObject resultJson = new JSONObject(response);
			JSONObject dataJson = resultJson.optJSONObject("data");
			// Only a "data" object counts as success; otherwise the server's "message" is shown,
			// or a fixed text when that is empty.
			if ( dataJson != null ) {
				Gson gson = new Gson();
				questionModel = gson.fromJson(dataJson.toString(), ChalQuestionModel.class);
				
				// The topic id is broadcast only after the question has been parsed, so the
				// message follows a successful fetch.
				activityConnectors
				  .sendAblyMessage(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED, "" + spinWheelSelectedTopicId);
				binding.tvSelectedTopic
				  .setText(binding.tvSelectedTopic.getText().toString() + "\nAnd Question picked from selected " +
				           "topic.");
				binding.tvSelectedTopic.setVisibility(View.VISIBLE);
				binding.tvGetQues.setVisibility(View.GONE);
				binding.tvPublishQues.postDelayed(new Runnable() {
					@Override
					public void run() {
						baseActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								binding.tvPublishQues.setVisibility(View.VISIBLE);
							}
						});
					}
				}, 3500);
			} else {
				String recvdMessage = resultJson.optString("message");
				if ( recvdMessage.isEmpty() ) {
					recvdMessage = "Question is not available at the moment! Please try again!";
				}
				DialogUtils.showNotifyDialog(baseActivity, recvdMessage, null);
			}
		} catch ( JSONException e ) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// activityConnectors stays null when the host does not implement the interface;
		// onClickPublishQues checks for that.
		if ( context instanceof ChallengeAdminQuizActivityConnectors ) {
			activityConnectors = (ChallengeAdminQuizActivityConnectors) context;
		}
	}
	
	//Utils
	public static int getRandomColor() {
		Random rnd = new Random();
		return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
	}
	
	/**
	 * Maps a wheel position to one of ten fixed colours, repeating after every ten items.
	 */
	private static int getSpinColor(int index) {
		String[] spinColorList = { "#aec7e8", "#ffbb78", "#98df8a", "#ff9896", "#c5b0d5", "#c49c94", "#f7b6d2"
		  , "#c7c7c7", "#dbdb8d", "#9edae5" };
		return Color.parseColor(spinColorList[index % 10]);
	}
}
