/*
 * Shows one challenge question to the admin and then moves on to its leaderboard. getInstance
 * stores the question as Gson JSON in the fragment arguments. onCreateView builds the view once,
 * creates the leaderboard presenter and calls initializeView, which updates the host quiz
 * activity's header, renders the question text, image and options, and wires the Next button. Next
 * shows a loader through the activity connectors and asks the presenter for the leaderboard of
 * this challenge and question. The presenter answers through loadLeaderboardList or the error
 * callbacks, and a non-null data array is handed to the connectors to open the leaderboard screen.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminQuesViewFragmentBinding;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivityConnectors;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalQuesOptionsItem;
import in.telnodor.faculty_app.model.ChalQuestionModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminLeaderboardListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import io.mathjaxview.MathJaxView;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeAdminQuesViewFragment extends BaseFragment implements
        ChallengeAdminContract.AdminChallengeLeaderboardView {

    /**
     * Argument key under which getInstance stores the question JSON and initializeView reads it
     * back.
     */
    static String KEY_QUESTION_OBJECT = "ques_object";
    View view;
    ChalAdminQuesViewFragmentBinding binding;
    /**
     * Set in onAttach only when the host context implements the connectors interface; otherwise it
     * stays null and onClickNext does nothing.
     */
    ChallengeAdminQuizActivityConnectors activityConnectors;
    ChallengeAdminContract.AdminChallengeLeaderboardPresenter presenter;
    /**
     * Copied from the host quiz activity's challenge details in initializeView and sent with the
     * leaderboard request.
     */
    int challengeId;

    ChalQuestionModel questionModel;

    /**
     * A null question still produces a fragment, but with an empty bundle: nothing is stored under
     * the key in that case.
     */
    public static ChallengeAdminQuesViewFragment getInstance(ChalQuestionModel quesModel) {

        ChallengeAdminQuesViewFragment fragment = new ChallengeAdminQuesViewFragment();
        Bundle bundle = new Bundle();
        if (quesModel != null) {
            String quesModelString = new Gson().toJson(quesModel);
            bundle.putString(KEY_QUESTION_OBJECT, quesModelString);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is kept in a field, so a later call returns the same root and does not set up
        // the presenter and listeners a second time.
        if (view == null) {
            binding = ChalAdminQuesViewFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            presenter = new ChallengeAdminLeaderboardListPresenter();
            presenter.init(this, baseActivity);

            initializeView();
        }
        return view;
    }

    private void initializeView() {

        // The header and question counter are only touched when the host is the admin quiz
        // activity; under any other host challengeId stays 0.
        if (baseActivity instanceof ChallengeAdminQuizActivity) {
            ((ChallengeAdminQuizActivity) baseActivity).binding.rlQuizHeader.setVisibility(View.GONE);
            ((ChallengeAdminQuizActivity) baseActivity).binding.llHintTimer.setVisibility(View.VISIBLE);

            challengeId = ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getId();

            // The activity position is zero-based, so position 0 of a 10-question challenge reads
            // "Question 1 of 10".
            int currentPosition = ((ChallengeAdminQuizActivity) baseActivity).currentQuestionPosition + 1;

            int total = ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getNoOfQuestions();

            binding.tvQuesNo.setText(String.format(Locale.US, "Question %d of %d", currentPosition, total));
        }


        // The empty default makes a missing key skip parsing instead of passing null to isEmpty.
        if (!bundle.getString(KEY_QUESTION_OBJECT, "").isEmpty()) {
            questionModel = new Gson().fromJson(bundle.getString(KEY_QUESTION_OBJECT), ChalQuestionModel.class);
        }

        // Text containing "$" is rendered as MathJax, otherwise as HTML
        if (!Objects.equals(questionModel.getQuestion(), null)) {
            if (questionModel.getQuestion().contains("$")) {
                binding.tvChalQues.setVisibility(View.GONE);
                binding.jvChalQues.setVisibility(View.VISIBLE);
                binding.jvChalQues.setText(questionModel.getQuestion());
            } else {
                binding.jvChalQues.setVisibility(View.GONE);
                binding.tvChalQues.setVisibility(View.VISIBLE);
                binding.tvChalQues.setText(Html.fromHtml(questionModel.getQuestion()));
            }
        } else {
            binding.tvChalQues.setVisibility(View.GONE);
            binding.jvChalQues.setVisibility(View.GONE);
        }

        // A null URL becomes an empty string, so the single check below covers null, blank and the
        // literal text null in any letter case.
        String imgUrl = questionModel.getQuestionImg() != null ? questionModel.getQuestionImg().trim() : "";

        if (!imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            binding.ivChalQuesPic.setVisibility(View.VISIBLE);
            // The URL is kept as the view's tag so openImageFullView can read it from whichever
            // view was tapped.
            binding.ivChalQuesPic.setTag(imgUrl);
            binding.ivChalQuesPic.setOnClickListener(view -> openImageFullView(view));
            Picasso.with(baseActivity)
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(binding.ivChalQuesPic);
        } else {
            binding.ivChalQuesPic.setVisibility(View.GONE);
        }

        // Field type 0 gets the option list; any other type hides the option container.
        if (questionModel.getFieldType() == 0) {
            addOptions();
        } else {
            binding.llChalOptions.setVisibility(View.GONE);
        }

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNext();
            }
        });
    }

    private void addOptions() {

        // Clearing first keeps options from piling up if this runs again on the same container.
        binding.llChalOptions.removeAllViews();
        for (int i = 0; i < questionModel.getOptions().size(); i++) {

            ChalQuesOptionsItem chalQuesOption = questionModel.getOptions().get(i);
            // Each option row is inflated without being attached; it is added to the container
            // only at the end, after the content check.
            View optionView = LayoutInflater.from(baseActivity).inflate(R.layout.chal_user_ques_answering_option_view,
                    binding.llChalOptions, false);

            LinearLayout llOptionBg = optionView.findViewById(R.id.ll_chal_option_root);
            TextView tvChalAlphabet = optionView.findViewById(R.id.tv_chal_option_alphabet);
            TextView tvChalOption = optionView.findViewById(R.id.tv_chal_option);
            MathJaxView jvChalOption = optionView.findViewById(R.id.jv_chal_option);
            CircleImageView ivChalOption = optionView.findViewById(R.id.iv_chal_option);

            int bgColor = Color.parseColor("#353535");

            llOptionBg.setBackgroundResource(R.drawable.bg_chal_option_nrml);
            // The letter comes from the option's index in the model list, not its position among
            // added rows, so if option 1 is skipped the shown rows read A, C, and so on.
            tvChalAlphabet.setText(getCharForNumber(i));

            // The listener is set even when the image stays hidden; a tap opens the full view only
            // once a tag has been set below.
            ivChalOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImageFullView(view);
                }
            });

            if (!Objects.equals(chalQuesOption.getOption(), null)) {
                // Same rule as the question text: a "$" switches to the MathJax view, which is
                // given the same color string the plain text view uses.
                if (chalQuesOption.getOption().contains("$")) {
                    tvChalOption.setVisibility(View.GONE);
                    jvChalOption.setVisibility(View.VISIBLE);
                    jvChalOption.setText(chalQuesOption.getOption(), "#353535");
                } else {
                    jvChalOption.setVisibility(View.GONE);
                    tvChalOption.setVisibility(View.VISIBLE);
                    tvChalOption.setText(Html.fromHtml(chalQuesOption.getOption()));
                    tvChalOption.setTextColor(bgColor);
                }
            } else {
                tvChalOption.setVisibility(View.GONE);
                jvChalOption.setVisibility(View.GONE);
            }

            String imgUrl = chalQuesOption.getOptionImg() == null ? "" : chalQuesOption.getOptionImg().trim();

            if (!imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
                ivChalOption.setVisibility(View.VISIBLE);
                ivChalOption.setTag(imgUrl);
                Picasso.with(baseActivity)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                        .into(ivChalOption);
            } else {
                ivChalOption.setVisibility(View.GONE);
            }

            // A row is added only if it has non-empty text or a usable image URL, so an option
            // with neither is left out of the list.
            if (((chalQuesOption .getOption() != null && chalQuesOption .getOption() .length() > 0) || (!imgUrl .isEmpty() && !imgUrl.equalsIgnoreCase("null")))) {
                binding.llChalOptions.addView(optionView);
            }
        }
    }

    /**
     * Maps 0 to "A" and 2 to "C"; the index must stay within 0 to 25 for substring to succeed.
     */
    private String getCharForNumber(int i) {
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(i, i + 1);
    }

    private void onClickNext() {
        // Without connectors, tapping Next neither shows the loader nor sends the request.
        if (activityConnectors != null) {
            activityConnectors.showLoaderFragment(ChallengeEnums.LoaderType.EXISTING_LEADER_BOARD_LOADER);
            // Both ids go to the presenter as decimal strings; for example, 12 and 345 become "12"
            // and "345".
            presenter.getLeaderboardList(challengeId + "", questionModel.getId() + "");
        }
    }

    private void openImageFullView(View view) {

        // Only a view carrying a tag opens the full-screen image, and its URL is passed in the
        // "url" extra.
        String url = view.getTag() == null ? "" : view.getTag().toString();
        if (view.getTag() != null) {
            url = view.getTag().toString();

            Intent intent = new Intent(baseActivity, ImageViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }


    /**
     * Clears any progress dialog, shows the message, then lets the base activity handle the
     * expired token.
     */
    @Override
    public void showSessionExpired(String msg) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showToast(context, msg);
        baseActivity.tokenExpired();
    }

    @Override
    public void showResultsError(String error) {
        baseActivity.dismissProgressDialog();

        // An empty or null error falls back to the generic string resource.
        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.something_went_wrong);
        }

        DialogUtils.showNotifyDialog(baseActivity, error, null);
    }

    /**
     * Part of the shared contract; this screen does not use team lists, so the callback is left
     * empty.
     */
    @Override
    public void onSuccessOfGetAllTeamsList(String success) {

    }

    /**
     * Parses the leaderboard reply. A reply without a "data" array shows a notice, and text that
     * fails to parse shows the exception message in a dialog.
     */
    @Override
    public void loadLeaderboardList(String success) {
        try {

            JSONObject object = new JSONObject(success);
            JSONArray apiData = object.optJSONArray("data");
            if (apiData != null) {
                if (activityConnectors != null) {
                    activityConnectors.openLeaderboardFragment(apiData);
                }
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Data not available!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChallengeAdminQuizActivityConnectors) {
            activityConnectors = (ChallengeAdminQuizActivityConnectors) context;
        }
    }
}
