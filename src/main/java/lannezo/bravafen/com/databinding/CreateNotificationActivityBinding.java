/*
 * Binds the `create_notification_activity` layout to typed fields, so callers reach each of its
 * 121 named views plus the root without their own lookups. Instances come only from `bind`; both
 * `inflate` methods inflate the layout and hand the new root to `bind`. `bind` looks each id up
 * under the root and passes the views to the private constructor. The first id that is absent
 * stops the lookups and ends in a `NullPointerException` that names it. Once built, the object
 * only holds these view references and never looks them up again.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds the bound views as public final fields, so after `bind` returns every field points to a
 * view found under the root and none can be reassigned. The class implements `ViewBinding`, and
 * callers reach the root through `getRoot()` rather than the private `rootView` field.
 */
public final class CreateNotificationActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as a `LinearLayout` because `bind` casts the root view to
   * that type. `getRoot()` hands this back, so it is the view an activity would pass to
   * `setContentView`.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three card fields are the first views `bind` looks up. If the layout lacks `cv_add_file`,
   * no other lookup runs and the exception names that id.
   */
  @NonNull
  public final CardView cvAddFile;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final CardView cvHeaderSend;

  /**
   * Each field from here to `etT9FestName` is an `AppCompatEditText`. The layout's view classes
   * must match these types: `findViewById` is generic, so a view of another class under the same
   * id fails with a `ClassCastException` inside `bind`, not with the missing-id exception.
   */
  @NonNull
  public final AppCompatEditText etNotificationDescription;

  @NonNull
  public final AppCompatEditText etNotificationTitle;

  @NonNull
  public final AppCompatEditText etT10CollegeName;

  @NonNull
  public final AppCompatEditText etT10Date;

  @NonNull
  public final AppCompatEditText etT10ExamName;

  @NonNull
  public final AppCompatEditText etT11Course;

  @NonNull
  public final AppCompatEditText etT11ExamName;

  @NonNull
  public final AppCompatEditText etT12Course;

  /**
   * Comes from the resource id `etT12Course_1`. The underscore is dropped from the id, which is
   * why the field reads `etT12Course1` and sits beside `etT12Course`.
   */
  @NonNull
  public final AppCompatEditText etT12Course1;

  @NonNull
  public final AppCompatEditText etT12Date1;

  /**
   * Bound from the id `etT12Date1_1`. Dropping the underscore gives `etT12Date11`, a separate view
   * from `etT12Date1`, which is bound from the id `etT12Date1`.
   */
  @NonNull
  public final AppCompatEditText etT12Date11;

  @NonNull
  public final AppCompatEditText etT12Date2;

  /**
   * Bound from `etT12Date2_1`, following the same rule, so it is distinct from `etT12Date2`.
   */
  @NonNull
  public final AppCompatEditText etT12Date21;

  @NonNull
  public final AppCompatEditText etT13Dept;

  @NonNull
  public final AppCompatEditText etT13Org;

  @NonNull
  public final AppCompatEditText etT13Prof;

  @NonNull
  public final AppCompatEditText etT13Time1;

  @NonNull
  public final AppCompatEditText etT13Time2;

  @NonNull
  public final AppCompatEditText etT13Topic;

  @NonNull
  public final AppCompatEditText etT13Venue;

  @NonNull
  public final AppCompatEditText etT14Dept;

  @NonNull
  public final AppCompatEditText etT14Time1;

  @NonNull
  public final AppCompatEditText etT14Time2;

  @NonNull
  public final AppCompatEditText etT14Topic;

  @NonNull
  public final AppCompatEditText etT14Venue;

  @NonNull
  public final AppCompatEditText etT15Date1;

  @NonNull
  public final AppCompatEditText etT15Date2;

  @NonNull
  public final AppCompatEditText etT15DayName;

  @NonNull
  public final AppCompatEditText etT16Date;

  @NonNull
  public final AppCompatEditText etT16Event;

  @NonNull
  public final AppCompatEditText etT16Time;

  @NonNull
  public final AppCompatEditText etT17Company;

  @NonNull
  public final AppCompatEditText etT18Company;

  @NonNull
  public final AppCompatEditText etT18Date;

  @NonNull
  public final AppCompatEditText etT18Venue;

  @NonNull
  public final AppCompatEditText etT19Date;

  @NonNull
  public final AppCompatEditText etT19Email;

  @NonNull
  public final AppCompatEditText etT19Time;

  @NonNull
  public final AppCompatEditText etT1Date;

  @NonNull
  public final AppCompatEditText etT1Time;

  @NonNull
  public final AppCompatEditText etT1Venue;

  @NonNull
  public final AppCompatEditText etT20Course;

  @NonNull
  public final AppCompatEditText etT23Course;

  @NonNull
  public final AppCompatEditText etT23Date;

  @NonNull
  public final AppCompatEditText etT26Date;

  @NonNull
  public final AppCompatEditText etT26EventName;

  @NonNull
  public final AppCompatEditText etT26PersonName;

  @NonNull
  public final AppCompatEditText etT27Subject;

  @NonNull
  public final AppCompatEditText etT27Topic;

  @NonNull
  public final AppCompatEditText etT2Date;

  @NonNull
  public final AppCompatEditText etT2Dept;

  @NonNull
  public final AppCompatEditText etT2FestName;

  @NonNull
  public final AppCompatEditText etT2Person;

  @NonNull
  public final AppCompatEditText etT3URL;

  @NonNull
  public final AppCompatEditText etT3Year;

  @NonNull
  public final AppCompatEditText etT4Date;

  @NonNull
  public final AppCompatEditText etT4YearFrom;

  @NonNull
  public final AppCompatEditText etT4YearTo;

  @NonNull
  public final AppCompatEditText etT5Date;

  @NonNull
  public final AppCompatEditText etT6Course;

  @NonNull
  public final AppCompatEditText etT6Date;

  @NonNull
  public final AppCompatEditText etT7Course;

  @NonNull
  public final AppCompatEditText etT7Date;

  @NonNull
  public final AppCompatEditText etT7Name;

  @NonNull
  public final AppCompatEditText etT8Date1;

  @NonNull
  public final AppCompatEditText etT8Date2;

  @NonNull
  public final AppCompatEditText etT9CollegeName;

  @NonNull
  public final AppCompatEditText etT9Date;

  @NonNull
  public final AppCompatEditText etT9FestName;

  /**
   * Both image views are required like every other field. If either id is removed from the layout,
   * `bind` throws for it instead of leaving the field null.
   */
  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivHeaderSend;

  /**
   * Of the 30 layout fields, 23 are `LinearLayout`. `layT17`, `layT20`, `layT21`, `layT22`,
   * `layT24`, `layT25` and `layT5` are `RelativeLayout`. Changing a container's class in the
   * layout means changing the matching field and constructor parameter too.
   */
  @NonNull
  public final LinearLayout layAnonymousComment;

  @NonNull
  public final LinearLayout layPriority;

  @NonNull
  public final LinearLayout layT1;

  @NonNull
  public final LinearLayout layT10;

  @NonNull
  public final LinearLayout layT11;

  @NonNull
  public final LinearLayout layT12;

  /**
   * Bound from the id `layT12_1`. It is named `layT121` because the underscore is dropped, not
   * because of any eleventh or hundred-and-twenty-first item.
   */
  @NonNull
  public final LinearLayout layT121;

  @NonNull
  public final LinearLayout layT13;

  @NonNull
  public final LinearLayout layT14;

  @NonNull
  public final LinearLayout layT15;

  @NonNull
  public final LinearLayout layT16;

  /**
   * Typed `RelativeLayout`, unlike its `LinearLayout` neighbours `layT16` and `layT18`. Code that
   * casts it or reads its layout params must use the relative-layout types.
   */
  @NonNull
  public final RelativeLayout layT17;

  @NonNull
  public final LinearLayout layT18;

  @NonNull
  public final LinearLayout layT19;

  @NonNull
  public final LinearLayout layT2;

  @NonNull
  public final RelativeLayout layT20;

  @NonNull
  public final RelativeLayout layT21;

  @NonNull
  public final RelativeLayout layT22;

  @NonNull
  public final LinearLayout layT23;

  @NonNull
  public final RelativeLayout layT24;

  @NonNull
  public final RelativeLayout layT25;

  @NonNull
  public final LinearLayout layT26;

  @NonNull
  public final LinearLayout layT27;

  @NonNull
  public final LinearLayout layT3;

  @NonNull
  public final LinearLayout layT4;

  @NonNull
  public final RelativeLayout layT5;

  @NonNull
  public final LinearLayout layT6;

  @NonNull
  public final LinearLayout layT7;

  @NonNull
  public final LinearLayout layT8;

  @NonNull
  public final LinearLayout layT9;

  /**
   * The four radio buttons are bound one by one, each with its own id. This object does not group
   * them or track which one is checked; that state lives in the views themselves.
   */
  @NonNull
  public final AppCompatRadioButton rbImportant;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbNormal;

  @NonNull
  public final AppCompatRadioButton rbYes;

  /**
   * The list view is bound as a plain `RecyclerView`, with no adapter or layout manager set here.
   * Whoever uses the binding must attach those before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Both segmented groups are typed with the `SegmentedGroup` class from the
   * `info.hoang8f.android.segmented` library. The layout must therefore declare views of that
   * class under `sg_anonymous` and `sg_priority`.
   */
  @NonNull
  public final SegmentedGroup sgAnonymous;

  @NonNull
  public final SegmentedGroup sgPriority;

  /**
   * The seven spinners are bound with no adapter. Choices and selection handling are set up by
   * whoever uses the binding.
   */
  @NonNull
  public final Spinner spinnerNotificationTemplates;

  @NonNull
  public final Spinner spnrT11CourseSem;

  @NonNull
  public final Spinner spnrT3CourseSem;

  @NonNull
  public final Spinner spnrT3CourseYear;

  @NonNull
  public final Spinner spnrT3Month;

  @NonNull
  public final Spinner spnrT6CourseSem;

  @NonNull
  public final Spinner spnrT7CourseSem;

  /**
   * The two `TextInputLayout` fields are bound by their own ids, separately from the edit texts
   * for the title and description. Callers that set error or hint text on the wrapper use these
   * fields rather than the edit texts.
   */
  @NonNull
  public final TextInputLayout tilNotificationDescription;

  @NonNull
  public final TextInputLayout tilNotificationTitle;

  /**
   * Last view that `bind` looks up. If every other id is present but `tv_attached_files` is not,
   * the exception names this id.
   */
  @NonNull
  public final AppCompatTextView tvAttachedFiles;

  /**
   * Private, so the only way to get an instance is through `bind`, either directly or through
   * `inflate`. Every argument has already been checked for null in `bind` before this runs. The
   * parameter order matches the `new` call at the end of `bind` one for one, so adding a view
   * means editing the field list, this signature, the assignments and that call together.
   */
  private CreateNotificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddFile, @NonNull CardView cvAddImage, @NonNull CardView cvHeaderSend,
      @NonNull AppCompatEditText etNotificationDescription,
      @NonNull AppCompatEditText etNotificationTitle, @NonNull AppCompatEditText etT10CollegeName,
      @NonNull AppCompatEditText etT10Date, @NonNull AppCompatEditText etT10ExamName,
      @NonNull AppCompatEditText etT11Course, @NonNull AppCompatEditText etT11ExamName,
      @NonNull AppCompatEditText etT12Course, @NonNull AppCompatEditText etT12Course1,
      @NonNull AppCompatEditText etT12Date1, @NonNull AppCompatEditText etT12Date11,
      @NonNull AppCompatEditText etT12Date2, @NonNull AppCompatEditText etT12Date21,
      @NonNull AppCompatEditText etT13Dept, @NonNull AppCompatEditText etT13Org,
      @NonNull AppCompatEditText etT13Prof, @NonNull AppCompatEditText etT13Time1,
      @NonNull AppCompatEditText etT13Time2, @NonNull AppCompatEditText etT13Topic,
      @NonNull AppCompatEditText etT13Venue, @NonNull AppCompatEditText etT14Dept,
      @NonNull AppCompatEditText etT14Time1, @NonNull AppCompatEditText etT14Time2,
      @NonNull AppCompatEditText etT14Topic, @NonNull AppCompatEditText etT14Venue,
      @NonNull AppCompatEditText etT15Date1, @NonNull AppCompatEditText etT15Date2,
      @NonNull AppCompatEditText etT15DayName, @NonNull AppCompatEditText etT16Date,
      @NonNull AppCompatEditText etT16Event, @NonNull AppCompatEditText etT16Time,
      @NonNull AppCompatEditText etT17Company, @NonNull AppCompatEditText etT18Company,
      @NonNull AppCompatEditText etT18Date, @NonNull AppCompatEditText etT18Venue,
      @NonNull AppCompatEditText etT19Date, @NonNull AppCompatEditText etT19Email,
      @NonNull AppCompatEditText etT19Time, @NonNull AppCompatEditText etT1Date,
      @NonNull AppCompatEditText etT1Time, @NonNull AppCompatEditText etT1Venue,
      @NonNull AppCompatEditText etT20Course, @NonNull AppCompatEditText etT23Course,
      @NonNull AppCompatEditText etT23Date, @NonNull AppCompatEditText etT26Date,
      @NonNull AppCompatEditText etT26EventName, @NonNull AppCompatEditText etT26PersonName,
      @NonNull AppCompatEditText etT27Subject, @NonNull AppCompatEditText etT27Topic,
      @NonNull AppCompatEditText etT2Date, @NonNull AppCompatEditText etT2Dept,
      @NonNull AppCompatEditText etT2FestName, @NonNull AppCompatEditText etT2Person,
      @NonNull AppCompatEditText etT3URL, @NonNull AppCompatEditText etT3Year,
      @NonNull AppCompatEditText etT4Date, @NonNull AppCompatEditText etT4YearFrom,
      @NonNull AppCompatEditText etT4YearTo, @NonNull AppCompatEditText etT5Date,
      @NonNull AppCompatEditText etT6Course, @NonNull AppCompatEditText etT6Date,
      @NonNull AppCompatEditText etT7Course, @NonNull AppCompatEditText etT7Date,
      @NonNull AppCompatEditText etT7Name, @NonNull AppCompatEditText etT8Date1,
      @NonNull AppCompatEditText etT8Date2, @NonNull AppCompatEditText etT9CollegeName,
      @NonNull AppCompatEditText etT9Date, @NonNull AppCompatEditText etT9FestName,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivHeaderSend,
      @NonNull LinearLayout layAnonymousComment, @NonNull LinearLayout layPriority,
      @NonNull LinearLayout layT1, @NonNull LinearLayout layT10, @NonNull LinearLayout layT11,
      @NonNull LinearLayout layT12, @NonNull LinearLayout layT121, @NonNull LinearLayout layT13,
      @NonNull LinearLayout layT14, @NonNull LinearLayout layT15, @NonNull LinearLayout layT16,
      @NonNull RelativeLayout layT17, @NonNull LinearLayout layT18, @NonNull LinearLayout layT19,
      @NonNull LinearLayout layT2, @NonNull RelativeLayout layT20, @NonNull RelativeLayout layT21,
      @NonNull RelativeLayout layT22, @NonNull LinearLayout layT23,
      @NonNull RelativeLayout layT24, @NonNull RelativeLayout layT25,
      @NonNull LinearLayout layT26, @NonNull LinearLayout layT27, @NonNull LinearLayout layT3,
      @NonNull LinearLayout layT4, @NonNull RelativeLayout layT5, @NonNull LinearLayout layT6,
      @NonNull LinearLayout layT7, @NonNull LinearLayout layT8, @NonNull LinearLayout layT9,
      @NonNull AppCompatRadioButton rbImportant, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbNormal, @NonNull AppCompatRadioButton rbYes,
      @NonNull RecyclerView rvFiles, @NonNull SegmentedGroup sgAnonymous,
      @NonNull SegmentedGroup sgPriority, @NonNull Spinner spinnerNotificationTemplates,
      @NonNull Spinner spnrT11CourseSem, @NonNull Spinner spnrT3CourseSem,
      @NonNull Spinner spnrT3CourseYear, @NonNull Spinner spnrT3Month,
      @NonNull Spinner spnrT6CourseSem, @NonNull Spinner spnrT7CourseSem,
      @NonNull TextInputLayout tilNotificationDescription,
      @NonNull TextInputLayout tilNotificationTitle, @NonNull AppCompatTextView tvAttachedFiles) {
    // Each final field is assigned exactly once here; Java rejects a final field left unassigned
    // or assigned twice in the constructor. The assignment order has no effect because each one
    // only stores a reference.
    this.rootView = rootView;
    this.cvAddFile = cvAddFile;
    this.cvAddImage = cvAddImage;
    this.cvHeaderSend = cvHeaderSend;
    this.etNotificationDescription = etNotificationDescription;
    this.etNotificationTitle = etNotificationTitle;
    this.etT10CollegeName = etT10CollegeName;
    this.etT10Date = etT10Date;
    this.etT10ExamName = etT10ExamName;
    this.etT11Course = etT11Course;
    this.etT11ExamName = etT11ExamName;
    this.etT12Course = etT12Course;
    this.etT12Course1 = etT12Course1;
    this.etT12Date1 = etT12Date1;
    this.etT12Date11 = etT12Date11;
    this.etT12Date2 = etT12Date2;
    this.etT12Date21 = etT12Date21;
    this.etT13Dept = etT13Dept;
    this.etT13Org = etT13Org;
    this.etT13Prof = etT13Prof;
    this.etT13Time1 = etT13Time1;
    this.etT13Time2 = etT13Time2;
    this.etT13Topic = etT13Topic;
    this.etT13Venue = etT13Venue;
    this.etT14Dept = etT14Dept;
    this.etT14Time1 = etT14Time1;
    this.etT14Time2 = etT14Time2;
    this.etT14Topic = etT14Topic;
    this.etT14Venue = etT14Venue;
    this.etT15Date1 = etT15Date1;
    this.etT15Date2 = etT15Date2;
    this.etT15DayName = etT15DayName;
    this.etT16Date = etT16Date;
    this.etT16Event = etT16Event;
    this.etT16Time = etT16Time;
    this.etT17Company = etT17Company;
    this.etT18Company = etT18Company;
    this.etT18Date = etT18Date;
    this.etT18Venue = etT18Venue;
    this.etT19Date = etT19Date;
    this.etT19Email = etT19Email;
    this.etT19Time = etT19Time;
    this.etT1Date = etT1Date;
    this.etT1Time = etT1Time;
    this.etT1Venue = etT1Venue;
    this.etT20Course = etT20Course;
    this.etT23Course = etT23Course;
    this.etT23Date = etT23Date;
    this.etT26Date = etT26Date;
    this.etT26EventName = etT26EventName;
    this.etT26PersonName = etT26PersonName;
    this.etT27Subject = etT27Subject;
    this.etT27Topic = etT27Topic;
    this.etT2Date = etT2Date;
    this.etT2Dept = etT2Dept;
    this.etT2FestName = etT2FestName;
    this.etT2Person = etT2Person;
    this.etT3URL = etT3URL;
    this.etT3Year = etT3Year;
    this.etT4Date = etT4Date;
    this.etT4YearFrom = etT4YearFrom;
    this.etT4YearTo = etT4YearTo;
    this.etT5Date = etT5Date;
    this.etT6Course = etT6Course;
    this.etT6Date = etT6Date;
    this.etT7Course = etT7Course;
    this.etT7Date = etT7Date;
    this.etT7Name = etT7Name;
    this.etT8Date1 = etT8Date1;
    this.etT8Date2 = etT8Date2;
    this.etT9CollegeName = etT9CollegeName;
    this.etT9Date = etT9Date;
    this.etT9FestName = etT9FestName;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderSend = ivHeaderSend;
    this.layAnonymousComment = layAnonymousComment;
    this.layPriority = layPriority;
    this.layT1 = layT1;
    this.layT10 = layT10;
    this.layT11 = layT11;
    this.layT12 = layT12;
    this.layT121 = layT121;
    this.layT13 = layT13;
    this.layT14 = layT14;
    this.layT15 = layT15;
    this.layT16 = layT16;
    this.layT17 = layT17;
    this.layT18 = layT18;
    this.layT19 = layT19;
    this.layT2 = layT2;
    this.layT20 = layT20;
    this.layT21 = layT21;
    this.layT22 = layT22;
    this.layT23 = layT23;
    this.layT24 = layT24;
    this.layT25 = layT25;
    this.layT26 = layT26;
    this.layT27 = layT27;
    this.layT3 = layT3;
    this.layT4 = layT4;
    this.layT5 = layT5;
    this.layT6 = layT6;
    this.layT7 = layT7;
    this.layT8 = layT8;
    this.layT9 = layT9;
    this.rbImportant = rbImportant;
    this.rbNo = rbNo;
    this.rbNormal = rbNormal;
    this.rbYes = rbYes;
    this.rvFiles = rvFiles;
    this.sgAnonymous = sgAnonymous;
    this.sgPriority = sgPriority;
    this.spinnerNotificationTemplates = spinnerNotificationTemplates;
    this.spnrT11CourseSem = spnrT11CourseSem;
    this.spnrT3CourseSem = spnrT3CourseSem;
    this.spnrT3CourseYear = spnrT3CourseYear;
    this.spnrT3Month = spnrT3Month;
    this.spnrT6CourseSem = spnrT6CourseSem;
    this.spnrT7CourseSem = spnrT7CourseSem;
    this.tilNotificationDescription = tilNotificationDescription;
    this.tilNotificationTitle = tilNotificationTitle;
    this.tvAttachedFiles = tvAttachedFiles;
  }

  /**
   * Overrides `ViewBinding.getRoot()`, which returns `View`, with a narrower `LinearLayout` return
   * type, so callers get the container type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when the view will be installed by other means, such as
   * `setContentView(binding.getRoot())`. The root comes back with no parent and no layout params
   * from any container.
   */
  @NonNull
  public static CreateNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with `false` means the three-argument form neither looks up
    // layout params nor calls `addView`.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When `attachToParent` is true, `parent` must be
   * non-null, because this method itself calls `parent.addView`. With `parent` present and
   * `attachToParent` false, the root gets the parent's layout params but stays detached, which
   * suits adapters and fragments that add it later.
   */
  @NonNull
  public static CreateNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, even when attaching is wanted. The inflater only uses
    // `parent` to build layout params and returns the inflated root itself rather than the parent.
    // That keeps `root` pointing at the layout's own top view, which `bind` needs for its
    // `LinearLayout` cast.
    View root = inflater.inflate(R.layout.create_notification_activity, parent, false);
    // Attaching after inflation, instead of letting the inflater do it, keeps the returned root
    // unchanged. For example, with a `FrameLayout` parent and `true`, the root is added as its
    // last child and `bind` still receives the `LinearLayout`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or wrong view class in the layout surfaces here as an exception from `bind`.
    // If `attachToParent` was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Can also bind a root that was inflated elsewhere, as long as its view tree holds every id
   * below. The root must be a `LinearLayout`, or the cast at the end fails after all lookups
   * succeed. `findViewById` searches the root and all of its descendants, so the views may sit at
   * any depth.
   */
  @NonNull
  public static CreateNotificationActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its value survives a `break`. At the exception
    // below it still holds the id of the lookup that failed.
    int id;
    // Each `break missingId` jumps to just past this block, skipping the constructor call, and
    // control then falls through to the exception. The `String missingId` local below is legal
    // despite the same name, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Setting `id` before each lookup is what lets the exception name the right view. If the
      // assignment were dropped for one entry, a miss there would report the previous id instead.
      id = R.id.cv_add_file;
      // The result is implicitly cast to `CardView`. A view with this id but of another class
      // throws `ClassCastException` on this line, before the null check is reached.
      CardView cvAddFile = rootView.findViewById(id);
      // A null result means no view under the root carries this id. Lookups stop at the first
      // miss, so when several ids are absent only the earliest in this order is reported.
      if (cvAddFile == null) {
        break missingId;
      }

      id = R.id.cv_add_image;
      CardView cvAddImage = rootView.findViewById(id);
      if (cvAddImage == null) {
        break missingId;
      }

      id = R.id.cv_header_send;
      CardView cvHeaderSend = rootView.findViewById(id);
      if (cvHeaderSend == null) {
        break missingId;
      }

      id = R.id.et_notification_description;
      AppCompatEditText etNotificationDescription = rootView.findViewById(id);
      if (etNotificationDescription == null) {
        break missingId;
      }

      id = R.id.et_notification_title;
      AppCompatEditText etNotificationTitle = rootView.findViewById(id);
      if (etNotificationTitle == null) {
        break missingId;
      }

      // The lookups follow the field names sorted by character code, not by the number after `T`.
      // For example, `etT10CollegeName` comes before `etT1Date` because the character `0` sorts
      // before `D`.
      id = R.id.etT10CollegeName;
      AppCompatEditText etT10CollegeName = rootView.findViewById(id);
      if (etT10CollegeName == null) {
        break missingId;
      }

      id = R.id.etT10Date;
      AppCompatEditText etT10Date = rootView.findViewById(id);
      if (etT10Date == null) {
        break missingId;
      }

      id = R.id.etT10ExamName;
      AppCompatEditText etT10ExamName = rootView.findViewById(id);
      if (etT10ExamName == null) {
        break missingId;
      }

      id = R.id.etT11Course;
      AppCompatEditText etT11Course = rootView.findViewById(id);
      if (etT11Course == null) {
        break missingId;
      }

      id = R.id.etT11ExamName;
      AppCompatEditText etT11ExamName = rootView.findViewById(id);
      if (etT11ExamName == null) {
        break missingId;
      }

      id = R.id.etT12Course;
      AppCompatEditText etT12Course = rootView.findViewById(id);
      if (etT12Course == null) {
        break missingId;
      }

      // Looks up the underscored resource id `etT12Course_1` and stores the result in
      // `etT12Course1`, so the id named in a failure report is the underscored one, not the field
      // name.
      id = R.id.etT12Course_1;
      AppCompatEditText etT12Course1 = rootView.findViewById(id);
      if (etT12Course1 == null) {
        break missingId;
      }

      id = R.id.etT12Date1;
      AppCompatEditText etT12Date1 = rootView.findViewById(id);
      if (etT12Date1 == null) {
        break missingId;
      }

      // Resource id `etT12Date1_1` feeds the field `etT12Date11`. A failure here reports the id
      // with its underscore.
      id = R.id.etT12Date1_1;
      AppCompatEditText etT12Date11 = rootView.findViewById(id);
      if (etT12Date11 == null) {
        break missingId;
      }

      id = R.id.etT12Date2;
      AppCompatEditText etT12Date2 = rootView.findViewById(id);
      if (etT12Date2 == null) {
        break missingId;
      }

      // Resource id `etT12Date2_1` feeds the field `etT12Date21`, following the same rule.
      id = R.id.etT12Date2_1;
      AppCompatEditText etT12Date21 = rootView.findViewById(id);
      if (etT12Date21 == null) {
        break missingId;
      }

      id = R.id.etT13Dept;
      AppCompatEditText etT13Dept = rootView.findViewById(id);
      if (etT13Dept == null) {
        break missingId;
      }

      id = R.id.etT13Org;
      AppCompatEditText etT13Org = rootView.findViewById(id);
      if (etT13Org == null) {
        break missingId;
      }

      id = R.id.etT13Prof;
      AppCompatEditText etT13Prof = rootView.findViewById(id);
      if (etT13Prof == null) {
        break missingId;
      }

      id = R.id.etT13Time1;
      AppCompatEditText etT13Time1 = rootView.findViewById(id);
      if (etT13Time1 == null) {
        break missingId;
      }

      id = R.id.etT13Time2;
      AppCompatEditText etT13Time2 = rootView.findViewById(id);
      if (etT13Time2 == null) {
        break missingId;
      }

      id = R.id.etT13Topic;
      AppCompatEditText etT13Topic = rootView.findViewById(id);
      if (etT13Topic == null) {
        break missingId;
      }

      id = R.id.etT13Venue;
      AppCompatEditText etT13Venue = rootView.findViewById(id);
      if (etT13Venue == null) {
        break missingId;
      }

      id = R.id.etT14Dept;
      AppCompatEditText etT14Dept = rootView.findViewById(id);
      if (etT14Dept == null) {
        break missingId;
      }

      id = R.id.etT14Time1;
      AppCompatEditText etT14Time1 = rootView.findViewById(id);
      if (etT14Time1 == null) {
        break missingId;
      }

      id = R.id.etT14Time2;
      AppCompatEditText etT14Time2 = rootView.findViewById(id);
      if (etT14Time2 == null) {
        break missingId;
      }

      id = R.id.etT14Topic;
      AppCompatEditText etT14Topic = rootView.findViewById(id);
      if (etT14Topic == null) {
        break missingId;
      }

      id = R.id.etT14Venue;
      AppCompatEditText etT14Venue = rootView.findViewById(id);
      if (etT14Venue == null) {
        break missingId;
      }

      id = R.id.etT15Date1;
      AppCompatEditText etT15Date1 = rootView.findViewById(id);
      if (etT15Date1 == null) {
        break missingId;
      }

      id = R.id.etT15Date2;
      AppCompatEditText etT15Date2 = rootView.findViewById(id);
      if (etT15Date2 == null) {
        break missingId;
      }

      id = R.id.etT15DayName;
      AppCompatEditText etT15DayName = rootView.findViewById(id);
      if (etT15DayName == null) {
        break missingId;
      }

      id = R.id.etT16Date;
      AppCompatEditText etT16Date = rootView.findViewById(id);
      if (etT16Date == null) {
        break missingId;
      }

      id = R.id.etT16Event;
      AppCompatEditText etT16Event = rootView.findViewById(id);
      if (etT16Event == null) {
        break missingId;
      }

      id = R.id.etT16Time;
      AppCompatEditText etT16Time = rootView.findViewById(id);
      if (etT16Time == null) {
        break missingId;
      }

      // Only one field is bound for this numbered group. Names that end in the same word across
      // groups, such as `Company` for groups 17 and 18, are still separate ids and separate views.
      id = R.id.etT17Company;
      AppCompatEditText etT17Company = rootView.findViewById(id);
      if (etT17Company == null) {
        break missingId;
      }

      id = R.id.etT18Company;
      AppCompatEditText etT18Company = rootView.findViewById(id);
      if (etT18Company == null) {
        break missingId;
      }

      id = R.id.etT18Date;
      AppCompatEditText etT18Date = rootView.findViewById(id);
      if (etT18Date == null) {
        break missingId;
      }

      id = R.id.etT18Venue;
      AppCompatEditText etT18Venue = rootView.findViewById(id);
      if (etT18Venue == null) {
        break missingId;
      }

      id = R.id.etT19Date;
      AppCompatEditText etT19Date = rootView.findViewById(id);
      if (etT19Date == null) {
        break missingId;
      }

      id = R.id.etT19Email;
      AppCompatEditText etT19Email = rootView.findViewById(id);
      if (etT19Email == null) {
        break missingId;
      }

      id = R.id.etT19Time;
      AppCompatEditText etT19Time = rootView.findViewById(id);
      if (etT19Time == null) {
        break missingId;
      }

      // Comes after `etT19Time` in this order because `9` sorts before `D`. A layout lacking both
      // `etT19Time` and `etT1Date` therefore reports `etT19Time`.
      id = R.id.etT1Date;
      AppCompatEditText etT1Date = rootView.findViewById(id);
      if (etT1Date == null) {
        break missingId;
      }

      id = R.id.etT1Time;
      AppCompatEditText etT1Time = rootView.findViewById(id);
      if (etT1Time == null) {
        break missingId;
      }

      id = R.id.etT1Venue;
      AppCompatEditText etT1Venue = rootView.findViewById(id);
      if (etT1Venue == null) {
        break missingId;
      }

      // The edit-text numbers jump from 20 to 23 and then to 26, and each field that appears is
      // looked up in the same required way as the rest.
      id = R.id.etT20Course;
      AppCompatEditText etT20Course = rootView.findViewById(id);
      if (etT20Course == null) {
        break missingId;
      }

      id = R.id.etT23Course;
      AppCompatEditText etT23Course = rootView.findViewById(id);
      if (etT23Course == null) {
        break missingId;
      }

      id = R.id.etT23Date;
      AppCompatEditText etT23Date = rootView.findViewById(id);
      if (etT23Date == null) {
        break missingId;
      }

      id = R.id.etT26Date;
      AppCompatEditText etT26Date = rootView.findViewById(id);
      if (etT26Date == null) {
        break missingId;
      }

      id = R.id.etT26EventName;
      AppCompatEditText etT26EventName = rootView.findViewById(id);
      if (etT26EventName == null) {
        break missingId;
      }

      id = R.id.etT26PersonName;
      AppCompatEditText etT26PersonName = rootView.findViewById(id);
      if (etT26PersonName == null) {
        break missingId;
      }

      id = R.id.etT27Subject;
      AppCompatEditText etT27Subject = rootView.findViewById(id);
      if (etT27Subject == null) {
        break missingId;
      }

      id = R.id.etT27Topic;
      AppCompatEditText etT27Topic = rootView.findViewById(id);
      if (etT27Topic == null) {
        break missingId;
      }

      id = R.id.etT2Date;
      AppCompatEditText etT2Date = rootView.findViewById(id);
      if (etT2Date == null) {
        break missingId;
      }

      id = R.id.etT2Dept;
      AppCompatEditText etT2Dept = rootView.findViewById(id);
      if (etT2Dept == null) {
        break missingId;
      }

      id = R.id.etT2FestName;
      AppCompatEditText etT2FestName = rootView.findViewById(id);
      if (etT2FestName == null) {
        break missingId;
      }

      id = R.id.etT2Person;
      AppCompatEditText etT2Person = rootView.findViewById(id);
      if (etT2Person == null) {
        break missingId;
      }

      id = R.id.etT3URL;
      AppCompatEditText etT3URL = rootView.findViewById(id);
      if (etT3URL == null) {
        break missingId;
      }

      id = R.id.etT3Year;
      AppCompatEditText etT3Year = rootView.findViewById(id);
      if (etT3Year == null) {
        break missingId;
      }

      id = R.id.etT4Date;
      AppCompatEditText etT4Date = rootView.findViewById(id);
      if (etT4Date == null) {
        break missingId;
      }

      id = R.id.etT4YearFrom;
      AppCompatEditText etT4YearFrom = rootView.findViewById(id);
      if (etT4YearFrom == null) {
        break missingId;
      }

      id = R.id.etT4YearTo;
      AppCompatEditText etT4YearTo = rootView.findViewById(id);
      if (etT4YearTo == null) {
        break missingId;
      }

      id = R.id.etT5Date;
      AppCompatEditText etT5Date = rootView.findViewById(id);
      if (etT5Date == null) {
        break missingId;
      }

      id = R.id.etT6Course;
      AppCompatEditText etT6Course = rootView.findViewById(id);
      if (etT6Course == null) {
        break missingId;
      }

      id = R.id.etT6Date;
      AppCompatEditText etT6Date = rootView.findViewById(id);
      if (etT6Date == null) {
        break missingId;
      }

      id = R.id.etT7Course;
      AppCompatEditText etT7Course = rootView.findViewById(id);
      if (etT7Course == null) {
        break missingId;
      }

      id = R.id.etT7Date;
      AppCompatEditText etT7Date = rootView.findViewById(id);
      if (etT7Date == null) {
        break missingId;
      }

      id = R.id.etT7Name;
      AppCompatEditText etT7Name = rootView.findViewById(id);
      if (etT7Name == null) {
        break missingId;
      }

      id = R.id.etT8Date1;
      AppCompatEditText etT8Date1 = rootView.findViewById(id);
      if (etT8Date1 == null) {
        break missingId;
      }

      id = R.id.etT8Date2;
      AppCompatEditText etT8Date2 = rootView.findViewById(id);
      if (etT8Date2 == null) {
        break missingId;
      }

      id = R.id.etT9CollegeName;
      AppCompatEditText etT9CollegeName = rootView.findViewById(id);
      if (etT9CollegeName == null) {
        break missingId;
      }

      id = R.id.etT9Date;
      AppCompatEditText etT9Date = rootView.findViewById(id);
      if (etT9Date == null) {
        break missingId;
      }

      id = R.id.etT9FestName;
      AppCompatEditText etT9FestName = rootView.findViewById(id);
      if (etT9FestName == null) {
        break missingId;
      }

      // Image views are checked only after all 69 edit texts have been found. A missing header
      // image therefore goes unnoticed while any edit text is absent.
      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_send;
      AppCompatImageView ivHeaderSend = rootView.findViewById(id);
      if (ivHeaderSend == null) {
        break missingId;
      }

      id = R.id.lay_anonymous_comment;
      LinearLayout layAnonymousComment = rootView.findViewById(id);
      if (layAnonymousComment == null) {
        break missingId;
      }

      id = R.id.lay_priority;
      LinearLayout layPriority = rootView.findViewById(id);
      if (layPriority == null) {
        break missingId;
      }

      // Checks for `layT1` through `layT9` use the same sorted order, so they run as `layT1`,
      // `layT10`, … `layT19`, `layT2`, `layT20`, and so on, rather than 1 to 27.
      id = R.id.layT1;
      LinearLayout layT1 = rootView.findViewById(id);
      if (layT1 == null) {
        break missingId;
      }

      id = R.id.layT10;
      LinearLayout layT10 = rootView.findViewById(id);
      if (layT10 == null) {
        break missingId;
      }

      id = R.id.layT11;
      LinearLayout layT11 = rootView.findViewById(id);
      if (layT11 == null) {
        break missingId;
      }

      id = R.id.layT12;
      LinearLayout layT12 = rootView.findViewById(id);
      if (layT12 == null) {
        break missingId;
      }

      // Looks up the resource id `layT12_1` for the `layT121` field.
      id = R.id.layT12_1;
      LinearLayout layT121 = rootView.findViewById(id);
      if (layT121 == null) {
        break missingId;
      }

      id = R.id.layT13;
      LinearLayout layT13 = rootView.findViewById(id);
      if (layT13 == null) {
        break missingId;
      }

      id = R.id.layT14;
      LinearLayout layT14 = rootView.findViewById(id);
      if (layT14 == null) {
        break missingId;
      }

      id = R.id.layT15;
      LinearLayout layT15 = rootView.findViewById(id);
      if (layT15 == null) {
        break missingId;
      }

      id = R.id.layT16;
      LinearLayout layT16 = rootView.findViewById(id);
      if (layT16 == null) {
        break missingId;
      }

      // Assigning to a `RelativeLayout` local makes the generic lookup cast to that class. If the
      // layout turns `layT17` into a `LinearLayout`, this line throws `ClassCastException` rather
      // than reaching the null check.
      id = R.id.layT17;
      RelativeLayout layT17 = rootView.findViewById(id);
      if (layT17 == null) {
        break missingId;
      }

      id = R.id.layT18;
      LinearLayout layT18 = rootView.findViewById(id);
      if (layT18 == null) {
        break missingId;
      }

      id = R.id.layT19;
      LinearLayout layT19 = rootView.findViewById(id);
      if (layT19 == null) {
        break missingId;
      }

      id = R.id.layT2;
      LinearLayout layT2 = rootView.findViewById(id);
      if (layT2 == null) {
        break missingId;
      }

      id = R.id.layT20;
      RelativeLayout layT20 = rootView.findViewById(id);
      if (layT20 == null) {
        break missingId;
      }

      id = R.id.layT21;
      RelativeLayout layT21 = rootView.findViewById(id);
      if (layT21 == null) {
        break missingId;
      }

      id = R.id.layT22;
      RelativeLayout layT22 = rootView.findViewById(id);
      if (layT22 == null) {
        break missingId;
      }

      id = R.id.layT23;
      LinearLayout layT23 = rootView.findViewById(id);
      if (layT23 == null) {
        break missingId;
      }

      id = R.id.layT24;
      RelativeLayout layT24 = rootView.findViewById(id);
      if (layT24 == null) {
        break missingId;
      }

      id = R.id.layT25;
      RelativeLayout layT25 = rootView.findViewById(id);
      if (layT25 == null) {
        break missingId;
      }

      id = R.id.layT26;
      LinearLayout layT26 = rootView.findViewById(id);
      if (layT26 == null) {
        break missingId;
      }

      id = R.id.layT27;
      LinearLayout layT27 = rootView.findViewById(id);
      if (layT27 == null) {
        break missingId;
      }

      id = R.id.layT3;
      LinearLayout layT3 = rootView.findViewById(id);
      if (layT3 == null) {
        break missingId;
      }

      id = R.id.layT4;
      LinearLayout layT4 = rootView.findViewById(id);
      if (layT4 == null) {
        break missingId;
      }

      id = R.id.layT5;
      RelativeLayout layT5 = rootView.findViewById(id);
      if (layT5 == null) {
        break missingId;
      }

      id = R.id.layT6;
      LinearLayout layT6 = rootView.findViewById(id);
      if (layT6 == null) {
        break missingId;
      }

      id = R.id.layT7;
      LinearLayout layT7 = rootView.findViewById(id);
      if (layT7 == null) {
        break missingId;
      }

      id = R.id.layT8;
      LinearLayout layT8 = rootView.findViewById(id);
      if (layT8 == null) {
        break missingId;
      }

      id = R.id.layT9;
      LinearLayout layT9 = rootView.findViewById(id);
      if (layT9 == null) {
        break missingId;
      }

      // The four radio buttons are looked up in sorted name order: `rb_important`, `rb_no`,
      // `rb_normal`, `rb_yes`. They are not paired by meaning.
      id = R.id.rb_important;
      AppCompatRadioButton rbImportant = rootView.findViewById(id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      AppCompatRadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      // Only its presence and class are checked. Nothing here touches its adapter, items or layout
      // manager.
      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      // The cast target is the library `SegmentedGroup` class. A plain `RadioGroup` under this id
      // would fail the implicit cast.
      id = R.id.sg_anonymous;
      SegmentedGroup sgAnonymous = rootView.findViewById(id);
      if (sgAnonymous == null) {
        break missingId;
      }

      id = R.id.sg_priority;
      SegmentedGroup sgPriority = rootView.findViewById(id);
      if (sgPriority == null) {
        break missingId;
      }

      // `spinnerNotificationTemplates` sorts before the `spnrT…` fields because `i` comes before
      // `n`. That is why it is checked first among the seven spinners.
      id = R.id.spinner_notification_templates;
      Spinner spinnerNotificationTemplates = rootView.findViewById(id);
      if (spinnerNotificationTemplates == null) {
        break missingId;
      }

      id = R.id.spnrT11CourseSem;
      Spinner spnrT11CourseSem = rootView.findViewById(id);
      if (spnrT11CourseSem == null) {
        break missingId;
      }

      id = R.id.spnrT3CourseSem;
      Spinner spnrT3CourseSem = rootView.findViewById(id);
      if (spnrT3CourseSem == null) {
        break missingId;
      }

      id = R.id.spnrT3CourseYear;
      Spinner spnrT3CourseYear = rootView.findViewById(id);
      if (spnrT3CourseYear == null) {
        break missingId;
      }

      id = R.id.spnrT3Month;
      Spinner spnrT3Month = rootView.findViewById(id);
      if (spnrT3Month == null) {
        break missingId;
      }

      id = R.id.spnrT6CourseSem;
      Spinner spnrT6CourseSem = rootView.findViewById(id);
      if (spnrT6CourseSem == null) {
        break missingId;
      }

      id = R.id.spnrT7CourseSem;
      Spinner spnrT7CourseSem = rootView.findViewById(id);
      if (spnrT7CourseSem == null) {
        break missingId;
      }

      // Both `TextInputLayout` ids are checked here, after all the spinners. This is well after
      // the edit texts they may wrap were found.
      id = R.id.til_notification_description;
      TextInputLayout tilNotificationDescription = rootView.findViewById(id);
      if (tilNotificationDescription == null) {
        break missingId;
      }

      id = R.id.til_notification_title;
      TextInputLayout tilNotificationTitle = rootView.findViewById(id);
      if (tilNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_attached_files;
      AppCompatTextView tvAttachedFiles = rootView.findViewById(id);
      if (tvAttachedFiles == null) {
        break missingId;
      }

      // Reached only when all 121 lookups returned non-null views. The cast to `LinearLayout` is
      // the last check, and a root of another class throws `ClassCastException` here rather than
      // the missing-id exception.
      return new CreateNotificationActivityBinding((LinearLayout) rootView, cvAddFile, cvAddImage,
          cvHeaderSend, etNotificationDescription, etNotificationTitle, etT10CollegeName, etT10Date,
          etT10ExamName, etT11Course, etT11ExamName, etT12Course, etT12Course1, etT12Date1,
          etT12Date11, etT12Date2, etT12Date21, etT13Dept, etT13Org, etT13Prof, etT13Time1,
          etT13Time2, etT13Topic, etT13Venue, etT14Dept, etT14Time1, etT14Time2, etT14Topic,
          etT14Venue, etT15Date1, etT15Date2, etT15DayName, etT16Date, etT16Event, etT16Time,
          etT17Company, etT18Company, etT18Date, etT18Venue, etT19Date, etT19Email, etT19Time,
          etT1Date, etT1Time, etT1Venue, etT20Course, etT23Course, etT23Date, etT26Date,
          etT26EventName, etT26PersonName, etT27Subject, etT27Topic, etT2Date, etT2Dept, etT2FestName,
          etT2Person, etT3URL, etT3Year, etT4Date, etT4YearFrom, etT4YearTo, etT5Date, etT6Course,
          etT6Date, etT7Course, etT7Date, etT7Name, etT8Date1, etT8Date2, etT9CollegeName, etT9Date,
          etT9FestName, ivHeaderBack, ivHeaderSend, layAnonymousComment, layPriority, layT1, layT10,
          layT11, layT12, layT121, layT13, layT14, layT15, layT16, layT17, layT18, layT19, layT2,
          layT20, layT21, layT22, layT23, layT24, layT25, layT26, layT27, layT3, layT4, layT5, layT6,
          layT7, layT8, layT9, rbImportant, rbNo, rbNormal, rbYes, rvFiles, sgAnonymous, sgPriority,
          spinnerNotificationTemplates, spnrT11CourseSem, spnrT3CourseSem, spnrT3CourseYear,
          spnrT3Month, spnrT6CourseSem, spnrT7CourseSem, tilNotificationDescription,
          tilNotificationTitle, tvAttachedFiles);
    }
    // Reached only after a `break`, with `id` holding the failed id. `getResourceName` turns it
    // into the full name in `package:type/entry` form, for example one ending in `id/cv_add_file`,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a `NullPointerException` whose message carries that resource name.
    // Callers of either `inflate` or `bind` therefore get no partly filled object when the layout
    // lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
