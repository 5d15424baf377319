/*
 * Renders a read-only leaderboard summary. Each row shows a student's name, roll number, received
 * and attempted counts for the three test types, and one overall figure whose title and value
 * switch on the model's participation-view flag. Rows have no click handling. Top and bottom
 * connector lines are hidden at the ends of the list, so lines join only between rows. updateList
 * swaps the list reference without notifying, and getModels returns that same list.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsSumLeaderboardListItemBinding;
import com.bravafen.analytics.ui.models.remote.assesment.LeaderboardModel;

import java.util.ArrayList;
import java.util.Locale;

public class LeaderboardListAdapter extends RecyclerView.Adapter<LeaderboardListAdapter.CustomViewHolder> {
    Context context;
    ArrayList<LeaderboardModel> models;

    public interface TestListItemClickListener {
        public void onLeaderboardModelClick(int position);
    }

    public LeaderboardListAdapter(Context context, ArrayList<LeaderboardModel> models) {
        this.context = context;
        this.models = models;
    }


    @NonNull
    @Override
    public LeaderboardListAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_sum_leaderboard_list_item, parent, false);
        LeaderboardListAdapter.CustomViewHolder holder = new LeaderboardListAdapter.CustomViewHolder(context, view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull LeaderboardListAdapter.CustomViewHolder holder, int position) {
        holder.bind(models, position);
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    public void updateList(ArrayList<LeaderboardModel> models) {
        this.models = models;
    }

    /**
     * Returns the held list itself, so edits the caller makes change what the adapter shows after
     * a notify.
     */
    public ArrayList<LeaderboardModel> getModels() {
        return models;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnalyticsSumLeaderboardListItemBinding binding;
        Context context;

        public CustomViewHolder(@NonNull Context context, @NonNull View view) {
            super(view);
            this.context = context;
            binding = AnalyticsSumLeaderboardListItemBinding.bind(view);
        }

        public void bind(ArrayList<LeaderboardModel> models, int position) {
            // Any exception is printed and swallowed; fields set before the failure stay, and the
            // rest keep the recycled row's old text.
            try {
                LeaderboardModel model = models.get(position);

                String temp = model.getStudentName();
                // No trim. A null or empty name is shown blank.
                String studentName = (temp == null || temp.isEmpty()) ? ""
                        : temp.substring(0, 1).toUpperCase(Locale.ROOT) + temp.substring(1);
                binding.tvStudentName.setText(studentName);

                // The roll number is shown as given, without the upper-casing the other
                // leaderboard adapter applies.
                binding.tvStudentRollNo.setText(model.getStudentRollNumber());
                // Counts go through String.valueOf, so they show unformatted, e.g. 3 received and
                // 2 attempted.
                binding.tvMcqReceived.setText(String.valueOf(model.getMcqTestsReceived()));
                binding.tvMcqAttempted.setText(String.valueOf(model.getMcqTestsAttempted()));
                binding.tvSubjectiveReceived.setText(String.valueOf(model.getSubjectiveTestsReceived()));
                binding.tvSubjectiveAttempted.setText(String.valueOf(model.getSubjectiveTestsAttempted()));
                binding.tvCodingReceived.setText(String.valueOf(model.getCodingTestsReceived()));
                binding.tvCodingAttempted.setText(String.valueOf(model.getCodingTestsAttempted()));

                if (model.isParticipationView()) {
                    binding.tOverallTitle.setText("Overall Participation : ");
                    // The overall value is printed unformatted by String.valueOf, unlike the
                    // fixed-decimal text in the other leaderboard adapter.
                    binding.tvOverallValue.setText(String.valueOf(model.getOverallParticipation()));
                } else {
                    binding.tOverallTitle.setText("Overall Performance : ");
                    binding.tvOverallValue.setText(String.valueOf(model.getOverallPerformance()));
                }

                // Position 0 hides the top line and the last position hides the bottom one, so
                // with one row both are hidden; INVISIBLE keeps each line's space, so rows keep
                // the same height.
                if (position == 0) {
                    binding.topViewLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.topViewLine.setVisibility(View.VISIBLE);
                }

                if (position == models.size() - 1) {
                    binding.btmViewLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.btmViewLine.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
