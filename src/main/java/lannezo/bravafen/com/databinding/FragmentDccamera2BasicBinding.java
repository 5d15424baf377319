/*
 * Binds the fragment_dccamera2_basic layout to eight typed views: camera flash and rotate icons, a
 * control container, a record icon, a linear timer, a picture icon, the CameraView preview and a
 * time label. Either inflate overload builds the tree from that layout, and bind looks each view
 * up by ID, aborting at the first absent one. The successful result is built through the private
 * constructor around the RelativeLayout root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.dc_camera.CameraView;

import io.github.krtkush.lineartimer.LinearTimerView;

/**
 * Each field's declared type must match the class used in the XML. findViewById casts its result
 * at assignment, so a mismatched type fails with ClassCastException rather than null.
 */
public final class FragmentDccamera2BasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final AppCompatImageView cameraRotate;

  @NonNull
  public final RelativeLayout control;

  @NonNull
  public final AppCompatImageView icRecord;

  @NonNull
  public final LinearTimerView linearTimer;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final CameraView texture;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Reachable only from bind, so every argument has already been checked non-null.
   */
  private FragmentDccamera2BasicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraFlash, @NonNull AppCompatImageView cameraRotate,
      @NonNull RelativeLayout control, @NonNull AppCompatImageView icRecord,
      @NonNull LinearTimerView linearTimer, @NonNull AppCompatImageView picture,
      @NonNull CameraView texture, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cameraFlash = cameraFlash;
    this.cameraRotate = cameraRotate;
    this.control = control;
    this.icRecord = icRecord;
    this.linearTimer = linearTimer;
    this.picture = picture;
    this.texture = texture;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDccamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root's layout_ attributes are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDccamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the layout root; attaching, when requested, happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_dccamera2_basic, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDccamera2BasicBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id holding that view's ID; all eight found returns from inside
    // the block, so the error path runs only on failure.
    missingId: {
      id = R.id.camera_flash;
      ImageView cameraFlash = rootView.findViewById(id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_rotate;
      AppCompatImageView cameraRotate = rootView.findViewById(id);
      if (cameraRotate == null) {
        break missingId;
      }

      id = R.id.control;
      RelativeLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.ic_record;
      AppCompatImageView icRecord = rootView.findViewById(id);
      if (icRecord == null) {
        break missingId;
      }

      id = R.id.linearTimer;
      LinearTimerView linearTimer = rootView.findViewById(id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.texture;
      // The preview is looked up as CameraView; the XML element with ID texture must be that class
      // or a subclass.
      CameraView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws before a binding exists.
      return new FragmentDccamera2BasicBinding((RelativeLayout) rootView, cameraFlash, cameraRotate,
          control, icRecord, linearTimer, picture, texture, time);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
