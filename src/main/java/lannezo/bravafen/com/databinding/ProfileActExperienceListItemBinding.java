/*
 * Binds the experience list item layout to typed fields: delete and edit images, description,
 * location, sector and subject text views, time and title views, and two plain views. The root
 * must be a LinearLayout. Both inflate methods funnel into bind, which resolves ten ids one by one
 * against the tree. It returns an instance only when all resolve; otherwise it throws a
 * NullPointerException naming the first absent id. Each field is assigned once in the private
 * constructor.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ProfileActExperienceListItemBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot. bind casts it to LinearLayout, so a tree rooted in
   * another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileExperience;

  @NonNull
  public final AppCompatImageView ivEditProfileExperience;

  @NonNull
  public final TextViewRegular tvProfileExperienceDesc;

  @NonNull
  public final TextViewRegular tvProfileExperienceLocation;

  @NonNull
  public final TextViewRegular tvProfileExperienceSector;

  /**
   * Several fields share the TextViewRegular type while time and title are AppCompatTextView. Each
   * declared type must match the class the layout uses for that id, as the lookups in bind check
   * it.
   */
  @NonNull
  public final TextViewRegular tvProfileExperienceSubject;

  @NonNull
  public final AppCompatTextView tvProfileExperienceTime;

  @NonNull
  public final AppCompatTextView tvProfileExperienceTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private ProfileActExperienceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileExperience,
      @NonNull AppCompatImageView ivEditProfileExperience,
      @NonNull TextViewRegular tvProfileExperienceDesc,
      @NonNull TextViewRegular tvProfileExperienceLocation,
      @NonNull TextViewRegular tvProfileExperienceSector,
      @NonNull TextViewRegular tvProfileExperienceSubject,
      @NonNull AppCompatTextView tvProfileExperienceTime,
      @NonNull AppCompatTextView tvProfileExperienceTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfileExperience = ivDeleteProfileExperience;
    this.ivEditProfileExperience = ivEditProfileExperience;
    this.tvProfileExperienceDesc = tvProfileExperienceDesc;
    this.tvProfileExperienceLocation = tvProfileExperienceLocation;
    this.tvProfileExperienceSector = tvProfileExperienceSector;
    this.tvProfileExperienceSubject = tvProfileExperienceSubject;
    this.tvProfileExperienceTime = tvProfileExperienceTime;
    this.tvProfileExperienceTitle = tvProfileExperienceTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActExperienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The root's layout params stay unset until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActExperienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand after inflation. With attachToParent true, parent must be
    // non-null, and the root stays attached even if bind later throws.
    View root = inflater.inflate(R.layout.profile_act_experience_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActExperienceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label gives all ten null checks one exit, and id always holds the most recent lookup.
    // For example, if only tv_profile_experience_sector is absent, the first four checks pass. The
    // fifth breaks, and the message names that id while the last five are never searched.
    missingId: {
      id = R.id.iv_delete_profile_experience;
      AppCompatImageView ivDeleteProfileExperience = rootView.findViewById(id);
      if (ivDeleteProfileExperience == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_experience;
      AppCompatImageView ivEditProfileExperience = rootView.findViewById(id);
      if (ivEditProfileExperience == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_desc;
      TextViewRegular tvProfileExperienceDesc = rootView.findViewById(id);
      if (tvProfileExperienceDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_location;
      TextViewRegular tvProfileExperienceLocation = rootView.findViewById(id);
      if (tvProfileExperienceLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_sector;
      TextViewRegular tvProfileExperienceSector = rootView.findViewById(id);
      if (tvProfileExperienceSector == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_subject;
      TextViewRegular tvProfileExperienceSubject = rootView.findViewById(id);
      if (tvProfileExperienceSubject == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_time;
      // findViewById's generic result is cast to the declared type on assignment. A view of the
      // wrong class under this id throws ClassCastException here, not the missing-view error.
      AppCompatTextView tvProfileExperienceTime = rootView.findViewById(id);
      if (tvProfileExperienceTime == null) {
        break missingId;
      }

      id = R.id.tv_profile_experience_title;
      AppCompatTextView tvProfileExperienceTitle = rootView.findViewById(id);
      if (tvProfileExperienceTitle == null) {
        break missingId;
      }

      id = R.id.v_dummy_line1;
      View vDummyLine1 = rootView.findViewById(id);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(id);
      if (vDummyLine2 == null) {
        break missingId;
      }

      // All ten views are confirmed non-null at this point. Only the root cast can still fail.
      return new ProfileActExperienceListItemBinding((LinearLayout) rootView,
          ivDeleteProfileExperience, ivEditProfileExperience, tvProfileExperienceDesc,
          tvProfileExperienceLocation, tvProfileExperienceSector, tvProfileExperienceSubject,
          tvProfileExperienceTime, tvProfileExperienceTitle, vDummyLine1, vDummyLine2);
    }
    // The numeric id is resolved to its full resource name so the exception names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
