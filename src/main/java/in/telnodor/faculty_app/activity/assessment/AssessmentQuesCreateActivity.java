/*
 * Lets a user write or edit one assessment question with its option rows, an optional question
 * image and result display settings, then hands it to the presenter to save. onCreate reads the
 * test, subject, department and question ids and an optional question JSON from the intent; a
 * parsed JSON means edit mode, and initializeView fills the form from it. Each option row is an
 * OptionsViewHolder kept in a map under a clock-based id, and save reads the rows back in key
 * order so their slot matches the order they were added. Image and audio picks go through
 * clickedImageView, which records the view that started the pick and later holds the cropped image
 * or copied audio path as its tag. The presenter answers through the contract callbacks, which
 * close the progress dialog and, on success, finish with RESULT_OK.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.contracts.AssessmentQuesCreateContract;
import in.telnodor.faculty_app.presenter.AssessmentQuesCreatePresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract view for the presenter and as the listener for the image action bottom
 * sheet, whose preview, remove and replace choices all act on clickedImageView.
 */
public class AssessmentQuesCreateActivity extends BaseActivity implements AssessmentQuesCreateContract.View,ImageActionsBottomSheetDialogFragment.BottomSheetClickListener {
    /**
     * Reached from OptionsViewHolder by casting its context back to this activity, to load option
     * images from a URL.
     */
    public  CommonUtils commonUtils;
    DataUtils dataUtils;
    BaseActivity baseActivity;
    AssessmentQuesCreateContract.Presenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_choose_question)
    TextView tvChooseQuestion;
    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.iv_add_image)
    ImageView ivAddQuesImage;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.tv_add_options)
    TextView tvAddOptions;
    @BindView(R.id.et_presenter_note)
    EditText etNote;
    @BindView(R.id.ll_assess_extras)
    LinearLayout llExtras;

    // Ques Type
    @BindView(R.id.ll_assess_ques_type)
    LinearLayout llQuesType;
    @BindView(R.id.rg_assess_ques_type)
    RadioGroup rgQuesType;
    @BindView(R.id.rl_assess_cloud_chart)
    RelativeLayout rlWordCloud;
    @BindView(R.id.rl_assess_open_chart)
    RelativeLayout rlOpenEnded;

    // Options View
    @BindView(R.id.ll_assess_options_root)
    LinearLayout llOptionsRoot;
    // Extras
    @BindView(R.id.rg_assess_result_view)
    RadioGroup rgResultView;

    @BindView(R.id.rb_assess_bar_chart)
    RadioButton rbBar;
    @BindView(R.id.rb_assess_donut_chart)
    RadioButton rbDonut;
    @BindView(R.id.rb_assess_pie_chart)
    RadioButton rbPie;
    @BindView(R.id.rb_assess_cloud_chart)
    RadioButton rbWordCloud;
    @BindView(R.id.rb_assess_open_chart)
    RadioButton rbOpenEnded;
    @BindView(R.id.switch_show_answer)
    SwitchCompat switchShowAnswer;
    @BindView(R.id.switch_show_percentage)
    SwitchCompat switchShowPercentage;


    /**
     * Ids from the launching intent; each stays empty when the extras are missing, and an empty
     * subject or department hides the choose-question button.
     */
    String testId = "";
    String subjectId = "";
    String departmentId = "";
    /**
     * Passed on unchanged to the choose-question screen; it becomes null when extras exist but
     * lack question_ids, since Bundle.getStringArrayList returns null for a missing key.
     */
    ArrayList<String> existingQuesIds = new ArrayList<>();

    /**
     * Id of the question being edited, sent with presenter.editQuestion.
     */
    String questionId = "";

    /**
     * Question being edited, parsed from the json extra; null means add mode, and in edit mode
     * save writes the form values back into this same object before sending it.
     */
    JSONObject quesObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_ques_create_activity);
        ButterKnife.bind(this);
        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = (BaseActivity) this;

        presenter = new AssessmentQuesCreatePresenter();
        // The presenter gets this activity twice, as contract view and as BaseActivity, and
        // reports back through showResultsError and the two success callbacks.
        presenter.init(this,baseActivity);

        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            testId = extras.getString("test_id","");
            subjectId = extras.getString("subject_id","");
            departmentId = extras.getString("department_id","");
            existingQuesIds = extras.getStringArrayList("question_ids");

            questionId = extras.getString("question_id","");

            // A json extra that fails to parse only logs, leaving quesObject null so the screen
            // opens in add mode.
            if(extras.containsKey("json")){
                try {
                    quesObject = new JSONObject(extras.getString("json",""));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }

        // Runs after all extras are read, since it branches on quesObject and on the ids.
        initializeView();
    }

    private void initializeView(){

        // If subjectId or departmentId is empty
        if(subjectId.isEmpty() || departmentId.isEmpty())
            tvChooseQuestion.setVisibility(View.GONE);

        // SCREEN_TYPE comes from BaseActivity. Tests keep MCQ only, so the type picker and the
        // word cloud and open-ended result choices are hidden; surveys hide the chooser and extras
        // and start in the MCQ layout with bar chart checked.
        if(SCREEN_TYPE==StaticKeyValues.SCREEN_TYPE_TEST){
            llQuesType.setVisibility(View.GONE);
            rlWordCloud.setVisibility(View.GONE);
            rlOpenEnded.setVisibility(View.GONE);
        }else if(SCREEN_TYPE==StaticKeyValues.SCREEN_TYPE_SURVEY){
            tvChooseQuestion.setVisibility(View.GONE);
            llExtras.setVisibility(View.GONE);

            setAsMCQSelected();
        }

        // Options
        llOptions.removeAllViews();
        // Starts with three empty rows. Rows built in one loop usually share a millisecond, so
        // addOptionView bumps the key, e.g. 1000, 1001, 1002, which keeps them sorted in creation
        // order for save.
        optionsViewHolders = new HashMap<>();
        for(int i=0;i<3;i++){
            long id = System.currentTimeMillis();
            addOptionView(i,id,null);
        }

        // Click Listener

        rgQuesType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked button's tag holds the type number 1, 2 or 3, the same value save
                // sends as quesType; a button whose tag is not a number would throw here.
                int tagValue = Integer.parseInt(findViewById(i).getTag().toString());

                if(tagValue==1){
                    // MCQ Selected
                    setAsMCQSelected();
                }else if(tagValue==2){
                    // Word Cloud
                    setAsWordCloudSelected();
                }else if(tagValue==3){
                    // Open-Ended
                    setAsOpenEndedSelected();
                }
            }
        });

        switchShowAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Whichever way the switch turns, every row's radio is made visible; setValue
                // stores the same holder back, so the map itself does not change.
                for(Map.Entry<Long,OptionsViewHolder> entry:optionsViewHolders.entrySet()){
                    OptionsViewHolder viewHolder = entry.getValue();
                    viewHolder.rbOption.setVisibility(View.VISIBLE);
                    entry.setValue(viewHolder);
                }
            }
        });

        // Edit mode. Checking a type button below fires the listener above, which resets the
        // result view to that type's default, so the saved results_layout has to be applied after
        // it.
        if(quesObject!=null){
            tvTitle.setText("Edit Question");
            // Ques
            etQuestion.setText(quesObject.optString("name"));
            etQuestion.setSelection(etQuestion.getText().toString().trim().length());
            // Ques Type: MCQ, Word Cloud, Open-Ended
            // The type comes as a name or as the number that save sends (1, 2, 3).
            String fieldType = quesObject.optString("field_type");
            // E.g. "Word Cloud" and "2" both pick the cloud button; an unknown value leaves the
            // type as the layout set it.
            if(fieldType.equalsIgnoreCase("mcq") || fieldType.equals("1"))
                ((RadioButton)findViewById(R.id.rb_assess_ques_type_mcq)).setChecked(true);
            else if(fieldType.equalsIgnoreCase("word cloud") || fieldType.equals("2"))
                ((RadioButton)findViewById(R.id.rb_assess_ques_type_cloud)).setChecked(true);
            else if(fieldType.equalsIgnoreCase("open-ended") || fieldType.equals("3"))
                ((RadioButton)findViewById(R.id.rb_assess_ques_type_open)).setChecked(true);

            // Loaded only when the key holds a non-empty value other than the text "null"; the URL
            // is kept as the tag so save sends it again and a tap opens the image action sheet
            // instead of the picker.
            if(!quesObject.isNull("question_image")){
                String url = quesObject.optString("question_image").trim();
                if(!url.isEmpty() && !url.equalsIgnoreCase("null")){
                    // context comes from BaseActivity; the image load and the tag only happen when
                    // it is this activity.
                    if (context instanceof AssessmentQuesCreateActivity) {
                        ((AssessmentQuesCreateActivity)context).commonUtils.aqueryBackground(ivAddQuesImage, url);
                        ivAddQuesImage.setTag(url);
                    }
                }
            }

            etNote.setText(quesObject.optString("presentation_notes"));
            etNote.setSelection(etNote.getText().toString().trim().length());

            // Options
            JSONArray optionsArray = quesObject.optJSONArray("options");
            // An absent or empty options array keeps the three blank rows. Otherwise one row per
            // option replaces them, each holding its JSON so save can update it in place, and the
            // add button hides once five or more rows exist.
            if(optionsArray!=null && optionsArray.length()>0){
                llOptions.removeAllViews();
                optionsViewHolders = new HashMap<>();

                for(int i=0;i<optionsArray.length();i++){
                    JSONObject optionObject = optionsArray.optJSONObject(i);

                    long id = System.currentTimeMillis();
                    addOptionView(i,id,optionObject);
                }

                validateAddOptionButton();
            }

            // Result View

            int resultView = quesObject.optInt("results_layout");
            // optInt gives 0 for a missing or non-numeric key, which checks no result button and
            // leaves both switches off.
            int showAnswer = quesObject.optInt("show_correct_answer");
            int showPercentage = quesObject.optInt("show_results_in_percentage");

            // Clears whatever the type listener checked, then checks only the stored layout, e.g.
            // results_layout 3 checks pie.
            rgResultView.clearCheck();
            rbBar.setChecked(false);
            rbDonut.setChecked(false);
            rbPie.setChecked(false);
            rbWordCloud.setChecked(false);
            rbOpenEnded.setChecked(false);

            if(resultView==1)
                rbBar.setChecked(true);
            else if(resultView==2)
                rbDonut.setChecked(true);
            else if(resultView==3)
                rbPie.setChecked(true);
            else if(resultView==4)
                rbWordCloud.setChecked(true);
            else if(resultView==5)
                rbOpenEnded.setChecked(true);

            // Turning the switch on fires its listener, so every option radio becomes visible.
            if(showAnswer==1)
                switchShowAnswer.setChecked(true);

            if(showPercentage==1)
                switchShowPercentage.setChecked(true);
        }
    }

    /**
     * MCQ shows the options area and the three chart choices and defaults to bar. clearCheck runs
     * first so no other button in the group stays checked when bar is set.
     */
    private void setAsMCQSelected(){
        llOptionsRoot.setVisibility(View.VISIBLE);
        rbBar.setVisibility(View.VISIBLE);
        rbDonut.setVisibility(View.VISIBLE);
        rbPie.setVisibility(View.VISIBLE);
        rlWordCloud.setVisibility(View.GONE);
        rlOpenEnded.setVisibility(View.GONE);

        rgResultView.clearCheck();
        rbBar.setChecked(true);
        rbDonut.setChecked(false);
        rbPie.setChecked(false);
        rbWordCloud.setChecked(false);
        rbOpenEnded.setChecked(false);
    }

    /**
     * Word cloud hides the options and the chart buttons and shows and checks only the word cloud
     * result choice; in survey mode save maps this type to layout 4.
     */
    private void setAsWordCloudSelected(){
        llOptionsRoot.setVisibility(View.GONE);
        rbBar.setVisibility(View.GONE);
        rbDonut.setVisibility(View.GONE);
        rbPie.setVisibility(View.GONE);
        rlWordCloud.setVisibility(View.VISIBLE);
        rlOpenEnded.setVisibility(View.GONE);

        rbBar.setChecked(false);
        rbDonut.setChecked(false);
        rbPie.setChecked(false);
        rbWordCloud.setChecked(true);
        rbOpenEnded.setChecked(false);
    }

    /**
     * Open-ended hides the options and the chart buttons and shows and checks only the open-ended
     * result choice; in survey mode save maps this type to layout 5.
     */
    private void setAsOpenEndedSelected(){
        llOptionsRoot.setVisibility(View.GONE);
        rbBar.setVisibility(View.GONE);
        rbDonut.setVisibility(View.GONE);
        rbPie.setVisibility(View.GONE);
        rlWordCloud.setVisibility(View.GONE);
        rlOpenEnded.setVisibility(View.VISIBLE);

        rbBar.setChecked(false);
        rbDonut.setChecked(false);
        rbPie.setChecked(false);
        rbWordCloud.setChecked(false);
        rbOpenEnded.setChecked(true);
    }

    /**
     * The add button stays visible while fewer than five rows exist, e.g. four rows show it and a
     * fifth hides it; removing a row calls this again so it comes back.
     */
    private void validateAddOptionButton(){
        if(optionsViewHolders.size()<5)
            tvAddOptions.setVisibility(View.VISIBLE);
        else
            tvAddOptions.setVisibility(View.GONE);
    }
    /**
     * Goes straight to the superclass back handling; no result is set here.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack(){
        super.onBackPressed();
    }

    /**
     * Collects the form, validates it and sends either an add or an edit request. The progress
     * dialog is shown only after every check passes, so an early return leaves no dialog open.
     */
    @OnClick(R.id.tv_save)
    public void onClickSaveQuestion(View view){

        CommonUtils.hideSoftKeyboard(context,view);

        String question = etQuestion.getText().toString().trim();
        String note = etNote.getText().toString().trim();

        // The tag holds a URL in edit mode, a local cropped file or audio path after a pick, or an
        // empty string after removal; whichever it is goes to the presenter as questionImage.
        String questionImage = (ivAddQuesImage.getTag()!=null)? ivAddQuesImage.getTag().toString():"";
        // Turned false when a checked option has neither text nor image.
        boolean isAnswerValueAvailable = true;

        // Zero-based index of the checked option as text; "-1" means none is checked and fails
        // validation below.
        String answer = "-1"; // Chosen Answer Index
        String quesType = "1"; // 1 -> MCQ,2 -> Word Cloud,3 -> Open-Ended(Image)
        String resultsLayout = "1"; // 1 -> Bar,2 -> Donut,3 -> Pie,4 -> Word Cloud, 5 -> Open-Ended
        String correctAnswer = "0";
        String resultsPercentage = "0";

        // Rows in ascending key order, which is their creation order, so position i matches the
        // i-th row on screen.
        ArrayList<OptionsViewHolder> optionsViewHolderArrayList = getViewHoldersArray();
        String option1 = "";
        String option1Image = "";
        JSONObject option1Object = null;
        int option1IsAnswer = 0;
        // Each of the five blocks reads one row if it exists; rows past the fifth are never read.
        // The image tag is at least the empty string set by the row constructor, and the text
        // field's tag is the option JSON only for rows loaded in edit mode. If several rows are
        // checked, the last checked one sets answer.
        if(isIndexAvailable(0)){
            OptionsViewHolder viewHolder = optionsViewHolderArrayList.get(0);
            option1 = viewHolder.etOption.getText().toString().trim();
            option1Image = viewHolder.ivAddImage.getTag().toString().trim();
            option1Object = (JSONObject)viewHolder.etOption.getTag();
            if(viewHolder.rbOption.isChecked()){
                option1IsAnswer = 1;
                // The answer is the zero-based slot, e.g. checking the third row gives "2".
                answer = "0";
                if(option1.isEmpty() && option1Image.isEmpty())
                    isAnswerValueAvailable = false;
            }

        }

        String option2 = "";
        String option2Image = "";
        JSONObject option2Object = null;
        int option2IsAnswer = 0;
        if(isIndexAvailable(1)){
            OptionsViewHolder viewHolder = optionsViewHolderArrayList.get(1);
            option2 = viewHolder.etOption.getText().toString().trim();
            option2Image = viewHolder.ivAddImage.getTag().toString().trim();
            option2Object =(JSONObject) viewHolder.etOption.getTag();
            if(viewHolder.rbOption.isChecked()) {
                option2IsAnswer = 1;
                answer = "1";
                if(option2.isEmpty() && option2Image.isEmpty())
                    isAnswerValueAvailable = false;
            }
        }

        String option3 = "";
        String option3Image = "";
        JSONObject option3Object = null;
        int option3IsAnswer = 0;
        if(isIndexAvailable(2)){
            OptionsViewHolder viewHolder = optionsViewHolderArrayList.get(2);
            option3 = viewHolder.etOption.getText().toString().trim();
            option3Image = viewHolder.ivAddImage.getTag().toString().trim();
            option3Object = (JSONObject)viewHolder.etOption.getTag();
            if(viewHolder.rbOption.isChecked()) {
                option3IsAnswer = 1;
                answer = "2";
                if(option3.isEmpty() && option3Image.isEmpty())
                    isAnswerValueAvailable = false;
            }
        }

        String option4 = "";
        String option4Image = "";
        JSONObject option4Object = null;
        int option4IsAnswer = 0;
        if(isIndexAvailable(3)){
            OptionsViewHolder viewHolder = optionsViewHolderArrayList.get(3);
            option4 = viewHolder.etOption.getText().toString().trim();
            option4Image = viewHolder.ivAddImage.getTag().toString().trim();
            option4Object = (JSONObject)viewHolder.etOption.getTag();
            if(viewHolder.rbOption.isChecked()) {
                option4IsAnswer = 1;
                answer = "3";
                if(option4.isEmpty() && option4Image.isEmpty())
                    isAnswerValueAvailable = false;
            }
        }

        String option5 = "";
        String option5Image = "";
        JSONObject option5Object = null;
        int option5IsAnswer = 0;
        if(isIndexAvailable(4)){
            OptionsViewHolder viewHolder = optionsViewHolderArrayList.get(4);
            option5 = viewHolder.etOption.getText().toString().trim();
            option5Image = viewHolder.ivAddImage.getTag().toString().trim();
            option5Object = (JSONObject)viewHolder.etOption.getTag();
            if(viewHolder.rbOption.isChecked()) {
                option5IsAnswer = 1;
                answer = "4";
                if(option5.isEmpty() && option5Image.isEmpty())
                    isAnswerValueAvailable = false;
            }
        }

        // With none of the three chart buttons checked, resultsLayout keeps its default "1".
        if(rbBar.isChecked())
            resultsLayout = "1";
        else if(rbDonut.isChecked())
            resultsLayout = "2";
        else if(rbPie.isChecked())
            resultsLayout = "3";

        if(switchShowAnswer.isChecked())
            correctAnswer = "1";

        if(switchShowPercentage.isChecked())
            resultsPercentage = "1";

        // Surveys have no right answer: the value check is skipped, the type comes from the
        // checked type button's tag, and word cloud or open-ended override the layout, e.g. type
        // "2" sends layout 4.
        if(SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
            isAnswerValueAvailable = true;
            quesType = ((RadioButton)findViewById(rgQuesType.getCheckedRadioButtonId())).getTag().toString();

            // quesType -> 2 // Word Cloud
            if(quesType.equalsIgnoreCase("2")) {
                resultsLayout = "4";
            }else if(quesType.equalsIgnoreCase("3")) {
                //Open-Ended
                resultsLayout = "5";
            }
            // Surveys always send the first index as answer
            answer = "0";
        }

        // Checks run in this order, each showing a toast and stopping: empty question, missing
        // option text for MCQ, no answer checked, then a checked answer with neither text nor
        // image.
        if(question.isEmpty()){
            commonUtils.Toast_Short("Question should not be empty!");
            return;
        }

        // Only text counts here, so an MCQ whose first two options carry images but no text is
        // rejected; test screens keep quesType "1", so every test question goes through this
        // check.
        if(quesType.equalsIgnoreCase("1")){
            // quesType -> 1 // MCQ
            if(option1.isEmpty() || option2.isEmpty()) {
                commonUtils.Toast_Short("Minimum 2 options are mandatory!");
                return;
            }
        }

        if(answer.trim().isEmpty() || answer.equalsIgnoreCase("-1")){
            commonUtils.Toast_Short("Please select your answer!");
            return;
        }else{
            if(!isAnswerValueAvailable){
                commonUtils.Toast_Short("Please give value for selected answer!");
                return;
            }
        }

        // Options 1 and 2 are always sent, even when blank for non-MCQ types. Options 3 to 5 are
        // sent up to the last one with text or an image, so a blank option before it keeps its
        // slot and the answer index and option images still point at their own options.
        boolean keepOption5 = !option5.isEmpty() || !option5Image.isEmpty();
        boolean keepOption4 = keepOption5 || !option4.isEmpty() || !option4Image.isEmpty();
        boolean keepOption3 = keepOption4 || !option3.isEmpty() || !option3Image.isEmpty();
        JSONArray optionsArray = new JSONArray();
        optionsArray.put(option1);
        optionsArray.put(option2);
        if(keepOption3)
            optionsArray.put(option3);
        if(keepOption4)
            optionsArray.put(option4);
        if(keepOption5)
            optionsArray.put(option5);



        // Dismissed by showResultsError or by one of the success callbacks.
        showProgressDialog();
        // Add Question Mode
        if(quesObject==null){
            presenter.addQuestion(testId,quesType,question,optionsArray,answer,
                    resultsLayout,correctAnswer,resultsPercentage,note,
                    questionImage,option1Image,option2Image,option3Image,option4Image,option5Image);
        }else{
            // Edit Question Mode
            try {
                // Values are written into the loaded object in place, so its other keys go back
                // unchanged; field_type is stored as a number, while the layout and the two flags
                // are stored as strings.
                quesObject.put("name", question);
                // 1 // MCQ,2 // Word Cloud,3 // Open-Ended(Image)
                quesObject.put("field_type", Integer.parseInt(quesType));
                quesObject.put("results_layout", resultsLayout);
                quesObject.put("show_correct_answer", correctAnswer);
                quesObject.put("show_results_in_percentage", resultsPercentage);
                quesObject.put("presentation_notes", note);
                quesObject.put("question_img", questionImage);

                JSONArray updatedOptionsArray = new JSONArray();
                if (option1Object != null) {
                    option1Object.put("name", option1);
                    option1Object.put("is_answer", option1IsAnswer);

                    // Only an empty value or an http URL is written into option_img, so a removed
                    // image clears it and a loaded URL stays; a newly picked local path leaves the
                    // old value and travels as a separate image argument.
                    if (option1Image.isEmpty() || option1Image.startsWith("http"))
                        option1Object.put("option_img", option1Image);

                    updatedOptionsArray.put(option1Object);
                } else {
                    // In edit mode a new first option is always added, new option 2 only when it
                    // has text, and new options 3 to 5 as in the add request above.
                    option1Object = new JSONObject();
                    option1Object.put("name", option1);
                    option1Object.put("is_answer", option1IsAnswer);

                    updatedOptionsArray.put(option1Object);
                }

                if (option2Object != null) {
                    option2Object.put("name", option2);
                    option2Object.put("is_answer", option2IsAnswer);

                    if (option2Image.isEmpty() || option2Image.startsWith("http"))
                        option2Object.put("option_img", option2Image);


                    updatedOptionsArray.put(option2Object);
                } else {
                    if (!option2.isEmpty()) {
                        option2Object = new JSONObject();
                        option2Object.put("name", option2);
                        option2Object.put("is_answer", option2IsAnswer);

                        updatedOptionsArray.put(option2Object);
                    }
                }

                if (option3Object != null) {
                    option3Object.put("name", option3);
                    option3Object.put("is_answer", option3IsAnswer);

                    if (option3Image.isEmpty() || option3Image.startsWith("http"))
                        option3Object.put("option_img", option3Image);

                    updatedOptionsArray.put(option3Object);
                } else {
                    if (keepOption3) {
                        option3Object = new JSONObject();
                        option3Object.put("name", option3);
                        option3Object.put("is_answer", option3IsAnswer);

                        updatedOptionsArray.put(option3Object);
                    }
                }

                if (option4Object != null) {
                    option4Object.put("name", option4);
                    option4Object.put("is_answer", option4IsAnswer);

                    if (option4Image.isEmpty() || option4Image.startsWith("http"))
                        option4Object.put("option_img", option4Image);

                    updatedOptionsArray.put(option4Object);
                } else {
                    if (keepOption4) {
                        option4Object = new JSONObject();
                        option4Object.put("name", option4);
                        option4Object.put("is_answer", option4IsAnswer);

                        updatedOptionsArray.put(option4Object);
                    }
                }

                if (option5Object != null) {
                    option5Object.put("name", option5);
                    option5Object.put("is_answer", option5IsAnswer);

                    if (option5Image.isEmpty() || option5Image.startsWith("http"))
                        option5Object.put("option_img", option5Image);

                    updatedOptionsArray.put(option5Object);
                } else {
                    if (keepOption5) {
                        option5Object = new JSONObject();
                        option5Object.put("name", option5);
                        option5Object.put("is_answer", option5IsAnswer);

                        updatedOptionsArray.put(option5Object);
                    }
                }


                // field_type was just set from quesType, so optString reads "1" for MCQ and the
                // options are kept; word cloud and open-ended send an empty questions_options
                // list.
                if (quesObject.optString("field_type").equalsIgnoreCase("mcq") || quesObject.optString("field_type").equalsIgnoreCase("1")) {
                    quesObject.put("questions_options", updatedOptionsArray);
                } else
                    quesObject.put("questions_options", new JSONArray());


                // The whole edited object goes as one string, with the question image and the five
                // option image values beside it.
                presenter.editQuestion(testId, questionId, quesObject.toString(), questionImage,
                        option1Image, option2Image, option3Image, option4Image, option5Image);
            }catch (Exception e){
                e.printStackTrace();
                DialogUtils.showToast(context,"Parsing error!");
            }
        }
    }

    /**
     * Opens the existing-question chooser with request 789; an OK result from it closes this
     * screen with OK too, see onActivityResult.
     */
    @OnClick(R.id.tv_choose_question)
    public void onClickChoose(){
        Intent intent = new Intent(baseActivity,AssessmentChooseQuesActivity.class);
        intent.putExtra("test_id",testId);
        intent.putExtra("subject_id",subjectId);
        intent.putExtra("department_id",departmentId);
        intent.putStringArrayListExtra("question_ids",existingQuesIds);
        startActivityForResult(intent,789);
    }

    @OnClick(R.id.iv_add_image)
    public void onClickAddImage(View view){
        // The question image goes through the same pick flow as the option images.
        addImageClicked((ImageView) view);
    }

    /**
     * The new row's index is the current row count, e.g. 3 with three rows, which gives it a
     * visible remove button; its key comes from the clock, so it sorts after the earlier rows.
     */
    @OnClick(R.id.tv_add_options)
    public void onClickAddOption(){
        long id = System.currentTimeMillis();

        int index = optionsViewHolders.size();
        addOptionView(index,id,null);
        validateAddOptionButton();
    }



    // Option Related
    HashMap<Long,OptionsViewHolder> optionsViewHolders = new HashMap<>();
    /**
     * Builds one option row, adds it to llOptions and records it under id in optionsViewHolders,
     * the map that save, selection and removal all work from. index only decides whether the
     * remove button shows; object is the option JSON in edit mode, or null.
     */
    private void addOptionView(int index,long id,JSONObject object){
        // Rows made in the same millisecond get the next free key, so every row keeps its holder.
        while(optionsViewHolders.containsKey(id)) id++;

        OptionsViewHolder optionsViewHolder = new OptionsViewHolder(context, SCREEN_TYPE, index, switchShowAnswer.isChecked(), id, llOptions, object, new OptionActionLister() {
            @Override
            public void optionSelected(long id) {
                // Rows sit in separate layouts rather than in one RadioGroup, so single choice is
                // kept here by checking only the row whose key matches and unchecking all the
                // others.
                for(Map.Entry<Long,OptionsViewHolder> entry:optionsViewHolders.entrySet()){
                    OptionsViewHolder viewHolder = entry.getValue();
                    viewHolder.rbOption.setChecked(id==entry.getKey());

                    entry.setValue(viewHolder);
                }
            }

            @Override
            public void optionAddImageClicked(long id) {
                // A null lookup means the row is no longer in the map, so the click does nothing.
                OptionsViewHolder viewHolder = optionsViewHolders.get(id);
                if(viewHolder!=null){
                    addImageClicked(viewHolder.ivAddImage);
                }
            }

            @Override
            public void optionRemoved(long id) {
                // Drops the view and its map entry together, so save no longer sees the row and
                // later rows move up a slot, e.g. removing the third of four rows makes the fourth
                // become option 3.
                OptionsViewHolder viewHolder = optionsViewHolders.get(id);
                if(viewHolder!=null){
                    llOptions.removeView(viewHolder.view);
                    optionsViewHolders.remove(id);

                    validateAddOptionButton();
                }
            }
        });

        // The callbacks only run on later clicks, and by then this row's entry is in the map.
        llOptions.addView(optionsViewHolder.view);
        optionsViewHolders.put(id,optionsViewHolder);
    }

    @Override
    public void initView() {

    }

    /**
     * Closes the progress dialog opened by save and shows the presenter's message in a dialog.
     */
    @Override
    public void showResultsError(String message) {
        dismissProgressDialog();
        DialogUtils.showNotifyDialog(context,message,null);
    }

    /**
     * Only RESULT_OK goes back to the caller before this screen closes.
     */
    @Override
    public void onAddQuestionSuccess(String message, String questionId) {
        dismissProgressDialog();

        commonUtils.Toast_Short(message);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEditQuestionSuccess(String message) {
        dismissProgressDialog();

        commonUtils.Toast_Short(message);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Copies the map's rows into a list sorted by key through a TreeSet; since keys come from the
     * clock and are bumped on collision, this gives creation order. The local list shadows the
     * field, which is reached through this.
     */
    private ArrayList<OptionsViewHolder> getViewHoldersArray(){
        ArrayList<OptionsViewHolder> optionsViewHolders = new ArrayList<>();
        TreeSet<Long> set = new TreeSet<>(this.optionsViewHolders.keySet());
        for(long id:set){
            optionsViewHolders.add(this.optionsViewHolders.get(id));
        }

        return optionsViewHolders;
    }

    /**
     * True when the zero-based position has a row, e.g. with three rows index 3 is unavailable and
     * option 4 stays empty.
     */
    private boolean isIndexAvailable(int index){
        return index >= 0 && index < optionsViewHolders.size();
    }


    /**
     * Records which image view started the action, since the photo, crop and audio results and the
     * bottom-sheet actions all write to clickedImageView. An empty tag means nothing is attached
     * yet, so the picker opens; otherwise preview, remove or replace is offered.
     */
    private void addImageClicked(ImageView view){
        clickedImageView = view;
        String path = (view.getTag()!=null)?(String)view.getTag():"";
        if(path.isEmpty())
            openPicker();
        else{
            // Update Image
            ImageActionsBottomSheetDialogFragment ia = ImageActionsBottomSheetDialogFragment.newInstance();
            ia.show(getSupportFragmentManager(), "ImageAction");
        }
    }

    /**
     * Shared target of the image flows; it keeps the last view clicked, so a later pick result
     * goes to that view.
     */
    ImageView clickedImageView;
    /**
     * Prepares a file-type dialog whose buttons close it, open an audio document chooser with
     * request 723, or start the photo picker, and then starts the photo picker itself.
     */
    private void openPicker(){
        Dialog dialog = new Dialog(context,R.style.ThemeDialogCustom1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.assessment_file_type_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.findViewById(R.id.cv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cv_add_file_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                startActivityForResult(Intent.createChooser(intent, "Select Audio"),723);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cv_add_file_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    FilePickerBuilder.getInstance().setMaxCount(1)
                            .setSelectedFiles(new ArrayList<String>())
                            .setActivityTheme(R.style.FilePickerTheme)
                            .enableCameraSupport(false)
                            .showFolderView(false)
                            .pickPhoto(AssessmentQuesCreateActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        // Single-photo pick with no camera and no folder view; the result comes back as
        // FilePickerConst.REQUEST_CODE_PHOTO and goes on to the cropper.
        try {
            FilePickerBuilder.getInstance().setMaxCount(1)
                    .setSelectedFiles(new ArrayList<String>())
                    .setActivityTheme(R.style.FilePickerTheme)
                    .enableCameraSupport(false)
                    .showFolderView(false)
                    .pickPhoto(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the attached image by passing the view's tag, a URL or a local path, as the url extra.
     */
    @Override
    public void onClickImageActionPreview(String action) {
        // Preview
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra("url", clickedImageView.getTag().toString());
        startActivity(intent);
    }

    /**
     * Clearing the tag means save sends an empty image, which in edit mode clears option_img, and
     * the next tap opens the picker again.
     */
    @Override
    public void onClickImageActionRemove(String action) {
        clickedImageView.setTag("");
        clickedImageView.setImageResource(R.drawable.ic_add_image);
    }

    /**
     * Replacing goes through the same pick flow, so the new result overwrites clickedImageView's
     * tag.
     */
    @Override
    public void onClickImageActionReplace(String action) {
        openPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the chooser, photo picker, cropper and audio results; a result other than
        // RESULT_OK changes nothing.
        switch (requestCode) {
            case 789:{
                if(resultCode== Activity.RESULT_OK){
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            }
            case FilePickerConst.REQUEST_CODE_PHOTO:{
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The list is copied from the extra; with a max count of 1 it normally holds
                    // one path, and each path is opened in the cropper.
                    ArrayList<String> pickedPhotos = new ArrayList<>(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_PHOTOS));
                    for(String path:pickedPhotos){
                        File imagePath = new File(path);

                        // Fixed 1:1 crop with flipping and rotation allowed; the result returns as
                        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(Uri.fromFile(imagePath))
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(1, 1)
                                .setFixAspectRatio(true)
                                .setAllowFlipping(true)
                                .setAllowRotation(true)
                                .setAllowCounterRotation(true)
                                .start(AssessmentQuesCreateActivity.this);
                    }
                }
                break;
            }
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped file's path becomes the tag, which save sends as the image
                    // argument; in edit mode it is not written into option_img because it does not
                    // start with http.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();

                    Log.i("IMAGE_PATH",resultUri.getPath());

                    if (clickedImageView != null) {
                        clickedImageView.setImageURI(resultUri);
                        clickedImageView.setTag(resultUri.getPath());
                    }
                }
                break;
            }
            // Audio picked from the file type dialog
            case 723: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // A missing name, or one without an extension, falls back to "a.mp3", so the
                    // copy always gets an extension.
                    String fileName = getFileName(uri);
                    if(fileName==null || !fileName.contains("."))
                        fileName = "a.mp3";

                    // The copy is looked for under the app's external FacultyApp/uploads folder;
                    // if the file is not there the tag becomes empty, which save treats as no
                    // attachment.
                    String name = StorageUtils.copyFileToAppMemoryFromURI(context,uri,fileName);

                    File file = new File(getExternalFilesDir("FacultyApp")+"/uploads",name);
                    String filePath = "";
                    if(file.exists())
                        filePath = file.getPath();

                    Log.i("AUDIO_FILE_PATH",filePath);

                    if(clickedImageView!=null) {
                        // The music icon marks an audio attachment, while the tag holds its local
                        // path.
                        clickedImageView.setImageResource(R.drawable.ic_add_music);
                        clickedImageView.setTag(filePath);
                    }

                }
                break;
            }
        }
    }

    /**
     * Prefers the content provider's display name for content URIs and otherwise uses the last
     * path segment, e.g. /storage/music/song.mp3 gives song.mp3; a cursor error only logs and
     * falls back to the path.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cursor != null)
                cursor.close();
        }

        if(result==null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    // Inner ClassType
    public static class OptionsViewHolder{
        /**
         * Holds one inflated option row and its controls; the row view is inflated unattached and
         * added to llOptions by addOptionView.
         */
        View view;

        RadioButton rbOption;
        EditText etOption;
        ImageView ivAddImage;
        ImageView ivRemove;

        /**
         * Wires the row's clicks to the listener by id, which is stored as the tag of both the
         * radio and the remove button.
         */
        public OptionsViewHolder(Context context,int screenType, int index, boolean showAnswers, long id, LinearLayout llOptions, JSONObject object, OptionActionLister optionActionLister) {

            view = LayoutInflater.from(context).inflate(R.layout.assessment_ques_create_option_item,llOptions,false);

            rbOption = view.findViewById(R.id.rb_ques_option);
            etOption = view.findViewById(R.id.et_ques_option);
            ivAddImage = view.findViewById(R.id.iv_ques_option_add_image);
            ivRemove = view.findViewById(R.id.iv_ques_option_remove);

            // The empty image tag is what save and addImageClicked read as no image.
            ivAddImage.setTag("");
            // The first two rows can't be removed; INVISIBLE still keeps the space the button
            // takes.
            if(index==0 || index==1) {
                ivRemove.setVisibility(View.INVISIBLE);
            }else
                ivRemove.setVisibility(View.VISIBLE);

            // Tests show the radio used to mark the answer; surveys hide it, since they have no
            // correct answer.
            if (screenType == StaticKeyValues.SCREEN_TYPE_TEST)
                rbOption.setVisibility(View.VISIBLE);
            else if (screenType == StaticKeyValues.SCREEN_TYPE_SURVEY)
                rbOption.setVisibility(View.GONE);

            rbOption.setTag(id);
            rbOption.setOnClickListener(v -> {
                optionActionLister.optionSelected((long)v.getTag());
            });

            ivAddImage.setOnClickListener(v -> {
                // The id is read from the remove button's tag, which is set just below and is in
                // place before any click can happen.
                optionActionLister.optionAddImageClicked((long) ivRemove.getTag());
            });
            ivRemove.setTag(id);
            ivRemove.setOnClickListener(v -> {
                optionActionLister.optionRemoved((long)v.getTag());
            });

            // Edit Mode
            if(object!=null){
                // The option JSON on the text field marks an existing option, so save updates that
                // object instead of building a new one.
                etOption.setTag(object);
                etOption.setText(object.optString("name"));
                etOption.setSelection(etOption.getText().toString().trim().length());
                // Each loaded option with is_answer 1 is checked; if several are, save takes the
                // last one as the answer.
                if(object.optInt("is_answer") == 1)
                    rbOption.setChecked(true);

                // Same rule as the question image: only a non-empty value other than "null" is
                // loaded, and the URL becomes the tag that save sends back.
                if(!object.isNull("option_image")){
                    String url = object.optString("option_image").trim();
                    if(!url.isEmpty() && !url.equalsIgnoreCase("null")){
                        if (context instanceof AssessmentQuesCreateActivity) {
                            ((AssessmentQuesCreateActivity)context).commonUtils.aqueryBackground(ivAddImage, url);
                            ivAddImage.setTag(url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Row callbacks keyed by the row's id, the same key the row has in optionsViewHolders.
     */
    interface OptionActionLister{
        void optionSelected(long id);
        void optionAddImageClicked(long id);
        void optionRemoved(long id);
    }
}
