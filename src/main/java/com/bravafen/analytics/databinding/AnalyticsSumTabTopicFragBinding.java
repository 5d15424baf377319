/*
 * Wraps one inflated topic-summary layout and holds typed references to its forty views: ten
 * AnyChartView charts, ten LinearLayout containers and two sets of ten AppCompatTextView labels.
 * The inflate overloads inflate the layout resource and hand the root to bind. bind looks up every
 * view by id and builds the object only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor only stores what bind
 * found, so each public field is set once and is non-null afterwards, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; instances come only from
 * inflate or bind, because the constructor is private.
 */
public final class AnalyticsSumTabTopicFragBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten chart fields, like every group below, are declared in lexical order of their names, so
   * the one ending in 10 follows the one ending in 1 rather than 9; bind and the constructor use
   * the same order.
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
   * Containers looked up by the ll_chart_topic_perform_N ids, one for each index from 1 to 10.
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
   * Text views looked up by the tv_empty_topic_performance ids, one for each of the ten indices.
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
   * Text views looked up by the tv_topic_perform_unit_name ids, again ten, indexed 1 to 10.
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
   * Takes the root plus forty views in one fixed order, and its only call, in bind, passes them by
   * position. Adding or moving a view means changing the field, this parameter list, the
   * assignments and that call together; otherwise two views of the same type could be swapped with
   * no compile error.
   */
  private AnalyticsSumTabTopicFragBinding(@NonNull LinearLayout rootView,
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
    // Plain assignment with no checks: non-null values come from bind, which throws before
    // reaching the constructor if any lookup returned null.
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
   * Returns the root exactly as bind received and cast it; nothing is copied or re-inflated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * element are not applied, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static AnalyticsSumTabTopicFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the topic layout and binds it; when attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static AnalyticsSumTabTopicFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters suited
    // to that parent while still returning the layout's own root rather than the parent, which
    // bind needs in order to find its views.
    View root = inflater.inflate(R.layout.analytics_sum_tab_topic_frag, parent, false);
    // Attaching is done here by addView instead of by the inflater, so root above is the inflated
    // layout either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all forty ids, but the root itself must be a
   * LinearLayout or the cast before construction throws ClassCastException; a missing view throws
   * NullPointerException instead.
   */
  @NonNull
  public static AnalyticsSumTabTopicFragBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, leave the block with its id.
    int id;
    // The labeled block has two exits: the successful return, or a break that lands just after the
    // block with id holding the resource id whose lookup returned null, because id is overwritten
    // before each lookup.
    missingId: {
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at the assignment. A view with this id but of another type therefore fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.anychart_topic_performance1;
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

      // Lookups run in a fixed order, so the error names only the first absent view. If
      // ll_chart_topic_perform_3 were absent, the ten chart lookups and those for _1, _10 and _2
      // would succeed, and the fourteenth lookup would break out with its id.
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

      // Same pattern for the tv_empty_topic_performance views; reaching this point means all ten
      // charts and all ten containers were found.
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

      // Last group; once the tenth of these is found, all forty lookups have succeeded and control
      // falls through to the constructor.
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

      // Arguments follow the constructor's parameter order exactly; the root cast here is the last
      // point where binding can fail.
      return new AnalyticsSumTabTopicFragBinding((LinearLayout) rootView, anychartTopicPerformance1,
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
    // getResourceName returns the full package:type/entry form of the id, giving a readable name
    // for the message; it throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying that name, so a layout lacking
    // any one of the forty ids fails at bind time instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
