/*
 * Binds the anl_std_sum_tab_topic_frag layout into one holder of 41 final references: the
 * LinearLayout root plus ten numbered slots, 1 to 10, each made of an AnyChartView, a LinearLayout
 * and two AppCompatTextViews. Both inflate overloads end in bind, which looks up all forty child
 * IDs under the root in a fixed order. Only when every lookup succeeds does bind pass the views to
 * the private constructor, so no instance ever holds a null field. If any lookup comes back null,
 * bind stops at that ID and throws a NullPointerException naming it.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics_stu.R;

/**
 * The constructor is private, so callers get an instance only through inflate or bind. Since every
 * field is final and set once, the holder keeps the whole inflated tree reachable for as long as
 * it is kept.
 */
public final class AnlStdSumTabTopicFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten chart views, one per suffix, each found under R.id.anychart_topic_performanceN. The names
   * sort as text rather than by number, giving the order 1, 10, 2, ..., 9. That same order runs
   * through the fields, the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final AnyChartView anychartTopicPerformance1;

  @NonNull
  public final AnyChartView anychartTopicPerformance10;

  @NonNull
  public final AnyChartView anychartTopicPerformance2;

  @NonNull
  public final AnyChartView anychartTopicPerformance3;

  @NonNull
  public final AnyChartView anychartTopicPerformance4;

  @NonNull
  public final AnyChartView anychartTopicPerformance5;

  @NonNull
  public final AnyChartView anychartTopicPerformance6;

  @NonNull
  public final AnyChartView anychartTopicPerformance7;

  @NonNull
  public final AnyChartView anychartTopicPerformance8;

  @NonNull
  public final AnyChartView anychartTopicPerformance9;

  /**
   * Ten LinearLayouts found under R.id.ll_chart_topic_perform_N. These IDs have an underscore
   * before the number, unlike the chart and text-view IDs.
   */
  @NonNull
  public final LinearLayout llChartTopicPerform1;

  @NonNull
  public final LinearLayout llChartTopicPerform10;

  @NonNull
  public final LinearLayout llChartTopicPerform2;

  @NonNull
  public final LinearLayout llChartTopicPerform3;

  @NonNull
  public final LinearLayout llChartTopicPerform4;

  @NonNull
  public final LinearLayout llChartTopicPerform5;

  @NonNull
  public final LinearLayout llChartTopicPerform6;

  @NonNull
  public final LinearLayout llChartTopicPerform7;

  @NonNull
  public final LinearLayout llChartTopicPerform8;

  @NonNull
  public final LinearLayout llChartTopicPerform9;

  /**
   * Ten text views found under R.id.tv_empty_topic_performanceN, in the same 1, 10, 2, ..., 9
   * order.
   */
  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance1;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance10;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance2;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance3;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance4;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance5;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance6;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance7;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance8;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance9;

  /**
   * Ten text views found under R.id.tv_topic_perform_unit_nameN, the last group both in the fields
   * and in the lookups.
   */
  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName1;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName10;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName2;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName3;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName4;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName5;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName6;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName7;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName8;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName9;

  /**
   * Only stores what it is given and checks nothing, so the non-null guarantee rests entirely on
   * bind having rejected each null first. Neighbouring parameters share a type, so a swapped pair
   * would still compile. For example, if the arguments for charts 10 and 2 were exchanged, chart
   * 10 would silently land in the field for chart 2.
   */
  private AnlStdSumTabTopicFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartTopicPerformance1,
      @NonNull AnyChartView anychartTopicPerformance10,
      @NonNull AnyChartView anychartTopicPerformance2,
      @NonNull AnyChartView anychartTopicPerformance3,
      @NonNull AnyChartView anychartTopicPerformance4,
      @NonNull AnyChartView anychartTopicPerformance5,
      @NonNull AnyChartView anychartTopicPerformance6,
      @NonNull AnyChartView anychartTopicPerformance7,
      @NonNull AnyChartView anychartTopicPerformance8,
      @NonNull AnyChartView anychartTopicPerformance9,
      @NonNull LinearLayout llChartTopicPerform1, @NonNull LinearLayout llChartTopicPerform10,
      @NonNull LinearLayout llChartTopicPerform2, @NonNull LinearLayout llChartTopicPerform3,
      @NonNull LinearLayout llChartTopicPerform4, @NonNull LinearLayout llChartTopicPerform5,
      @NonNull LinearLayout llChartTopicPerform6, @NonNull LinearLayout llChartTopicPerform7,
      @NonNull LinearLayout llChartTopicPerform8, @NonNull LinearLayout llChartTopicPerform9,
      @NonNull AppCompatTextView tvEmptyTopicPerformance1,
      @NonNull AppCompatTextView tvEmptyTopicPerformance10,
      @NonNull AppCompatTextView tvEmptyTopicPerformance2,
      @NonNull AppCompatTextView tvEmptyTopicPerformance3,
      @NonNull AppCompatTextView tvEmptyTopicPerformance4,
      @NonNull AppCompatTextView tvEmptyTopicPerformance5,
      @NonNull AppCompatTextView tvEmptyTopicPerformance6,
      @NonNull AppCompatTextView tvEmptyTopicPerformance7,
      @NonNull AppCompatTextView tvEmptyTopicPerformance8,
      @NonNull AppCompatTextView tvEmptyTopicPerformance9,
      @NonNull AppCompatTextView tvTopicPerformUnitName1,
      @NonNull AppCompatTextView tvTopicPerformUnitName10,
      @NonNull AppCompatTextView tvTopicPerformUnitName2,
      @NonNull AppCompatTextView tvTopicPerformUnitName3,
      @NonNull AppCompatTextView tvTopicPerformUnitName4,
      @NonNull AppCompatTextView tvTopicPerformUnitName5,
      @NonNull AppCompatTextView tvTopicPerformUnitName6,
      @NonNull AppCompatTextView tvTopicPerformUnitName7,
      @NonNull AppCompatTextView tvTopicPerformUnitName8,
      @NonNull AppCompatTextView tvTopicPerformUnitName9) {
    this.rootView = rootView;
    this.anychartTopicPerformance1 = anychartTopicPerformance1;
    this.anychartTopicPerformance10 = anychartTopicPerformance10;
    this.anychartTopicPerformance2 = anychartTopicPerformance2;
    this.anychartTopicPerformance3 = anychartTopicPerformance3;
    this.anychartTopicPerformance4 = anychartTopicPerformance4;
    this.anychartTopicPerformance5 = anychartTopicPerformance5;
    this.anychartTopicPerformance6 = anychartTopicPerformance6;
    this.anychartTopicPerformance7 = anychartTopicPerformance7;
    this.anychartTopicPerformance8 = anychartTopicPerformance8;
    this.anychartTopicPerformance9 = anychartTopicPerformance9;
    this.llChartTopicPerform1 = llChartTopicPerform1;
    this.llChartTopicPerform10 = llChartTopicPerform10;
    this.llChartTopicPerform2 = llChartTopicPerform2;
    this.llChartTopicPerform3 = llChartTopicPerform3;
    this.llChartTopicPerform4 = llChartTopicPerform4;
    this.llChartTopicPerform5 = llChartTopicPerform5;
    this.llChartTopicPerform6 = llChartTopicPerform6;
    this.llChartTopicPerform7 = llChartTopicPerform7;
    this.llChartTopicPerform8 = llChartTopicPerform8;
    this.llChartTopicPerform9 = llChartTopicPerform9;
    this.tvEmptyTopicPerformance1 = tvEmptyTopicPerformance1;
    this.tvEmptyTopicPerformance10 = tvEmptyTopicPerformance10;
    this.tvEmptyTopicPerformance2 = tvEmptyTopicPerformance2;
    this.tvEmptyTopicPerformance3 = tvEmptyTopicPerformance3;
    this.tvEmptyTopicPerformance4 = tvEmptyTopicPerformance4;
    this.tvEmptyTopicPerformance5 = tvEmptyTopicPerformance5;
    this.tvEmptyTopicPerformance6 = tvEmptyTopicPerformance6;
    this.tvEmptyTopicPerformance7 = tvEmptyTopicPerformance7;
    this.tvEmptyTopicPerformance8 = tvEmptyTopicPerformance8;
    this.tvEmptyTopicPerformance9 = tvEmptyTopicPerformance9;
    this.tvTopicPerformUnitName1 = tvTopicPerformUnitName1;
    this.tvTopicPerformUnitName10 = tvTopicPerformUnitName10;
    this.tvTopicPerformUnitName2 = tvTopicPerformUnitName2;
    this.tvTopicPerformUnitName3 = tvTopicPerformUnitName3;
    this.tvTopicPerformUnitName4 = tvTopicPerformUnitName4;
    this.tvTopicPerformUnitName5 = tvTopicPerformUnitName5;
    this.tvTopicPerformUnitName6 = tvTopicPerformUnitName6;
    this.tvTopicPerformUnitName7 = tvTopicPerformUnitName7;
    this.tvTopicPerformUnitName8 = tvTopicPerformUnitName8;
    this.tvTopicPerformUnitName9 = tvTopicPerformUnitName9;
  }

  /**
   * Returns the same LinearLayout that bind was given. When inflate was asked to attach, this is
   * the view it added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
   * root's own layout attributes. The caller must then add the returned root to a container
   * itself.
   */
  @NonNull
  public static AnlStdSumTabTopicFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdSumTabTopicFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams
    // matching the parent's type. Attaching is left to the step below. With attachToRoot true, the
    // inflater would return the parent instead of the new root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_topic_frag, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is looked up and wrapped whether or not it was attached, so any missing ID fails
    // here after the view has already joined the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one a fragment created itself.
   * The view must be the LinearLayout root and must contain all forty IDs.
   */
  @NonNull
  public static AnlStdSumTabTopicFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findViewById. When a null breaks out of this labelled
    // block, id therefore still holds the ID that was missing, and the code after the block can
    // name it. The lookup order decides which ID is reported. For example, if charts 3 and 10 were
    // both absent, the message would name chart 10, because it is checked second.
    missingId: {
      id = R.id.anychart_topic_performance1;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match. The generic result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException here rather than the missing-ID error.
      AnyChartView anychartTopicPerformance1 = rootView.findViewById(id);
      if (anychartTopicPerformance1 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance10;
      AnyChartView anychartTopicPerformance10 = rootView.findViewById(id);
      if (anychartTopicPerformance10 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance2;
      AnyChartView anychartTopicPerformance2 = rootView.findViewById(id);
      if (anychartTopicPerformance2 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance3;
      AnyChartView anychartTopicPerformance3 = rootView.findViewById(id);
      if (anychartTopicPerformance3 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance4;
      AnyChartView anychartTopicPerformance4 = rootView.findViewById(id);
      if (anychartTopicPerformance4 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance5;
      AnyChartView anychartTopicPerformance5 = rootView.findViewById(id);
      if (anychartTopicPerformance5 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance6;
      AnyChartView anychartTopicPerformance6 = rootView.findViewById(id);
      if (anychartTopicPerformance6 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance7;
      AnyChartView anychartTopicPerformance7 = rootView.findViewById(id);
      if (anychartTopicPerformance7 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance8;
      AnyChartView anychartTopicPerformance8 = rootView.findViewById(id);
      if (anychartTopicPerformance8 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance9;
      AnyChartView anychartTopicPerformance9 = rootView.findViewById(id);
      if (anychartTopicPerformance9 == null) {
        break missingId;
      }

      // From here the container IDs carry an underscore before the number. Renaming one in the
      // layout without changing it here makes bind fail at this step.
      id = R.id.ll_chart_topic_perform_1;
      LinearLayout llChartTopicPerform1 = rootView.findViewById(id);
      if (llChartTopicPerform1 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_10;
      LinearLayout llChartTopicPerform10 = rootView.findViewById(id);
      if (llChartTopicPerform10 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_2;
      LinearLayout llChartTopicPerform2 = rootView.findViewById(id);
      if (llChartTopicPerform2 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_3;
      LinearLayout llChartTopicPerform3 = rootView.findViewById(id);
      if (llChartTopicPerform3 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_4;
      LinearLayout llChartTopicPerform4 = rootView.findViewById(id);
      if (llChartTopicPerform4 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_5;
      LinearLayout llChartTopicPerform5 = rootView.findViewById(id);
      if (llChartTopicPerform5 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_6;
      LinearLayout llChartTopicPerform6 = rootView.findViewById(id);
      if (llChartTopicPerform6 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_7;
      LinearLayout llChartTopicPerform7 = rootView.findViewById(id);
      if (llChartTopicPerform7 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_8;
      LinearLayout llChartTopicPerform8 = rootView.findViewById(id);
      if (llChartTopicPerform8 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_9;
      LinearLayout llChartTopicPerform9 = rootView.findViewById(id);
      if (llChartTopicPerform9 == null) {
        break missingId;
      }

      // Same pattern for the tv_empty_topic_performance group, which is checked only once all
      // twenty charts and containers were found.
      id = R.id.tv_empty_topic_performance1;
      AppCompatTextView tvEmptyTopicPerformance1 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance10;
      AppCompatTextView tvEmptyTopicPerformance10 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance10 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance2;
      AppCompatTextView tvEmptyTopicPerformance2 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance3;
      AppCompatTextView tvEmptyTopicPerformance3 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance3 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance4;
      AppCompatTextView tvEmptyTopicPerformance4 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance4 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance5;
      AppCompatTextView tvEmptyTopicPerformance5 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance5 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance6;
      AppCompatTextView tvEmptyTopicPerformance6 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance6 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance7;
      AppCompatTextView tvEmptyTopicPerformance7 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance7 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance8;
      AppCompatTextView tvEmptyTopicPerformance8 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance8 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance9;
      AppCompatTextView tvEmptyTopicPerformance9 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance9 == null) {
        break missingId;
      }

      // Last group: a missing unit-name view is reported only after the thirty earlier lookups
      // succeeded.
      id = R.id.tv_topic_perform_unit_name1;
      AppCompatTextView tvTopicPerformUnitName1 = rootView.findViewById(id);
      if (tvTopicPerformUnitName1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name10;
      AppCompatTextView tvTopicPerformUnitName10 = rootView.findViewById(id);
      if (tvTopicPerformUnitName10 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name2;
      AppCompatTextView tvTopicPerformUnitName2 = rootView.findViewById(id);
      if (tvTopicPerformUnitName2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name3;
      AppCompatTextView tvTopicPerformUnitName3 = rootView.findViewById(id);
      if (tvTopicPerformUnitName3 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name4;
      AppCompatTextView tvTopicPerformUnitName4 = rootView.findViewById(id);
      if (tvTopicPerformUnitName4 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name5;
      AppCompatTextView tvTopicPerformUnitName5 = rootView.findViewById(id);
      if (tvTopicPerformUnitName5 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name6;
      AppCompatTextView tvTopicPerformUnitName6 = rootView.findViewById(id);
      if (tvTopicPerformUnitName6 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name7;
      AppCompatTextView tvTopicPerformUnitName7 = rootView.findViewById(id);
      if (tvTopicPerformUnitName7 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name8;
      AppCompatTextView tvTopicPerformUnitName8 = rootView.findViewById(id);
      if (tvTopicPerformUnitName8 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name9;
      AppCompatTextView tvTopicPerformUnitName9 = rootView.findViewById(id);
      if (tvTopicPerformUnitName9 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The cast throws ClassCastException
      // if the root is some other kind of ViewGroup.
      return new AnlStdSumTabTopicFragBinding((LinearLayout) rootView, anychartTopicPerformance1,
          anychartTopicPerformance10, anychartTopicPerformance2, anychartTopicPerformance3,
          anychartTopicPerformance4, anychartTopicPerformance5, anychartTopicPerformance6,
          anychartTopicPerformance7, anychartTopicPerformance8, anychartTopicPerformance9,
          llChartTopicPerform1, llChartTopicPerform10, llChartTopicPerform2, llChartTopicPerform3,
          llChartTopicPerform4, llChartTopicPerform5, llChartTopicPerform6, llChartTopicPerform7,
          llChartTopicPerform8, llChartTopicPerform9, tvEmptyTopicPerformance1,
          tvEmptyTopicPerformance10, tvEmptyTopicPerformance2, tvEmptyTopicPerformance3,
          tvEmptyTopicPerformance4, tvEmptyTopicPerformance5, tvEmptyTopicPerformance6,
          tvEmptyTopicPerformance7, tvEmptyTopicPerformance8, tvEmptyTopicPerformance9,
          tvTopicPerformUnitName1, tvTopicPerformUnitName10, tvTopicPerformUnitName2,
          tvTopicPerformUnitName3, tvTopicPerformUnitName4, tvTopicPerformUnitName5,
          tvTopicPerformUnitName6, tvTopicPerformUnitName7, tvTopicPerformUnitName8,
          tvTopicPerformUnitName9);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, which both inflate
    // overloads pass straight through to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
