/*
 * Builds one multiple-choice question at a time for the questionnaire whose id arrives in the
 * intent. The question text and the first two options are required. Up to three more option rows
 * appear as the user types into the current last option field, and blank extra rows are skipped on
 * save. Saving inserts the question first so its id can be set on each option, then hands the
 * saved options to SaveAnswerDialog. When that dialog completes, the form is cleared for the next
 * question, and the save icon either saves a valid form this way or closes with RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;
import in.telnodor.faculty_app.popup.SaveAnswerDialog;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.ArrayList;

public class QuestionnaireQuestionCreateActivity extends BaseActivity {
    @BindView(R.id.etQuestion)
    EditText etQuestion;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.layOptions)
    LinearLayout layOptions;
    /**
     * Kept current by focusListener because the TextWatcher's onTextChanged receives no view, and
     * this field is how it learns which field changed.
     */
    EditText focusedView;
    int id_questionnaire, id_questionnaire_question;


    @Override
    public void onRootTokenExpired() {

    }

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_questionaire_question);
        ButterKnife.bind(this);
        // Falls back to 0 when the intent carries no id.
        id_questionnaire = getIntent().getIntExtra("id_questionnaire", 0);
        initView();
        checkForMaxQuestions();
    }

    @Override
    public void initView() {
        try {
            // Tag scheme: et1 is -1, et2 is 0 and extra rows are 1..n, so only the last option
            // field has a tag equal to layOptions' child count. With no extra rows, et2 (0)
            // matches the count and et1 (-1) never does.
            et1.setTag(-1);
            et2.setTag(0);
            et1.setOnFocusChangeListener(focusListener);
            et1.addTextChangedListener(textWatcher);
            et2.setOnFocusChangeListener(focusListener);
            et2.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvOK)
    public void onClickSaveQuestion() {
        try {
            // The three required checks share one ErrorReport, and the save goes ahead only if
            // checkError() then returns true.
            ErrorReport errorReport = new ErrorReport(context);
            String question = errorReport.checkText(etQuestion, null, true, "Invalid Question");
            String question1Op1 = errorReport.checkText(et1, null, true, "Invalid Option");
            String question1Op2 = errorReport.checkText(et2, null, true, "Invalid Option");

            if (errorReport.checkError()) {
                TQuestionnaireQuestion qQuestionnaireQuestion = new TQuestionnaireQuestion();
                qQuestionnaireQuestion.setId_questionnaire(id_questionnaire);
                qQuestionnaireQuestion.setName(question);
                // The question is inserted before any option because each option stores the
                // question's get_id().
                qQuestionnaireQuestion.dbsafeInsert(dbManager.getWritableDatabase());
                id_questionnaire_question = qQuestionnaireQuestion.get_id();
                ArrayList<TQuestionnaireQuestionOption> options = new ArrayList<>();
                TQuestionnaireQuestionOption option = new TQuestionnaireQuestionOption();
                option.setName(question1Op1);
                option.setId_questionnaire_question(qQuestionnaireQuestion.get_id());
                option.dbsafeInsert(dbManager.getWritableDatabase());
                options.add(option);
                option = new TQuestionnaireQuestionOption();
                option.setName(question1Op2);
                option.setId_questionnaire_question(qQuestionnaireQuestion.get_id());
                option.dbsafeInsert(dbManager.getWritableDatabase());
                options.add(option);
                for (int i = 0; i < layOptions.getChildCount(); i++) {
                    View childAt = layOptions.getChildAt(i);
                    EditText et = childAt.findViewById(R.id.etN);
                    // Each extra row gets its own ErrorReport with the required flag off, so a
                    // blank extra row is skipped instead of blocking the save.
                    String optionName = new ErrorReport(this).checkText(et, null, false, null);
                    if (!dataUtils.isEmpty(optionName)) {
                        option = new TQuestionnaireQuestionOption();
                        option.setName(optionName);
                        option.setId_questionnaire_question(qQuestionnaireQuestion.get_id());
                        option.dbsafeInsert(dbManager.getWritableDatabase());
                        options.add(option);
                    }
                }
                // Only the options that were actually inserted are passed on, two to five of them.
                showAnswerDialog(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAnswerDialog(ArrayList<TQuestionnaireQuestionOption> options) {
        try {
            new SaveAnswerDialog(QuestionnaireQuestionCreateActivity.this, new BaseDialog.BaseDialogCommunicator() {
                @Override
                public void onCompleted() {
                    // Clearing the fields and removing the extra rows returns the form to its two
                    // fixed options, whose tags -1 and 0 are left unchanged.
                    etQuestion.setText("");
                    et1.setText("");
                    et2.setText("");
                    layOptions.removeAllViews();
                    checkForMaxQuestions();
                }
            }, options).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForMaxQuestions() {
        TQuestionnaireQuestion[] qQuestionnaireQuestions = new TQuestionnaireQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_questionnaire);
    }

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b)
                focusedView = (EditText) view;
            else
                focusedView = null;
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                // typing into the last option field adds another empty option field
                int tag = Integer.valueOf(focusedView.getTag().toString());
                // Example: with extra rows tagged 1 and 2 the child count is 2, so typing into row
                // 2 adds a third row and typing into row 1 adds nothing.
                if (tag == layOptions.getChildCount())
                    if (!dataUtils.isEmpty(charSequence.toString())) {
                        addNewOption();
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void addNewOption() {
        try {
            // At most three extra rows are allowed, which makes five options in total. At the cap
            // the call does nothing.
            if (layOptions.getChildCount() < 3) {
                View view = getLayoutInflater().inflate(R.layout.view_option, null);
                EditText etN = view.findViewById(R.id.etN);
                ImageView ivRemove = view.findViewById(R.id.ivRemove);
                // The row itself is stored on its remove icon, so the click removes the right row
                // even after other rows have shifted.
                ivRemove.setTag(view);
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        layOptions.removeView((View) view1.getTag());
                        // Renumbers after a removal so the tags stay 1..n. Removing row 1 of 3
                        // turns the old rows 2 and 3 into rows 1 and 2.
                        refreshETsAndTags();
                    }
                });
                layOptions.addView(view);
                refreshETsAndTags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshETsAndTags() {
        try {
            for (int i = 0; i < layOptions.getChildCount(); i++) {
                View childAt = layOptions.getChildAt(i);
                EditText etN = childAt.findViewById(R.id.etN);
                etN.setOnFocusChangeListener(focusListener);
                etN.addTextChangedListener(textWatcher);
                // The tag is the row's position plus one, which the TextWatcher compares against
                // the child count.
                etN.setTag(i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivSave)
    public void onClickSaveSurvey() {
        // Returns without saving or closing when CheckInternetConnection() returns false.
        if (!CheckInternetConnection())
            return;

        // A valid form is saved as a question and the screen stays open. An incomplete form closes
        // the screen with RESULT_OK without saving what was typed.
        if (checkForSave()) {
            onClickSaveQuestion();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Runs the same three required checks as onClickSaveQuestion without writing anything.
     */
    private boolean checkForSave() {
        ErrorReport errorReport = new ErrorReport(context);
        String question = errorReport.checkText(etQuestion, null, true, "Invalid Question");
        String question1Op1 = errorReport.checkText(et1, null, true, "Invalid Option");
        String question1Op2 = errorReport.checkText(et2, null, true, "Invalid Option");
        return errorReport.checkError();
    }

}
