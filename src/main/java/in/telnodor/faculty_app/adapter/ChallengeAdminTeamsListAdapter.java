/*
 * Renders one card per team with a two-letter icon, team and captain names, captain confirmation,
 * member count and a collapsible list of member rows. Data comes in through the constructor or
 * setData, and onBindViewHolder rebuilds each card from its model. Because holders are recycled
 * between teams, the bind resets every view it styles conditionally. isViewer hides the captain
 * status, and isFirstTeamMine relabels the first row as the user's own team. Member rows are
 * inflated afresh into the card on each bind rather than through a nested adapter.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.databinding.ChalAdminTeamsListItemBinding;
import lannezo.bravafen.com.databinding.ChalAdminTeamsMemberItemBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bravafen.analytics.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalAdminTeamListModel;
import in.telnodor.faculty_app.model.ChalAdminTeamMembersModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChallengeAdminTeamsListAdapter extends RecyclerView.Adapter<ChallengeAdminTeamsListAdapter.ViewHolder> {
    BaseActivity baseActivity;
    private ArrayList<ChalAdminTeamListModel> items;
    /**
     * When true, the captain confirmation line is hidden on every row.
     */
    boolean isViewer=false;
    /**
     * Read only for position 0, and changing it does not refresh rows, so set it before the data
     * is bound.
     */
    boolean isFirstTeamMine=false;

    /**
     * Copies the entries into a fresh list so later changes to the caller's list do not alter what
     * the adapter reports, then redraws every row.
     */
    public void setData(List<ChalAdminTeamListModel> chalAdminTeamListModelArrayList) {
        items = new ArrayList<ChalAdminTeamListModel>();
        items.addAll(chalAdminTeamListModelArrayList);
        notifyDataSetChanged();
    }

    public void setIsFirstTeamMine(boolean isFirstTeamMine) {
        this.isFirstTeamMine = isFirstTeamMine;
    }

    public ChallengeAdminTeamsListAdapter(BaseActivity baseActivity, boolean isViewer, ArrayList<ChalAdminTeamListModel> items) {
        this.baseActivity = baseActivity;
        this.isViewer = isViewer;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChalAdminTeamsListItemBinding binding = ChalAdminTeamsListItemBinding.inflate(LayoutInflater.from(baseActivity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ChalAdminTeamListModel model = items.get(position);

        // The default label and style are restored on every bind because a recycled holder may
        // still carry the bold "Your Team" styling from position 0.
        holder.binding.tNamePlaceHolder.setText("Team name");
        holder.binding.tNamePlaceHolder.setTextColor(baseActivity.getResources().getColor(R.color.light_gray));
        holder.binding.tNamePlaceHolder.setTypeface(holder.binding.tNamePlaceHolder.getTypeface(), Typeface.NORMAL);

        if(isFirstTeamMine && position == 0) {
            holder.binding.tNamePlaceHolder.setText("Your Team");
            holder.binding.tNamePlaceHolder.setTextColor(baseActivity.getResources().getColor(lannezo.bravafen.com.R.color.chal_bg));
            holder.binding.tNamePlaceHolder.setTypeface(holder.binding.tNamePlaceHolder.getTypeface(), Typeface.BOLD);
        }

        // Only the first character is uppercased, so "robotics" becomes "Robotics"; an empty name
        // is skipped so substring is never called on it.
        String teamName = model.getTeamName();
        if(!(teamName.isEmpty())) {
            teamName = teamName.substring(0,1).toUpperCase() + teamName.substring(1);
        }

        // Names longer than two characters give their first two letters ("Robotics" gives "RO"),
        // shorter ones are used whole ("ab" gives "AB"), and an empty name gives an empty icon
        // that is then hidden.
        String teamIconName;
        if(model.getTeamName().length() > 2)
            teamIconName = teamName.substring(0,2).toUpperCase();
        else
            teamIconName = teamName.toUpperCase();

        if(teamIconName.isEmpty()) {
           holder.binding.tvTeamIconName.setVisibility(View.GONE);
        } else {
            holder.binding.tvTeamIconName.setVisibility(View.VISIBLE);
        }

        holder.binding.tvTeamIconName.setText(teamIconName);

        // Html.fromHtml renders any markup or entities in the team and captain names instead of
        // showing them literally.
        holder.binding.tvTeamName.setText(Html.fromHtml(teamName));
        holder.binding.tvCaptainName.setText(Html.fromHtml(model.getCaptainName()));

        // Only a status of 1 counts as confirmed; any other value shows the pending message.
        if(model.getCaptainStatus() == 1)
        {
            holder.binding.tvCaptainStatus.setTextColor(Color.parseColor("#006400"));
            holder.binding.tvCaptainStatus.setText("Captain confirmed");
        }
        else {
            holder.binding.tvCaptainStatus.setTextColor(Color.GRAY);
            holder.binding.tvCaptainStatus.setText("Captain confirmation is pending");
        }

        if(isViewer) {
            holder.binding.tvCaptainStatus.setVisibility(View.GONE);
        } else {
            holder.binding.tvCaptainStatus.setVisibility(View.VISIBLE);
        }

        holder.binding.tvTeamSize.setText(model.getMembers().size() + " Members");

        // Clearing first keeps a recycled card from holding the previous team's member rows with
        // the new ones appended after them.
        holder.binding.llTeamMembers.removeAllViews();

        for(int i=0; i < model.getMembers().size(); i++) {
            ChalAdminTeamMembersModel member = model.getMembers().get(i);
            ChalAdminTeamsMemberItemBinding memberItemBinding = ChalAdminTeamsMemberItemBinding.inflate(LayoutInflater.from(baseActivity), holder.binding.llTeamMembers, false);

            String memberName = "";
            String memberRole = "";

            // A member with an empty student name is treated as faculty and shown under the
            // faculty name.
            if(member.getStudentName().isEmpty()) {
               memberName = member.getFacultyName();
               memberRole = "Faculty";
            } else {
                memberName = member.getStudentName();
                memberRole = "Student";
            }

            memberItemBinding.tvMemberName.setText(memberName);
            memberItemBinding.tvMemberRoll.setText(memberRole);

            // A captain gets the captain icon at the right end of the name; everyone else has the
            // drawables cleared so a recycled row does not keep it.
            if(member.getIsCaptain() == 1) {
                memberItemBinding.tvMemberName.setCompoundDrawablesWithIntrinsicBounds(0, 0, lannezo.bravafen.com.R.drawable.ic_chal_captain,0);
            } else {
                memberItemBinding.tvMemberName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
            }

            holder.binding.llTeamMembers.addView(memberItemBinding.getRoot());
        }

        // Every bind starts collapsed, so a row that scrolls away and back loses its expanded
        // state.
        holder.binding.cellContentView.setVisibility(View.GONE);
        holder.binding.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(holder.binding.cellContentView.getVisibility() == View.GONE) {
                    holder.binding.cellContentView.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn).duration(500).playOn(holder.binding.llTeamDetails);
                } else {
                    // The content is hidden 350 ms after the 550 ms fade-out starts.
                    YoYo.with(Techniques.FadeOut).duration(550).playOn(holder.binding.llTeamDetails);

                    holder.binding.llTeamDetails.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.binding.cellContentView.setVisibility(View.GONE);
                        }
                    }, 350);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ChalAdminTeamsListItemBinding binding;

        public ViewHolder(ChalAdminTeamsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The colour is picked once per holder, not per team, so a team's icon colour can
            // change when its row lands in a different recycled holder.
            this.binding.cvTeamIcon.setCardBackgroundColor(getRandomColor());
        }
    }

    /**
     * Builds a fully opaque colour with red, green and blue each drawn uniformly from 0 to 255.
     */
    public static int getRandomColor() {
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public ChalAdminTeamListModel getItem(int pos) {
        return items.get(pos);
    }

}
