/*
 * Binds per-student result models to rows showing name, roll number, marks rounded to two
 * decimals, time spent as minutes and seconds, an answer-status icon and the selected option. The
 * `isSummaryView` flag, fixed at construction, picks between showing marks (summary) and showing
 * the status icon with the selected option (detail). Survey screens hide the roll number.
 * `setData` swaps in a copied list, while the constructor keeps the caller's list itself.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentResultStudentsModel;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssessmentResultStudentAdapter extends RecyclerView.Adapter<AssessmentResultStudentAdapter.ViewHolder> {

    private ArrayList<AssessmentResultStudentsModel> items;
    Context context;
    LayoutInflater mInflater;
    BaseActivity baseActivity;
    /**
     * Set once in the constructor; toggling summary and detail means building a new adapter.
     */
    boolean isSummaryView;

    /**
     * Copies the given list before redrawing, so later edits to the caller's list do not change
     * the rows.
     */
    public void setData(List<AssessmentResultStudentsModel> data) {
        items = new ArrayList<>();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public List<AssessmentResultStudentsModel> getData() {
        return this.items;
    }

    // data is passed into the constructor
    public AssessmentResultStudentAdapter(Context context, ArrayList<AssessmentResultStudentsModel> data, BaseActivity baseActivity, boolean isSummaryView) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.baseActivity = baseActivity;
        this.isSummaryView = isSummaryView;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.assessment_result_student_view_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssessmentResultStudentsModel item = items.get(position);

        // Reads the screen type from the activity on every bind, so `baseActivity` must not be
        // null.
        if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            holder.tvRollNo.setVisibility(View.GONE);
        } else {
            holder.tvRollNo.setVisibility(View.VISIBLE);
        }

        // The selected-option check further down sets tvSelectedOption visibility again, keeping
        // it hidden in summary view.
        if (isSummaryView) {
            holder.tvMarks.setVisibility(View.VISIBLE);
            holder.ivAnsStat.setVisibility(View.GONE);
            holder.tvSelectedOption.setVisibility(View.GONE);
        } else {
            holder.tvMarks.setVisibility(View.GONE);
            holder.ivAnsStat.setVisibility(View.VISIBLE);
            holder.tvSelectedOption.setVisibility(View.VISIBLE);
        }


        holder.tvName.setText(item.getName());
        holder.tvRollNo.setText(item.getRollNo());
        holder.tvMarks.setText(CommonUtils.roundOffTo2DecPlaces(item.getMarks()));
        // The time spent is a string of whole seconds; a null or non-integer value throws
        // NumberFormatException here.
        int time_spent = Integer.parseInt(item.getTimeSpent());
        // For 754 s, 754 % 3600 / 60 gives 12 and 754 % 60 gives 34, so the row shows "12:34 m".
        // Whole hours are dropped, so 3700 s shows "01:40 m".
        holder.tvTimeSpent.setText(String.format(Locale.US, "%02d:%02d m", (time_spent % 3600) / 60, (time_spent % 60)));


        // Status 1 shows the right-answer icon, 2 the wrong-answer icon and 3 the not-answered
        // icon; any other value clears the image with resource 0.
        if (item.getAnsStat() == 1) {
            holder.ivAnsStat.setImageResource(R.drawable.ic_ans_right);
        } else if (item.getAnsStat() == 2) {
            holder.ivAnsStat.setImageResource(R.drawable.ic_ans_wrong);
        } else if (item.getAnsStat() == 3) {
            holder.ivAnsStat.setImageResource(R.drawable.ic_ans_no);
        } else {
            holder.ivAnsStat.setImageResource(0);
        }
        // With an option such as "B", detail rows show "Selected : B"; a null or empty option
        // hides the line in both views.
        if (item.getSelectedOption() == null || item.getSelectedOption().isEmpty()) {
            holder.tvSelectedOption.setVisibility(View.GONE);
        } else {
            holder.tvSelectedOption.setVisibility(isSummaryView ? View.GONE : View.VISIBLE);
            holder.tvSelectedOption.setText(String.format("Selected : %s", item.getSelectedOption()));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvRollNo;
        TextView tvMarks;
        TextView tvTimeSpent;
        TextView tvSelectedOption;
        ImageView ivAnsStat;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRollNo = itemView.findViewById(R.id.tv_roll_no);
            tvMarks = itemView.findViewById(R.id.tv_marks);
            tvTimeSpent = itemView.findViewById(R.id.tv_spent_time);
            tvSelectedOption = itemView.findViewById(R.id.tv_selected_option);
            ivAnsStat = itemView.findViewById(R.id.iv_ans_stat);
        }

    }

    public AssessmentResultStudentsModel getItem(int id) {
        return items.get(id);
    }
}
