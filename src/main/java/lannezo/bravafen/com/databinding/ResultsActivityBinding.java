/*
 * Binds the results_activity layout to typed fields: a CardView and an image named for forward and
 * back, a RecyclerView, and two text views. Callers get an instance from inflate, which builds the
 * view tree and calls bind, or from bind directly on an existing root. bind finds each child by id
 * and returns a new instance when all five exist. Otherwise it throws, naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ResultsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderForward;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final AppCompatTextView tvNoResults;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  private ResultsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderForward, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvSurveys, @NonNull AppCompatTextView tvNoResults,
      @NonNull AppCompatTextView tvResultTitle) {
    this.rootView = rootView;
    this.cvHeaderForward = cvHeaderForward;
    this.ivHeaderBack = ivHeaderBack;
    this.rvSurveys = rvSurveys;
    this.tvNoResults = tvNoResults;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether the root ends up attached depends solely
    // on the attachToParent check that follows.
    View root = inflater.inflate(R.layout.results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order cv_header_forward, iv_header_back, rv_surveys, tv_no_results,
   * tv_result_title. This order decides which id is reported when more than one is absent.
   */
  @NonNull
  public static ResultsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_header_forward;
      CardView cvHeaderForward = rootView.findViewById(id);
      if (cvHeaderForward == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_surveys;
      RecyclerView rvSurveys = rootView.findViewById(id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      AppCompatTextView tvNoResults = rootView.findViewById(id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      AppCompatTextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type surfaces as
      // ClassCastException after all five children have been found.
      return new ResultsActivityBinding((LinearLayout) rootView, cvHeaderForward, ivHeaderBack,
          rvSurveys, tvNoResults, tvResultTitle);
    }
    // Example: with rv_surveys and tv_no_results both missing, the break happens at rv_surveys, so
    // id holds R.id.rv_surveys and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
