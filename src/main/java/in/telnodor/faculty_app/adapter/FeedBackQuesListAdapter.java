/*
 * Lists surveys as cards that show only a title, with thin connector lines above and below each
 * card. The ViewHolder inflates a layout that also has a description, a question count and action
 * buttons, and hides all of them at creation, so only the title is visible. Taps on the card or
 * its title go to the FeedBackQuesListCommunicator as the row's adapter position. notifyMine swaps
 * in a new list and redraws everything.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TSurvey;

import java.util.ArrayList;

public class FeedBackQuesListAdapter extends RecyclerView.Adapter<FeedBackQuesListAdapter.ViewHolder> {
    ArrayList<TSurvey> lsTSurveys;
    FeedBackQuesListCommunicator communicator;
    BaseActivity baseActivity;

    public FeedBackQuesListAdapter(BaseActivity baseActivity, ArrayList<TSurvey> lsTSurveys, FeedBackQuesListCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.lsTSurveys = lsTSurveys;
        this.communicator = communicator;
    }

    /**
     * Replaces the list reference instead of copying into it, then rebinds every row. Later
     * changes made to the passed list appear on the next bind.
     */
    public void notifyMine(ArrayList<TSurvey> lsTSurveys) {
        this.lsTSurveys = lsTSurveys;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.feedbacks_list_item, parent, false);
        return new ViewHolder(communicator, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TSurvey tSurvey = lsTSurveys.get(position);
        holder.tvTitle.setText(tSurvey.getTitle());
        holder.tvDescription.setText(tSurvey.getDesc());

        // Size and style are set again on every bind because a holder is recycled between rows.
        holder.tvTitle.setTextSize(14);
        holder.tvTitle.setTypeface(holder.tvTitle.getTypeface(), Typeface.NORMAL);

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
        View vDummyLine1, vDummyLine2;
        TextView tvTitle, tvDescription, tvQuestions, tvAdd, tvEdit, tvSend, tvViewStats;
        CardView cvAdd, cvEdit;
        FeedBackQuesListCommunicator communicator;

        public ViewHolder(FeedBackQuesListCommunicator communicator, @NonNull View itemView) {
            super(itemView);
            this.communicator = communicator;
            cvRoot = itemView.findViewById(R.id.cv_feedback_card_root);
            tvTitle = itemView.findViewById(R.id.tv_feedback_title);
            tvDescription = itemView.findViewById(R.id.tv_feedback_description);
            tvQuestions = itemView.findViewById(R.id.tv_feedback_no_of_ques);
            tvAdd = itemView.findViewById(R.id.tv_feedback_add);
            tvEdit = itemView.findViewById(R.id.tv_feedback_edit);
            tvSend = itemView.findViewById(R.id.tv_feedback_send);
            tvViewStats = itemView.findViewById(R.id.tv_feedback_view_stats);
            cvAdd = itemView.findViewById(R.id.cv_feedback_add);
            cvEdit = itemView.findViewById(R.id.cv_feedback_edit);

            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);

            // These are hidden once here, and this adapter never makes them visible again. Every
            // card shows only its title.
            tvDescription.setVisibility(View.GONE);
            tvQuestions.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvViewStats.setVisibility(View.GONE);
            cvAdd.setVisibility(View.GONE);
            cvEdit.setVisibility(View.GONE);

            cvRoot.setOnClickListener(this);
            tvTitle.setOnClickListener(this);
        }

        /**
         * Card taps and title taps report the same position through the same callback. The null
         * check lets the adapter be built without a listener.
         */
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
            }
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the adapter position of the tapped
     * card.
     */
    public interface FeedBackQuesListCommunicator {
        void onClickListItem(int position);
    }
}
