/*
 * Wraps the objective_test_list_activity layout in an object whose public fields hold six of its
 * child views, each typed to its widget class, plus the LinearLayout root behind getRoot. Both
 * inflate methods end in bind, and bind can also be called on a view tree inflated elsewhere. bind
 * looks each child up by id and either returns a fully filled instance or throws, so a caller
 * holding an instance can use every field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ObjectiveTestListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderAdd;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final SwipeRefreshLayout srlTests;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only out of bind, after each argument has been found in the
   * tree.
   */
  private ObjectiveTestListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderAdd, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvTests, @NonNull SwipeRefreshLayout srlTests,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvHeaderAdd = cvHeaderAdd;
    this.ivHeaderBack = ivHeaderBack;
    this.rvTests = rvTests;
    this.srlTests = srlTests;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectiveTestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against any container, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectiveTestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: the parent only supplies LayoutParams, and attaching by
    // hand below keeps bind working on the layout's own root rather than on the parent that
    // inflate would return.
    View root = inflater.inflate(R.layout.objective_test_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectiveTestListActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cv_header_add;
      CardView cvHeaderAdd = rootView.findViewById(id);
      if (cvHeaderAdd == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = rootView.findViewById(id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.srl_tests;
      SwipeRefreshLayout srlTests = rootView.findViewById(id);
      if (srlTests == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ObjectiveTestListActivityBinding((LinearLayout) rootView, cvHeaderAdd,
          ivHeaderBack, rvTests, srlTests, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
