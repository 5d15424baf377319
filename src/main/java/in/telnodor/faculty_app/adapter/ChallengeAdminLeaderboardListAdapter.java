/*
 * Binds one leaderboard row per participant or team of a challenge. Each row shows a name, a role,
 * a trophy or rank number, the time taken and the score, plus a grid of per-question dots drawn by
 * a nested ChallengeAdminLeaderboardQuesStatsAdapter. The participant type set at construction
 * decides whether a row reads as an individual or a team result. The current question position is
 * shared with every nested adapter; it limits the score and the dots to the questions asked so
 * far, and -1 means all of them. The View Details link carries the current question's item in its
 * tag and opens ChallengeViewLastQuesStatDialogFragment through the activity's fragment manager.
 */
package in.telnodor.faculty_app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.databinding.ChalAdminLeaderBoardListItemBinding;

import com.bravafen.analytics.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.fragment.ChallengeViewLastQuesStatDialogFragment;
import in.telnodor.faculty_app.model.ChalAdminLeaderboardListModel;
import in.telnodor.faculty_app.model.ChalAdminLeaderboardListQuestionsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChallengeAdminLeaderboardListAdapter extends RecyclerView.Adapter<ChallengeAdminLeaderboardListAdapter.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself, while setData replaces it with a new list of
     * the given elements.
     */
    private ArrayList<ChalAdminLeaderboardListModel> items;
    BaseActivity baseActivity;
    ChallengeEnums.ParticipantType participantType;
    /**
     * -1 means no current question; otherwise it is the zero-based index of the last question
     * counted in the score and the dots.
     */
    int currentQuestionPosition;

    /**
     * Copies the elements into a fresh list, so adding to or removing from the caller's list later
     * leaves the adapter alone, then redraws every row.
     */
    public void setData(List<ChalAdminLeaderboardListModel> items)
    {
        this.items=new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChallengeAdminLeaderboardListAdapter(BaseActivity baseActivity,
                                                ArrayList<ChalAdminLeaderboardListModel> items,
                                                ChallengeEnums.ParticipantType participantType,
                                                int current_question_position) {
        this.baseActivity=baseActivity;
        this.items = items;
        this.participantType = participantType;
        this.currentQuestionPosition = current_question_position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChalAdminLeaderBoardListItemBinding.inflate(LayoutInflater.from(baseActivity),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChalAdminLeaderboardListModel item = items.get(position);

        // The display name falls back from team name to student name to faculty name, skipping
        // null or empty values at each step.
        String name = item.getTeamName();
        if (name==null||name.isEmpty())
            name = item.getStudentName();
        if (name==null||name.isEmpty())
            name = item.getFacultyName();

        holder.binding.tvName.setText(name);

        // Team rows keep the generic role and the team rank label. Single rows show the roll
        // number for a student, recognised by a non-empty student id, and Faculty otherwise.
        String role="Team challenge";
        String your_rank="";
        if (participantType== ChallengeEnums.ParticipantType.SINGLE)
        {
            your_rank = "Your Rank : "+item.getRank();
            if (item.getStudentId().length()>0)
                role = item.getStudentRollNumber()+" (Student)";
            else
                role = "Faculty";
        }
        else
        {
            your_rank = "Your Team Rank : "+item.getRank();
        }

        holder.binding.tvRole.setText(role);

        // Only the viewer's own row shows the rank label. Both cases must be set because holders
        // are recycled.
        if (item.isYourDetails())
        {
            holder.binding.tvYourDetails.setVisibility(View.VISIBLE);
            holder.binding.tvYourDetails.setText(your_rank);
        }
        else
        {
            holder.binding.tvYourDetails.setVisibility(View.GONE);
        }


        String time = "<small>Time - </small>"+item.getTotalTimeTaken()+"s";
        holder.binding.tvTime.setText(Html.fromHtml(time));

        holder.binding.tvTime.setSelected(true);
        holder.binding.tvScore.setSelected(true);

        // Both rank views start hidden so a recycled row never shows a trophy and a number
        // together. Ranks 1 to 3 get a trophy image; any other rank gets the number, formatted
        // with Locale.US so the digits stay ASCII.
        holder.binding.rlRank.setVisibility(View.INVISIBLE);
        holder.binding.rlTrophy.setVisibility(View.INVISIBLE);

        if (item.getRank()==1)
        {
            holder.binding.rlTrophy.setVisibility(View.VISIBLE);
            holder.binding.ivRankTrophy.setImageResource(R.drawable.img_lb_trophy_gold);
        }
        else if (item.getRank()==2)
        {
            holder.binding.rlTrophy.setVisibility(View.VISIBLE);
            holder.binding.ivRankTrophy.setImageResource(R.drawable.img_lb_trophy_silver);
        }
        else if (item.getRank()==3)
        {
            holder.binding.rlTrophy.setVisibility(View.VISIBLE);
            holder.binding.ivRankTrophy.setImageResource(R.drawable.img_lb_trophy_bronze);
        }
        else
        {
            holder.binding.rlRank.setVisibility(View.VISIBLE);
            holder.binding.tvRank.setText(String.format(Locale.US,"%d",item.getRank()));
        }

        // Hidden by default on each bind; it becomes visible only when a current question is set
        // and its item has question data.
        holder.binding.tvViewDetails.setVisibility(View.GONE);
        if (item.getQuestions().size()>0)
        {
            holder.binding.rvQuesStats.setVisibility(View.VISIBLE);
            ChallengeAdminLeaderboardQuesStatsAdapter adapter = new ChallengeAdminLeaderboardQuesStatsAdapter(baseActivity,item.getQuestions(),currentQuestionPosition);
            // A fresh nested adapter and a 15-column grid are built on every bind, giving one dot
            // per question.
            holder.binding.rvQuesStats.setLayoutManager(new GridLayoutManager(baseActivity,15));
            holder.binding.rvQuesStats.setAdapter(adapter);
            // Score denominator: with currentQuestionPosition 4 and 10 questions the text reads
            // correct/5; with -1 it reads correct/10.
            int question_size = item.getQuestions().size();
            if (currentQuestionPosition!=-1)
                question_size = currentQuestionPosition+1;

            String score = "<small>Score - </small>"+item.getTotalCorrectAnswers()+"/"+question_size;
            holder.binding.tvScore.setText(Html.fromHtml(score));

            if (currentQuestionPosition!=-1)
            {
                // Requires the questions list to hold at least currentQuestionPosition+1 entries.
                ChalAdminLeaderboardListQuestionsItem item1 = item.getQuestions().get(currentQuestionPosition);
                if (item1!=null&&item1.getQuestionData()!=null)
                {
                    holder.binding.tvViewDetails.setTag(item1);
                    holder.binding.tvViewDetails.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            holder.binding.rvQuesStats.setVisibility(View.GONE);
            String score = "<small>Score - </small>"+0;
            holder.binding.tvScore.setText(Html.fromHtml(score));
        }

        // The listener reads the question item from the clicked view's tag instead of capturing
        // this row's item, and it does nothing when there is no tag.
        holder.binding.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag()==null)
                    return;
                ChalAdminLeaderboardListQuestionsItem item = (ChalAdminLeaderboardListQuestionsItem) v.getTag();
                ChallengeViewLastQuesStatDialogFragment quesStatDialogFragment = ChallengeViewLastQuesStatDialogFragment.newInstance(item);
                // A null from newInstance is skipped, so no dialog is shown.
                if (quesStatDialogFragment!=null)
                {
                    quesStatDialogFragment.show(baseActivity.getSupportFragmentManager(),"LastQuesStatsView");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ChalAdminLeaderboardListModel getItem(int position) {
        return items.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ChalAdminLeaderBoardListItemBinding binding;
        public ViewHolder(ChalAdminLeaderBoardListItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
