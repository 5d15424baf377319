/*
 * Renders leaderboard rows, each showing a rank, a capitalised name, an upper-cased roll number
 * and one headline value. The model's participation-view flag decides whether that value and the
 * three breakdown lines show participation counts or performance percentages. The model's selected
 * flag expands the stats block and switches colours. onBindViewHolder passes the list and listener
 * to the holder's bind, which reads the row afresh each time and wires a click that reports the
 * holder's position back to the listener.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsLeaderBoardListItemBinding;
import com.bravafen.analytics.ui.models.remote.assesment.LeaderboardModel;

import java.util.ArrayList;
import java.util.Locale;

public class AnalyticsLeaderboardListAdapter extends RecyclerView.Adapter<AnalyticsLeaderboardListAdapter.CustomViewHolder> {
    Context context;
    /**
     * The list is held by reference, not copied, so getItemCount and bind read whatever the
     * caller's list holds at that moment; it must not be null.
     */
    ArrayList<LeaderboardModel> pojo;
    LeaderboardListItemClickListener itemClickListener;

    /**
     * Gets the adapter position of a tapped row; the adapter never changes any model's selected
     * flag itself, so a row looks highlighted only when its model's isSelected is true at bind
     * time.
     */
    public interface LeaderboardListItemClickListener {
        public void onListItemClick(int position);
    }


    public AnalyticsLeaderboardListAdapter(Context context, ArrayList<LeaderboardModel> pojo, LeaderboardListItemClickListener itemClickListener) {
        this.context = context;
        this.pojo = pojo;
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_leader_board_list_item, parent, false);
        CustomViewHolder holder = new CustomViewHolder(context, view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(pojo, position, itemClickListener);
    }


    @Override
    public int getItemCount() {
        return pojo.size();
    }

    /**
     * Replaces the list reference only; no notify call is made here, so the caller must call a
     * notify method before the rows redraw.
     */
    public void updateList(ArrayList<LeaderboardModel> pojo) {
        this.pojo = pojo;
    }


    public static class CustomViewHolder extends RecyclerView.ViewHolder {
       AnalyticsLeaderBoardListItemBinding binding;
        Context context;

        public CustomViewHolder(@NonNull Context context, @NonNull View view) {
            super(view);
            this.context = context;
            binding = AnalyticsLeaderBoardListItemBinding.bind(view);
        }

        public void bind(ArrayList<LeaderboardModel> pojo, int position, LeaderboardListItemClickListener itemClickListener) {
            // Any exception while binding is printed and swallowed, so a failing row keeps
            // whatever fields were set before it, along with stale values from a recycled holder.
            try {
                LeaderboardModel model = pojo.get(position);

                // A null name becomes empty; otherwise the trimmed name gets an upper-cased first
                // letter, e.g. "  student one " becomes "Student one", while a one-character name
                // such as "s" stays as is.
                String temp = model.getStudentName() == null ? "" : model.getStudentName().trim();
                String studentName;
                if (temp.length() > 1) {
                    studentName = temp.substring(0, 1).toUpperCase(Locale.ROOT) + temp.substring(1);
                } else {
                    studentName = temp;
                }
                String rank = String.format(Locale.US, "%d", model.getRank());
                binding.tvRank.setText(rank);
                binding.tvStudentName.setText(studentName);
                binding.tvRollNo.setText(model.getStudentRollNumber().toUpperCase(Locale.ROOT));
                // Selected state on each TextView is what lets a marquee-ellipsized label scroll;
                // it is set on every bind.
                binding.tvRank.setSelected(true);
                binding.tvStudentName.setSelected(true);
                binding.tvRollNo.setSelected(true);

                if (model.isParticipationView()) {
                    // Participation shows three decimals, e.g. 0.5 gives "0.500", and each
                    // breakdown line reads attempted/received for that test type.
                    String value = String.format(Locale.US, "%.3f", model.getOverallParticipation());
                    binding.tvValue.setText(value);
                    String objective = "Objective : " + model.getMcqTestsAttempted() + "/" + model.getMcqTestsReceived();
                    String subjective = "Subjective : " + model.getSubjectiveTestsAttempted() + "/" + model.getSubjectiveTestsReceived();
                    String coding = "Coding : " + model.getCodingTestsAttempted() + "/" + model.getCodingTestsReceived();
                    binding.tvObjective.setText(objective);
                    binding.tvSubjective.setText(subjective);
                    binding.tvCoding.setText(coding);
                } else {
                    // Performance shows two decimals and a percent sign, e.g. 87.456 gives "87.46
                    // %", since %% in the pattern prints one %.
                    String value = String.format(Locale.US, "%.2f %%", model.getOverallPerformance());
                    binding.tvValue.setText(value);
                    String objective;
                    // The weighted objective score is used when above zero; zero or below falls
                    // back to the plain average, so a weighted score of 0 shows the average
                    // instead.
                    if (model.getMcqWeightedPercentageScored() > 0) {
                        objective = "Objective : " + model.getMcqWeightedPercentageScored() + " %";
                    } else {
                        objective = "Objective : " + model.getMcqAvgPercentageScored() + " %";
                    }
                    String subjective = "Subjective : " + model.getSubjectiveAvgPercentageScored() + " %";
                    String coding = "Coding : " + model.getCodingAvgPercentageScored() + " %";
                    binding.tvObjective.setText(objective);
                    binding.tvSubjective.setText(subjective);
                    binding.tvCoding.setText(coding);
                }

                // Both branches set every styled property (background, elevation, stats
                // visibility, four colours), so a recycled holder never keeps the other state's
                // look.
                if (model.isSelected()) {
                    binding.llLbCardRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_analytics_leader_board_item, null));
                    binding.cvLbRoot.setCardElevation(0f);
                    binding.llLbStats.setVisibility(View.VISIBLE);
                    binding.tvRank.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvStudentName.setTextColor(context.getResources().getColor(R.color.white));
                    binding.tvRollNo.setTextColor(context.getResources().getColor(R.color.btn_bg_normal));
                    binding.tvValue.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.llLbCardRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_corner_white, null));
                    binding.cvLbRoot.setCardElevation(0f);
                    binding.llLbStats.setVisibility(View.GONE);
                    binding.tvRank.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvStudentName.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    binding.tvRollNo.setTextColor(context.getResources().getColor(R.color.text_white_color_light_extra));
                    binding.tvValue.setTextColor(context.getResources().getColor(R.color.text_color_light));
                }

                // getAdapterPosition is read at click time, so the reported index follows moves
                // made after binding; it can be RecyclerView.NO_POSITION while the row is being
                // removed.
                binding.rlLbRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onListItemClick(getAdapterPosition());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
