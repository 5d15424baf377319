/*
 * Wraps the feedback submit dialog layout, whose root is a RelativeLayout, and exposes its four
 * date and time edit fields, four TextInputLayout views and two text actions as final fields.
 * Callers get an instance from inflate, which inflates the layout and hands it to bind, or by
 * calling bind on a view that already holds that layout. bind finds every child by id and throws
 * if any is absent, so every field is non-null once an instance exists. The object holds no other
 * state and never looks its views up again after bind.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FeedbackSubmitDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etExpiryDate;

  @NonNull
  public final AppCompatEditText etExpiryTime;

  @NonNull
  public final AppCompatEditText etStartDate;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextInputLayout tilExpiryTime;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvProceed;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * found in the layout by then.
   */
  private FeedbackSubmitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etExpiryDate, @NonNull AppCompatEditText etExpiryTime,
      @NonNull AppCompatEditText etStartDate, @NonNull AppCompatEditText etStartTime,
      @NonNull TextInputLayout tilExpiryDate, @NonNull TextInputLayout tilExpiryTime,
      @NonNull TextInputLayout tilStartDate, @NonNull TextInputLayout tilStartTime,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvProceed) {
    this.rootView = rootView;
    this.etExpiryDate = etExpiryDate;
    this.etExpiryTime = etExpiryTime;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.tilExpiryDate = tilExpiryDate;
    this.tilExpiryTime = tilExpiryTime;
    this.tilStartDate = tilStartDate;
    this.tilStartTime = tilStartTime;
    this.tvCancel = tvCancel;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes have nothing to resolve
    // against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed but attaching is always false, so the parent only supplies layout params
    // and attaching is done separately below. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feedback_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FeedbackSubmitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block with id still holding that
    // lookup's id, which skips the return and reaches the throw below. The return runs only when
    // all ten lookups succeed. For example, if et_start_date is absent, the first two lookups
    // succeed, id is left as R.id.et_start_date, and the message names that resource.
    missingId: {
      id = R.id.et_expiry_date;
      AppCompatEditText etExpiryDate = rootView.findViewById(id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_expiry_time;
      AppCompatEditText etExpiryTime = rootView.findViewById(id);
      if (etExpiryTime == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      AppCompatEditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      AppCompatEditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.til_expiry_date;
      TextInputLayout tilExpiryDate = rootView.findViewById(id);
      if (tilExpiryDate == null) {
        break missingId;
      }

      id = R.id.til_expiry_time;
      TextInputLayout tilExpiryTime = rootView.findViewById(id);
      if (tilExpiryTime == null) {
        break missingId;
      }

      id = R.id.til_start_date;
      TextInputLayout tilStartDate = rootView.findViewById(id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.til_start_time;
      TextInputLayout tilStartTime = rootView.findViewById(id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      AppCompatTextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout. Any other type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FeedbackSubmitDialogBinding((RelativeLayout) rootView, etExpiryDate, etExpiryTime,
          etStartDate, etStartTime, tilExpiryDate, tilExpiryTime, tilStartDate, tilStartTime,
          tvCancel, tvProceed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
