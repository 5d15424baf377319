/*
 * Collects the views of view_survey_result_content: a PieChart from the charting library, a
 * LinearLayout held as layResult, an ImageView held as tvEmptyChart and a question text view. bind
 * looks each up by ID in that order and throws for the first missing one. Otherwise the new
 * instance simply holds the references for callers.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

public final class ViewSurveyResultContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart chartContent;

  @NonNull
  public final LinearLayout layResult;

  /**
   * Typed and cast as ImageView, so the layout's view with this ID must be one, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvEmptyChart;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ViewSurveyResultContentBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart chartContent, @NonNull LinearLayout layResult,
      @NonNull ImageView tvEmptyChart, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.chartContent = chartContent;
    this.layResult = layResult;
    this.tvEmptyChart = tvEmptyChart;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without being returned in its place.
    View root = inflater.inflate(R.layout.view_survey_result_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyResultContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the throw below reports whichever child stopped the
    // chain. For example, it names layResult when chartContent exists but layResult does not.
    missingId: {
      id = R.id.chartContent;
      PieChart chartContent = rootView.findViewById(id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.layResult;
      LinearLayout layResult = rootView.findViewById(id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.tvEmptyChart;
      ImageView tvEmptyChart = rootView.findViewById(id);
      if (tvEmptyChart == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ViewSurveyResultContentBinding((RelativeLayout) rootView, chartContent, layResult,
          tvEmptyChart, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
