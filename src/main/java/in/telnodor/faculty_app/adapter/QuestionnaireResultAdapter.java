/*
 * Displays questionnaire results read-only, one row per QQ question. Each row shows the numbered
 * question name, and the activity's funcUtils fills the row's PieChart and result LinearLayout
 * from that question. The list given to the constructor is kept as is and no method replaces it,
 * so after changing that list the caller must notify the adapter itself.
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
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QQ;

import java.util.ArrayList;

public class QuestionnaireResultAdapter extends RecyclerView.Adapter<QuestionnaireResultAdapter.ViewHolder> {

    ArrayList<QQ> lsQQuestionItems = new ArrayList<>();
    BaseActivity baseActivity;

    public QuestionnaireResultAdapter(BaseActivity baseActivity, ArrayList<QQ> lsQQuestionItems) {
        this.baseActivity = baseActivity;
        this.lsQQuestionItems = lsQQuestionItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_survey_result_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Indexed directly, so bind relies on getItemCount matching this list's size; getItem
        // returns the same element.
        QQ question = lsQQuestionItems.get(position);

        holder.tvQuestion.setText((position + 1) + ". " +question.getName());

        // The chart and the result layout are passed together so one call draws both for this
        // question. They are redrawn whenever a recycled holder is rebound to another row.
        baseActivity.funcUtils.setupQuestionnaireQuestionResult(baseActivity, holder.chartContent, holder.layResult, question);
    }

    @Override
    public int getItemCount() {
        return lsQQuestionItems.size();
    }

    public QQ getItem(int position) {
        return lsQQuestionItems.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvQuestion;
        LinearLayout layResult;
        PieChart chartContent;

        public ViewHolder(View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            chartContent = itemView.findViewById(R.id.chartContent);
            layResult = itemView.findViewById(R.id.layResult);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
