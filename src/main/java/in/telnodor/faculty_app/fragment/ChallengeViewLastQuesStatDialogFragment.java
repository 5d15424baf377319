/*
 * Shows, in a bottom sheet, how one challenge question was answered: its status, time taken,
 * question text or math, question image, and either the option list with the chosen and correct
 * options highlighted or the expected typed answer. newInstance turns the question item into JSON
 * in the fragment arguments. onCreateView inflates the layout once and calls initializeView, which
 * reads that JSON back and fills each section. When the dialog shows, the sheet is resized to 75%
 * of the window height and opened fully expanded. Image views carry their URL as a view tag, which
 * openImageFullView passes to a full-screen image screen.
 */
package in.telnodor.faculty_app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannezo.bravafen.com.databinding.ChalViewLastQuesStatDialogsheetBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.model.ChalAdminLeaderboardListQuestionsItem;
import in.telnodor.faculty_app.model.ChalAdminQuestionsItemsOptions;
import in.telnodor.faculty_app.model.ChalAdminQuestionsItemsQuestionData;

import io.mathjaxview.MathJaxView;

/**
 * A Material bottom sheet that needs a BaseActivity host, since the activity is cast to that type
 * and then used for resources, inflation, image loading and window metrics.
 */
public class ChallengeViewLastQuesStatDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView before initializeView runs, which uses it for colors, inflation and
     * Picasso.
     */
    BaseActivity baseActivity;
    ChalViewLastQuesStatDialogsheetBinding binding;
    /**
     * Cached root view: once it is set, later onCreateView calls return it without inflating or
     * filling again.
     */
    View view;

    /**
     * Argument key under which newInstance stores the question item as a Gson JSON string.
     */
    private static final String KEY_QUES_DATA = "data";

    public ChallengeViewLastQuesStatDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Returns null, not a fragment, when data is null, so callers must check the result before
     * showing it; otherwise the item is serialized with Gson so it fits in the arguments Bundle as
     * plain text.
     */
    public static ChallengeViewLastQuesStatDialogFragment newInstance(ChalAdminLeaderboardListQuestionsItem data){
        ChallengeViewLastQuesStatDialogFragment fragment = new ChallengeViewLastQuesStatDialogFragment();
        Bundle bundle = new Bundle();

        if(data!=null)
        {
            bundle.putString(KEY_QUES_DATA, new Gson().toJson(data));
            fragment.setArguments(bundle);
            return fragment;
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // The listener is registered here because the sheet's container can only be looked up once
        // the dialog is actually shown.
        if (getDialog() != null)
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // design_bottom_sheet is the Material library's id for the sheet container; if
                    // it is absent there is nothing to resize.
                    View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet == null) {
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    // Fixes the sheet height at 75% of the window, e.g. a 2000 px window gives
                    // 1500 px.
                    layoutParams.height = getBottomSheetDialogDefaultHeight();
                    bottomSheet.setLayoutParams(layoutParams);
                    BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    // With the collapsed state skipped, a downward drag goes straight to hidden
                    // instead of stopping at peek height.
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });


        if(getActivity()!=null)// keep a reference to the hosting activity
        {
            // The cast assumes the host extends BaseActivity; any other activity throws
            // ClassCastException here.
            baseActivity = (BaseActivity) getActivity();
        }

        // Inflating and filling happen only the first time, so listeners and option rows are not
        // added twice when the view is recreated for the same fragment instance.
        if (view == null) {
            binding = ChalViewLastQuesStatDialogsheetBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            initializeView();
        }

        return view;
    }

    private void initializeView() {

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        //get the question data
        ChalAdminLeaderboardListQuestionsItem questionItem = null;
        if(getArguments()!=null)
        {
            // Reverses the Gson serialization from newInstance; with no arguments the item stays
            // null and nothing below is filled.
            questionItem = new Gson().fromJson(getArguments().getString(KEY_QUES_DATA), ChalAdminLeaderboardListQuestionsItem.class);
        }

        if(questionItem==null)
            return;


        //set the 'answer' status (correct/incorrect, answered/unanswered)
        binding.tvQuesStat.setSelected(true);
        // isCorrect is a string flag: empty means unanswered (gray), "1" means correct (green) and
        // "0" means incorrect (red); any other value keeps the layout's own text and color.
        if(questionItem.getIsCorrect().isEmpty())
        {
            binding.tvQuesStat.setText("Unanswered!");
            binding.tvQuesStat.setTextColor(baseActivity.getResources().getColor(com.bravafen.analytics.R.color.gray));
        }
        else
        {
            if(questionItem.getIsCorrect().equalsIgnoreCase("1"))
            {
                binding.tvQuesStat.setText("Correct answer!");
                binding.tvQuesStat.setTextColor(baseActivity.getResources().getColor(lannezo.bravafen.com.R.color.green));
            }
            else if(questionItem.getIsCorrect().equalsIgnoreCase("0"))
            {
                binding.tvQuesStat.setText("Incorrect answer!");
                binding.tvQuesStat.setTextColor(baseActivity.getResources().getColor(lannezo.bravafen.com.R.color.red));
            }
        }

        //show the 'Time Taken' to answer the question, if the user have answered the question, otherwise hide it
        if(questionItem.getTimeTaken().isEmpty())
        {
            binding.tvQuesTimeTaken.setVisibility(View.GONE);
        }
        else
        {
            String timeTaken = questionItem.getTimeTaken();
            // With timeTaken "12", this renders a smaller "Time Taken :" label followed by "12s";
            // the value is inserted unchanged and the s suffix supplies the unit.
            binding.tvQuesTimeTaken.setText(Html.fromHtml(String.format("<small>Time Taken :</small> %ss", timeTaken)));
        }

        //set the question
        ChalAdminQuestionsItemsQuestionData questionData = questionItem.getQuestionData();
        // A null question hides both the plain and the math view; an empty string still takes the
        // plain path below.
        if(questionData.getQuestion()==null)
        {
            binding.tvChalQues.setVisibility(View.GONE);
            binding.jvChalQues.setVisibility(View.GONE);
        }
        else
        {
            // A dollar sign is taken as a sign of math markup, so the text goes to MathJaxView
            // instead of being parsed as HTML.
            if(questionData.getQuestion().contains("$"))
            {
                binding.tvChalQues.setVisibility(View.GONE);
                binding.jvChalQues.setVisibility(View.VISIBLE);
                binding.jvChalQues.setText(questionData.getQuestion());
            }
            else
            {
                binding.jvChalQues.setVisibility(View.GONE);
                binding.tvChalQues.setVisibility(View.VISIBLE);
                binding.tvChalQues.setText(Html.fromHtml(questionData.getQuestion()));
            }
        }



        //set the question image
        String qnImageUrl = questionData.getQuestionImg()==null ? "" : questionData.getQuestionImg().trim();
        // A blank URL after trimming and the literal text "null" are both treated as no image.
        if(qnImageUrl.isEmpty() || qnImageUrl.equalsIgnoreCase("null"))
        {
            binding.ivChalQuesPic.setVisibility(View.GONE);
        }
        else
        {
            binding.ivChalQuesPic.setVisibility(View.VISIBLE);
            // The URL is kept as the view tag so openImageFullView can read it back when the image
            // is tapped.
            binding.ivChalQuesPic.setTag(qnImageUrl);
            binding.ivChalQuesPic.setOnClickListener(view -> openImageFullView(view));
            // Picasso shows ic_default while loading and also if the load fails.
            Picasso.with(baseActivity)
                    .load(qnImageUrl)
                    .placeholder(lannezo.bravafen.com.R.drawable.ic_default)
                    .error(lannezo.bravafen.com.R.drawable.ic_default)
                    .into(binding.ivChalQuesPic);
        }


        // fieldType 0 shows choice options and 1 shows the typed answer; each check hides its own
        // block when it does not match, so one block or neither is visible.
        if(questionData.getFieldType()==0) {
            //set the options layout
            addOptions(questionData);
        }else{
            binding.llChalOptions.setVisibility(View.GONE);
        }

        if(questionData.getFieldType()==1) {
            addInputTypeAnswer(questionData);
        }else{
            binding.llChalInputAnswer.setVisibility(View.GONE);
        }
    }

    private void addOptions(ChalAdminQuestionsItemsQuestionData questionData) {
        // Cleared first so the rows are rebuilt from scratch rather than appended to existing
        // children.
        binding.llChalOptions.removeAllViews();

        for(int i=0; i<questionData.getOptions().size(); i++)// loop and get all the options to display
        {
            ChalAdminQuestionsItemsOptions option = questionData.getOptions().get(i);

            // Inflated with attachToRoot false; the row is added at the end only if it has
            // something to show.
            View optionView = LayoutInflater.from(baseActivity).inflate(lannezo.bravafen.com.R.layout.chal_user_ques_answering_option_view, binding.llChalOptions, false);

            LinearLayout llChalOption = optionView.findViewById(lannezo.bravafen.com.R.id.ll_chal_option_root);
            TextView tvChalOptionAlphabet = optionView.findViewById(lannezo.bravafen.com.R.id.tv_chal_option_alphabet);
            TextView tvChalOption = optionView.findViewById(lannezo.bravafen.com.R.id.tv_chal_option);
            MathJaxView jvChalOption = optionView.findViewById(lannezo.bravafen.com.R.id.jv_chal_option);
            CircleImageView ivChalOption = optionView.findViewById(lannezo.bravafen.com.R.id.iv_chal_option);


            //set the option background
            llChalOption.setBackgroundResource(lannezo.bravafen.com.R.drawable.bg_chal_option_nrml);

            //if this option was the one answered, highlight it as selected
            if(questionData.getAnsweredOptionId().equalsIgnoreCase(""+option.getId())){
                llChalOption.setBackgroundResource(lannezo.bravafen.com.R.drawable.bg_chal_option_sltd);
                tvChalOptionAlphabet.setBackgroundResource(lannezo.bravafen.com.R.drawable.bg_chal_option_sltd_fr_alphabet);
                tvChalOptionAlphabet.setTextColor(Color.WHITE);
                tvChalOptionAlphabet.setTypeface(Typeface.DEFAULT_BOLD);
            }

            //if this option is one of the correct answers, then highlight this (green color)
            if(option.getIsCorrect().equalsIgnoreCase("1"))
            {
                llChalOption.setBackgroundResource(lannezo.bravafen.com.R.drawable.bg_chal_option_sltd_green);
                tvChalOptionAlphabet.setBackgroundResource(lannezo.bravafen.com.R.drawable.bg_chal_option_sltd_green_fr_alphabet);
                tvChalOptionAlphabet.setTextColor(Color.WHITE);
                tvChalOptionAlphabet.setTypeface(Typeface.DEFAULT_BOLD);
            }

            //set the option alphabet
            tvChalOptionAlphabet.setText(getCharForNumber(i));

            // A tap opens the full image only if a URL tag was set below; with no image the view
            // is hidden and has no tag.
            ivChalOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImageFullView(v);
                }
            });

            //set the option text
            if(option.getOptionName()==null)
            {
                jvChalOption.setVisibility(View.GONE);
                tvChalOption.setVisibility(View.GONE);
            }
            else
            {
                // Uses the same dollar-sign rule as the question; the MathJaxView receives the
                // text color as a hex string.
                if(option.getOptionName().contains("$"))
                {
                    tvChalOption.setVisibility(View.GONE);
                    jvChalOption.setVisibility(View.VISIBLE);
                    jvChalOption.setText(option.getOptionName(), "#353535");
                }
                else
                {
                    jvChalOption.setVisibility(View.GONE);
                    tvChalOption.setVisibility(View.VISIBLE);
                    tvChalOption.setText(Html.fromHtml(option.getOptionName()));
                    tvChalOption.setTextColor(Color.parseColor("#353535"));
                }
            }

            //set the option image
            String image = option.getOptionImg()==null ? "" : option.getOptionImg().trim();
            // Uses the same blank or "null" rule as the question image.
            if(image.isEmpty() || image.equalsIgnoreCase("null"))
            {
                ivChalOption.setVisibility(View.GONE);
            }
            else
            {
                ivChalOption.setVisibility(View.VISIBLE);
                ivChalOption.setTag(image);
                Picasso.with(baseActivity)
                        .load(image)
                        .placeholder(lannezo.bravafen.com.R.drawable.ic_default)
                        .error(lannezo.bravafen.com.R.drawable.ic_default)
                        .into(ivChalOption);
            }


            //add this option only if it has either the option text or the option image available
            if((option.getOptionName()!=null && option.getOptionName().length()>0) || (!image.isEmpty() && !image.equalsIgnoreCase("null")))
                binding.llChalOptions.addView(optionView);
        }
    }

    /**
     * For typed-answer questions, the first option's name is shown as the expected answer.
     */
    private void addInputTypeAnswer(ChalAdminQuestionsItemsQuestionData questionData) {

        // Any exception, such as an empty or null options list, hides the answer block instead of
        // ending the dialog.
        try{
            //get the correct answer for this input type question
            ChalAdminQuestionsItemsOptions option = questionData.getOptions().get(0);
            String optionText = option.getOptionName();
            binding.tvInputAnswer.setText(Html.fromHtml(optionText));
        }catch (Exception e){
            e.printStackTrace();
            binding.llChalInputAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a 0-based index to one capital letter, e.g. 1 gives "B".
     */
    private String getCharForNumber(int i) {
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(i, i + 1);
    }

    /**
     * Does nothing when the view has no tag; otherwise it passes the tag text as the "url" extra
     * to ImageViewActivity.
     */
    private void openImageFullView(View v){
        if(v.getTag()!=null)
        {
            String url = v.getTag().toString();
            Intent intent = new Intent(baseActivity, ImageViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    private int getBottomSheetDialogDefaultHeight() {
        // Integer math multiplies before dividing, so the 1000 px fallback gives 750 px.
        return getWindowHeight() * 75 / 100;
    }

    /**
     * Reads the default display's metrics through the host activity; a null baseActivity or any
     * other exception ends in the catch.
     */
    private int getWindowHeight() {
        // Window height in pixels, 1000 if it can't be read
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1000;
    }
}
