/*
 * Lists survey templates as cards, each with a title, a description and a checkbox that mirrors
 * the survey's checked flag. Taps on the card or title are reported as item clicks. Checkbox taps
 * report the position and the box's new state through FeedBackTemplateListCommunicator. The
 * adapter never writes the checked flag itself, so the listener has to update the TSurvey for the
 * tick to survive the next rebind.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TSurvey;

import java.util.ArrayList;

public class FeedBackQuesTemplateListAdapter extends RecyclerView.Adapter<FeedBackQuesTemplateListAdapter.ViewHolder> {
    ArrayList<TSurvey> lsTSurveys;
    FeedBackTemplateListCommunicator communicator;
    BaseActivity baseActivity;

    public FeedBackQuesTemplateListAdapter(BaseActivity baseActivity, ArrayList<TSurvey> lsTSurveys, FeedBackTemplateListCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.lsTSurveys = lsTSurveys;
        this.communicator = communicator;
    }

    /**
     * Swaps the list reference and redraws every row, so checkbox states are read again from the
     * new surveys.
     */
    public void notifyMine(ArrayList<TSurvey> lsTSurveys) {
        this.lsTSurveys = lsTSurveys;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.feedback_ques_template_item, parent, false);
        return new ViewHolder(communicator, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TSurvey tSurvey = lsTSurveys.get(position);
        holder.tvTitle.setText(tSurvey.getTitle());
        holder.tvDescription.setText(tSurvey.getDesc());
        // Set from the model on each bind, because a recycled holder may still show the previous
        // row's tick.
        holder.checkBox.setChecked(tSurvey.isChecked());

        if (position == 0) {
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }

        if (position == (lsTSurveys.size() - 1)) {
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return lsTSurveys.size();
    }

    public TSurvey getItem(int pos) {
        return lsTSurveys.get(pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cvRoot;
        CheckBox checkBox;
        View vDummyLine1, vDummyLine2;
        TextView tvTitle, tvDescription;
        FeedBackTemplateListCommunicator communicator;

        public ViewHolder(FeedBackTemplateListCommunicator communicator, @NonNull View itemView) {
            super(itemView);
            this.communicator = communicator;
            cvRoot = itemView.findViewById(R.id.cv_ques_template_card_root);
            tvTitle = itemView.findViewById(R.id.tv_ques_template_title);
            tvDescription = itemView.findViewById(R.id.tv_ques_template_description);
            checkBox = itemView.findViewById(R.id.cb_ques_template_select);

            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);

            cvRoot.setOnClickListener(this);
            tvTitle.setOnClickListener(this);
            // The checkbox gets its own listener so that onClick can tell its taps apart from card
            // and title taps.
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == cvRoot) {
                if (communicator != null) {
                    communicator.onClickListItem(getAdapterPosition());
                }
            } else if (view == tvTitle) {
                if (communicator != null) {
                    communicator.onClickListItem(getAdapterPosition());
                }
            } else if (view == checkBox) {
                if (communicator != null) {
                    communicator.onClickCheckbox(getAdapterPosition(), checkBox.isChecked());
                }
            }
        }
    }

    /**
     * onClickListItem receives taps on the card or title. onClickCheckbox receives the position
     * and the box's state after the tap.
     */
    public interface FeedBackTemplateListCommunicator {
        void onClickListItem(int position);

        void onClickCheckbox(int position, boolean checked);
    }
}
