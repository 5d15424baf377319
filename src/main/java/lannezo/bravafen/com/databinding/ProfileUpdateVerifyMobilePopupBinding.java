/*
 * Holds typed references to the views of the profile_update_verify_mobile_popup layout, so callers
 * can reach each child without doing their own lookups. A caller either inflates the layout
 * through one of the inflate overloads, which end in bind, or passes an already inflated root
 * straight to bind. bind resolves every required child by id in a fixed order. It builds the
 * instance only when all fourteen are found; otherwise it throws, naming the first missing id. All
 * fields are final, so the references stay tied to the one view tree they were bound to.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so no instance can exist with
 * a partly resolved set of views.
 */
public final class ProfileUpdateVerifyMobilePopupBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts whatever root it is given to LinearLayout, so a
   * root of another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final LinearLayout llUpdateMobileNo;

  @NonNull
  public final LinearLayout llVerifyOtp;

  @NonNull
  public final TextInputLayout tilMobileNo;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final AppCompatTextView tvCancelOtp;

  @NonNull
  public final AppCompatTextView tvCancelUpdateNo;

  @NonNull
  public final AppCompatTextView tvChangeMobileNo;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdateNo;

  @NonNull
  public final AppCompatTextView tvVerifyOtp;

  /**
   * Stores the already checked references as they are. It does no lookups or null checks of its
   * own and relies on bind to pass only views it has found.
   */
  private ProfileUpdateVerifyMobilePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMobileNo, @NonNull AppCompatEditText etOtp,
      @NonNull LinearLayout llUpdateMobileNo, @NonNull LinearLayout llVerifyOtp,
      @NonNull TextInputLayout tilMobileNo, @NonNull TextInputLayout tilOtp,
      @NonNull AppCompatTextView tvCancelOtp, @NonNull AppCompatTextView tvCancelUpdateNo,
      @NonNull AppCompatTextView tvChangeMobileNo, @NonNull AppCompatTextView tvMobileNo,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdateNo, @NonNull AppCompatTextView tvVerifyOtp) {
    this.rootView = rootView;
    this.etMobileNo = etMobileNo;
    this.etOtp = etOtp;
    this.llUpdateMobileNo = llUpdateMobileNo;
    this.llVerifyOtp = llVerifyOtp;
    this.tilMobileNo = tilMobileNo;
    this.tilOtp = tilOtp;
    this.tvCancelOtp = tvCancelOtp;
    this.tvCancelUpdateNo = tvCancelUpdateNo;
    this.tvChangeMobileNo = tvChangeMobileNo;
    this.tvMobileNo = tvMobileNo;
    this.tvResendOtp = tvResendOtp;
    this.tvTitle = tvTitle;
    this.tvUpdateNo = tvUpdateNo;
    this.tvVerifyOtp = tvVerifyOtp;
  }

  /**
   * Returns the same LinearLayout object that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: with a null parent and attachToParent false, the root gets no
   * layout params from a container and stays detached.
   */
  @NonNull
  public static ProfileUpdateVerifyMobilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateVerifyMobilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it. Attaching is left
    // false here and is done by the addView below when asked for.
    View root = inflater.inflate(R.layout.profile_update_verify_mobile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the same views whether
    // or not they were attached.
    return bind(root);
  }

  /**
   * Looks up each child in the order of the fields. The first id that findViewById cannot find
   * ends the search, and the later ids are not tried.
   */
  @NonNull
  public static ProfileUpdateVerifyMobilePopupBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every failed check breaks out of this labelled block to the shared error path below; only a
    // full run of the block reaches the return.
    missingId: {
      id = R.id.et_mobile_no;
      AppCompatEditText etMobileNo = rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_otp;
      AppCompatEditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ll_update_mobile_no;
      LinearLayout llUpdateMobileNo = rootView.findViewById(id);
      if (llUpdateMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_verify_otp;
      LinearLayout llVerifyOtp = rootView.findViewById(id);
      if (llVerifyOtp == null) {
        break missingId;
      }

      id = R.id.til_mobile_no;
      TextInputLayout tilMobileNo = rootView.findViewById(id);
      if (tilMobileNo == null) {
        break missingId;
      }

      id = R.id.til_otp;
      TextInputLayout tilOtp = rootView.findViewById(id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tv_cancel_otp;
      AppCompatTextView tvCancelOtp = rootView.findViewById(id);
      if (tvCancelOtp == null) {
        break missingId;
      }

      id = R.id.tv_cancel_update_no;
      AppCompatTextView tvCancelUpdateNo = rootView.findViewById(id);
      if (tvCancelUpdateNo == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile_no;
      AppCompatTextView tvChangeMobileNo = rootView.findViewById(id);
      if (tvChangeMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      AppCompatTextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      AppCompatTextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_no;
      AppCompatTextView tvUpdateNo = rootView.findViewById(id);
      if (tvUpdateNo == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp;
      AppCompatTextView tvVerifyOtp = rootView.findViewById(id);
      if (tvVerifyOtp == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point, and the root is cast to LinearLayout to
      // match the type of rootView.
      return new ProfileUpdateVerifyMobilePopupBinding((LinearLayout) rootView, etMobileNo, etOtp,
          llUpdateMobileNo, llVerifyOtp, tilMobileNo, tilOtp, tvCancelOtp, tvCancelUpdateNo,
          tvChangeMobileNo, tvMobileNo, tvResendOtp, tvTitle, tvUpdateNo, tvVerifyOtp);
    }
    // Example: if et_mobile_no is found but et_otp is not, id still holds R.id.et_otp, and
    // getResourceName turns it into a package:id/et_otp style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
