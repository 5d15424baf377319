/*
 * Inflates the popup_create_survey layout and keeps typed references to its three text fields,
 * their three TextInputLayout wrappers, two LinearLayout containers and the cancel and OK views.
 * Either inflate overload leads into bind, which resolves the ten views in declaration order and
 * calls the private constructor only once every one is found. A missing view stops the lookup at
 * that point and surfaces as a NullPointerException carrying the resource name, so the layout and
 * this holder must keep the same IDs and widget types.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditTextRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class PopupCreateSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditTextRaleway etDoe;

  @NonNull
  public final RegularEditTextRaleway etT1Time;

  @NonNull
  public final RegularEditTextRaleway etTitle;

  /**
   * Bound from the ID linearLayout_CustomAlert_YesNo; the field name is that ID with its
   * underscores removed.
   */
  @NonNull
  public final LinearLayout linearLayoutCustomAlertYesNo;

  @NonNull
  public final TextInputLayout tilDoe;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final LinearLayout timedateLinear;

  @NonNull
  public final TextViewSemiBoldRaleway tvCancel;

  @NonNull
  public final TextViewSemiBoldRaleway tvOK;

  private PopupCreateSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularEditTextRaleway etDoe, @NonNull RegularEditTextRaleway etT1Time,
      @NonNull RegularEditTextRaleway etTitle,
      @NonNull LinearLayout linearLayoutCustomAlertYesNo, @NonNull TextInputLayout tilDoe,
      @NonNull TextInputLayout tilTime, @NonNull TextInputLayout tilTitle,
      @NonNull LinearLayout timedateLinear, @NonNull TextViewSemiBoldRaleway tvCancel,
      @NonNull TextViewSemiBoldRaleway tvOK) {
    this.rootView = rootView;
    this.etDoe = etDoe;
    this.etT1Time = etT1Time;
    this.etTitle = etTitle;
    this.linearLayoutCustomAlertYesNo = linearLayoutCustomAlertYesNo;
    this.tilDoe = tilDoe;
    this.tilTime = tilTime;
    this.tilTitle = tilTitle;
    this.timedateLinear = timedateLinear;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for callers without a parent: it inflates detached and leaves attaching to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_create_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before calling findViewById, and the first null breaks out
    // with id still pointing at that view. For example, nine successful lookups and a missing tvOK
    // leave id equal to R.id.tvOK.
    missingId: {
      id = R.id.etDoe;
      RegularEditTextRaleway etDoe = rootView.findViewById(id);
      if (etDoe == null) {
        break missingId;
      }

      id = R.id.etT1Time;
      RegularEditTextRaleway etT1Time = rootView.findViewById(id);
      if (etT1Time == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RegularEditTextRaleway etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_CustomAlert_YesNo;
      LinearLayout linearLayoutCustomAlertYesNo = rootView.findViewById(id);
      if (linearLayoutCustomAlertYesNo == null) {
        break missingId;
      }

      id = R.id.tilDoe;
      TextInputLayout tilDoe = rootView.findViewById(id);
      if (tilDoe == null) {
        break missingId;
      }

      id = R.id.tilTime;
      TextInputLayout tilTime = rootView.findViewById(id);
      if (tilTime == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.timedateLinear;
      LinearLayout timedateLinear = rootView.findViewById(id);
      if (timedateLinear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldRaleway tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextViewSemiBoldRaleway tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed.
      return new PopupCreateSurveyBinding((RelativeLayout) rootView, etDoe, etT1Time, etTitle,
          linearLayoutCustomAlertYesNo, tilDoe, tilTime, tilTitle, timedateLinear, tvCancel, tvOK);
    }
    // getResourceName gives the full package:type/entry name, which reads better in the crash
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
