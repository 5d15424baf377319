/*
 * Draws one coloured dot per question of a single leaderboard entry. A dot is green when the
 * answer flag is the string 1, red when it is 0, and gray for any other value. When a current
 * question is set, the dots stop at that question.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminLeaderBoardListDotBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalAdminLeaderboardListQuestionsItem;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdminLeaderboardQuesStatsAdapter extends RecyclerView.Adapter<ChallengeAdminLeaderboardQuesStatsAdapter.ViewHolder> {

    private List<ChalAdminLeaderboardListQuestionsItem> items;
    BaseActivity baseActivity;
    /**
     * -1 shows every question; otherwise it is the zero-based index of the last dot to draw.
     */
    int currentQuestionPosition;

    public void setData(List<ChalAdminLeaderboardListQuestionsItem> items)
    {
        this.items=new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChallengeAdminLeaderboardQuesStatsAdapter(BaseActivity baseActivity, List<ChalAdminLeaderboardListQuestionsItem> items, int currentQuestionPosition) {
        this.baseActivity=baseActivity;
        this.items = items;
        this.currentQuestionPosition=currentQuestionPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChalAdminLeaderBoardListDotBinding.inflate(LayoutInflater.from(baseActivity),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChalAdminLeaderboardListQuestionsItem item = items.get(position);
        // The flag is compared as text, ignoring case, and must be non-null.
        if (item.getIsCorrect().equalsIgnoreCase("1"))
        {
            holder.binding.ivDot.setColorFilter(ContextCompat.getColor(baseActivity, R.color.green));
        }
        else if (item.getIsCorrect().equalsIgnoreCase("0"))
        {
            holder.binding.ivDot.setColorFilter(ContextCompat.getColor(baseActivity, R.color.red));
        }
        else
        {
            // Gray comes from the analytics module's resources, unlike green and red.
            holder.binding.ivDot.setColorFilter(ContextCompat.getColor(baseActivity, com.bravafen.analytics.R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        // With currentQuestionPosition 2, only three dots are drawn even if items holds ten
        // entries. The list must hold at least that many entries.
        if (currentQuestionPosition!=-1)
            return currentQuestionPosition+1;
        return items.size();
    }

    public ChalAdminLeaderboardListQuestionsItem getItem(int position) {
        return items.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ChalAdminLeaderBoardListDotBinding binding;
        public ViewHolder(ChalAdminLeaderBoardListDotBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
