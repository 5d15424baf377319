/*
 * Shows a numbered list of survey titles in a RecyclerView and highlights one row as the current
 * selection. The adapter holds the list and a selected index handed in by the caller, and binding
 * compares each row's position with that index to pick the background colour. Row taps are not
 * acted on here. The tapped adapter position is passed to the FeedBackQuesAddCommunicator supplied
 * at construction, which decides what selection to make.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TSurvey;

import java.util.ArrayList;
import java.util.Locale;

public class FeedBackQuesAddAdapter extends RecyclerView.Adapter<FeedBackQuesAddAdapter.ViewHolder> {
    ArrayList<TSurvey> lsTSurveys;
    FeedBackQuesAddCommunicator communicator;
    BaseActivity baseActivity;
    /**
     * Index of the highlighted row. A value outside 0..size-1, such as -1, leaves every row white.
     */
    int selectedPosition;

    public FeedBackQuesAddAdapter(BaseActivity baseActivity, ArrayList<TSurvey> lsTSurveys, FeedBackQuesAddCommunicator communicator, int selectedPosition) {
        this.baseActivity = baseActivity;
        this.lsTSurveys = lsTSurveys;
        this.communicator = communicator;
        this.selectedPosition = selectedPosition;
    }

    /**
     * This only stores the index. Rows keep their old background until the caller triggers a
     * notify on this adapter and they are rebound.
     */
    public void setSelectionPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.feedback_ques_add_item, parent, false);
        return new ViewHolder(communicator, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TSurvey tSurvey = lsTSurveys.get(position);
        // Shows a 1-based number, so position 0 reads "1". Locale.US keeps the digits Western
        // whatever the device locale is.
        holder.tvNumber.setText(String.format(Locale.US, "%d", position + 1));
        holder.tvTitle.setText(tSurvey.getTitle());
        if (selectedPosition == position) {
            holder.rlRoot.setBackgroundColor(baseActivity.getResources().getColor(R.color.btn_bg_light));
        } else {
            holder.rlRoot.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return lsTSurveys.size();
    }

    public TSurvey getItem(int pos) {
        return lsTSurveys.get(pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FeedBackQuesAddCommunicator communicator;
        RelativeLayout rlRoot;
        TextView tvNumber;
        TextView tvTitle;

        public ViewHolder(FeedBackQuesAddCommunicator communicator, View itemView) {
            super(itemView);
            this.communicator = communicator;
            rlRoot = itemView.findViewById(R.id.rl_root_add_ques_item);
            tvNumber = itemView.findViewById(R.id.tv_add_ques_item_number);
            tvTitle = itemView.findViewById(R.id.tv_add_ques_item_name);

            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed or not yet laid out, so the receiver should range-check it before
                    // indexing the list.
                    if (communicator != null) {
                        communicator.onClickListItem(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface FeedBackQuesAddCommunicator {
        void onClickListItem(int position);
    }
}
