/*
 * Lists challenges for an admin. Each row shows a month and day badge from the start date, the
 * title, a date line and, for challenges not yet completed, a flashing enrollment status. The
 * row's state picks which actions appear. A completed challenge offers the leaderboard and
 * enrolled members (type 2). An uncompleted challenge whose enrollment is still open offers Edit
 * and participants (type 0). One whose enrollment has closed offers Start (type 1). The ViewHolder
 * attaches its click handlers once and forwards every action, with the adapter position, to a
 * ListActionListener. It also keeps the running animation so the next bind can stop it.
 */
package in.telnodor.faculty_app.adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminListItemBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalAdminListModel;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChallengeAdminListAdapter extends RecyclerView.Adapter<ChallengeAdminListAdapter.ViewHolder> {

    private ArrayList<ChalAdminListModel> items;
    BaseActivity baseActivity;
    /**
     * Receives row actions; when it is null, clicks do nothing.
     */
    ListActionListener listActionListener;

    public void setData(List<ChalAdminListModel> items)
    {
        this.items=new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChallengeAdminListAdapter(BaseActivity baseActivity, ArrayList<ChalAdminListModel> items, ListActionListener listActionListener) {
        this.items = items;
        this.baseActivity=baseActivity;
        this.listActionListener=listActionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChalAdminListItemBinding.inflate(LayoutInflater.from(baseActivity),parent,false),listActionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChalAdminListModel item = items.get(position);

        // The badge month and day both come from the start date, read with the full timestamp
        // pattern; the month is upper-cased.
        String start_month = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(item.getStartDate(),"yyyy-MM-dd HH:mm:ss"),"MMM");
        String start_date = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(item.getStartDate(),"yyyy-MM-dd HH:mm:ss"),"dd");
        holder.binding.tvHintMonth.setText(start_month.toUpperCase());
        holder.binding.tvHintDate.setText(start_date);

        // Upper-cases only the first character, so quiz night becomes Quiz night, and leaves an
        // empty title unchanged. The result is rendered as HTML.
        String title = item.getTitle();
        if (title.length()>0) {
            title = item.getTitle().substring(0, 1).toUpperCase(Locale.ROOT) + item.getTitle().substring(1);
        }
        holder.binding.tvName.setText(Html.fromHtml(title));

        String won_by = "Won by : <b>Team</b>";
        holder.binding.tvWonby.setText(Html.fromHtml(won_by));

        String human_readable_date = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(item.getStartDate(),"yyyy-MM-dd HH:mm:ss"),"EEE, dd MMM yyyy hh:mm aa");

        // A recycled holder may still run the previous row's infinite flash, so it is stopped and
        // cleared before this row's state is applied.
        if (holder.enrollmentAnim != null)
            holder.enrollmentAnim.stop(true);
        holder.enrollmentAnim = null;
        // Every action view is hidden and the participants label is restored first, so each state
        // branch below only reveals what it needs.
        holder.binding.tvEnrollmentStatus.setVisibility(View.GONE);
        holder.binding.tvWonby.setVisibility(View.GONE);
        holder.binding.tvEdit.setVisibility(View.GONE);
        holder.binding.tvStart.setVisibility(View.GONE);
        holder.binding.tvViewLeaderboard.setVisibility(View.GONE);
        holder.binding.tvViewParticipants.setVisibility(View.GONE);
        holder.binding.tvViewParticipants.setText("View Participants");
        holder.binding.tvViewParticipants.setSelected(true);

        // Completed challenges show the end date, the leaderboard link and Enrolled Members,
        // tagged 2.
        if (item.getIs_completed()==1)
        {
            String date_label = "Ended on <b>"+human_readable_date+"</b>";
            holder.binding.tvDate.setText(Html.fromHtml(date_label));
            holder.binding.tvWonby.setVisibility(View.GONE);

            holder.binding.tvViewLeaderboard.setVisibility(View.VISIBLE);
            holder.binding.tvViewLeaderboard.setSelected(true);

            holder.binding.tvViewParticipants.setVisibility(View.VISIBLE);
            holder.binding.tvViewParticipants.setText("Enrolled Members");
            holder.binding.tvViewParticipants.setTag(2);
        }
        else
        {
            String date_label = "Starts on <b><small>"+human_readable_date+"</small></b>";
            holder.binding.tvDate.setText(Html.fromHtml(date_label));

            holder.binding.tvEnrollmentStatus.setVisibility(View.VISIBLE);
            YoYo.AnimationComposer animationComposer;
            // Enrollment counts as open while the current time is before the enrollment end. Open
            // rows flash more slowly (6000 ms against 4500 ms), show Edit and participants tagged
            // 0. Closed rows show Start and tag the hidden participants view 1.
            long enrollment_end_ms = DialogUtils.getMSfromDate(item.getEnrollmentEndTime(),"yyyy-MM-dd HH:mm:ss");
            int anim_duration=4500;
            if (System.currentTimeMillis()<enrollment_end_ms)
            {
                anim_duration=6000;
                holder.binding.tvEnrollmentStatus.setText("Enrollment is going on!");
                holder.binding.tvEnrollmentStatus.setTextColor(Color.parseColor("#FF6D00"));
                holder.binding.tvEdit.setVisibility(View.VISIBLE);
                holder.binding.tvViewParticipants.setVisibility(View.VISIBLE);
                holder.binding.tvViewParticipants.setTag(0);
            }
            else
            {
                holder.binding.tvEnrollmentStatus.setText("Enrollment closed! Ready to start!!");
                holder.binding.tvEnrollmentStatus.setTextColor(Color.parseColor("#2E7D32"));
                holder.binding.tvStart.setVisibility(View.VISIBLE);
                holder.binding.tvViewParticipants.setVisibility(View.GONE);
                holder.binding.tvViewParticipants.setTag(1);
            }
            // The flash repeats forever in reverse. Each bind stops the previous flash and plays a
            // new composer on the same view.
            animationComposer = YoYo.with(Techniques.Flash).duration(anim_duration).repeat(YoYo.INFINITE).pivot(YoYo.CENTER_PIVOT,YoYo.CENTER_PIVOT).repeatMode(ValueAnimator.REVERSE);
            holder.enrollmentAnim = animationComposer.playOn(holder.binding.tvEnrollmentStatus);
        }

        // The category picks one of four icons by cat modulo 4: cat 5 gives cat1 and cat 8 gives
        // cat4. A negative cat gives a negative remainder, matches no branch and keeps the
        // recycled image.
        if (item.getCat()%4==1)
            holder.binding.ivCat.setImageResource(R.drawable.ic_chal_cat1);
        else if (item.getCat()%4==2)
            holder.binding.ivCat.setImageResource(R.drawable.ic_chal_cat2);
        else if (item.getCat()%4==3)
            holder.binding.ivCat.setImageResource(R.drawable.ic_chal_cat3);
        else if (item.getCat()%4==0)
            holder.binding.ivCat.setImageResource(R.drawable.ic_chal_cat4);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ChalAdminListModel getItem(int position) {
        return items.get(position);
    }

    /**
     * Clicks are told apart by comparing the clicked view with the bound views by identity.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ChalAdminListItemBinding binding;
        ListActionListener listActionListener;
        /**
         * Handle to the running flash, so the next bind can stop it.
         */
        YoYo.YoYoString enrollmentAnim;
        public ViewHolder(ChalAdminListItemBinding binding,ListActionListener listActionListener){
            super(binding.getRoot());
            this.binding = binding;
            this.listActionListener = listActionListener;

            binding.tvStart.setOnClickListener(this);
            binding.tvEdit.setOnClickListener(this);
            binding.tvViewLeaderboard.setOnClickListener(this);
            binding.tvViewParticipants.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed; it is passed on as is.
            if (v==binding.tvEdit)
            {
                if (listActionListener!=null)
                    listActionListener.onClickEdit(getAdapterPosition());
            }
            else if (v==binding.tvViewLeaderboard)
            {
                if (listActionListener!=null)
                    listActionListener.onClickViewLeaderBoard(getAdapterPosition());
            }
            else if (v==binding.tvViewParticipants)
            {
                // The type is the tag set by whichever state branch ran in the last bind: 0, 1 or
                // 2.
                if (listActionListener!=null)
                    listActionListener.onClickViewParticipants(getAdapterPosition(), (Integer) binding.tvViewParticipants.getTag());
            }
            else if (v==binding.tvStart)
            {
                // Start reuses the participants callback with that view's tag. The tag is 1
                // whenever Start is visible, so the listener receives an enrollment-closed,
                // ready-to-start request.
                if (listActionListener!=null)
                    listActionListener.onClickViewParticipants(getAdapterPosition(), (Integer) binding.tvViewParticipants.getTag());
            }
        }
    }

    public interface ListActionListener
    {
        void onClickEdit(int position);
        void onClickViewParticipants(int position,int type /*0-enrollment open,1-enrollment closed, ready to start,2-enrolled members*/);
        void onClickViewLeaderBoard(int position);
    }

}
