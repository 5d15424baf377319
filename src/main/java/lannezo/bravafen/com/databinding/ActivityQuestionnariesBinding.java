/*
 * Binds R.layout.activity_questionnaries to a LinearLayout root plus four required views, with
 * btnAddSurvey typed as TextViewMedium and tvEmpty as TextViewBold. Both inflate overloads lead
 * into bind, which can also be called on a view inflated elsewhere. bind either returns a binding
 * holding all four references or throws for the first id it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ActivityQuestionnariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnAddSurvey;

  @NonNull
  public final FloatingActionButton fabAddSurvey;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final TextViewBold tvEmpty;

  private ActivityQuestionnariesBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnAddSurvey, @NonNull FloatingActionButton fabAddSurvey,
      @NonNull RecyclerView rvSurveys, @NonNull TextViewBold tvEmpty) {
    this.rootView = rootView;
    this.btnAddSurvey = btnAddSurvey;
    this.fabAddSurvey = fabAddSurvey;
    this.rvSurveys = rvSurveys;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and the caller
    // attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionnaries, parent, false);
    // Attachment happens here, after inflating with attachToRoot false, so a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnariesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAddSurvey, fabAddSurvey, rvSurveys, tvEmpty; id is reassigned before each
    // one, so a break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.btnAddSurvey;
      TextViewMedium btnAddSurvey = rootView.findViewById(id);
      if (btnAddSurvey == null) {
        break missingId;
      }

      id = R.id.fabAddSurvey;
      FloatingActionButton fabAddSurvey = rootView.findViewById(id);
      if (fabAddSurvey == null) {
        break missingId;
      }

      id = R.id.rvSurveys;
      RecyclerView rvSurveys = rootView.findViewById(id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // Cast to TextViewBold on assignment; a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      TextViewBold tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityQuestionnariesBinding((LinearLayout) rootView, btnAddSurvey, fabAddSurvey,
          rvSurveys, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example ":id/rvSurveys" when the
    // RecyclerView is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
