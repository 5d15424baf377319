/*
 * Lists surveys as cards showing title, description and question count, with connector lines above
 * and below each card. Action buttons are chosen per row from the question count and the doe
 * string. An empty doe shows a send button, while a parseable doe shows a stats button tagged as
 * either opening stats or showing an alert, depending on whether that time has passed. The static
 * ViewHolder routes each button tap to FeedBacksCommunicator with the row's position.
 */
package in.telnodor.faculty_app.adapter;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.ViewHolder> {

    ArrayList<TSurvey> lsTSurveys;
    /**
     * Holds the constructor's list; notifyMine replaces only lsTSurveys.
     */
    private ArrayList<TSurvey> rawList;
    BaseActivity baseActivity;
    FeedBacksCommunicator communicator;

    public FeedBackListAdapter(BaseActivity baseActivity, ArrayList<TSurvey> lsTSurveys, FeedBacksCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.lsTSurveys = lsTSurveys;
        this.communicator = communicator;
        configSearchList(lsTSurveys);
    }
    public void notifyMine(ArrayList<TSurvey> lsTSurveys) {
        this.lsTSurveys = lsTSurveys;
        notifyDataSetChanged();
    }
    private void configSearchList(ArrayList<TSurvey> data) {

        this.rawList = data;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(baseActivity).inflate(R.layout.feedbacks_list_item, parent, false);
        // The communicator is passed in because the static ViewHolder cannot reach the adapter's
        // fields.
        return new ViewHolder(communicator,view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TSurvey tSurvey=lsTSurveys.get(position);

        holder.tvTitle.setText(tSurvey.getTitle());
        holder.tvDescription.setText(tSurvey.getDesc());
        holder.tvQuestions.setText(String.format(Locale.US,"No of questions : %d",tSurvey.getQuesCount()));

        // Recycled holders may carry visibility from an earlier row, so these views are reset
        // before each decision.
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvEdit.setVisibility(View.GONE);

        // Example: a count of 0 shows the add card, and a count of 3 shows the edit card.
        if (tSurvey.getQuesCount() == 0) {
            holder.cvAdd.setVisibility(View.VISIBLE);
            holder.cvEdit.setVisibility(View.GONE);
        } else {
            holder.cvAdd.setVisibility(View.GONE);
            holder.cvEdit.setVisibility(View.VISIBLE);
        }


        holder.tvViewStats.setVisibility(View.GONE);
        holder.tvSend.setVisibility(View.GONE);

        // getDoe() must not be null. An empty string shows the send button and leaves stats
        // hidden.
        if (tSurvey.getDoe().isEmpty()) {
            holder.tvSend.setVisibility(View.VISIBLE);
        } else {

            // A non-empty doe hides every add and edit control, overriding the choice made from
            // the question count.
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.cvAdd.setVisibility(View.GONE);
            holder.cvEdit.setVisibility(View.GONE);

            // Parsed in the device's default time zone. An unparseable value leaves
            // expiryDate null, so no stats button is shown.
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date expiryDate= null;
            try {
                expiryDate = format.parse(tSurvey.getDoe());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (expiryDate != null) {
                holder.tvViewStats.setVisibility(View.VISIBLE);
                // A time before now tags the button "open_stat_view"; a time equal to or later
                // than now tags it "show_alert".
                if(expiryDate.getTime()<(new Date()).getTime()){
                    holder.tvViewStats.setTag("open_stat_view");
                }else {
                    holder.tvViewStats.setTag("show_alert");
                }

            }

        }

        // The first row hides its upper line and the last row hides its lower line, so a
        // single-item list hides both.
        if(position==0){
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        }else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }

        if(position==lsTSurveys.size()-1){
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        }else {
            holder.vDummyLine2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return lsTSurveys.size();
    }

    /**
     * Lets the host look up the survey behind a reported position.
     */
    public TSurvey getItem(int position) {
        return lsTSurveys.get(position);
    }

    public interface FeedBacksCommunicator{

        public void onClickSend(int position);
        public void onClickEdit(int position);
        public void onClickAdd(int position);
        public void onClickViewStats(int position);
        public void onClickShowStatsAlert();
    }

    /**
     * Static, so it holds its own reference to the communicator.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FeedBacksCommunicator communicator;
        TextView tvTitle, tvDescription, tvQuestions, tvAdd, tvEdit, tvSend, tvViewStats;
        CardView  cvAdd, cvEdit;
        View vDummyLine1, vDummyLine2;


        public ViewHolder(FeedBacksCommunicator communicator, @NonNull View itemView) {
            super(itemView);
            this.communicator = communicator;
            tvTitle=itemView.findViewById(R.id.tv_feedback_title);
            tvDescription=itemView.findViewById(R.id.tv_feedback_description);
            tvQuestions=itemView.findViewById(R.id.tv_feedback_no_of_ques);
            tvAdd=itemView.findViewById(R.id.tv_feedback_add);
            tvEdit=itemView.findViewById(R.id.tv_feedback_edit);
            tvSend=itemView.findViewById(R.id.tv_feedback_send);
            tvViewStats=itemView.findViewById(R.id.tv_feedback_view_stats);
            cvAdd=itemView.findViewById(R.id.cv_feedback_add);
            cvEdit=itemView.findViewById(R.id.cv_feedback_edit);
            vDummyLine1=itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2=itemView.findViewById(R.id.v_dummy_line2);

            // The text and card versions of add and edit share one handler and lead to the same
            // callback.
            tvAdd.setOnClickListener(this);
            tvEdit.setOnClickListener(this);
            cvAdd.setOnClickListener(this);
            cvEdit.setOnClickListener(this);
            tvSend.setOnClickListener(this);
            tvViewStats.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // With no communicator, every tap is ignored.
            if(communicator!=null){

                if(v==tvAdd||v==cvAdd){
                    communicator.onClickAdd(getAdapterPosition());
                }else if(v==tvEdit||v==cvEdit){
                    communicator.onClickEdit(getAdapterPosition());
                }else if(v==tvSend){
                    communicator.onClickSend(getAdapterPosition());
                }else if(v==tvViewStats){

                    // The stats view is made visible only after a tag is set, so a tapped stats
                    // view has a tag. Any tag other than "show_alert" opens the stats for this
                    // position.
                    if(tvViewStats.getTag().toString().equalsIgnoreCase("show_alert")){
                        communicator.onClickShowStatsAlert();
                    }else {
                        communicator.onClickViewStats(getAdapterPosition());
                    }

                }

            }

        }
    }
}
