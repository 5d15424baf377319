/*
 * Holds typed references to the root LinearLayout of the create_video_activity layout and to 23 of
 * its views, so callers use fields instead of repeated findViewById calls. Both inflate overloads
 * inflate the layout and pass the root to bind. Callers can also pass an already inflated root
 * straight to bind. bind looks up every view by ID in a fixed order and hands them all to the
 * private constructor, so a returned instance has every field set once and none null. The first ID
 * that cannot be found stops the lookup and raises a NullPointerException that names that ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CreateVideoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null: bind checks each lookup before the constructor
   * runs, so callers need no null checks.
   */
  @NonNull
  public final CardView cvHeaderSend;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etEndDate;

  @NonNull
  public final AppCompatEditText etEndTime;

  @NonNull
  public final AppCompatEditText etStartDate;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivHeaderSend;

  @NonNull
  public final LinearLayout layAnonymousComment;

  @NonNull
  public final LinearLayout layPriority;

  @NonNull
  public final AppCompatRadioButton rbImportant;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbNormal;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final SegmentedGroup sgAnonymous;

  @NonNull
  public final SegmentedGroup sgPriority;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilEndDate;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Only bind calls this, after every argument has passed its null check. It stores the references
   * as given, one field per argument, in declaration order.
   */
  private CreateVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSend, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatEditText etEndDate, @NonNull AppCompatEditText etEndTime,
      @NonNull AppCompatEditText etStartDate, @NonNull AppCompatEditText etStartTime,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivHeaderSend, @NonNull LinearLayout layAnonymousComment,
      @NonNull LinearLayout layPriority, @NonNull AppCompatRadioButton rbImportant,
      @NonNull AppCompatRadioButton rbNo, @NonNull AppCompatRadioButton rbNormal,
      @NonNull AppCompatRadioButton rbYes, @NonNull SegmentedGroup sgAnonymous,
      @NonNull SegmentedGroup sgPriority, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilEndDate, @NonNull TextInputLayout tilEndTime,
      @NonNull TextInputLayout tilStartDate, @NonNull TextInputLayout tilStartTime,
      @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.cvHeaderSend = cvHeaderSend;
    this.etDescription = etDescription;
    this.etEndDate = etEndDate;
    this.etEndTime = etEndTime;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.etTitle = etTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderSend = ivHeaderSend;
    this.layAnonymousComment = layAnonymousComment;
    this.layPriority = layPriority;
    this.rbImportant = rbImportant;
    this.rbNo = rbNo;
    this.rbNormal = rbNormal;
    this.rbYes = rbYes;
    this.sgAnonymous = sgAnonymous;
    this.sgPriority = sgPriority;
    this.tilDescription = tilDescription;
    this.tilEndDate = tilEndDate;
    this.tilEndTime = tilEndTime;
    this.tilStartDate = tilStartDate;
    this.tilStartTime = tilStartTime;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attach is
    // false here so that adding happens only in the explicit addView below; parent may be null on
    // this line.
    View root = inflater.inflate(R.layout.create_video_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first and binding second leaves the lookups unchanged, because bind searches only
    // the inflated root and its descendants.
    return bind(root);
  }

  @NonNull
  public static CreateVideoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can name the missing
    // view afterwards.
    int id;
    // Each step stores the ID before searching, so a null result breaks out with id still naming
    // that view, and later views are never searched. For example, if etEndTime is absent, the
    // first three lookups succeed, id becomes R.id.etEndTime, and the exception names that ID.
    missingId: {
      id = R.id.cv_header_send;
      // findViewById checks rootView and its descendants for the ID. The result is assigned to the
      // declared type, so a view with this ID but another class causes a ClassCastException rather
      // than the missing-view exception.
      CardView cvHeaderSend = rootView.findViewById(id);
      if (cvHeaderSend == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      AppCompatEditText etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etEndTime;
      AppCompatEditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      AppCompatEditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      AppCompatEditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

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

      id = R.id.layAnonymousComment;
      LinearLayout layAnonymousComment = rootView.findViewById(id);
      if (layAnonymousComment == null) {
        break missingId;
      }

      id = R.id.layPriority;
      LinearLayout layPriority = rootView.findViewById(id);
      if (layPriority == null) {
        break missingId;
      }

      // The four radio buttons are looked up one by one like the other views. A missing one stops
      // the lookup just as a missing text field would.
      id = R.id.rbImportant;
      AppCompatRadioButton rbImportant = rootView.findViewById(id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rbNo;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      AppCompatRadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.sgAnonymous;
      SegmentedGroup sgAnonymous = rootView.findViewById(id);
      if (sgAnonymous == null) {
        break missingId;
      }

      id = R.id.sgPriority;
      SegmentedGroup sgPriority = rootView.findViewById(id);
      if (sgPriority == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilEndDate;
      TextInputLayout tilEndDate = rootView.findViewById(id);
      if (tilEndDate == null) {
        break missingId;
      }

      id = R.id.tilEndTime;
      TextInputLayout tilEndTime = rootView.findViewById(id);
      if (tilEndTime == null) {
        break missingId;
      }

      id = R.id.tilStartDate;
      TextInputLayout tilStartDate = rootView.findViewById(id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.tilStartTime;
      TextInputLayout tilStartTime = rootView.findViewById(id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new CreateVideoActivityBinding((LinearLayout) rootView, cvHeaderSend, etDescription,
          etEndDate, etEndTime, etStartDate, etStartTime, etTitle, ivHeaderBack, ivHeaderSend,
          layAnonymousComment, layPriority, rbImportant, rbNo, rbNormal, rbYes, sgAnonymous,
          sgPriority, tilDescription, tilEndDate, tilEndTime, tilStartDate, tilStartTime, tilTitle);
    }
    // getResourceName turns the int ID into a readable package:id/name string, giving a message
    // such as "Missing required view with ID: <package>:id/etEndTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
