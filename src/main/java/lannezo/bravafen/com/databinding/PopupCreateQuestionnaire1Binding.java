/*
 * Wraps the popup_create_questionnaire1 layout, exposing a RelativeLayout root and eleven views:
 * four RegularEditText fields, the four TextInputLayouts tilDoe, tilTime, tilTimeLimit and
 * tilTitle, one inner LinearLayout and two TextViewSemiBoldRaleway controls. Both inflate methods
 * end in bind, and bind may also be handed a tree inflated elsewhere. bind resolves the eleven ids
 * in declaration order, returning a complete instance or throwing NullPointerException that names
 * the first id it could not find.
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

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class PopupCreateQuestionnaire1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditText etDoe;

  @NonNull
  public final RegularEditText etT1Time;

  @NonNull
  public final RegularEditText etTimeLimit;

  @NonNull
  public final RegularEditText etTitle;

  /**
   * Held as LinearLayout; the id it is found under is linearLayout_CustomAlert_YesNo, whose
   * spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout linearLayoutCustomAlertYesNo;

  @NonNull
  public final TextInputLayout tilDoe;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextInputLayout tilTimeLimit;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Typed as TextViewSemiBoldRaleway here, while PopupCreateGenericReceiverBinding finds the same
   * tvCancel id as a RegularButton; the type depends on which layout was inflated.
   */
  @NonNull
  public final TextViewSemiBoldRaleway tvCancel;

  @NonNull
  public final TextViewSemiBoldRaleway tvOK;

  /**
   * Private; instances exist only after bind has found all eleven views.
   */
  private PopupCreateQuestionnaire1Binding(@NonNull RelativeLayout rootView,
      @NonNull RegularEditText etDoe, @NonNull RegularEditText etT1Time,
      @NonNull RegularEditText etTimeLimit, @NonNull RegularEditText etTitle,
      @NonNull LinearLayout linearLayoutCustomAlertYesNo, @NonNull TextInputLayout tilDoe,
      @NonNull TextInputLayout tilTime, @NonNull TextInputLayout tilTimeLimit,
      @NonNull TextInputLayout tilTitle, @NonNull TextViewSemiBoldRaleway tvCancel,
      @NonNull TextViewSemiBoldRaleway tvOK) {
    this.rootView = rootView;
    this.etDoe = etDoe;
    this.etT1Time = etT1Time;
    this.etTimeLimit = etTimeLimit;
    this.etTitle = etTitle;
    this.linearLayoutCustomAlertYesNo = linearLayoutCustomAlertYesNo;
    this.tilDoe = tilDoe;
    this.tilTime = tilTime;
    this.tilTimeLimit = tilTimeLimit;
    this.tilTitle = tilTitle;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateQuestionnaire1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateQuestionnaire1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns this layout's root; attaching is done by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_create_questionnaire1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateQuestionnaire1Binding bind(@NonNull View rootView) {
    // Carries the id under test out of the labeled block; for instance if tilTime is absent, the
    // search ends there and tilTimeLimit, tilTitle, tvCancel and tvOK are never looked up.
    int id;
    missingId: {
      id = R.id.etDoe;
      RegularEditText etDoe = rootView.findViewById(id);
      if (etDoe == null) {
        break missingId;
      }

      id = R.id.etT1Time;
      RegularEditText etT1Time = rootView.findViewById(id);
      if (etT1Time == null) {
        break missingId;
      }

      id = R.id.etTimeLimit;
      RegularEditText etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RegularEditText etTitle = rootView.findViewById(id);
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

      id = R.id.tilTimeLimit;
      TextInputLayout tilTimeLimit = rootView.findViewById(id);
      if (tilTimeLimit == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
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

      // Reaching this line means every lookup above returned a view; the cast requires the root to
      // be a RelativeLayout.
      return new PopupCreateQuestionnaire1Binding((RelativeLayout) rootView, etDoe, etT1Time,
          etTimeLimit, etTitle, linearLayoutCustomAlertYesNo, tilDoe, tilTime, tilTimeLimit,
          tilTitle, tvCancel, tvOK);
    }
    // The message uses the resource name rather than the number, so the failing id is readable in
    // a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
