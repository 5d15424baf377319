/*
 * Lists survey questions with their results, numbering each from 1. For each row, the question,
 * its PieChart, a result layout and an empty-chart view are handed to baseActivity.funcUtils to
 * fill. The adapter is display only: rows register no click handling, and the list passed to the
 * constructor is the one shown.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SQ;

import java.util.ArrayList;

public class SurveyResultAdapter extends RecyclerView.Adapter<SurveyResultAdapter.ViewHolder> {


    ArrayList<SQ> lsSQuestionItems = new ArrayList<>();
    BaseActivity baseActivity;

    public SurveyResultAdapter(BaseActivity baseActivity,
                               ArrayList<SQ> lsSQuestionItems) {
        this.baseActivity = baseActivity;
        this.lsSQuestionItems = lsSQuestionItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_survey_result_content,
                parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SQ curSQ = lsSQuestionItems.get(position);


        // Numbered from 1, so position 0 shows as "1. " plus the question name.
        holder.tvQuestion.setText((position + 1) + ". " + curSQ.getName());



        // Set before setupSurveyQuestionResult, so the chart shows this text if it ends up with no
        // data.
        holder.chartContent.setNoDataText("Question not answered");


        baseActivity.funcUtils.setupSurveyQuestionResult(
                baseActivity,
                holder.chartContent,
                holder.layResult,
                curSQ, holder.tvEmptyChart);
    }

    @Override
    public int getItemCount() {
        // The list is never replaced after construction, so the count follows whatever the caller
        // does to that same list.
        return lsSQuestionItems.size();
    }

    public SQ getItem(int pos) {
        return lsSQuestionItems.get(pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvQuestion;
        PieChart chartContent;
        LinearLayout layResult;


        View tvEmptyChart;




        public ViewHolder(final View itemView) {
            super(itemView);

            // All four views are looked up once per holder and then reused across binds.
            tvEmptyChart = itemView.findViewById(R.id.tvEmptyChart);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            chartContent = itemView.findViewById(R.id.chartContent);
            layResult = itemView.findViewById(R.id.layResult);
        }

        @Override
        public void onClick(View v){
        }
    }
}
