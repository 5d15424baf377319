/*
 * Looks up each input view of CreateNotificationActivity's notification form in a view tree and
 * stores it in the activity's fields, then wires four clickable views to the activity's handler
 * methods, under ButterKnife's Unbinder contract. The constructors do every field lookup first and
 * attach the click listeners only after all fields are found. The four views that get listeners
 * are kept in this object's own fields so that unbind can detach them later. unbind reverses both
 * steps, nulling the activity's fields and clearing the listeners, and works once per instance: a
 * second call throws because the target is already cleared.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binding state for one activity instance: it holds the target and the four views with listeners,
 * and implementing Unbinder lets a caller release all of them with a single unbind call.
 */
public class CreateNotificationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind sets it to null, then uses that null
     * to reject a second unbind.
     */
    private CreateNotificationActivity target;

    /**
     * Back-header view whose click listener is attached in the constructor; it is kept only so
     * unbind can remove that listener, because the listener object captures the activity.
     */
    private View view7f0a032b;

    /**
     * Send view, kept for the same reason, so unbind can detach its listener.
     */
    private View view7f0a0132;

    /**
     * Add-file view, held only so unbind can detach its listener.
     */
    private View view7f0a0111;

    /**
     * Add-image view, held only so unbind can detach its listener.
     */
    private View view7f0a0114;

    /**
     * Uses the window's decor view as the search root, so every id below must already be inside
     * the activity's content; calling this before the layout is in the window makes the required
     * lookups throw.
     */
    public CreateNotificationActivity_ViewBinding(CreateNotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. target is final because the anonymous click listeners
     * below capture it.
     */
    public CreateNotificationActivity_ViewBinding(final CreateNotificationActivity target, View source) {
        // Stored before any lookup. If a lookup below throws, the constructor never completes and
        // the caller gets no binding to unbind.
        this.target = target;

        // One local reused for each of the four clickable views, since only the listener fields
        // need to keep them afterwards.
        View view;
        // Section containers such as this one are bound as plain View with no type check.
        // Utils.findRequiredView throws IllegalStateException, with the quoted description naming
        // the field, when the id is absent.
        target.layT1 = Utils.findRequiredView(source, R.id.layT1, "field 'layT1'");
        // findRequiredViewAsType both requires the id and casts the view to the given class,
        // failing with the same description if the view has another type. A failure stops all
        // later lookups and leaves the earlier fields already set on the activity.
        target.etT1Date = Utils.findRequiredViewAsType(source, R.id.etT1Date, "field 'etT1Date'", EditText.class);
        target.etT1Time = Utils.findRequiredViewAsType(source, R.id.etT1Time, "field 'etT1Time'", EditText.class);
        target.etT1Venue = Utils.findRequiredViewAsType(source, R.id.etT1Venue, "field 'etT1Venue'", EditText.class);
        target.layT2 = Utils.findRequiredView(source, R.id.layT2, "field 'layT2'");
        target.etT2FestName = Utils.findRequiredViewAsType(source, R.id.etT2FestName, "field 'etT2FestName'", EditText.class);
        target.etT2Person = Utils.findRequiredViewAsType(source, R.id.etT2Person, "field 'etT2Person'", EditText.class);
        target.etT2Dept = Utils.findRequiredViewAsType(source, R.id.etT2Dept, "field 'etT2Dept'", EditText.class);
        target.etT2Date = Utils.findRequiredViewAsType(source, R.id.etT2Date, "field 'etT2Date'", EditText.class);
        target.layT3 = Utils.findRequiredView(source, R.id.layT3, "field 'layT3'");
        // Spinner fields are cast to android.widget.Spinner, so the layout must use Spinner or a
        // subclass for these ids.
        target.spnrT3CourseYear = Utils.findRequiredViewAsType(source, R.id.spnrT3CourseYear, "field 'spnrT3CourseYear'", Spinner.class);
        target.spnrT3CourseSem = Utils.findRequiredViewAsType(source, R.id.spnrT3CourseSem, "field 'spnrT3CourseSem'", Spinner.class);
        target.spnrT3Month = Utils.findRequiredViewAsType(source, R.id.spnrT3Month, "field 'spnrT3Month'", Spinner.class);
        target.etT3Year = Utils.findRequiredViewAsType(source, R.id.etT3Year, "field 'etT3Year'", EditText.class);
        target.etT3URL = Utils.findRequiredViewAsType(source, R.id.etT3URL, "field 'etT3URL'", EditText.class);
        target.layT4 = Utils.findRequiredView(source, R.id.layT4, "field 'layT4'");
        target.etT4YearFrom = Utils.findRequiredViewAsType(source, R.id.etT4YearFrom, "field 'etT4YearFrom'", EditText.class);
        target.etT4YearTo = Utils.findRequiredViewAsType(source, R.id.etT4YearTo, "field 'etT4YearTo'", EditText.class);
        target.etT4Date = Utils.findRequiredViewAsType(source, R.id.etT4Date, "field 'etT4Date'", EditText.class);
        target.layT5 = Utils.findRequiredView(source, R.id.layT5, "field 'layT5'");
        target.etT5Date = Utils.findRequiredViewAsType(source, R.id.etT5Date, "field 'etT5Date'", EditText.class);
        target.layT6 = Utils.findRequiredView(source, R.id.layT6, "field 'layT6'");
        target.etT6Course = Utils.findRequiredViewAsType(source, R.id.etT6Course, "field 'etT6Course'", EditText.class);
        target.spnrT6CourseSem = Utils.findRequiredViewAsType(source, R.id.spnrT6CourseSem, "field 'spnrT6CourseSem'", Spinner.class);
        target.etT6Date = Utils.findRequiredViewAsType(source, R.id.etT6Date, "field 'etT6Date'", EditText.class);
        target.layT7 = Utils.findRequiredView(source, R.id.layT7, "field 'layT7'");
        target.etT7Course = Utils.findRequiredViewAsType(source, R.id.etT7Course, "field 'etT7Course'", EditText.class);
        target.spnrT7CourseSem = Utils.findRequiredViewAsType(source, R.id.spnrT7CourseSem, "field 'spnrT7CourseSem'", Spinner.class);
        target.etT7Date = Utils.findRequiredViewAsType(source, R.id.etT7Date, "field 'etT7Date'", EditText.class);
        target.etT7Name = Utils.findRequiredViewAsType(source, R.id.etT7Name, "field 'etT7Name'", EditText.class);
        target.layT8 = Utils.findRequiredView(source, R.id.layT8, "field 'layT8'");
        target.etT8Date1 = Utils.findRequiredViewAsType(source, R.id.etT8Date1, "field 'etT8Date1'", EditText.class);
        target.etT8Date2 = Utils.findRequiredViewAsType(source, R.id.etT8Date2, "field 'etT8Date2'", EditText.class);
        target.layT9 = Utils.findRequiredView(source, R.id.layT9, "field 'layT9'");
        target.etT9FestName = Utils.findRequiredViewAsType(source, R.id.etT9FestName, "field 'etT9FestName'", EditText.class);
        target.etT9Date = Utils.findRequiredViewAsType(source, R.id.etT9Date, "field 'etT9Date'", EditText.class);
        target.etT9CollegeName = Utils.findRequiredViewAsType(source, R.id.etT9CollegeName, "field 'etT9CollegeName'", EditText.class);
        target.layT10 = Utils.findRequiredView(source, R.id.layT10, "field 'layT10'");
        target.etT10Date = Utils.findRequiredViewAsType(source, R.id.etT10Date, "field 'etT10Date'", EditText.class);
        target.etT10CollegeName = Utils.findRequiredViewAsType(source, R.id.etT10CollegeName, "field 'etT10CollegeName'", EditText.class);
        target.etT10ExamName = Utils.findRequiredViewAsType(source, R.id.etT10ExamName, "field 'etT10ExamName'", EditText.class);
        target.layT11 = Utils.findRequiredView(source, R.id.layT11, "field 'layT11'");
        target.etT11ExamName = Utils.findRequiredViewAsType(source, R.id.etT11ExamName, "field 'etT11ExamName'", EditText.class);
        target.etT11Course = Utils.findRequiredViewAsType(source, R.id.etT11Course, "field 'etT11Course'", EditText.class);
        target.spnrT11CourseSem = Utils.findRequiredViewAsType(source, R.id.spnrT11CourseSem, "field 'spnrT11CourseSem'", Spinner.class);
        target.layT12 = Utils.findRequiredView(source, R.id.layT12, "field 'layT12'");
        target.etT12Course = Utils.findRequiredViewAsType(source, R.id.etT12Course, "field 'etT12Course'", EditText.class);
        target.etT12Date1 = Utils.findRequiredViewAsType(source, R.id.etT12Date1, "field 'etT12Date1'", EditText.class);
        target.etT12Date2 = Utils.findRequiredViewAsType(source, R.id.etT12Date2, "field 'etT12Date2'", EditText.class);
        // The fields with the _1 suffix repeat the input kinds of the section above under their
        // own ids. Each id must be distinct in the layout, or both fields would resolve to the
        // first matching view found.
        target.layT12_1 = Utils.findRequiredView(source, R.id.layT12_1, "field 'layT12_1'");
        target.etT12Course_1 = Utils.findRequiredViewAsType(source, R.id.etT12Course_1, "field 'etT12Course_1'", EditText.class);
        target.etT12Date1_1 = Utils.findRequiredViewAsType(source, R.id.etT12Date1_1, "field 'etT12Date1_1'", EditText.class);
        target.etT12Date2_1 = Utils.findRequiredViewAsType(source, R.id.etT12Date2_1, "field 'etT12Date2_1'", EditText.class);
        target.layT13 = Utils.findRequiredView(source, R.id.layT13, "field 'layT13'");
        target.etT13Dept = Utils.findRequiredViewAsType(source, R.id.etT13Dept, "field 'etT13Dept'", EditText.class);
        target.etT13Topic = Utils.findRequiredViewAsType(source, R.id.etT13Topic, "field 'etT13Topic'", EditText.class);
        target.etT13Prof = Utils.findRequiredViewAsType(source, R.id.etT13Prof, "field 'etT13Prof'", EditText.class);
        target.etT13Org = Utils.findRequiredViewAsType(source, R.id.etT13Org, "field 'etT13Org'", EditText.class);
        target.etT13Venue = Utils.findRequiredViewAsType(source, R.id.etT13Venue, "field 'etT13Venue'", EditText.class);
        target.etT13Time1 = Utils.findRequiredViewAsType(source, R.id.etT13Time1, "field 'etT13Time1'", EditText.class);
        target.etT13Time2 = Utils.findRequiredViewAsType(source, R.id.etT13Time2, "field 'etT13Time2'", EditText.class);
        target.layT14 = Utils.findRequiredView(source, R.id.layT14, "field 'layT14'");
        target.etT14Dept = Utils.findRequiredViewAsType(source, R.id.etT14Dept, "field 'etT14Dept'", EditText.class);
        target.etT14Topic = Utils.findRequiredViewAsType(source, R.id.etT14Topic, "field 'etT14Topic'", EditText.class);
        target.etT14Venue = Utils.findRequiredViewAsType(source, R.id.etT14Venue, "field 'etT14Venue'", EditText.class);
        target.etT14Time1 = Utils.findRequiredViewAsType(source, R.id.etT14Time1, "field 'etT14Time1'", EditText.class);
        target.etT14Time2 = Utils.findRequiredViewAsType(source, R.id.etT14Time2, "field 'etT14Time2'", EditText.class);
        target.layT15 = Utils.findRequiredView(source, R.id.layT15, "field 'layT15'");
        target.etT15Date1 = Utils.findRequiredViewAsType(source, R.id.etT15Date1, "field 'etT15Date1'", EditText.class);
        target.etT15DayName = Utils.findRequiredViewAsType(source, R.id.etT15DayName, "field 'etT15DayName'", EditText.class);
        target.etT15Date2 = Utils.findRequiredViewAsType(source, R.id.etT15Date2, "field 'etT15Date2'", EditText.class);
        target.layT16 = Utils.findRequiredView(source, R.id.layT16, "field 'layT16'");
        target.etT16Date = Utils.findRequiredViewAsType(source, R.id.etT16Date, "field 'etT16Date'", EditText.class);
        target.etT16Time = Utils.findRequiredViewAsType(source, R.id.etT16Time, "field 'etT16Time'", EditText.class);
        target.etT16Event = Utils.findRequiredViewAsType(source, R.id.etT16Event, "field 'etT16Event'", EditText.class);
        target.layT17 = Utils.findRequiredView(source, R.id.layT17, "field 'layT17'");
        target.etT17Company = Utils.findRequiredViewAsType(source, R.id.etT17Company, "field 'etT17Company'", EditText.class);
        target.layT18 = Utils.findRequiredView(source, R.id.layT18, "field 'layT18'");
        target.etT18Company = Utils.findRequiredViewAsType(source, R.id.etT18Company, "field 'etT18Company'", EditText.class);
        target.etT18Venue = Utils.findRequiredViewAsType(source, R.id.etT18Venue, "field 'etT18Venue'", EditText.class);
        target.etT18Date = Utils.findRequiredViewAsType(source, R.id.etT18Date, "field 'etT18Date'", EditText.class);
        target.layT19 = Utils.findRequiredView(source, R.id.layT19, "field 'layT19'");
        target.etT19Email = Utils.findRequiredViewAsType(source, R.id.etT19Email, "field 'etT19Email'", EditText.class);
        target.etT19Date = Utils.findRequiredViewAsType(source, R.id.etT19Date, "field 'etT19Date'", EditText.class);
        target.etT19Time = Utils.findRequiredViewAsType(source, R.id.etT19Time, "field 'etT19Time'", EditText.class);
        target.layT20 = Utils.findRequiredView(source, R.id.layT20, "field 'layT20'");
        target.etT20Course = Utils.findRequiredViewAsType(source, R.id.etT20Course, "field 'etT20Course'", EditText.class);
        // layT21 and layT22 bind only their containers and no inputs, so any content inside them
        // is not reachable through this binding.
        target.layT21 = Utils.findRequiredView(source, R.id.layT21, "field 'layT21'");
        target.layT22 = Utils.findRequiredView(source, R.id.layT22, "field 'layT22'");
        target.layT23 = Utils.findRequiredView(source, R.id.layT23, "field 'layT23'");
        target.etT23Course = Utils.findRequiredViewAsType(source, R.id.etT23Course, "field 'etT23Course'", EditText.class);
        target.etT23Date = Utils.findRequiredViewAsType(source, R.id.etT23Date, "field 'etT23Date'", EditText.class);
        target.layT24 = Utils.findRequiredView(source, R.id.layT24, "field 'layT24'");
        // layT24 and layT25 likewise have no input fields bound.
        target.layT25 = Utils.findRequiredView(source, R.id.layT25, "field 'layT25'");
        target.layT26 = Utils.findRequiredView(source, R.id.layT26, "field 'layT26'");
        target.etT26EventName = Utils.findRequiredViewAsType(source, R.id.etT26EventName, "field 'etT26EventName'", EditText.class);
        target.etT26Date = Utils.findRequiredViewAsType(source, R.id.etT26Date, "field 'etT26Date'", EditText.class);
        target.etT26PersonName = Utils.findRequiredViewAsType(source, R.id.etT26PersonName, "field 'etT26PersonName'", EditText.class);
        target.layT27 = Utils.findRequiredView(source, R.id.layT27, "field 'layT27'");
        target.etT27Subject = Utils.findRequiredViewAsType(source, R.id.etT27Subject, "field 'etT27Subject'", EditText.class);
        target.etT27Topic = Utils.findRequiredViewAsType(source, R.id.etT27Topic, "field 'etT27Topic'", EditText.class);
        // From here on the field names differ from the resource id names, which use snake_case.
        // The description string quotes the field name, not the id.
        target.spinnerTemplates = Utils.findRequiredViewAsType(source, R.id.spinner_notification_templates, "field 'spinnerTemplates'", Spinner.class);
        // Title and description each bind both the TextInputLayout and the EditText inside it, as
        // separate lookups by separate ids.
        target.tilTitle = Utils.findRequiredViewAsType(source, R.id.til_notification_title, "field 'tilTitle'", TextInputLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_notification_title, "field 'etTitle'", EditText.class);
        target.tilDescription = Utils.findRequiredViewAsType(source, R.id.til_notification_description, "field 'tilDescription'", TextInputLayout.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_notification_description, "field 'etDescription'", EditText.class);
        // The priority container is bound as a plain View, separately from the SegmentedGroup
        // inside it.
        target.layPriority = Utils.findRequiredView(source, R.id.lay_priority, "field 'layPriority'");
        // The cast requires info.hoang8f's SegmentedGroup or a subclass at both sg_ ids.
        target.sgPriority = Utils.findRequiredViewAsType(source, R.id.sg_priority, "field 'sgPriority'", SegmentedGroup.class);
        target.sgAnonymous = Utils.findRequiredViewAsType(source, R.id.sg_anonymous, "field 'sgAnonymous'", SegmentedGroup.class);
        target.tvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.tv_attached_files, "field 'tvAttachedFiles'", TextView.class);
        // Only the AndroidX RecyclerView itself is bound here; no adapter or layout manager is set
        // in this class.
        target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
        // Listener lookups come after all field lookups, so a missing field id fails before any
        // click handler is attached. The description names the handler method instead of a field.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
        view7f0a032b = view;
        // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
        // has run, so a rapid double tap calls the handler once. ButterKnife shares that guard
        // across its debouncing listeners, so a tap on another bound view in the same window is
        // dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls the activity's handler with no arguments, so the handler cannot tell which
                // view fired.
                target.onClickSoftBack();
            }
        });
        // Send action, bound the same way; its view is kept in view7f0a0132 for unbind.
        view = Utils.findRequiredView(source, R.id.cv_header_send, "method 'onClickSendNotification'");
        view7f0a0132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSendNotification();
            }
        });
        // Add-file action, same pattern, kept in view7f0a0111.
        view = Utils.findRequiredView(source, R.id.cv_add_file, "method 'onClickAddFile'");
        view7f0a0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAddFile();
            }
        });
        // Add-image action, same pattern, kept in view7f0a0114.
        view = Utils.findRequiredView(source, R.id.cv_add_image, "method 'onClickAddImage'");
        view7f0a0114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAddImage();
            }
        });
    }

    /**
     * Each field and listener set in the constructor has a matching reset here, so any binding
     * added above needs a matching line in this method.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        CreateNotificationActivity target = this.target;
        // A second call finds null and throws, so callers must not unbind the same instance twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any reset below, so a repeated call is rejected even if a later line
        // throws partway through.
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree. After this, any
        // code in the activity that reads these fields gets null, so handlers and form reads must
        // not run after unbind.
        target.layT1 = null;
        target.etT1Date = null;
        target.etT1Time = null;
        target.etT1Venue = null;
        target.layT2 = null;
        target.etT2FestName = null;
        target.etT2Person = null;
        target.etT2Dept = null;
        target.etT2Date = null;
        target.layT3 = null;
        target.spnrT3CourseYear = null;
        target.spnrT3CourseSem = null;
        target.spnrT3Month = null;
        target.etT3Year = null;
        target.etT3URL = null;
        target.layT4 = null;
        target.etT4YearFrom = null;
        target.etT4YearTo = null;
        target.etT4Date = null;
        target.layT5 = null;
        target.etT5Date = null;
        target.layT6 = null;
        target.etT6Course = null;
        target.spnrT6CourseSem = null;
        target.etT6Date = null;
        target.layT7 = null;
        target.etT7Course = null;
        target.spnrT7CourseSem = null;
        target.etT7Date = null;
        target.etT7Name = null;
        target.layT8 = null;
        target.etT8Date1 = null;
        target.etT8Date2 = null;
        target.layT9 = null;
        target.etT9FestName = null;
        target.etT9Date = null;
        target.etT9CollegeName = null;
        target.layT10 = null;
        target.etT10Date = null;
        target.etT10CollegeName = null;
        target.etT10ExamName = null;
        target.layT11 = null;
        target.etT11ExamName = null;
        target.etT11Course = null;
        target.spnrT11CourseSem = null;
        target.layT12 = null;
        target.etT12Course = null;
        target.etT12Date1 = null;
        target.etT12Date2 = null;
        target.layT12_1 = null;
        target.etT12Course_1 = null;
        target.etT12Date1_1 = null;
        target.etT12Date2_1 = null;
        target.layT13 = null;
        target.etT13Dept = null;
        target.etT13Topic = null;
        target.etT13Prof = null;
        target.etT13Org = null;
        target.etT13Venue = null;
        target.etT13Time1 = null;
        target.etT13Time2 = null;
        target.layT14 = null;
        target.etT14Dept = null;
        target.etT14Topic = null;
        target.etT14Venue = null;
        target.etT14Time1 = null;
        target.etT14Time2 = null;
        target.layT15 = null;
        target.etT15Date1 = null;
        target.etT15DayName = null;
        target.etT15Date2 = null;
        target.layT16 = null;
        target.etT16Date = null;
        target.etT16Time = null;
        target.etT16Event = null;
        target.layT17 = null;
        target.etT17Company = null;
        target.layT18 = null;
        target.etT18Company = null;
        target.etT18Venue = null;
        target.etT18Date = null;
        target.layT19 = null;
        target.etT19Email = null;
        target.etT19Date = null;
        target.etT19Time = null;
        target.layT20 = null;
        target.etT20Course = null;
        target.layT21 = null;
        target.layT22 = null;
        target.layT23 = null;
        target.etT23Course = null;
        target.etT23Date = null;
        target.layT24 = null;
        target.layT25 = null;
        target.layT26 = null;
        target.etT26EventName = null;
        target.etT26Date = null;
        target.etT26PersonName = null;
        target.layT27 = null;
        target.etT27Subject = null;
        target.etT27Topic = null;
        // The form-wide fields are cleared in the same order they were bound.
        target.spinnerTemplates = null;
        target.tilTitle = null;
        target.etTitle = null;
        target.tilDescription = null;
        target.etDescription = null;
        target.layPriority = null;
        target.sgPriority = null;
        target.sgAnonymous = null;
        target.tvAttachedFiles = null;
        target.rvFiles = null;

        // Each listener is removed before its field is dropped. The anonymous listeners capture
        // the activity, so a view that outlives the binding would otherwise keep the activity
        // reachable.
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
        view7f0a0132.setOnClickListener(null);
        view7f0a0132 = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;
        view7f0a0114.setOnClickListener(null);
        view7f0a0114 = null;
    }
}
