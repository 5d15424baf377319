/*
 * Groups unrelated UI and data helpers used across the app. One part is a custom two-button alert
 * built by customAlertNew, reached through several public show* wrappers that differ only in
 * button labels, callback type and whether the second button is hidden. Other parts cover toasts,
 * date and time conversions around SimpleDateFormat, option lists for surveys and questionnaires
 * read from the local database or from parsed JSON models, and pie-chart result summaries handed
 * to EmptyPieChartUtils. The picker and content-editing helpers share one protocol: the
 * description EditText's tag holds its current text, each pick rewrites a placeholder or the
 * earlier pick inside that text, and both text and tag receive the result. Most methods catch
 * every exception and only print it, so a failure leaves the views as they were.
 */
package in.telnodor.faculty_app.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.model.GraphReportModel;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.model.db.TSurveyQuestionOption;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QuestionnaireQuestionOptionsItem;
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QQ;
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QqOptionsItem;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SQ;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SqOptionsItem;
import in.telnodor.faculty_app.popup.EditContentUtils;
import in.telnodor.faculty_app.utils.chart_utils.EmptyPieChartUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogUtils {

    /**
     * Set lazily by getInstance and never replaced afterwards, so the Context of the first caller
     * is the one every later getInstance caller shares.
     */
    static DialogUtils currentInstance;
    static boolean isDialogShowing = false;
    static String lastMessage;
    Context context;
    private ArrayList<Integer> colors;
    public String StartDateAndTime = "",EndDateAndTime = "";
    private static final String TAG = DialogUtils.class.getSimpleName();

    public DialogUtils(Context context) {
        this.context = context;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's default time zone; the
     * Locale.ENGLISH given to Calendar only selects the calendar, while the formatter itself uses
     * the default locale.
     */
    public static String getDateAndTimeFromMS(long dateLong) {
        Calendar dateCal = Calendar.getInstance(Locale.ENGLISH);
        dateCal.setTimeInMillis(dateLong);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date org = dateCal.getTime();
        String datetime = format.format(org);
        return datetime;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns that moment minus ten
     * minutes.
     */
    public static long getTimeStampFromDateTime(String date)
    {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date giveDate = null;
        try {
            giveDate = format.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 10*60*1000 = 600000 ms, so an input whose time part is 10:30:00 yields the epoch time of
        // 10:20:00 on the same day.
        timestamp = giveDate.getTime() - (10*60*1000);
        return timestamp;
    }

    /**
     * Expects names of the form <two-char folder><rest>___<extension>. Document extensions get a
     * bundled icon; anything else is looked up as a local file and shown scaled to 300 px wide, or
     * as a default drawable when the file is absent.
     */
    public void setupPreview(BaseActivity baseActivity, String fileName, ImageView ivPreview)
    {
        try {
            // Index 1 of the split is the text after the first "___", so "ab12___jpg" gives "jpg".
            // A name without "___" throws here, the catch below swallows it, and the view keeps
            // its previous image.
            String extension = fileName.split("___")[1];
            if (isNotImageFile(extension)) {
                setDefaultFileIcon(extension, ivPreview);
                Log.d("IMAGE", "OTHER FILE");
            } else {
                // The first two characters, lowercased, pick the subfolder and the remainder is
                // the file name, so "AB12___jpg" resolves to
                // getExternalFilesDir("FacultyApp")/uploads/ab/12___jpg.
                String folderName = fileName.substring(0, 2).toLowerCase();
                String testName = fileName.substring(2);
                File uploadFolder = new File(baseActivity.getExternalFilesDir("FacultyApp") + "/uploads");
                File testfolder = new File(uploadFolder, folderName);
                File newFile = new File(testfolder, testName);
                if (newFile.exists()) {
                    Uri.fromFile(newFile);
                    // Load bitmap from local path
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap aBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath(), options);
                    // Scales to a width of 300 pixels while keeping the aspect ratio. If decoding
                    // returned null, getProportionalBitmap passes the null through and
                    // setImageBitmap clears the image.
                    aBitmap = getProportionalBitmap(aBitmap, 300, "x");
                    ivPreview.setImageBitmap(aBitmap);
                }
                else
                {
                    ivPreview.setImageResource(R.drawable.ic_default);
                    Log.d("IMAGE", "DEFAULT FILE");
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes a bare extension and prefixes the dot before matching. The match is case-sensitive, so
     * "pdf" returns true but "PDF" returns false and is treated as an image. Keep this list in
     * step with the cases in setDefaultFileIcon, since setupPreview calls that method only when
     * this one returns true.
     */
    public boolean isNotImageFile(String fileName)
    {
        try {
            fileName = "." + fileName;
            switch (fileName) {
                case ".pdf":
                case ".docx":
                case ".doc":
                case ".ppt":
                case ".pptx":
                case ".xls":
                case ".xlsx":
                case ".zip":
                case ".txt":
                    return true;
                default:
                    return false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the same bare, case-sensitive extension as isNotImageFile; an extension matching no
     * case leaves the ImageView as it was.
     */
    public void setDefaultFileIcon(String fileName, ImageView ivPreview)
    {
        try {
            fileName = "." + fileName;
            switch (fileName) {
                case ".pdf":
                    ivPreview.setImageResource(R.drawable.pdf);
                    break;
                case ".docx":
                case ".doc":
                    ivPreview.setImageResource(R.drawable.doc);
                    break;
                case ".ppt":
                case ".pptx":
                    ivPreview.setImageResource(R.drawable.ppt);
                    break;
                case ".xls":
                case ".xlsx":
                    ivPreview.setImageResource(R.drawable.xls);
                    break;
                case ".zip":
                    ivPreview.setImageResource(R.drawable.zip);
                    break;
                case ".txt":
                    ivPreview.setImageResource(R.drawable.txt);
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Scales so the named side ("x" for width, "y" for height, any case) equals newDimension, and
     * the other side keeps the ratio, truncated to int. For a 1200x800 bitmap with 300 and "x":
     * ratio = 0.25, width = 300, height = 200. Any other dimension string returns the bitmap
     * unscaled.
     */
    Bitmap getProportionalBitmap(Bitmap bitmap, int newDimension, String which_dimension) {
        if(bitmap == null)
            return null;

        int width = 0;
        int height = 0;
        if(which_dimension.toLowerCase().equals("x")) {
            float ratio = (float) newDimension / (float) bitmap.getWidth();
            width = newDimension;
            height = (int)(ratio * bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        else if(which_dimension.toLowerCase().equals("y")) {
            float ratio = (float) newDimension / (float) bitmap.getHeight();
            height = newDimension;
            width = (int)(ratio * bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    /**
     * Message-only notice with a single "Ok" button; the second button is hidden and the title
     * falls back to the default alert string in customAlertNew.
     */
    public static void showNotifyDialog(Context context, String msg, final OkCommunicator okCommunicator) {

        customAlertNew(context, "", msg, "Ok", "", null, null, okCommunicator, true, 0);

    }

    /**
     * Single "Ok" button whose click reports the given action code back through
     * FuncUtilsCommunicator.onYesClicked.
     */
    public static void showNotifyDialog1(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {

        customAlertNew(context, title, msg, "Ok", "", funcUtilsCommunicator, null, null, true, action);

    }

    /**
     * Like showNotifyDialog1, but the only visible button reads "Update".
     */
    public static void showAlertDialogUpdate(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {

        customAlertNew(context, title, msg, "Update", "", funcUtilsCommunicator, null, null, true, action);

    }

    /**
     * Two-button confirm: "Yes" plus a second button that keeps its layout text. Both buttons
     * report the action code through FuncUtilsCommunicator.
     */
    public static void showAlertDialog(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {

        customAlertNew(context, title, msg, "Yes", "", funcUtilsCommunicator, null, null, false, action);

    }

    /**
     * As showAlertDialog, but the second button is relabelled "Close".
     */
    public static void showAlertDialogLogout(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {
        customAlertNew(context, title, msg, "Yes", "Close", funcUtilsCommunicator, null, null, false, action);
    }

    /**
     * Confirm dialog whose first button reads "Call"; the second button keeps the layout's own
     * text.
     */
    public static void showAlertDialogCall(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {
        customAlertNew(context, title, msg, "Call", "", funcUtilsCommunicator, null, null, false, action);
    }

    /**
     * Passes the same arguments to customAlertNew as showAlertDialog does, so the two produce
     * identical dialogs.
     */
    public static void showAlertDialogYes(Context context, String title, String msg, final FuncUtilsCommunicator funcUtilsCommunicator, int action) {

        customAlertNew(context, title, msg, "Yes", "", funcUtilsCommunicator, null, null, false, action);

    }

    /**
     * Yes/No dialog whose callbacks take no action code; clicks go to YesOrNoCommunicator.
     */
    public static void showYesOrNoDialog(Context context, String title, String msg, final YesOrNoCommunicator yesOrNoCommunicator)
    {
        customAlertNew(context, title, msg, "Yes", "No", null, yesOrNoCommunicator, null, false, 0);
    }

    /**
     * An empty label keeps the layout's default text for that button rather than blanking it.
     */
    public static void showYesOrNoDialog(Context context, String title, String msg, final YesOrNoCommunicator yesOrNoCommunicator, String yes_btn_text, String no_btn_text)
    {
        customAlertNew(context, title, msg, yes_btn_text, no_btn_text, null, yesOrNoCommunicator, null, false, 0);
    }

    /**
     * Builds and shows the shared alert. One communicator is expected to be non-null; if several
     * are, both listeners check them in the order funcUtils, yesOrNo, ok, and the first non-null
     * one wins. The dialog cannot be closed by back press or an outside touch, so a button click
     * is the only way out, and each listener dismisses the dialog before invoking its callback.
     */
    private static void customAlertNew(Context context, String title, String msg, String yes_btn_text, String no_btn_text, final FuncUtilsCommunicator funcUtilsCommunicator, final YesOrNoCommunicator yesOrNoCommunicator, final OkCommunicator okCommunicator, boolean hide_no_btn, int action_)
    {
        final int action = action_;
        final Dialog dialog = new Dialog(context);
        TextView tv_alert_title, tv_alert_msg, tv_alert_yes, tv_alert_no;
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_alert);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            tv_alert_title = dialog.findViewById(R.id.tv_custom_alert_title);
            tv_alert_msg = dialog.findViewById(R.id.tv_custom_alert_msg);
            tv_alert_yes = dialog.findViewById(R.id.tv_custom_alert_yes);
            tv_alert_no = dialog.findViewById(R.id.tv_custom_alert_no);

            // A null title or message would throw here and be swallowed, so callers pass ""
            // instead of null; an empty title shows the app's t_alert string.
            if(title.isEmpty())
                title = context.getString(R.string.t_alert);

            tv_alert_title.setText(title);

            // An empty message returns before show(), so no dialog appears and no callback ever
            // fires.
            if(msg.isEmpty())
                return;
            else
                tv_alert_msg.setText(msg);

            if(!yes_btn_text.isEmpty())
                tv_alert_yes.setText(yes_btn_text);
            if(!no_btn_text.isEmpty())
                tv_alert_no.setText(no_btn_text);

            // INVISIBLE rather than GONE keeps the button's space in the layout, and the click
            // listener attached below still applies to it.
            if(hide_no_btn)
                tv_alert_no.setVisibility(View.INVISIBLE);

            tv_alert_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(funcUtilsCommunicator != null)
                        funcUtilsCommunicator.onYesClicked(action);
                    else if(yesOrNoCommunicator != null)
                        yesOrNoCommunicator.onYesClicked();
                    else if(okCommunicator != null)
                        okCommunicator.onOkClicked();
                }
            });

            // For an Ok-only dialog, the hidden second button also routes to onOkClicked.
            tv_alert_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(funcUtilsCommunicator != null)
                        funcUtilsCommunicator.onNoClicked(action);
                    else if(yesOrNoCommunicator != null)
                        yesOrNoCommunicator.onNoClicked();
                    else if(okCommunicator != null)
                        okCommunicator.onOkClicked();
                }
            });


            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Null or blank messages are ignored. Before the toast is shown, the message and the current
     * time are saved under "last_toast_message" and "last_toast_time" in DataUtils' shared
     * preferences.
     */
    public static void showToast(Context context, String toastMsg) {
        try {
            if (toastMsg != null && toastMsg.trim().length() > 0) {
                DataUtils dataUtils = new DataUtils(context);
                String last_msg = dataUtils.getSharedPreferences().getString("last_toast_message", "");

                dataUtils.getSharedPreferences().edit().putString("last_toast_message", toastMsg).apply();
                dataUtils.getSharedPreferences().edit().putLong("last_toast_time", System.currentTimeMillis()).apply();

                Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same blank check as showToast, but with LENGTH_LONG and without recording anything in
     * preferences.
     */
    public static void showLongToast(Context context, String toastMsg) {
        try {
            if (toastMsg != null && toastMsg.trim().length() > 0) {
                Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the display width in pixels from the default display; the stored context must be an
     * Activity, or the cast throws ClassCastException.
     */
    public int getWidth() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }

    /**
     * Counts the survey's questions in the local database and shows "Ques : N"; any failure leaves
     * the TextView's old text.
     */
    public void setupSurveyQuestionCount(BaseActivity baseActivity, TextView textView, TSurvey tSurvey) {
        try {
            TSurveyQuestion questionnaire = new TSurveyQuestion();
            TSurveyQuestion[] quesArray = questionnaire.retrieveAllBySurvey(baseActivity.dbManager.getReadableDatabase(), tSurvey.get_id());
            int count = quesArray.length;
            textView.setText("Ques : " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the survey count, but over the questionnaire questions linked to the questionnaire's
     * id.
     */
    public void setupQuestionnaireQuestionCount(BaseActivity baseActivity, TextView textView, TQuestionnaire tQuestionnaire) {
        try {
            TQuestionnaireQuestion questionnaire = new TQuestionnaireQuestion();
            TQuestionnaireQuestion[] quesArray = questionnaire.retrieveAllBySurvey(baseActivity.dbManager.getReadableDatabase(), tQuestionnaire.get_id());
            int count = quesArray.length;
            textView.setText("Ques : " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the group with one display-only RadioButton per stored option; the buttons are not
     * clickable and none is checked. The group is cleared before the query, so a failing query
     * leaves it empty.
     */
    public void setupSurveyQuestionOptions(BaseActivity baseActivity, RadioGroup radioGroup, TSurveyQuestion tSurveyQuestion) {
        try {
            radioGroup.removeAllViews();

            TSurveyQuestionOption option = new TSurveyQuestionOption();

            TSurveyQuestionOption[] quesArray = option.retrieveAllBySurveyQuestion(baseActivity.dbManager.getReadableDatabase(), tSurveyQuestion.get_id());

            for (TSurveyQuestionOption surveyQuestionOption : quesArray) {
                RadioButton radioButton = new RadioButton(baseActivity);
                radioButton.setText(surveyQuestionOption.getName());
                radioButton.setPadding(5, 5, 5, 5);
                radioButton.setClickable(false);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setTextSize(18);
                radioGroup.addView(radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setupSurveyQuestionOptions, but an option whose is_answer is 1 is shown checked. Here
     * the group is cleared only after the query succeeds, so a failing query leaves the old
     * buttons in place.
     */
    public void setupQuestionnaireQuestionOptions(BaseActivity baseActivity, RadioGroup radioGroup, TQuestionnaireQuestion tQuestionnaireQuestion) {
        try {
            TQuestionnaireQuestionOption option = new TQuestionnaireQuestionOption();

            TQuestionnaireQuestionOption[] quesArray = option.retrieveAllBySurveyQuestion(baseActivity.dbManager.getReadableDatabase(), tQuestionnaireQuestion.get_id());

            radioGroup.removeAllViews();
            for (TQuestionnaireQuestionOption surveyQuestionOption : quesArray) {
                RadioButton radioButton = new RadioButton(baseActivity);
                radioButton.setText(surveyQuestionOption.getName());
                if (surveyQuestionOption.getIs_answer() == 1)
                    radioButton.setChecked(true);
                else
                    radioButton.setChecked(false);
                radioButton.setPadding(5, 5, 5, 5);
                radioButton.setClickable(false);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setTextSize(18);
                radioGroup.addView(radioButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps tab, newline, carriage return and chars from 0x20 to 0xD7FF and from 0xE000 to 0xFFFD.
     * Other control characters, the surrogate range 0xD800 to 0xDFFF, 0xFFFE and 0xFFFF are
     * dropped. Null or empty input returns "".
     */
    public String cleanInvalidCharacters(String input)
    {
        StringBuilder stringBuilder = new StringBuilder();

        if (input == null || "".equals(input)) return "";

        char current;

        int len = input.length();
        for (int i = 0; i < len; i++)
        {
            current = input.charAt(i);
            if ((current == 0x9) ||
                    (current == 0xA) ||
                    (current == 0xD) ||
                    ((current >= 0x20) && (current <= 0xD7FF)) ||
                    ((current >= 0xE000) && (current <= 0xFFFD)) ||
                    ((current >= 0x10000) && (current <= 0x10FFFF)))
                stringBuilder.append(current);
        }
        // The final pass turns every whitespace character, including the tabs and line breaks kept
        // above, into a plain space, so "a\tb\nc" becomes "a b c".
        return stringBuilder.toString().replaceAll("\\s", " ");
    }

    /**
     * Inflates one option row per option of the JSON model into the group and cleans each label.
     * The correct option is shown checked only once the question is marked selected. The title is
     * then styled white on bg_select_1 when the question is selected and black on bg_select_0
     * otherwise.
     */
    public void setupEQuestionnaireQuestionOptions(final BaseActivity baseActivity, RadioGroup radioGroup, final EQuestionaireQuestion eQuestionaireQuestion, final TextView tvQuestionTitle) {
        try {
            List<QuestionnaireQuestionOptionsItem> quesArray = eQuestionaireQuestion.getQuestionnaireQuestionOptions();

            radioGroup.removeAllViews();
            int pos = 0;
            for (QuestionnaireQuestionOptionsItem surveyQuestionOption : quesArray) {
                LayoutInflater inflater = LayoutInflater.from(baseActivity);
                View view = inflater.inflate(R.layout.view_ex_q_question_option, radioGroup, false);
                RadioButton radioButton = view.findViewById(R.id.radioOption);

                // Trims the label, then strips real non-breaking spaces and their escaped
                // six-character text in either case, before getValidString removes any remaining
                // non-ASCII bytes.
                String option_temp = surveyQuestionOption.getName().trim();
                option_temp = option_temp.replace("\u00A0", "");
                option_temp = option_temp.replace("\u00A0", "");
                option_temp = option_temp.replace("\\u00a0", "");
                option_temp = option_temp.replace("\\u00A0", "");
                option_temp = option_temp.replace("\\s", "");
                String valid_option = getValidString(option_temp);

                Log.d("OPTION", "ORG :" + surveyQuestionOption.getName()
                +"&NEW :" + valid_option);

                radioButton.setText(valid_option);
                // Answers are revealed only after the question is selected; before that, every
                // option is unchecked whatever its isAnswer value.
                if (eQuestionaireQuestion.isSelected()) {
                    if (surveyQuestionOption.getIsAnswer() == 1)
                        radioButton.setChecked(true);
                    else
                        radioButton.setChecked(false);
                } else
                    radioButton.setChecked(false);

                // INVISIBLE keeps the space of the first row's tvSelect, while GONE removes it
                // from every later row.
                if(pos == 0) {
                    radioButton.setPadding(5, 5, 5, 5);
                    view.findViewById(R.id.tvSelect).setVisibility(View.INVISIBLE);
                }
                else {
                    radioButton.setPadding(5, 5, 5, 5);
                    view.findViewById(R.id.tvSelect).setVisibility(View.GONE);

                }

                radioButton.setClickable(false);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setTextSize(18);
                radioGroup.addView(view);
                pos++;
            }
            if (eQuestionaireQuestion.isSelected())
            {
                tvQuestionTitle.setTextColor(Color.WHITE);
                tvQuestionTitle.setBackgroundResource(R.drawable.bg_select_1);
            }
            else
            {
                tvQuestionTitle.setTextColor(Color.BLACK);
                tvQuestionTitle.setBackgroundResource(R.drawable.bg_select_0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the bytes from 0 to 127 of the default-charset encoding, which are the ASCII
     * characters, and rebuilds a trimmed string from them. Under Android's UTF-8 default every
     * byte of a multi-byte character is negative, so "Café" becomes "Caf". The round trip through
     * decimal strings and Byte.valueOf gives back the same bytes; if anything throws, the input is
     * returned unchanged.
     */
    private String getValidString(String option_temp) {
        try {
            byte[] bytes = option_temp.getBytes();
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < bytes.length; i++) {
                if(bytes[i] >= 0)
                    arrayList.add(bytes[i] + "");
            }
            String[] strings = new String[arrayList.size()];
            arrayList.toArray(strings);
            byte[] bytes_final = new byte[strings.length];
            for (int i = 0; i < bytes_final.length; i++) {
                bytes_final[i] = Byte.valueOf(strings[i]);
            }
            String finalStr = new String(bytes_final);
            return finalStr.trim();
        }
        catch (Exception e)
        {
        }
        return option_temp;
    }

    /**
     * Returns the trimmed value for key. It returns defaultValue instead when the key is missing
     * (getString throws and the exception is swallowed) or when DataUtils.isEmptySta reports the
     * value empty.
     */
    public String getValidString(JSONObject jsonObject, String key, String defaultValue)
    {
        try
        {
            if(!DataUtils.isEmptySta(jsonObject.getString(key)))
                defaultValue = jsonObject.getString(key).trim();
        }
        catch (Exception e)
        {
        }

        return defaultValue;
    }

    /**
     * Reads key as a float. It keeps defaultValue when the key is missing, when
     * DataUtils.isEmptySta reports its string empty, or when getDouble cannot convert it. For
     * example, {"percentage_good": "42.5"} gives 42.5f, while {"percentage_good": "abc"} gives the
     * default.
     */
    public float getValidDouble(JSONObject jsonObject, String key, float defaultValue)
    {
        try
        {
            if(!DataUtils.isEmptySta(jsonObject.getString(key)))
                defaultValue = (float) jsonObject.getDouble(key);
        }
        catch (Exception e)
        {
        }

        return defaultValue;
    }

    /**
     * Shows cached analytics for a questionnaire. The data lives in shared preferences under keys
     * built from the item id: for id 7, the flag is "q_analytics_7", the label JSON
     * "q_analytics_7_sp" and the percentage JSON "q_analytics_7_qa". The panel is shown only when
     * the flag is set and at least one of the five percentages is above zero; otherwise it is
     * hidden and the flag is written back as false.
     */
    public void setupQuestionnarieResultHomeView(BaseActivity baseActivity, QuestionnairePOJO item, TextView tv_c_home_result_excellent,
                                                 TextView tv_c_home_result_very_good, TextView tv_c_home_result_good, TextView tv_c_home_result_average,
                                                 TextView tv_c_home_result_below_average, PieChart piechart_result, TextView tv_q_result_title, View llResultAnalytics)
    {
        try
        {
            ArrayList<GraphReportModel> data = new ArrayList();

            if(baseActivity.dataUtils.getSharedPreferences().getBoolean("q_analytics_" + item.getId(), false))
            {
                String excellent = "", very_good = "", good = "", average = "", below_average = "";
                String q_analytics_json = baseActivity.dataUtils.getSharedPreferences().getString("q_analytics_" + item.getId() + "_sp", "");
                String q_analytics_employees_json = baseActivity.dataUtils.getSharedPreferences().getString("q_analytics_" + item.getId() + "_qa", "");

                // Keys are read exactly as written here, so the label JSON must use "excellent",
                // "very_good", "good", "Average" and "Below Average"; a missing key falls back to
                // the English label given as the default.
                JSONObject jsonObject = new JSONObject(q_analytics_json);
                excellent = getValidString(jsonObject, "excellent", "Excellent");
                very_good = getValidString(jsonObject, "very_good", "Very Good");
                good = getValidString(jsonObject, "good", "Good");
                average = getValidString(jsonObject, "Average", "Average");
                below_average = getValidString(jsonObject, "Below Average", "Below Average");

                float
                        percentage_excellent = 0,
                        percentage_very_good = 0,
                        percentage_good = 0,
                        percentage_average = 0,
                        percentage_below_average = 0;

                // If either JSON string is empty or malformed, it throws here and reaches the
                // outer catch, which hides the panel without resetting the flag.
                JSONObject jsonObject1 = new JSONObject(q_analytics_employees_json);
                percentage_excellent = getValidDouble(jsonObject1, "percentage_excellent", 0);
                percentage_very_good = getValidDouble(jsonObject1, "percentage_very_good", 0);
                percentage_good = getValidDouble(jsonObject1, "percentage_good", 0);
                percentage_average = getValidDouble(jsonObject1, "percentage_average", 0);
                percentage_below_average = getValidDouble(jsonObject1, "percentage_below_average", 0);

                // All five at zero means there is nothing to plot, so the panel is hidden and the
                // flag cleared; later calls then go straight to the hidden state until the flag is
                // set again.
                if((percentage_excellent > 0)
                        || (percentage_very_good > 0)
                        || (percentage_good > 0)
                        || (percentage_average > 0)
                        || (percentage_below_average > 0))
                {
                    try {
                        GraphReportModel r1 = new GraphReportModel(System.currentTimeMillis(), percentage_excellent, excellent);
                        GraphReportModel r2 = new GraphReportModel(System.currentTimeMillis(), percentage_very_good, very_good);
                        GraphReportModel r3 = new GraphReportModel(System.currentTimeMillis(), percentage_good, good);
                        GraphReportModel r4 = new GraphReportModel(System.currentTimeMillis(), percentage_average, average);
                        GraphReportModel r5 = new GraphReportModel(System.currentTimeMillis(), percentage_below_average, below_average);

                        data.add(r1);
                        data.add(r2);
                        data.add(r3);
                        data.add(r4);
                        data.add(r5);
                        // understanding_level is read through getValidDouble, so a missing value
                        // shows as 0.0.
                        tv_q_result_title.setText("Student Understanding level : " + getValidDouble(jsonObject1, "understanding_level", 0));
                        new EmptyPieChartUtils().setupGraphView(data, piechart_result);

                        // Concatenating a float always prints a decimal part, so 25 shows as
                        // "Excellent - 25.0" when the default label is used.
                        tv_c_home_result_excellent.setText(excellent + " - " + percentage_excellent);
                        tv_c_home_result_very_good.setText(very_good + " - " + percentage_very_good);
                        tv_c_home_result_good.setText(good + " - " + percentage_good);
                        tv_c_home_result_average.setText(average + " - " + percentage_average);
                        tv_c_home_result_below_average.setText(below_average + " - " + percentage_below_average);

                        llResultAnalytics.setVisibility(View.VISIBLE);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        llResultAnalytics.setVisibility(View.GONE);
                    }
                } else
                {
                    llResultAnalytics.setVisibility(View.GONE);
                    baseActivity.dataUtils.getSharedPreferences().edit().putBoolean("q_analytics_" + item.getId(), false).apply();
                }
            } else
            {
                llResultAnalytics.setVisibility(View.GONE);
                baseActivity.dataUtils.getSharedPreferences().edit().putBoolean("q_analytics_" + item.getId(), false).apply();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            llResultAnalytics.setVisibility(View.GONE);
        }
    }

    /**
     * Same panel, fed from the server model instead of preferences and with four categories only.
     * When all four percentages are zero, the analytics panel stays visible with the text "No
     * students attempted the test" and only the graph layout is hidden.
     */
    public void setupQuestionnarieResultHomeViewNew(BaseActivity baseActivity, CollegeNotificationItem item, TextView tv_c_home_result_excellent,
                                                 TextView tv_c_home_result_very_good, TextView tv_c_home_result_good, TextView tv_c_home_result_average,
                                                 TextView tv_c_home_result_below_average, PieChart piechart_result, TextView tv_q_result_title, View llResultAnalytics, View llGraphLayout)
    {
        try
        {
            ArrayList<GraphReportModel> data = new ArrayList();

            String very_good = "", good = "", average = "", below_average = "";
            very_good = "Very Good";
            good = "Good";
            average = "Average";
            below_average = "Below Average";

            float
                    percentage_very_good = 0,
                    percentage_good = 0,
                    percentage_average = 0,
                    percentage_below_average = 0;


            percentage_very_good = item.getResults().getPercentageVeryGood();
            percentage_good = item.getResults().getPercentageGood();
            percentage_average = item.getResults().getPercentageAverage();
            percentage_below_average = item.getResults().getPercentageBelowAverage();

            if((percentage_very_good > 0)
                    || (percentage_good > 0)
                    || (percentage_average > 0)
                    || (percentage_below_average > 0))
            {
                try {
                    GraphReportModel r2 = new GraphReportModel(System.currentTimeMillis(), percentage_very_good, very_good);
                    GraphReportModel r3 = new GraphReportModel(System.currentTimeMillis(), percentage_good, good);
                    GraphReportModel r4 = new GraphReportModel(System.currentTimeMillis(), percentage_average, average);
                    GraphReportModel r5 = new GraphReportModel(System.currentTimeMillis(), percentage_below_average, below_average);

                    data.add(r2);
                    data.add(r3);
                    data.add(r4);
                    data.add(r5);
                    tv_q_result_title.setText("Student Understanding level : " + item.getResults().getUnderstandingLevel());
                    new EmptyPieChartUtils().setupGraphView(data, piechart_result);

                    tv_c_home_result_very_good.setText(very_good + " - " + percentage_very_good);
                    tv_c_home_result_good.setText(good + " - " + percentage_good);
                    tv_c_home_result_average.setText(average + " - " + percentage_average);
                    tv_c_home_result_below_average.setText(below_average + " - " + percentage_below_average);

                    llResultAnalytics.setVisibility(View.VISIBLE);
                    llGraphLayout.setVisibility(View.VISIBLE);
                }
                catch (Exception e)
                {
                    // A failure while filling the views hides the whole panel but leaves
                    // llGraphLayout's visibility as it was.
                    e.printStackTrace();
                    llResultAnalytics.setVisibility(View.GONE);
                }
            } else
            {
                llResultAnalytics.setVisibility(View.VISIBLE);
                llGraphLayout.setVisibility(View.GONE);
                tv_q_result_title.setText("No students attempted the test");
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            llResultAnalytics.setVisibility(View.GONE);
        }
    }

    /**
     * Plots answered against unanswered responses, where unanswered = sent - answered; with 30
     * sent and 12 answered, the slices are 12 and 18. Here the very_good view receives the
     * answered line and the excellent view the unanswered one.
     */
    public void setupSurveyResultHomeView(SurveyPOJO item, TextView tv_c_home_result_excellent,
                                          TextView tv_c_home_result_very_good, PieChart piechart_result)
    {
        try
        {
            ArrayList<GraphReportModel> data = new ArrayList<>();

            GraphReportModel r1 = new GraphReportModel(System.currentTimeMillis(), (float)item.getCountAnswered(), "Answered");
            GraphReportModel r2 = new GraphReportModel(System.currentTimeMillis(), (float) (item.getCountSent() - item.getCountAnswered()), "UnAnswered");

            data.add(r1);
            data.add(r2);
            new EmptyPieChartUtils().setupGraphView(data, piechart_result);

            tv_c_home_result_very_good.setText("Answered - " + item.getCountAnswered());
            tv_c_home_result_excellent.setText("Unanswered - " + (item.getCountSent() - item.getCountAnswered()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Turns an array of objects with "value" and "employee" keys into chart entries, parsing value
     * from its string form. An element that lacks either key or has a non-numeric value is skipped
     * silently, so the result can be shorter than the array.
     */
    private ArrayList<GraphReportModel> getGraphReportModels(JSONArray jsonArray) {
        ArrayList<GraphReportModel> answeredQuestion = new ArrayList<>();
        try
        {
            for(int a = 0; a < jsonArray.length(); a++)
            {
                try
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(a);
                    GraphReportModel graphReportModel = new GraphReportModel(System.currentTimeMillis(), Float.valueOf(jsonObject.getString("value")), jsonObject.getString("employee"));
                    answeredQuestion.add(graphReportModel);
                }
                catch (Exception e)
                {
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return answeredQuestion;
    }

    /**
     * Survey result taken from the server model, using its answered and unanswered counts
     * directly. Here the excellent view receives the answered line and the very_good view the
     * unanswered one, the reverse of setupSurveyResultHomeView.
     */
    public void setupSurveyResultHomeViewNew(CollegeNotificationItem item, TextView tv_c_home_result_excellent,
                                          TextView tv_c_home_result_very_good, PieChart piechart_result)
    {
        try
        {
            ArrayList<GraphReportModel> data = new ArrayList<>();

            GraphReportModel r1 = new GraphReportModel(System.currentTimeMillis(), (float)item.getResults().getAnswered(), "Answered");
            GraphReportModel r2 = new GraphReportModel(System.currentTimeMillis(), (float) item.getResults().getUnanswered(), "UnAnswered");

            data.add(r1);
            data.add(r2);
            new EmptyPieChartUtils().setupGraphView(data, piechart_result);

            tv_c_home_result_excellent.setText("Answered - " + item.getResults().getAnswered());
            tv_c_home_result_very_good.setText("Unanswered - " + item.getResults().getUnanswered());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds one legend row per option, coloured by position from getColors, and plots each
     * option's value. The sum of all values decides visibility: above zero shows the chart, while
     * zero hides it and shows ivEmptyData instead. The option list must be an ArrayList at runtime
     * for the cast to succeed.
     */
    public void setupSurveyQuestionResult(BaseActivity baseActivity, PieChart pie_chart, LinearLayout linearLayout, SQ sq, View ivEmptyData) {
        try {
            linearLayout.removeAllViews();

            ArrayList<SqOptionsItem> sqOptions = (ArrayList<SqOptionsItem>) sq.getSqOptions();

            ArrayList<Integer> colors = getColors();
            ArrayList<GraphReportModel> data = new ArrayList<>();

            int count = 0;
            for (int a = 0; a < sqOptions.size(); a++) {
                View optionView = baseActivity.getLayoutInflater().inflate(R.layout.view_result_legend, null);

                View vIndication = optionView.findViewById(R.id.vIndication);
                // The colour index follows the option order, and getColors returns a fixed list,
                // so the option at a given position always gets the same colour.
                vIndication.setBackgroundColor(colors.get(a));

                TextView tv_name = optionView.findViewById(R.id.tvName);

                // Option values 3, 0 and 5 sum to 8, so the chart is shown; if every value is 0,
                // it is hidden.
                count = count + sqOptions.get(a).getValue();

                tv_name.setText(sqOptions.get(a).getName() + " - " + sqOptions.get(a).getValue());

                linearLayout.addView(optionView);
            }

            for (int i = 0; i < sqOptions.size(); i++) {
                GraphReportModel r = new GraphReportModel(System.currentTimeMillis(), (float) sqOptions.get(i).getValue(), sqOptions.get(i).getName());
                data.add(r);
            }

            new EmptyPieChartUtils().setupGraphView(data, pie_chart);

            if(count > 0)
            {
                pie_chart.setVisibility(View.VISIBLE);
                ivEmptyData.setVisibility(View.GONE);
            } else
            {
                pie_chart.setVisibility(View.GONE);
                ivEmptyData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same legend and chart as setupSurveyQuestionResult, using the questionnaire legend layout
     * but with no empty-state switch: the chart is always plotted and its visibility left as it
     * was.
     */
    public void setupQuestionnaireQuestionResult(BaseActivity baseActivity, PieChart pie_chart, LinearLayout linearLayout, QQ qq) {
        try {
            linearLayout.removeAllViews();

            ArrayList<QqOptionsItem> qqOptions = (ArrayList<QqOptionsItem>) qq.getQqOptions();

            ArrayList<Integer> colors = getColors();
            ArrayList<GraphReportModel> data = new ArrayList<>();

            for (int a = 0; a < qqOptions.size(); a++) {
                View optionView = baseActivity.getLayoutInflater().inflate(R.layout.view_q_result_legend, null);

                View vIndication = optionView.findViewById(R.id.vIndication);
                vIndication.setBackgroundColor(colors.get(a));

                TextView tv_name = optionView.findViewById(R.id.tvName);
                // Rows for options with isAnswer 0 lose every compound drawable, so only the other
                // rows keep whatever drawable view_q_result_legend sets on tvName.
                if (qqOptions.get(a).getIsAnswer() == 0) {
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                tv_name.setText(qqOptions.get(a).getName() + " - " + qqOptions.get(a).getValue());

                linearLayout.addView(optionView);
            }

            for (int i = 0; i < qqOptions.size(); i++) {
                GraphReportModel r = new GraphReportModel(System.currentTimeMillis(), (float) qqOptions.get(i).getValue(), qqOptions.get(i).getName());
                data.add(r);
            }
            new EmptyPieChartUtils().setupGraphView(data, pie_chart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates six MPAndroidChart ColorTemplate palettes in a fixed order and ends with holo
     * blue. Callers index the list by position, so changing the order changes which colour each
     * legend row and option receives.
     */
    public ArrayList<Integer> getColors() {
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        return colors;
    }

    //Get Single Object
    public static DialogUtils getInstance(Context context) {
        // The first Context passed is kept in the static field, and the arguments of later calls
        // are ignored.
        if (currentInstance == null) {
            currentInstance = new DialogUtils(context);
        }
        return currentInstance;
    }

    //Get Time Stamp From Date String
    public static long getMSfromDate(String dateString, String dateFormat) {
        // Parses dateString with the given pattern in the default time zone; an unparsable string
        // logs an error and returns the current time instead of 0.
        long ts = 0;
        SimpleDateFormat sdfCamera = new SimpleDateFormat(dateFormat);
        Date result1;
        try {
            result1 = sdfCamera.parse(dateString);
            ts = result1.getTime();
        } catch (Exception e) {
            Log.e("Exception", "Date incorrect format!");
            ts = System.currentTimeMillis();
        }
        return ts;
    }

    /**
     * Returns the current time shifted by the given number of hours; negative values move back.
     * Adding HOUR_OF_DAY rolls over days as needed, so 30 adds one day and six hours.
     */
    public static long getDateAfterNHours(int hours) {
        long nTime = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        Date nDate = calendar.getTime();
        nTime = nDate.getTime();
        return nTime;
    }

    /**
     * Returns the current time minus the given number of months; Calendar clamps the day, so going
     * one month back from the 31st lands on the last day of the shorter month.
     */
    public static long getDateMsBeforeNMonth(int months) {
        long nTime = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        Date nDate = calendar.getTime();
        nTime = nDate.getTime();
        return nTime;
    }

    //Get Date From string
    public static Date getDateFromString(String dateString, String format) {
        // Returns null instead of throwing when the string does not match the pattern, so callers
        // must check for null.
        Date ts = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            ts = dateFormat.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            ts = null;
        }
        return ts;
    }

    //Get Date From MS
    public static Date getDateFromMS(long dateLong, String dateFormat) {
        // Formats the millis as "dd/MM/yyyy" and parses that text with dateFormat. With
        // "dd/MM/yyyy", the result is local midnight of the same day; a pattern that cannot read
        // that text makes the method return null.
        Date ts = null;
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat);
        try {
            String dateStr = getDateStringFromMS(dateLong, "dd/MM/yyyy");
            ts = dateFormat1.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            ts = null;
        }
        return ts;
    }

    //Get Date String From MS
    public static String getDateStringFromMS(long dateLong, String format) {
        // Formats in the default time zone; if formatting throws, the raw millis are returned as
        // text, so 1500 would become "1500".
        String ts = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            java.util.Date date = new java.util.Date(dateLong);
            ts = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            ts = dateLong + "";
        }
        return ts;
    }

    //Read text from an asset file
    public static String readFromFile(Context context, String fileName) {
        // Concatenates every line of the asset with the line breaks removed, so an asset holding
        // "{" and "}" on two lines returns "{}". Open and read failures are swallowed, and
        // whatever was read so far is returned, which is "" when the asset cannot be opened.
        StringBuilder requestBody = new StringBuilder();
        InputStream in = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufreader = null;
        try {
            in = context.getResources().getAssets().open(fileName, AssetManager.ACCESS_RANDOM);
            inputStreamReader = new InputStreamReader(in);
            bufreader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufreader.readLine()) != null) {
                requestBody.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (null != inputStreamReader)
                    inputStreamReader.close();
                if (null != in)
                    in.close();
                if (null != bufreader)
                    bufreader.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        String body = requestBody.toString();
        return body;
    }

    //Check Internet Connection
    public static boolean isNetworkAvailable(Context context) {
        // Returns true whenever the system reports an active network; this does not check whether
        // that network actually reaches the internet.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    //Check String Is Empty
    public static boolean isEmpty(final String str) {
        // Treats null, blank text and the literal text "null" as empty; the check is
        // case-sensitive, so "NULL" counts as non-empty.
        try {
            if (str != null && str.trim().length() > 0) {
                if (str.equals("null"))
                    return true;
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the trimmed text, or "" when the field is blank; in the blank case it also shows
     * inputErrorMsg on the field unless that message is null. An empty return is the only signal
     * of failure.
     */
    public static String isValidET(Context context, EditText editText, String inputErrorMsg) {
        String inputText = "";
        try {
            inputText = editText.getText().toString();
            if (inputText == null || inputText.trim().length() == 0) {
                if (inputErrorMsg != null)
                    editText.setError(inputErrorMsg);
                inputText = "";
            }
            else
                inputText = inputText.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputText;
    }

    /**
     * Same as the EditText overload, except that the error is shown on the wrapping
     * TextInputLayout.
     */
    public static String isValidET(Context context, EditText editText, TextInputLayout textInputLayout, String inputErrorMsg) {
        String inputText = "";
        try {
            inputText = editText.getText().toString();
            if (inputText == null || inputText.trim().length() == 0) {
                if (inputErrorMsg != null)
                    textInputLayout.setError(inputErrorMsg);
                inputText = "";
            }
            else
                inputText = inputText.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputText;
    }

    /**
     * Shows the list and refreshes its adapter when it has items; otherwise hides the list and
     * shows tvEmpty. Either view may be null, and a null list counts as empty.
     */
    public void decideEmptyView(BaseActivity baseActivity, RecyclerView rvNotification, View tvEmpty) {
        try {

            if (rvNotification != null && rvNotification.getAdapter() != null && rvNotification.getAdapter().getItemCount() > 0) {
                rvNotification.setVisibility(View.VISIBLE);
                if (tvEmpty != null)
                    tvEmpty.setVisibility(View.GONE);
                rvNotification.getAdapter().notifyDataSetChanged();
            } else {
                if (rvNotification != null)
                    rvNotification.setVisibility(View.GONE);
                if (tvEmpty != null)
                    tvEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the field into a tap-to-pick date control that writes "yyyy-MM-dd". A dateMs above
     * zero seeds the calendar, but on each tap any text already in the field, parsed as
     * "yyyy-MM-dd", takes precedence.
     */
    public void setupDateView(final BaseActivity baseActivity, final EditText editText, long dateMs) {
        try {
            final Calendar myCalendar = Calendar.getInstance();

            if (dateMs > 0)
                myCalendar.setTimeInMillis(dateMs);


            // Not focusable, so a tap triggers the click listener instead of raising the keyboard,
            // and the text cannot be typed directly.
            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);

            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideSoftKeyboard(baseActivity, v);
                    String input_str_date = editText.getText().toString();

                    // Unparsable text makes getMSfromDate return the current time, so the picker
                    // then opens on today.
                    if(input_str_date.length() > 0)
                    {
                        long input_date = getMSfromDate(input_str_date, "yyyy-MM-dd");
                        myCalendar.setTimeInMillis(input_date);
                    }

                    DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity,
                            R.style.AlertDialogCustom,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                    String myFormat = "yyyy-MM-dd";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    myCalendar.set(Calendar.YEAR, year);
                                    myCalendar.set(Calendar.MONTH, monthOfYear);
                                    myCalendar.set(Calendar.DATE, dayOfMonth);
                                    editText.setText(sdf.format(myCalendar.getTime()));
                                }
                            }, myCalendar.get(Calendar.YEAR), myCalendar
                            .get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
                    // Subtracting one second keeps today selectable while every earlier day is
                    // disabled.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** What a pick replaces in the description: the placeholder while it stands there, else the earlier pick. */
    private static String toReplace(String description, String placeholder, String earlier) {
        // Example: with placeholder "DATE", the first pick replaces "DATE" itself. Once that has
        // been replaced, later calls return the quoted earlier value, so only that exact text is
        // matched.
        return earlier.isEmpty() || description.contains(placeholder) ? placeholder : Pattern.quote(earlier);
    }

    /**
     * Date picker for template descriptions, where myFormat sets both the field text and the text
     * inserted into the description. The description's tag must already hold an object before the
     * first pick, since getTag().toString() is called on it inside the listener.
     */
    public void setupDatePickerView(final BaseActivity baseActivity, final EditText editText, long dateMs, final String myFormat, EditText etNotificationDescription, final String replaceText) {
        try {
            final Calendar myCalendar = Calendar.getInstance();
            // One-element array, so the listener can keep the last inserted date across picks; it
            // starts empty, which makes toReplace choose the placeholder first.
            final String[] applied_date = {""};

            if (dateMs > 0)
                myCalendar.setTimeInMillis(dateMs);


            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);


            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity,
                            R.style.AlertDialogCustom,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    myCalendar.set(Calendar.YEAR, year);
                                    myCalendar.set(Calendar.MONTH, monthOfYear);
                                    myCalendar.set(Calendar.DATE, dayOfMonth);
                                    editText.setText(sdf.format(myCalendar.getTime()));

                                    // The description's tag holds its current text. replaceText
                                    // is applied as a regular expression while the text still holds
                                    // it, later picks replace the previously chosen date, and both
                                    // setText and setTag receive the result so the two stay in step.
                                    String search_date = toReplace(etNotificationDescription.getTag().toString(), replaceText, applied_date[0]);
                                    applied_date[0] = sdf.format(myCalendar.getTime());
                                    // Every occurrence is replaced, so if the chosen date also
                                    // appears elsewhere in the description, all of those places
                                    // change on the next pick.
                                    String notification_description = etNotificationDescription.getTag().toString().replaceAll(search_date, Matcher.quoteReplacement(applied_date[0]));

                                    etNotificationDescription.setText(notification_description);
                                    etNotificationDescription.setTag(notification_description);
                                }
                            }, myCalendar.get(Calendar.YEAR), myCalendar
                            .get(Calendar.MONTH), myCalendar.get(Calendar.DATE));

                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like setupDatePickerView, but it also writes the full weekday name into etDayName and into
     * the description, where the literal "Day name" marks its slot. No minimum date is set here,
     * so past days can be picked.
     */
    public void setupDatePickerView_2(final BaseActivity baseActivity, final EditText editText, long dateMs, final String myFormat, EditText etDayName, EditText etNotificationDescription, final String replaceText) {
        try {
            final Calendar myCalendar = Calendar.getInstance();
            // applied[0] is the last inserted date and applied[1] the last inserted weekday; they
            // are tracked separately so each gets its own placeholder-or-earlier choice.
            final String[] applied = {"", ""};

            if (dateMs > 0)
                myCalendar.setTimeInMillis(dateMs);

            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);

            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity,
                            R.style.AlertDialogCustom,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    myCalendar.set(Calendar.YEAR, year);
                                    myCalendar.set(Calendar.MONTH, monthOfYear);
                                    myCalendar.set(Calendar.DATE, dayOfMonth);
                                    editText.setText(sdf.format(myCalendar.getTime()));

                                    // EEEE with Locale.US gives names such as "Monday" whatever
                                    // the device language.
                                    SimpleDateFormat mdformat = new SimpleDateFormat("EEEE", Locale.US);
                                    etDayName.setText(mdformat.format(myCalendar.getTime()));

                                    // Later picks replace the previously chosen date and weekday.
                                    String description = etNotificationDescription.getTag().toString();
                                    String search_date = toReplace(description, replaceText, applied[0]);
                                    String search_day = toReplace(description, "Day name", applied[1]);
                                    applied[0] = sdf.format(myCalendar.getTime());
                                    applied[1] = mdformat.format(myCalendar.getTime());
                                    // The date is replaced first, then the weekday; both search
                                    // patterns were computed from the description as it stood
                                    // before this pick.
                                    String notification_description = description.replaceAll(search_date, applied[0]);
                                    notification_description = notification_description.replaceAll(search_day, applied[1]);

                                    etNotificationDescription.setText(notification_description);
                                    etNotificationDescription.setTag(notification_description);
                                }
                            }, myCalendar.get(Calendar.YEAR), myCalendar
                            .get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
                    datePickerDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time version of setupDatePickerView, using a 24-hour picker. The picker's starting hour and
     * minute are captured once, when this method runs, so every later tap opens at that time
     * rather than at the last pick; the Calendar's date part stays the day of setup.
     */
    public void setupTimePickerView(final BaseActivity baseActivity, final EditText editText, long dateMs, final String myFormat, EditText etNotificationDescription, final  String replaceText) {
        try {
            final Calendar mcurrentTime = Calendar.getInstance();
            // Holds the last inserted time; it is empty until the first pick, so the placeholder
            // is replaced first.
            final String[] applied_time = {""};

            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);


            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);


            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(baseActivity, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                            mcurrentTime.set(Calendar.MINUTE, selectedMinute);

                            editText.setText(sdf.format(mcurrentTime.getTime()));

                            String search_time = toReplace(etNotificationDescription.getTag().toString(), replaceText, applied_time[0]);
                            applied_time[0] = sdf.format(mcurrentTime.getTime());
                            String notification_description = etNotificationDescription.getTag().toString().replaceAll(search_time, Matcher.quoteReplacement(applied_time[0]));
                            etNotificationDescription.setText(notification_description);
                            etNotificationDescription.setTag(notification_description);
                        }
                    }, hour, minute, true);//Yes 24 hour time
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Combines a "yyyy-MM-dd" date with a 12-hour "h:mm AM/PM" time into epoch millis in the
     * default zone; "2:05 PM" becomes "14:05:00" before parsing. It returns 0 when parsing fails,
     * while malformed time text throws from the conversion, which runs before the try.
     */
    public long getTimeInMillis(String date, String time12hr)
    {
        long timestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time_converted = Conver12hrTo24hr(time12hr);
        Date giveDate = null;
        try {
            giveDate = sdf.parse(date + " " + time_converted);
            timestamp = giveDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp  = 0;
        }
        return timestamp;
    }
    /**
     * Parses "yyyy-MM-dd HH:mm" and formats it back with the same pattern, so the output is
     * normalised: single-digit fields are zero-padded. SimpleDateFormat is lenient by default, so
     * out-of-range values roll over; a minute of 75 becomes the next hour plus 15. Unparsable
     * input returns "".
     */
    public String getTimeStampOneFormat(String dateTime)
    {
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DATE));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int day_length = today.length();
        Date giveDate = null;
        String date = "";
        try {
            giveDate = sdf.parse(dateTime);
            SimpleDateFormat date_sdf = new SimpleDateFormat("dd");
            date = date_sdf.format(giveDate);
            date = sdf.format(giveDate).toString();

        } catch (ParseException e) {
            e.printStackTrace();
            date  = "";
        }
        return date;
    }
    /**
     * Converts "h:mm AM" or "h:mm PM" text to "H:mm:00". "3:07 PM" gives "15:07:00", "12:15 PM"
     * stays "12:15:00", "12:30 AM" gives "00:30:00", and "9:45 AM" gives "9:45:00" without zero
     * padding. Only the exact uppercase "PM" selects the afternoon branch, and input without a
     * space-separated marker throws ArrayIndexOutOfBoundsException.
     */
    public String Conver12hrTo24hr(String time)
    {
        String[] arrOfStr = time.split(" ");
        String[] arrOfTime = arrOfStr[0].split(":");
        String hours = arrOfTime[0];

        int int_hrs = Integer.parseInt(hours);
        if(arrOfStr[1].equals("PM"))
        {
            if(int_hrs < 12)
                int_hrs += 12;
            hours = int_hrs + "";
            time = hours + ":" + arrOfTime[1] + ":00";
        }
        else
        {
            if(int_hrs == 12)
                hours = "00";
            else
                hours = int_hrs + "";
            time = hours + ":" + arrOfTime[1] + ":00";
        }

        return  time;
    }
    /**
     * Reads "HH:mm:ss" and returns "hh:mm:ss" followed by AM or PM in US symbols, so "14:05:00"
     * becomes "02:05:00 PM"; text that does not parse returns null.
     */
    public String Conver24hrTo12hr(String time)
    {
        final String OLD_FORMAT = "HH:mm:ss";
        final String NEW_FORMAT = "hh:mm:ss aa";

        String newDateString;

        SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT, Locale.US);
        try {
            newDateString = sdf.format(new SimpleDateFormat(OLD_FORMAT, Locale.US).parse(time));
            Log.d(TAG, "Conver24hrTo12hr: " + newDateString);
            return newDateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  null;
    }
    /**
     * 12-hour picker that writes text such as "02:05 PM" into the field; as in
     * setupTimePickerView, the starting hour and minute are fixed when this method runs.
     */
    public void setupTimePickerView1(final BaseActivity baseActivity, final EditText et_class_work_time, long l) {
        try {
            final Calendar mcurrentTime = Calendar.getInstance();

            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);


            et_class_work_time.setClickable(true);
            et_class_work_time.setFocusable(false);
            et_class_work_time.setCursorVisible(false);


            et_class_work_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimePickerDialog mTimePicker;
                    // AlertDialogCustom styles the dialog, and the final false asks for the AM/PM
                    // clock instead of 24-hour mode.
                    mTimePicker = new TimePickerDialog(baseActivity, R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            final String NEW_FORMAT24H = "hh:mm:ss aa";
                            SimpleDateFormat sdf = new SimpleDateFormat(NEW_FORMAT24H, Locale.US);
                            mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                            mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                            String oldDateString = sdf.format(mcurrentTime.getTime());
                            // The format yields text such as "02:05:00 PM", which splits on ':'
                            // into "02", "05" and "00 PM"; characters 3 and 4 of the last part are
                            // the marker.
                            String []timeParts =  oldDateString.split(":");
                            Log.d(TAG, "onTimeSet: " + oldDateString + timeParts[0] + timeParts[1] + "   " + timeParts[2].substring(3,5));

                            // "hh:mm" followed by the AM/PM marker
                            String newTime = timeParts[0] + ":" + timeParts[1] + " " + timeParts[2].substring(3,5);

                            et_class_work_time.setText(sdf.format(mcurrentTime.getTime()));

                            et_class_work_time.setText(newTime);
                        }
                    }, hour, minute, false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time field whose text is written in requiredFormat. When the field's text contains ':', each
     * tap seeds the 12-hour picker from it, reading the parts before and after the first colon as
     * hour and minute. The one-element arrays keep those values across taps.
     */
    public void setupTimePickerViewWithRequiredFormat(final BaseActivity baseActivity, final EditText editText, final String requiredFormat) {
        try {
            final Calendar mcurrentTime = Calendar.getInstance();

            int[] hour = {mcurrentTime.get(Calendar.HOUR_OF_DAY)};
            int[] minute = {mcurrentTime.get(Calendar.MINUTE)};

            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);


            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideSoftKeyboard(baseActivity, v);
                    String input_time = editText.getText().toString();

                    // "14:30" opens the picker at 14:30; both parts around the first colon must be
                    // plain integers for Integer.parseInt to accept them.
                    if(input_time.contains(":"))
                    {
                        hour[0] = Integer.parseInt(input_time.split(":")[0]);
                        minute[0] = Integer.parseInt(input_time.split(":")[1]);
                    }

                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(baseActivity, R.style.AlertDialogCustom, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                            SimpleDateFormat sdf = new SimpleDateFormat(requiredFormat, Locale.US);
                            mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                            mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                            editText.setText(sdf.format(mcurrentTime.getTime()));
                        }
                    }, hour[0], minute[0], false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens EditContentUtils with the field's current value as the starting text, plus the hint
     * and input type. On success, the new value goes into the field and replaces its slot in the
     * description, whose tag must hold an object.
     */
    public void setupContentET(final BaseActivity baseActivity, final EditText editText, final EditText etNotificationDescription, final String replaceText, final String hint, final int input_type)
    {
        try {
            editText.setClickable(true);
            editText.setFocusable(false);
            editText.setCursorVisible(false);

            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str_prev_value = editText.getText().toString();
                    // isEmpty also treats the literal "null" as empty, so such text opens the
                    // editor blank.
                    if(isEmpty(str_prev_value))
                        str_prev_value = "";
                    new EditContentUtils(baseActivity, new EditContentUtils.EditContentListener() {
                        @Override
                        public void onEditedSuccessfully(String data) {
                            // The old value is read before setText below overwrites it. A filled
                            // field means the previous value is replaced literally via
                            // Pattern.quote; an empty field means the replaceText placeholder is
                            // matched as a pattern. For example, field "Room 4" and new data "Room
                            // 9" change every "Room 4" in the description to "Room 9".
                            String old_val_to_replace = "";
                            if (!editText.getText().toString().trim().isEmpty())
                                old_val_to_replace = Pattern.quote(editText.getText().toString().trim());
                            else
                                old_val_to_replace = replaceText;

                            editText.setText(data);
                            String notification_description = etNotificationDescription.getTag().toString().replaceAll(old_val_to_replace, Matcher.quoteReplacement(data.trim().toString()));
                            etNotificationDescription.setText(notification_description);
                            etNotificationDescription.setTag(notification_description);
                        }

                        // Cancelling the editor changes neither the field nor the description.
                        @Override
                        public void onIgnored() {

                        }
                    }).showDialog(hint, input_type, str_prev_value);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Callback for showYesOrNoDialog; neither method receives an action code.
     */
    public interface YesOrNoCommunicator {
        void onYesClicked();

        void onNoClicked();
    }

    /**
     * Callback for the show*Dialog variants that take an action code; the code given to the show
     * method is passed back unchanged.
     */
    public interface FuncUtilsCommunicator {
        void onYesClicked(int action);

        void onNoClicked(int action);
    }

    /**
     * Callback for showNotifyDialog; it fires from the visible Ok button, and the hidden second
     * button routes here too.
     */
    public interface OkCommunicator {
        void onOkClicked();
    }
}
