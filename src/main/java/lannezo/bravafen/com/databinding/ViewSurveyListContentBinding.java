/*
 * Gives typed access to the views of view_survey_list_content. These are bold, medium and regular
 * text views from the app's own ui package, a LinearLayout held as layAction, and two
 * TextViewMedium views held as btnEdit and btnDelete. The inflate overloads produce the tree, and
 * bind resolves the six children by ID, throwing for the first that is absent. The resulting
 * instance is only a container of references for callers.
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

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewSurveyListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextViewMedium, not a Button, so callers work with it through that text view type.
   */
  @NonNull
  public final TextViewMedium btnDelete;

  @NonNull
  public final TextViewMedium btnEdit;

  @NonNull
  public final LinearLayout layAction;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewMedium tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  private ViewSurveyListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium btnDelete, @NonNull TextViewMedium btnEdit,
      @NonNull LinearLayout layAction, @NonNull TextViewRegular tvDate,
      @NonNull TextViewMedium tvDescription, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layAction = layAction;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens explicitly below, so the layout's
    // own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.view_survey_list_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyListContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each, so if both btnDelete and tvTitle
    // are absent, the error names btnDelete only.
    missingId: {
      id = R.id.btnDelete;
      TextViewMedium btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextViewMedium btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayout layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRegular tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewMedium tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findViewById returns the first match in the subtree, so a duplicated tvTitle ID would bind
      // whichever comes first.
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSurveyListContentBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          layAction, tvDate, tvDescription, tvTitle);
    }
    // Turns the failed numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
