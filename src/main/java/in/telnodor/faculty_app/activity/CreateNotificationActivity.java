/*
 * Lets a faculty user compose and send a notification, optionally built from a saved template and
 * carrying one attached file or image. onCreate binds the views, starts the template fetch through
 * NotificationTemplatePresenter and builds the per-template input groups.
 * invalidateNotificationTemplates then fills the template spinner, and picking a template shows
 * its group and sets the inputs that must be filled. The send button validates these, opens a
 * receiver-selection screen and, when that screen returns, onActivityResult builds the request and
 * calls NotificationPresenter.createNotification. onNotificationCreated handles the reply.
 * imageNames and imageHashes are parallel lists that hold the single attachment between the picker
 * results and the send step.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.NotificationContract;
import in.telnodor.faculty_app.contracts.NotificationTemplateContract;
import in.telnodor.faculty_app.model.db.TNotificationTemplate;
import in.telnodor.faculty_app.presenter.NotificationPresenter;
import in.telnodor.faculty_app.presenter.NotificationTemplatePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.StorageUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the view for both presenters and as the click target for FilesAdapter. Every network
 * reply and picker result comes back to this one activity, which keeps all the form state in its
 * fields.
 */
public class CreateNotificationActivity extends BaseActivity implements NotificationTemplateContract.View, FilesAdapter.ImageCommunicator, NotificationContract.View {
    private static final String TAG = "Create_Notification_";
    /**
     * Request code that tells the file picker's result apart from the receiver-selection and
     * photo-picker results in onActivityResult.
     */
    private static final int FILE_REQUEST_CODE = 199;
    /**
     * Both presenters are created and given this activity in onCreate, before any fetch or create
     * call goes through them.
     */
    NotificationTemplateContract.Presenter notificationTemplatePresenter;
    NotificationContract.Presenter notificationPresenter;
    /**
     * Template chooser. Position 0 is the default entry and later positions map to placeholder
     * layouts at index position minus one.
     */
    @BindView(R.id.spinner_notification_templates)
    Spinner spinnerTemplates;
    @BindView(R.id.et_notification_title)
    EditText etTitle;
    @BindView(R.id.til_notification_title)
    TextInputLayout tilTitle;
    @BindView(R.id.et_notification_description)
    EditText etDescription;
    @BindView(R.id.til_notification_description)
    TextInputLayout tilDescription;
    @BindView(R.id.rv_files)
    RecyclerView rvFiles;
    @BindView(R.id.tv_attached_files)
    TextView tvAttachedFiles;
    @BindView(R.id.sg_anonymous)
    SegmentedGroup sgAnonymous;
    @BindView(R.id.sg_priority)
    SegmentedGroup sgPriority;
    @BindView(R.id.lay_priority)
    View layPriority;
    /**
     * Fields named etTn or spnrTn are the inputs inside layout layTn. initPlaceHolderVals groups
     * them per template, and initPlaceHolderMandatoryUI wires each one to rewrite the description
     * text.
     */
    @BindView(R.id.etT1Date)
    EditText etT1Date;
    @BindView(R.id.etT1Venue)
    EditText etT1Venue;
    @BindView(R.id.etT1Time)
    EditText etT1Time;

    @BindView(R.id.etT2Dept)
    EditText etT2Dept;
    @BindView(R.id.etT2FestName)
    EditText etT2FestName;
    @BindView(R.id.etT2Person)
    EditText etT2Person;
    @BindView(R.id.etT2Date)
    EditText etT2Date;

    @BindView(R.id.etT4Date)
    EditText etT4Date;
    @BindView(R.id.etT4YearFrom)
    EditText etT4YearFrom;
    @BindView(R.id.etT4YearTo)
    EditText etT4YearTo;

    @BindView(R.id.etT5Date)
    EditText etT5Date;

    @BindView(R.id.etT3URL)
    EditText etT3URL;
    @BindView(R.id.etT3Year)
    EditText etT3Year;
    @BindView(R.id.spnrT3CourseYear)
    Spinner spnrT3CourseYear;
    @BindView(R.id.spnrT3CourseSem)
    Spinner spnrT3CourseSem;
    @BindView(R.id.spnrT3Month)
    Spinner spnrT3Month;

    @BindView(R.id.etT6Date)
    EditText etT6Date;
    @BindView(R.id.etT6Course)
    EditText etT6Course;
    @BindView(R.id.spnrT6CourseSem)
    Spinner spnrT6CourseSem;

    @BindView(R.id.etT7Date)
    EditText etT7Date;
    @BindView(R.id.etT7Course)
    EditText etT7Course;
    @BindView(R.id.etT7Name)
    EditText etT7Name;
    @BindView(R.id.spnrT7CourseSem)
    Spinner spnrT7CourseSem;

    @BindView(R.id.etT8Date1)
    EditText etT8Date1;
    @BindView(R.id.etT8Date2)
    EditText etT8Date2;

    @BindView(R.id.etT9FestName)
    EditText etT9FestName;
    @BindView(R.id.etT9CollegeName)
    EditText etT9CollegeName;
    @BindView(R.id.etT9Date)
    EditText etT9Date;

    @BindView(R.id.etT10CollegeName)
    EditText etT10CollegeName;
    @BindView(R.id.etT10Date)
    EditText etT10Date;
    @BindView(R.id.etT10ExamName)
    EditText etT10ExamName;

    @BindView(R.id.etT11Course)
    EditText etT11Course;
    @BindView(R.id.etT11ExamName)
    EditText etT11ExamName;
    @BindView(R.id.spnrT11CourseSem)
    Spinner spnrT11CourseSem;

    @BindView(R.id.etT12Course)
    EditText etT12Course;
    @BindView(R.id.etT12Date1)
    EditText etT12Date1;
    @BindView(R.id.etT12Date2)
    EditText etT12Date2;
    @BindView(R.id.etT12Course_1)
    EditText etT12Course_1;
    @BindView(R.id.etT12Date1_1)
    EditText etT12Date1_1;
    @BindView(R.id.etT12Date2_1)
    EditText etT12Date2_1;

    @BindView(R.id.etT13Dept)
    EditText etT13Dept;
    @BindView(R.id.etT13Topic)
    EditText etT13Topic;
    @BindView(R.id.etT13Prof)
    EditText etT13Prof;
    @BindView(R.id.etT13Org)
    EditText etT13Org;
    @BindView(R.id.etT13Venue)
    EditText etT13Venue;
    @BindView(R.id.etT13Time1)
    EditText etT13Time1;
    @BindView(R.id.etT13Time2)
    EditText etT13Time2;

    @BindView(R.id.etT14Dept)
    EditText etT14Dept;
    @BindView(R.id.etT14Topic)
    EditText etT14Topic;
    @BindView(R.id.etT14Venue)
    EditText etT14Venue;
    @BindView(R.id.etT14Time1)
    EditText etT14Time1;
    @BindView(R.id.etT14Time2)
    EditText etT14Time2;

    @BindView(R.id.etT15DayName)
    EditText etT15DayName;
    @BindView(R.id.etT15Date1)
    EditText etT15Date1;
    @BindView(R.id.etT15Date2)
    EditText etT15Date2;

    @BindView(R.id.etT16Date)
    EditText etT16Date;
    @BindView(R.id.etT16Event)
    EditText etT16Event;
    @BindView(R.id.etT16Time)
    EditText etT16Time;

    @BindView(R.id.etT17Company)
    EditText etT17Company;

    @BindView(R.id.etT18Company)
    EditText etT18Company;
    @BindView(R.id.etT18Date)
    EditText etT18Date;
    @BindView(R.id.etT18Venue)
    EditText etT18Venue;

    @BindView(R.id.etT19Date)
    EditText etT19Date;
    @BindView(R.id.etT19Time)
    EditText etT19Time;
    @BindView(R.id.etT19Email)
    EditText etT19Email;

    @BindView(R.id.etT20Course)
    EditText etT20Course;

    @BindView(R.id.etT23Course)
    EditText etT23Course;
    @BindView(R.id.etT23Date)
    EditText etT23Date;

    @BindView(R.id.etT26Date)
    EditText etT26Date;
    @BindView(R.id.etT26EventName)
    EditText etT26EventName;
    @BindView(R.id.etT26PersonName)
    EditText etT26PersonName;

    @BindView(R.id.etT27Subject)
    EditText etT27Subject;
    @BindView(R.id.etT27Topic)
    EditText etT27Topic;

    /**
     * One container per template. initPlaceHolderView keeps at most one visible at a time, and all
     * start hidden.
     */
    @BindView(R.id.layT1)
    View layT1;
    @BindView(R.id.layT2)
    View layT2;
    @BindView(R.id.layT3)
    View layT3;
    @BindView(R.id.layT4)
    View layT4;
    @BindView(R.id.layT5)
    View layT5;
    @BindView(R.id.layT6)
    View layT6;
    @BindView(R.id.layT7)
    View layT7;
    @BindView(R.id.layT8)
    View layT8;
    @BindView(R.id.layT9)
    View layT9;
    @BindView(R.id.layT10)
    View layT10;
    @BindView(R.id.layT11)
    View layT11;
    @BindView(R.id.layT12)
    View layT12;
    @BindView(R.id.layT12_1)
    View layT12_1;
    @BindView(R.id.layT13)
    View layT13;
    @BindView(R.id.layT14)
    View layT14;
    @BindView(R.id.layT15)
    View layT15;
    @BindView(R.id.layT16)
    View layT16;
    @BindView(R.id.layT17)
    View layT17;
    @BindView(R.id.layT18)
    View layT18;
    @BindView(R.id.layT19)
    View layT19;
    @BindView(R.id.layT20)
    View layT20;
    @BindView(R.id.layT21)
    View layT21;
    @BindView(R.id.layT22)
    View layT22;
    @BindView(R.id.layT23)
    View layT23;
    @BindView(R.id.layT24)
    View layT24;
    @BindView(R.id.layT25)
    View layT25;
    @BindView(R.id.layT26)
    View layT26;
    @BindView(R.id.layT27)
    View layT27;

    /**
     * Index 0 holds dataUtils.getDefaultTemplate() and the rest are database rows in retrieval
     * order, so spinner positions index this list directly.
     */
    ArrayList<TNotificationTemplate> templateArrayList;
    /**
     * Request code shared by both receiver-selection screens, so either one's result reaches the
     * same branch of onActivityResult.
     */
    int INTENT_RECEIVER = 123;
    FilesAdapter filesAdapter;
    /**
     * Stored file names of attachments, index-aligned with imageNames. Each picker branch clears
     * both lists before adding, so they hold at most one entry after a pick.
     */
    ArrayList<String> imageHashes = new ArrayList<>();
    /**
     * Display names shown by FilesAdapter. Removals must use the same index in imageHashes to keep
     * the pair aligned.
     */
    ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Replaced in initPlaceHolderVals by a 28-element array in the order layT1 to layT12, then
     * layT12_1, then layT13 to layT27.
     */
    View[] placeHolderRoot = new View[27];
    /**
     * One array of inputs per entry of placeHolderRoot, at the same index. Empty arrays mean that
     * template has no inputs to check.
     */
    ArrayList<View[]> placeholderVals = new ArrayList<>();
    /**
     * Inputs of the currently shown template. onClickSendNotification requires each EditText in it
     * to be non-empty.
     */
    ArrayList<View> mandatoryPlaceHolder = new ArrayList<>();

    /**
     * Setup order matters: ButterKnife must bind before any listener or visibility call touches
     * the fields, and the presenters must be initialised before the fetch uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_notification_activity);
        ButterKnife.bind(this);
        notificationTemplatePresenter = new NotificationTemplatePresenter();
        notificationTemplatePresenter.init(this, this);
        notificationPresenter=new NotificationPresenter();
        notificationPresenter.init(this,this);
        layPriority.setVisibility(View.VISIBLE);
        try {
            // The progress dialog stays up until invalidateNotificationTemplates dismisses it. An
            // exception here is only printed.
            showProgressDialog();
            HashMap<String, String> param = new HashMap<>();
            // The user id is sent as a string because the request parameters are a String map.
            param.put("user_id", "" + dataUtils.getUserID());
            notificationTemplatePresenter.fetchNotificationTemplate(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Choosing Yes for anonymous comments shows a warning dialog. Declining it switches the
        // group back to No, while confirming leaves Yes checked.
        sgAnonymous.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the button that became checked so the warning only appears when Yes is
                // newly checked.
                boolean isChecked = ((RadioButton) group.findViewById(checkedId)).isChecked();
                if (checkedId == R.id.rb_yes && isChecked) {
                    DialogUtils.showAlertDialogYes(context, "Please Note", "Selecting YES for anonymous comments will make the Student (user) who commented anonymous", new DialogUtils.FuncUtilsCommunicator() {
                        @Override
                        public void onYesClicked(int requestCode) {
                        }

                        @Override
                        public void onNoClicked(int requestCode) {
                            sgAnonymous.check(R.id.rb_no);
                        }
                    }, -1);
                }
            }
        });
        // Same pattern for priority: choosing Important shows a warning, and declining it switches
        // back to Normal.
        sgPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isChecked = ((RadioButton) group.findViewById(checkedId)).isChecked();
                if (checkedId == R.id.rb_important && isChecked) {
                    DialogUtils.showAlertDialogYes(context, "Please Note", "When you send IMPORTANT message, System will send SMS for the non-smartphone users. This would be making use of your free SMS Quota.", new DialogUtils.FuncUtilsCommunicator() {
                        @Override
                        public void onYesClicked(int requestCode) {
                        }

                        @Override
                        public void onNoClicked(int requestCode) {
                            sgPriority.check(R.id.rb_normal);
                        }
                    }, -1);
                }
            }
        });
        // Builds placeHolderRoot and placeholderVals so they exist when a template selection calls
        // initPlaceHolderView. It also hides every template layout.
        initPlaceHolderVals();
        initPlaceHolderMandatoryUI();
        // The attached-files label appears only once invalidateFiles finds at least one name.
        tvAttachedFiles.setVisibility(View.GONE);
    }

    /**
     * Gives every template input a date picker, time picker or text hook via funcUtils. Each call
     * gets etDescription and a marker string such as DD/MM/YYYY__1, matching the markers produced
     * when a template description is processed in invalidateNotificationTemplates. For example, a
     * template text "(DD/MM/YYYY1)" becomes "DD/MM/YYYY__1", the marker given to etT8Date1 and
     * etT12Date1. Any exception stops the remaining wiring and is only printed.
     */
    private void initPlaceHolderMandatoryUI() {
        try {
            funcUtils.setupDatePickerView(this, etT1Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupTimePickerView(this, etT1Time, 0, "hh:mm aa", etDescription, "HH:MM AM/PM");
            funcUtils.setupDatePickerView(this, etT2Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT4Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT5Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT6Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT7Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT8Date1, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__1");
            funcUtils.setupDatePickerView(this, etT8Date2, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__2");
            // This field uses a day-and-short-month pattern and the DD/MONTH marker instead of a
            // full date.
            funcUtils.setupDatePickerView(this, etT9Date, 0, "dd/MMM", etDescription, "DD/MONTH");
            // The pattern adds the weekday name after the date, paired with the "DD/MM/YYYY Day
            // name" marker.
            funcUtils.setupDatePickerView(this, etT10Date, 0, "dd/MM/yyyy EEEE", etDescription, "DD/MM/YYYY Day name");
            funcUtils.setupDatePickerView(this, etT12Date1, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__1");
            funcUtils.setupDatePickerView(this, etT12Date2, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__2");
            funcUtils.setupDatePickerView(this, etT12Date1_1, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__1");
            funcUtils.setupDatePickerView(this, etT12Date2_1, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__2");
            funcUtils.setupTimePickerView(this, etT13Time1, 0, "hh:mm aa", etDescription, "hh:mm aa__1");
            funcUtils.setupTimePickerView(this, etT13Time2, 0, "hh:mm aa", etDescription, "hh:mm aa__2");
            funcUtils.setupTimePickerView(this, etT14Time1, 0, "hh:mm aa", etDescription, "hh:mm aa__1");
            funcUtils.setupTimePickerView(this, etT14Time2, 0, "hh:mm aa", etDescription, "hh:mm aa__2");
            // The _2 variant also receives etT15DayName, the extra field this date picker is tied
            // to.
            funcUtils.setupDatePickerView_2(this, etT15Date1, 0, "dd/MM/yyyy", etT15DayName, etDescription, "DD/MM/YYYY__1");
            funcUtils.setupDatePickerView(this, etT15Date2, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY__2");
            funcUtils.setupDatePickerView(this, etT16Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupTimePickerView(this, etT16Time, 0, "hh:mm aa", etDescription, "hh:mm aa");
            funcUtils.setupDatePickerView(this, etT18Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT19Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupTimePickerView(this, etT19Time, 0, "hh:mm aa", etDescription, "hh:mm aa");
            funcUtils.setupDatePickerView(this, etT23Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");
            funcUtils.setupDatePickerView(this, etT26Date, 0, "dd/MM/yyyy", etDescription, "DD/MM/YYYY");

            // Text inputs take a marker, a label text and an input type. Number-only types are
            // used for the year fields and an email type for etT19Email.
            funcUtils.setupContentET(this, etT1Venue, etDescription, "VENUE", "Venue", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT2FestName, etDescription, "FEST NAME", "Fest Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT2Person, etDescription, "PERSON NAME", "Person Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT2Dept, etDescription, "DEPARTMENT", "Department", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT3URL, etDescription, "WEBSITE", "Website", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            // The YYYY marker for a single year, while etT4 uses YYYY__1 and YYYY__2 for a from
            // and to pair.
            funcUtils.setupContentET(this, etT3Year, etDescription, "YYYY", "Year", InputType.TYPE_CLASS_NUMBER);
            funcUtils.setupContentET(this, etT4YearFrom, etDescription, "YYYY__1", "From(Year)", InputType.TYPE_CLASS_NUMBER);
            funcUtils.setupContentET(this, etT4YearTo, etDescription, "YYYY__2", "To(Year)", InputType.TYPE_CLASS_NUMBER);
            funcUtils.setupContentET(this, etT6Course, etDescription, "COURSE YEAR", "Course Year", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT7Course, etDescription, "COURSE YEAR", "Course Year", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT7Name, etDescription, "PERSON NAME", "Person Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT9FestName, etDescription, "FEST NAME", "Fest Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT9CollegeName, etDescription, "COLLEGE NAME", "College Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT10CollegeName, etDescription, "COLLEGE NAME", "College Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT10ExamName, etDescription, "EXAM NAME", "Exam Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);

            funcUtils.setupContentET(this, etT11Course, etDescription, "COURSE YEAR", "Course Year", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT11ExamName, etDescription, "EXAM NAME", "Exam Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT12Course, etDescription, "COURSE YEAR", "Course Year", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT12Course_1, etDescription, "COURSE YEAR", "Course Year", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            funcUtils.setupContentET(this, etT13Dept, etDescription, "DEPARTMENT", "Department", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT13Topic, etDescription, "TOPIC", "TOPIC", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT13Prof, etDescription, "LECTURER", "Lecturer", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT13Org, etDescription, "ORG", "Organization", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT13Venue, etDescription, "VENUE", "Venue", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT14Dept, etDescription, "DEPARTMENT", "Department", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT14Topic, etDescription, "TOPIC", "TOPIC", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT14Venue, etDescription, "VENUE", "Venue", InputType.TYPE_TEXT_FLAG_CAP_WORDS);

            funcUtils.setupContentET(this, etT16Event, etDescription, "EVENT NAME", "EVENT NAME", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT17Company, etDescription, "COMPANY", "COMPANY", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT18Company, etDescription, "COMPANY", "COMPANY", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT18Venue, etDescription, "LOCATION", "LOCATION", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT19Email, etDescription, "EMAIL", "EMAIL", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            funcUtils.setupContentET(this, etT20Course, etDescription, "COURSE YEAR", "COURSE YEAR", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT23Course, etDescription, "COURSE YEAR", "COURSE YEAR", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            funcUtils.setupContentET(this, etT26EventName, etDescription, "EVENT NAME", "EVENT NAME", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT26PersonName, etDescription, "PERSON NAME", "Coordinator Name", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT27Subject, etDescription, "SUBJECT", "SUBJECT", InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            funcUtils.setupContentET(this, etT27Topic, etDescription, "TOPIC", "TOPIC", InputType.TYPE_TEXT_FLAG_CAP_WORDS);

            // Three adapters are built from string resources. The course-semester adapter is
            // shared by the T3, T6, T7 and T11 spinners, so they all offer the same entries.
            ArrayAdapter<String> courseSemAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_item_1, R.id.tv_name, getResources().getStringArray(R.array.course_sem));
            courseSemAdapter.setDropDownViewResource(R.layout.view_spinner_item);
            ArrayAdapter<String> courseYearAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_item_1, R.id.tv_name, getResources().getStringArray(R.array.course_year));
            courseYearAdapter.setDropDownViewResource(R.layout.view_spinner_item);
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_item_1, R.id.tv_name, getResources().getStringArray(R.array.month));
            monthAdapter.setDropDownViewResource(R.layout.view_spinner_item);

            spnrT3Month.setAdapter(monthAdapter);
            spnrT3CourseYear.setAdapter(courseYearAdapter);
            spnrT3CourseSem.setAdapter(courseSemAdapter);

            spnrT6CourseSem.setAdapter(courseSemAdapter);
            // Each semester spinner passes its selection and the full semester array, so
            // onSelectCourseSem can find and replace an earlier choice in the description.
            spnrT6CourseSem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectCourseSem(spnrT6CourseSem.getSelectedItem().toString(), getResources().getStringArray(R.array.course_sem));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spnrT7CourseSem.setAdapter(courseSemAdapter);
            spnrT7CourseSem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectCourseSem(spnrT7CourseSem.getSelectedItem().toString(), getResources().getStringArray(R.array.course_sem));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spnrT11CourseSem.setAdapter(courseSemAdapter);
            spnrT11CourseSem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectCourseSem(spnrT11CourseSem.getSelectedItem().toString(), getResources().getStringArray(R.array.course_sem));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Month and course-year selections for template 3 rewrite the description the same way
            // through their own arrays.
            spnrT3Month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectMonth(spnrT3Month.getSelectedItem().toString(), getResources().getStringArray(R.array.month));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spnrT3CourseYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectCourseYear(spnrT3CourseYear.getSelectedItem().toString(), getResources().getStringArray(R.array.course_year));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spnrT3CourseSem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSelectCourseSem(spnrT3CourseSem.getSelectedItem().toString(), getResources().getStringArray(R.array.course_sem));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the chosen semester into the description. If the literal marker SEM is present, every
     * occurrence is replaced. Otherwise the first semArray entry already in the text, found by
     * getExistingString, is swapped for the new choice. For example, picking entry A turns "for
     * SEM" into "for A", and picking B later turns it into "for B". replaceAll reads its first
     * argument as a regular expression.
     */
    private void onSelectCourseSem(String course_sem, String[] semArray) {
        try {
            String curString = etDescription.getText().toString();
            if (curString.contains("SEM")) {
                curString = curString.replaceAll("SEM", course_sem);
                etDescription.setText(curString);
            } else {
                String exitsString = getExistingString(semArray, curString);
                // Only a non-empty match is replaced. When no array entry appears in the text, the
                // description stays as it is.
                if (!DialogUtils.isEmpty(exitsString)) {
                    curString = curString.replaceAll(exitsString, course_sem);
                    etDescription.setText(curString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-step replacement as onSelectCourseSem, using the YEAR marker and the course-year
     * array.
     */
    private void onSelectCourseYear(String course_year, String[] yearArray) {
        try {
            String curString = etDescription.getText().toString();
            if (curString.contains("YEAR")) {
                curString = curString.replaceAll("YEAR", course_year);
                etDescription.setText(curString);
            } else {
                String exitsString = getExistingString(yearArray, curString);
                if (!DialogUtils.isEmpty(exitsString)) {
                    curString = curString.replaceAll(exitsString, course_year);
                    etDescription.setText(curString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-step replacement, using the MONTH marker and the month array.
     */
    private void onSelectMonth(String month, String[] monthArray) {
        try {
            String curString = etDescription.getText().toString();
            if (curString.contains("MONTH")) {
                curString = curString.replaceAll("MONTH", month);
                etDescription.setText(curString);
            } else {
                String exitsString = getExistingString(monthArray, curString);
                if (!DialogUtils.isEmpty(exitsString)) {
                    curString = curString.replaceAll(exitsString, month);
                    etDescription.setText(curString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry, in array order, that appears anywhere in curString as a substring,
     * or null when none does. The order of the resource array therefore decides which entry wins
     * when several match.
     */
    private String getExistingString(String[] arrayList, String curString) {
        for (String s : arrayList) {
            if (curString.contains(s)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Hides every template layout and builds the two parallel structures. Index i of
     * placeHolderRoot and index i of placeholderVals describe the same template. Because layT12_1
     * sits at index 12, layT13 is at index 13. For example, spinner position 13 selects index 12,
     * which is layT12_1.
     */
    private void initPlaceHolderVals() {
        layT1.setVisibility(View.GONE);
        layT2.setVisibility(View.GONE);
        layT3.setVisibility(View.GONE);
        layT4.setVisibility(View.GONE);
        layT5.setVisibility(View.GONE);
        layT6.setVisibility(View.GONE);
        layT7.setVisibility(View.GONE);
        layT8.setVisibility(View.GONE);
        layT9.setVisibility(View.GONE);
        layT10.setVisibility(View.GONE);
        layT11.setVisibility(View.GONE);
        layT12.setVisibility(View.GONE);
        layT12_1.setVisibility(View.GONE);
        layT13.setVisibility(View.GONE);
        layT14.setVisibility(View.GONE);
        layT15.setVisibility(View.GONE);
        layT16.setVisibility(View.GONE);
        layT17.setVisibility(View.GONE);
        layT18.setVisibility(View.GONE);
        layT19.setVisibility(View.GONE);
        layT20.setVisibility(View.GONE);
        layT21.setVisibility(View.GONE);
        layT22.setVisibility(View.GONE);
        layT23.setVisibility(View.GONE);
        layT24.setVisibility(View.GONE);
        layT25.setVisibility(View.GONE);
        layT26.setVisibility(View.GONE);
        layT27.setVisibility(View.GONE);
        // Built only after ButterKnife.bind, since the array captures the bound view references.
        placeHolderRoot = new View[]{layT1, layT2, layT3, layT4, layT5, layT6, layT7, layT8, layT9, layT10, layT11, layT12, layT12_1, layT13, layT14, layT15, layT16, layT17, layT18, layT19, layT20, layT21, layT22, layT23, layT24, layT25, layT26, layT27};
        placeholderVals = new ArrayList<>();
        View[] t1 = {etT1Date, etT1Time, etT1Venue};
        View[] t2 = {etT2Date, etT2Dept, etT2FestName, etT2Person};
        View[] t3 = {etT3Year, etT3URL, spnrT3CourseSem, spnrT3CourseYear, spnrT3Month};
        View[] t4 = {etT4Date, etT4YearFrom, etT4YearTo};
        View[] t5 = {etT5Date};
        View[] t6 = {etT6Course, etT6Date, spnrT6CourseSem};
        View[] t7 = {etT7Course, etT7Date, etT7Name, spnrT7CourseSem};
        View[] t8 = {etT8Date1, etT8Date2};
        View[] t9 = {etT9CollegeName, etT9Date, etT9FestName};
        View[] t10 = {etT10CollegeName, etT10Date, etT10ExamName};
        View[] t11 = {etT11Course, etT11ExamName, spnrT11CourseSem};
        View[] t12 = {etT12Course, etT12Date1, etT12Date2};
        View[] t12_1 = {etT12Course_1, etT12Date1_1, etT12Date2_1};
        View[] t13 = {etT13Dept, etT13Org, etT13Prof, etT13Time1, etT13Time2, etT13Topic, etT13Venue};
        View[] t14 = {etT14Dept, etT14Time1, etT14Time2, etT14Topic, etT14Venue};
        View[] t15 = {etT15Date1, etT15Date2, etT15DayName};
        View[] t16 = {etT16Date, etT16Event, etT16Time};
        View[] t17 = {etT17Company};
        View[] t18 = {etT18Company, etT18Date, etT18Venue};
        View[] t19 = {etT19Date, etT19Email, etT19Time};
        View[] t20 = {etT20Course};
        // Templates 21, 22, 24 and 25 have no inputs, so selecting them leaves
        // mandatoryPlaceHolder empty.
        View[] t21 = {};
        View[] t22 = {};
        View[] t23 = {etT23Course, etT23Date};
        View[] t24 = {};
        View[] t25 = {};
        View[] t26 = {etT26Date, etT26EventName, etT26PersonName};
        View[] t27 = {etT27Subject, etT27Topic};
        placeholderVals.add(t1);
        placeholderVals.add(t2);
        placeholderVals.add(t3);
        placeholderVals.add(t4);
        placeholderVals.add(t5);
        placeholderVals.add(t6);
        placeholderVals.add(t7);
        placeholderVals.add(t8);
        placeholderVals.add(t9);
        placeholderVals.add(t10);
        placeholderVals.add(t11);
        placeholderVals.add(t12);
        placeholderVals.add(t12_1);
        placeholderVals.add(t13);
        placeholderVals.add(t14);
        placeholderVals.add(t15);
        placeholderVals.add(t16);
        placeholderVals.add(t17);
        placeholderVals.add(t18);
        placeholderVals.add(t19);
        placeholderVals.add(t20);
        placeholderVals.add(t21);
        placeholderVals.add(t22);
        placeholderVals.add(t23);
        placeholderVals.add(t24);
        placeholderVals.add(t25);
        placeholderVals.add(t26);
        placeholderVals.add(t27);
    }

    /**
     * The on-screen back arrow behaves exactly like the system back action.
     */
    @OnClick(R.id.iv_soft_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    /**
     * Runs when the send button is tapped, and returns at once when CheckInternetConnection fails.
     * Title, description and each required template EditText go through one ErrorReport, and
     * checkError decides whether to continue. Spinners in mandatoryPlaceHolder are skipped because
     * only EditText instances are checked. On success, a role id of 4 or more opens
     * SectionStudentSelectionActivity with activity_no 1, and lower roles open
     * CreateReceiverActivity. Both pass only the title.
     */
    @OnClick(R.id.frame_notification_feed)
    public void onClickSendNotification() {
        if (!CheckInternetConnection())
            return;
        try {
            ErrorReport errorReport = new ErrorReport(context);
            String notificationTitle = errorReport.checkText(etTitle, tilTitle, true, getString(R.string.invalid_input));
            String notificationDescription = errorReport.checkText(etDescription, tilDescription, true, getString(R.string.invalid_input));
            if (mandatoryPlaceHolder.size() > 0) {
                for (View view : mandatoryPlaceHolder) {
                    if (view instanceof EditText) {
                        // A null layout is passed because template inputs have no TextInputLayout
                        // to show the error.
                        errorReport.checkText((EditText) view, null, true, "Invalid input!");
                    }
                }
            }
            if (errorReport.checkError()) {
                //send notification
                if (dataUtils.getRoleId() >= 4) {
                    Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                    intent.putExtra("title", notificationTitle);
                    intent.putExtra("activity_no", 1);
                    // The result returns to onActivityResult under INTENT_RECEIVER, where the
                    // request is actually sent.
                    startActivityForResult(intent, INTENT_RECEIVER);
                } else {
                    Intent intent = new Intent(context, CreateReceiverActivity.class);
                    intent.putExtra("title", notificationTitle);
                    startActivityForResult(intent, INTENT_RECEIVER);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback once templates are fetched. It closes the progress dialog and reads every
     * template from the local database, not from a response argument. The spinner list puts the
     * default template first. Choosing a later entry copies its title and processed description
     * and shows the matching input layout. Choosing position 0 clears only the two text fields.
     */
    @Override
    public void invalidateNotificationTemplates() {
        try {
            dismissProgressDialog();
            final TNotificationTemplate[] tNotificationTemplates = new TNotificationTemplate().retrieveAll(dbManager.getReadableDatabase());
            templateArrayList = new ArrayList<>();
            TNotificationTemplate tNotificationTemplate = dataUtils.getDefaultTemplate();
            templateArrayList.add(tNotificationTemplate);
            templateArrayList.addAll(Arrays.asList(tNotificationTemplates));
            ArrayAdapter<TNotificationTemplate> arrayAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_item_1, R.id.tv_name, templateArrayList);
            arrayAdapter.setDropDownViewResource(R.layout.view_spinner_item);
            spinnerTemplates.setAdapter(arrayAdapter);
            spinnerTemplates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        TNotificationTemplate notificationTemplate = templateArrayList.get(position);
                        if (!dataUtils.isEmpty(notificationTemplate.getTitle())) {
                            etTitle.setText(notificationTemplate.getTitle());
                            // The cursor is moved to the end of the text so typing continues after
                            // the template text.
                            etTitle.setSelection(notificationTemplate.getTitle().length());
                        }
                        if (!dataUtils.isEmpty(notificationTemplate.getDescription())) {
                            // Removes parentheses and marks digits with a __ prefix so markers
                            // match those set in initPlaceHolderMandatoryUI. For example, "(YYYY1)
                            // to (YYYY2)" becomes "YYYY__1 to YYYY__2", the markers of
                            // etT4YearFrom and etT4YearTo.
                            String processString = notificationTemplate.getDescription().replace("(", "").replace(")", "").replaceAll("1", "__1").replaceAll("2", "__2");
                            // The processed text is also kept as the view tag, so the unfilled
                            // template survives later edits of the visible text.
                            etDescription.setTag(processString);
                            etDescription.setText(processString);
                            etDescription.setSelection(processString.length());
                        }
                        // Subtracts one because position 0 is the default template with no layout
                        // of its own.
                        initPlaceHolderView(position - 1);
                    } else {
                        etTitle.setText("");
                        etDescription.setText("");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes only layout placeHolderID visible and sets mandatoryPlaceHolder to that template's
     * inputs. An id outside 0 to length minus one hides every layout and leaves
     * mandatoryPlaceHolder as it was. The list is cleared only when a match is found.
     */
    private void initPlaceHolderView(int placeHolderID) {
        try {
            for (int i = 0; i < placeHolderRoot.length; i++) {
                if (i == placeHolderID) {
                    placeHolderRoot[i].setVisibility(View.VISIBLE);
                    mandatoryPlaceHolder.clear();
                    mandatoryPlaceHolder.addAll(Arrays.asList(placeholderVals.get(i)));
                } else {
                    placeHolderRoot[i].setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the document picker for one non-empty pdf, ppt or pptx file, with no images or videos.
     * The result returns under FILE_REQUEST_CODE.
     */
    @OnClick(R.id.iv_file)
    public void onClickAddFile() {
        Intent intent = new Intent(CreateNotificationActivity.this, FilePickerActivity.class);
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setMaxSelection(1)
                .setSuffixes("pdf", "ppt", "pptx")
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    /**
     * Opens the photo picker for a single image, with the camera off and no earlier selection. The
     * result returns under FilePickerConst.REQUEST_CODE_PHOTO.
     */
    @OnClick(R.id.iv_image)
    public void onClickAddImage() {
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(new ArrayList<String>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(true)
                .showGifs(true)
                .pickPhoto(this);
    }

    /**
     * Dispatches on the request code. The receiver result sends the notification, and the picker
     * results replace the single attachment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_RECEIVER) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    ErrorReport errorReport = new ErrorReport(context);
                    // Title and description are validated again with no layouts, because the form
                    // may have changed while the receiver screen was open.
                    String notificationTitle = errorReport.checkText(etTitle, null, true, getString(R.string.invalid_input));
                    String notificationDescription = errorReport.checkText(etDescription, null, true, getString(R.string.invalid_input));
                    // The receiver screen returns its choice as a JSON string in the content
                    // extra. A missing extra or bad JSON throws, the catch below handles it, and
                    // nothing is sent.
                    JSONObject intentObj = new JSONObject(data.getStringExtra("content"));
                    HashMap<String, String> param = new HashMap<>();
                    param.put("title", notificationTitle);
                    param.put("description", notificationDescription);
                    // Flags are sent as "1" or "0" strings, read from the checked buttons at the
                    // moment of sending.
                    param.put("priority", sgPriority.getCheckedRadioButtonId() == R.id.rb_important ? "1" : "0");
                    param.put("is_comment_anonymous", sgAnonymous.getCheckedRadioButtonId() == R.id.rb_yes ? "1" : "0");
                    param.put("college_id", intentObj.getString("college_id"));
                    param.put("college_university_degree_department_id", intentObj.getString("college_department_id"));
                    // The section ids are forwarded as the JSON array's text form, for example
                    // ["4","7"].
                    param.put("college_department_section_id", intentObj.getJSONArray("college_department_section_id").toString());
                    // students is sent as an empty string when the key is missing or the array is
                    // empty, and as the array's JSON text otherwise.
                    if (!intentObj.has("students") || !(intentObj.getJSONArray("students").length() > 0)) {
                        param.put("students", "");
                    } else {
                        param.put("students", intentObj.has("students") ? intentObj.getJSONArray("students").toString() : "");
                    }
                    ArrayList<File> attatchements = new ArrayList<>();
                    for (int i = 0; i < imageHashes.size(); i++) {
                        String hashFile = imageHashes.get(i);
                        // Attachments are looked up by stored name in the uploads folder under the
                        // app's external FacultyApp directory. Names with no file there are
                        // skipped without error.
                        File fileDir = new File(getExternalFilesDir("FacultyApp") + "/uploads");
                        File fileObject = new File(fileDir, hashFile);
                        if (fileObject.exists()) {
                            attatchements.add(fileObject);
                        }
                    }
                    showProgressDialog();
                    // The progress dialog is closed again in onNotificationCreated.
                    notificationPresenter.createNotification(param, attatchements);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == FILE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Only the first returned media file is used, matching setMaxSelection(1).
                    List<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
                    if (files != null) {
                        Uri uri = files.get(0).getUri();
                        String fileName = files.get(0).getName();
                        // The copied file's returned hash becomes the stored name that the send
                        // step looks up in the uploads folder.
                        String hash = StorageUtils.copyFileToAppMemoryFromURI(context, uri, fileName);
                        this.imageNames.clear();
                        this.imageHashes.clear();
                        this.imageNames.add(fileName);
                        this.imageHashes.add(hash);
                    }
                    // The list is redrawn even when no files came back, so the view always
                    // reflects the current lists.
                    invalidateFiles();
                }
            }
        } else if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            // for photo
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> imagePaths = new ArrayList<>();
                // A missing SELECTED_PHOTOS extra makes addAll throw, because the list would be
                // null.
                imagePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                for (String path : imagePaths) {
                    Uri uri = Uri.fromFile(new File(path));
                    // The extension is the text after the last dot, so "/a/pic.jpg" gives "jpg". A
                    // path with no dot gives the whole path.
                    String ext = path.substring(path.lastIndexOf(".") + 1);
                    String saveHash = processURI(uri, ext);
                    if (!dataUtils.isEmpty(saveHash)) {
                        String filename = dataUtils.getFileName(context, uri);
                        // The lists are cleared before each add, so with several paths only the
                        // last one that saved successfully is kept.
                        imageHashes.clear();
                        imageNames.clear();
                        imageNames.add(filename);
                        imageHashes.add(saveHash + "." + ext);
                    }
                }
                invalidateFiles();
            }
        } else if (requestCode == 234) {
            // for paths
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> docPaths = new ArrayList<>();
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                for (String path : docPaths) {
                    Uri uri = Uri.fromFile(new File(path));
                    String ext = path.substring(path.lastIndexOf(".") + 1);
                    String saveHash = processURI(uri, ext);
                    if (!dataUtils.isEmpty(saveHash)) {
                        String filename = dataUtils.getFileName(context, uri);
                        imageHashes.clear();
                        imageNames.clear();
                        imageNames.add(filename);
                        imageHashes.add(saveHash + "." + ext);
                    }
                }
                invalidateFiles();
            }
        }
    }

    /**
     * Rebuilds the adapter and layout manager from imageNames on every call instead of updating
     * the old adapter. The attached-files label is shown when there is at least one name and set
     * INVISIBLE otherwise.
     */
    private void invalidateFiles() {
        try {
            filesAdapter = new FilesAdapter(CreateNotificationActivity.this, imageNames, CreateNotificationActivity.this);
            rvFiles.setLayoutManager(new LinearLayoutManager(CreateNotificationActivity.this));
            rvFiles.setAdapter(filesAdapter);
            filesAdapter.setImageClickListener(CreateNotificationActivity.this);
            funcUtils.decideEmptyView(CreateNotificationActivity.this, rvFiles, null);
            if (imageNames.size() > 0) {
                tvAttachedFiles.setVisibility(View.VISIBLE);
            } else {
                tvAttachedFiles.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For content URIs, reads the display name from the content resolver and closes the cursor
     * afterwards. In every other case, or when no row is found, it falls back to the last segment
     * of the path. For example, "/storage/docs/notes.pdf" gives "notes.pdf".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Stores the picked content under the name hash + "___" + ext and returns that name. For
     * example, hash H and ext "pdf" give "H___pdf". It returns null when hashing fails or saving
     * throws.
     */
    private String processURI(Uri uri, String ext) {
        String saveHash = null;
        try {
            String hash = getHash(uri);
            if (hash != null) {
                new StorageUtils(CreateNotificationActivity.this).saveFile(hash + "___" + ext, ext, uri.toString());
                saveHash = hash + "___" + ext;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveHash;
    }

    /**
     * Streams the content through an MD5 DigestInputStream in 1024-byte reads and returns the
     * digest as uppercase hex. The stream is closed automatically. Any failure, such as a URI that
     * cannot be opened, returns null.
     */
    protected String getHash(Uri uri) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream is = new BufferedInputStream(getContentResolver().openInputStream(uri))) {
                DigestInputStream dis = new DigestInputStream(is, digest);
                byte[] buffer = new byte[1024];
                while (dis.read(buffer, 0, 1024) != -1) {
                    // reading through the stream feeds the digest
                }
                String hash = bytesToHex(digest.digest());
                return hash;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hex digits by nibble value, so index 10 is 'A'. This gives uppercase output.
     */
    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Writes each byte as two characters, high nibble first. The byte 0xAF becomes v = 175: 175
     * >>> 4 = 10 gives 'A' and 175 & 0x0F = 15 gives 'F'. Masking with 0xFF turns the negative
     * byte -1 into 255, giving "FF". A 16-byte MD5 digest produces 32 characters.
     */
    public String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFilePreview(View view, int position) {

    }

    /**
     * Removes the same index from both parallel lists so names and stored names stay aligned, then
     * asks the current adapter to redraw.
     */
    @Override
    public void onFileDelete(View view, int position) {
        imageNames.remove(position);
        imageHashes.remove(position);
        filesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Presenter callback for the create request. A success flag together with status 200 saves the
     * server message, or the acknowledgement string, under toast_content in shared preferences. It
     * then returns RESULT_OK and closes the screen. Any other status shows the server message or
     * response_failed. A failed request shows its message or response_failed. A JSON parse error
     * shows parse_failed.
     */
    @Override
    public void onNotificationCreated(boolean isSuccess, String message, String jsonResponse) {
        try{
            dismissProgressDialog();
            if(isSuccess){
                JSONObject responseObject = new JSONObject(jsonResponse);
                // getInt throws when status is missing, which sends control to the parse_failed
                // dialog.
                int status = responseObject.getInt("status");
                if(status==200){
                    String text = responseObject.has("message")?responseObject.getString("message"):getString(R.string.ack_notification);
                    if(responseObject.getInt("status")==200) {
                        dataUtils.setAmplitude(false, "Notification_Created");
                    }
                    // The message is saved for another screen to read after this activity closes,
                    // instead of showing a toast here.
                    dataUtils.getSharedPreferences().edit().putString("toast_content", text).apply();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    String msg = responseObject.has("message")?responseObject.getString("message"):"";
                    msg = dataUtils.isEmpty(msg)?getString(R.string.response_failed):msg;
                    DialogUtils.showNotifyDialog(context,msg,null);
                }
            }else{
                message = message==null||dataUtils.isEmpty(message)?getString(R.string.response_failed):message;
                DialogUtils.showNotifyDialog(context,message,null);
            }
        }catch (Exception e){
            e.printStackTrace();
            String errorMessage = getString(R.string.parse_failed);
            DialogUtils.showNotifyDialog(context,errorMessage,null);
        }
    }
}
