/*
 * Binds R.layout.activity_section_student_selection, a LinearLayout root with ten required child
 * views, including a CardView, an AppCompatCheckedTextView, a RecyclerView and several nested
 * layouts and text views. Both inflate overloads inflate the tree and pass it to bind, which may
 * also be given a view inflated elsewhere. bind resolves the ids in a fixed order, throws with the
 * resource name of the first one it cannot find, and otherwise returns a binding whose final
 * public fields hold each view.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivitySectionStudentSelectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardStudent;

  @NonNull
  public final AppCompatCheckedTextView checkAll;

  @NonNull
  public final RelativeLayout laySelectAll;

  @NonNull
  public final LinearLayout laySetup;

  @NonNull
  public final LinearLayout layStudents;

  @NonNull
  public final LinearLayout laySubjects;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvEmptyStudent;

  @NonNull
  public final AppCompatTextView tvSelSubject;

  @NonNull
  public final AppCompatTextView tvSelTopic;

  /**
   * Only bind calls this, after confirming that all ten views exist, so no field of a constructed
   * binding is null.
   */
  private ActivitySectionStudentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardStudent, @NonNull AppCompatCheckedTextView checkAll,
      @NonNull RelativeLayout laySelectAll, @NonNull LinearLayout laySetup,
      @NonNull LinearLayout layStudents, @NonNull LinearLayout laySubjects,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvEmptyStudent,
      @NonNull AppCompatTextView tvSelSubject, @NonNull AppCompatTextView tvSelTopic) {
    this.rootView = rootView;
    this.cardStudent = cardStudent;
    this.checkAll = checkAll;
    this.laySelectAll = laySelectAll;
    this.laySetup = laySetup;
    this.layStudents = layStudents;
    this.laySubjects = laySubjects;
    this.rvContent = rvContent;
    this.tvEmptyStudent = tvEmptyStudent;
    this.tvSelSubject = tvSelSubject;
    this.tvSelTopic = tvSelTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionStudentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are ignored and the tree is
    // left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionStudentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the root is added by
    // parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_section_student_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionStudentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so a break leaves it set to the view that
    // failed, and the code after the block reports that one. For example, with tvSelSubject and
    // tvSelTopic both absent, only tvSelSubject is named.
    missingId: {
      id = R.id.cardStudent;
      CardView cardStudent = rootView.findViewById(id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.checkAll;
      // The found view is cast to AppCompatCheckedTextView on assignment, so a different view
      // class under this id throws ClassCastException instead of breaking out.
      AppCompatCheckedTextView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.laySelectAll;
      RelativeLayout laySelectAll = rootView.findViewById(id);
      if (laySelectAll == null) {
        break missingId;
      }

      id = R.id.laySetup;
      // findViewById also checks rootView itself, so one of these LinearLayout lookups could
      // return the root if the root carried that id.
      LinearLayout laySetup = rootView.findViewById(id);
      if (laySetup == null) {
        break missingId;
      }

      id = R.id.layStudents;
      LinearLayout layStudents = rootView.findViewById(id);
      if (layStudents == null) {
        break missingId;
      }

      id = R.id.laySubjects;
      LinearLayout laySubjects = rootView.findViewById(id);
      if (laySubjects == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyStudent;
      AppCompatTextView tvEmptyStudent = rootView.findViewById(id);
      if (tvEmptyStudent == null) {
        break missingId;
      }

      id = R.id.tvSelSubject;
      AppCompatTextView tvSelSubject = rootView.findViewById(id);
      if (tvSelSubject == null) {
        break missingId;
      }

      id = R.id.tvSelTopic;
      AppCompatTextView tvSelTopic = rootView.findViewById(id);
      if (tvSelTopic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top element is not a LinearLayout,
      // even after all ten lookups succeed.
      return new ActivitySectionStudentSelectionBinding((LinearLayout) rootView, cardStudent,
          checkAll, laySelectAll, laySetup, layStudents, laySubjects, rvContent, tvEmptyStudent,
          tvSelSubject, tvSelTopic);
    }
    // getResourceName yields "package:id/entry", so the message names the view, for example ending
    // ":id/rvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
