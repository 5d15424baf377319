/*
 * Shows a list of answer strings, each parsed as HTML, on a background colour taken from
 * BaseActivity.BAR_COLORS according to the row position.
 */
package in.telnodor.faculty_app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;

import java.util.ArrayList;

public class AssessmentPresentationOpenEndedListAdapter extends RecyclerView.Adapter<AssessmentPresentationOpenEndedListAdapter.ViewHolder> {

    BaseActivity baseActivity;
    ArrayList<String> answers;

    public AssessmentPresentationOpenEndedListAdapter(BaseActivity baseActivity, ArrayList<String> answers) {
        this.baseActivity = baseActivity;
        // Keeps the answer list by reference, so the caller must notify the adapter after changing
        // it.
        this.answers = answers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        View v = LayoutInflater.from(baseActivity).inflate(R.layout.assessment_presentation_question_frag_ans_item, parentViewGroup, false);
        return new ViewHolder(v);
    }

    // background colours cycle through the first five bar colours
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAnswer.setText(Html.fromHtml(answers.get(position)));
        // The index wraps every five rows: position 7 uses BAR_COLORS[2]. This needs BAR_COLORS to
        // hold at least five entries.
        holder.layoutRoot.setBackgroundColor(BaseActivity.BAR_COLORS[position%5]);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /**
     * Returns the raw answer string, not the parsed HTML.
     */
    public String getItem(int id) {
        return answers.get(id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAnswer;
        LinearLayout layoutRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAnswer = itemView.findViewById(R.id.tv_open_ended_ans);
            layoutRoot = itemView.findViewById(R.id.ll_open_ended_root);
        }
    }
}
