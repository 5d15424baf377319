/*
 * Shows a list of assessments, each with its title and description rendered from HTML, its
 * creation date, its question count and one action label. The label is chosen from whether start
 * and end times are set and from the completion flags. When the label is tapped, its displayed
 * text decides which listener callback runs. Because of this, the label strings set in
 * onBindViewHolder and the strings compared in onClick must match.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssessmentListAdapter extends RecyclerView.Adapter<AssessmentListAdapter.ViewHolder> {

    Context context;
    LayoutInflater mInflater;
    private ArrayList<AssessmentListModel> items;
    BaseActivity baseActivity;
    ListActionListener listActionListener;

    /**
     * Copies the given list into a new ArrayList and redraws every row.
     */
    public void setData(List<AssessmentListModel> items){
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // data is passed into the constructor
    public AssessmentListAdapter(Context context, ArrayList<AssessmentListModel> items,
                                 BaseActivity baseActivity,
                                 ListActionListener listActionListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list by reference until setData replaces it.
        this.items = items;
        this.baseActivity = baseActivity;
        this.listActionListener = listActionListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.assessment_list_item, parent, false);
        return new ViewHolder(view, listActionListener);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssessmentListModel model = items.get(position);
        holder.tvTitle.setText(Html.fromHtml(model.getName()));
        holder.tvDesc.setText(Html.fromHtml(model.getDescription()));
        holder.tvDate.setText(model.getCreatedAt());
        // The question count is shown as, for example, "Q : 5".
        holder.tvQuestions.setText(String.format(Locale.US, "Q : %d", model.getQuestionsCount()));

        // Checked in order: no start and no end gives "Edit"; a start but no end gives "Open". Any
        // other case with an end time gives "View Result" if either the test or the survey flag
        // equals 1, and "Processing" otherwise.
        if (model.getStartTime().isEmpty() && model.getEndTime().isEmpty()) {
            holder.tvSend.setText("Edit");
        } else if (!model.getStartTime().isEmpty() && model.getEndTime().isEmpty()) {
            holder.tvSend.setText("Open");
        } else if (model.getTestCompleted() == 1 || model.getSurveyCompleted() == 1){
            holder.tvSend.setText("View Result");
        } else {
            holder.tvSend.setText("Processing");
        }

        // The first row hides its upper connector line and the last row hides its lower one; a
        // single row hides both.
        if (position == 0)
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine1.setVisibility(View.VISIBLE);

        if (position == items.size() - 1)
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine2.setVisibility(View.VISIBLE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTitle, tvDesc, tvQuestions, tvDate, tvSend;
        public View ivEditAssessment, ivSendAssessment;
        ListActionListener listActionListener;
        View vDummyLine1, vDummyLine2;

        public ViewHolder(View itemView, ListActionListener listActionListener) {
            super(itemView);
            this.listActionListener = listActionListener;
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvQuestions = itemView.findViewById(R.id.tv_questions);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvSend = itemView.findViewById(R.id.tv_send_assessment);
            ivEditAssessment = itemView.findViewById(R.id.iv_edit_assessment);
            ivSendAssessment = itemView.findViewById(R.id.iv_send_assessment);
            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);
            // The edit icon is given a click handler but is then set to GONE, so in practice edits
            // are reached through the "Edit" label.
            ivEditAssessment.setOnClickListener(this);
            ivEditAssessment.setVisibility(View.GONE);
            tvSend.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == ivEditAssessment) {
                if (listActionListener != null)
                    listActionListener.editClicked(getAdapterPosition());
            } else if (view == tvSend) {
                if (listActionListener != null) {
                    // The label is trimmed and lowercased, then compared to the three action
                    // names; "Processing" or any other text matches none of them, so the tap does
                    // nothing.
                    String text = tvSend.getText().toString().trim().toLowerCase(Locale.ROOT);
                    if(text.equalsIgnoreCase("edit"))
                        listActionListener.editClicked(getAdapterPosition());
                    else if(text.equalsIgnoreCase("open"))
                        listActionListener.openPresentScreen(getAdapterPosition());
                    else if(text.equalsIgnoreCase("view result"))
                        listActionListener.openResultScreen(getAdapterPosition());
                }
            }
        }
    }

    // convenience method for getting data at click position
    public AssessmentListModel getItem(int id) {
        return items.get(id);
    }

    /**
     * Each callback receives the adapter position of the tapped row.
     */
    public interface ListActionListener {
        public void editClicked(int position);

        public void openResultScreen(int position);

        public void openPresentScreen(int position);
    }
}
