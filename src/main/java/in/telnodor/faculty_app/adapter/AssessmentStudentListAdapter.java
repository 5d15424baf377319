/*
 * Binds a list of student records to rows that show name, roll number, profile picture and an
 * answer-status line. The status code on each model chooses the status text, and a second flag
 * chooses whether correct and wrong answers also get a color and an icon. A tap on a row sends its
 * adapter position to the communicator, which can then call getItem to fetch the matching model.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentStudentListModel;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;

public class AssessmentStudentListAdapter extends RecyclerView.Adapter<AssessmentStudentListAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter keeps the
     * caller's list rather than a copy.
     */
    ArrayList<AssessmentStudentListModel> items = new ArrayList<>();
    SingleItemCommunicator communicator;
    /**
     * When false, statuses 1 and 2 still show the answer text, but it stays gray and no icon is
     * drawn.
     */
    boolean canShowAnswerByColor;
    CommonUtils commonUtils;

    public AssessmentStudentListAdapter(BaseActivity baseActivity, ArrayList<AssessmentStudentListModel> items,boolean canShowAnswerByColor, SingleItemCommunicator communicator){
        this.baseActivity = baseActivity;
        this.items = items;
        this.canShowAnswerByColor=canShowAnswerByColor;
        commonUtils=new CommonUtils(baseActivity);
        this.communicator = communicator;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(baseActivity);
        View v = inflater.inflate(R.layout.assessment_presentation_student_list_item, parent, false);
        return new AssessmentStudentListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssessmentStudentListModel model = items.get(position);
        holder.tvStudentName.setText(model.getStudentName());
        holder.tvRollNo.setText(model.getRoleNo());

        // Reset the color and icon before the branches because holders are recycled; without this,
        // a status-3 row reusing a correct row's view would stay green with a check icon.
        // setImageResource(0) clears the image.
        holder.tvAnsStat.setTextColor(Color.GRAY);
        holder.ivAnswerStat.setImageResource(0);

        // Codes handled: -1 clears the text, 1 and 2 show the student's answer, 3 and 4 show fixed
        // messages.
        if(model.getStudentAnsStat()==-1)//not attempted
            holder.tvAnsStat.setText("");

        else if(model.getStudentAnsStat()==1) {//attempted correct
            // The answer is joined into a string that is parsed as HTML, so any markup in the
            // student's answer renders as formatting rather than literal text.
            holder.tvAnsStat.setText(Html.fromHtml("Answered : "+model.getStudentAnswer()));

            if(canShowAnswerByColor) {
                holder.tvAnsStat.setTextColor(Color.parseColor("#008E00"));
                holder.ivAnswerStat.setImageResource(R.drawable.ic_right_circle);//correct
            }
        }
        else if(model.getStudentAnsStat()==2){//wrong answer
            holder.tvAnsStat.setText(Html.fromHtml("Answered : "+model.getStudentAnswer()));


            if(canShowAnswerByColor) {
                holder.tvAnsStat.setTextColor(Color.parseColor("#D00000"));
                holder.ivAnswerStat.setImageResource(R.drawable.ic_wrong_circle);//wrong
            }

        }
        else if(model.getStudentAnsStat()==3){//yet to attempt
            holder.tvAnsStat.setText("Yet to Answer!");

        }
        else if(model.getStudentAnsStat()==4){//yet to attempt
            holder.tvAnsStat.setText("You haven't attempted this question!");

        }


        String ppURL = model.getProfilePic();
        // A non-empty URL is loaded through CommonUtils; otherwise the default drawable is set,
        // which also clears a picture left on a recycled view.
        if (!baseActivity.dataUtils.isEmpty(ppURL)){
            commonUtils.aqueryBackground(holder.ivProfilePic, ppURL);
        }
        else{
            holder.ivProfilePic.setImageResource(R.drawable.ic_default);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so click handling can reach the adapter's communicator field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStudentName;
        TextView tvRollNo;
        TextView tvAnsStat;
        ImageView ivProfilePic;
        ImageView ivAnswerStat;



        public ViewHolder(View itemView) {
            super(itemView);
            tvStudentName = itemView.findViewById(R.id.tv_presentation_student_list_name);
            tvRollNo = itemView.findViewById(R.id.tv_presentation_student_list_rollno);
            tvAnsStat = itemView.findViewById(R.id.tv_presentation_student_list_ans_stat);
            ivProfilePic = itemView.findViewById(R.id.iv_presentation_student_list);
            ivAnswerStat = itemView.findViewById(R.id.iv_presentation_student_list_ans_stat);
            // The whole row is the click target.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (communicator != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed or layout is pending, and that value is passed on unchanged.
                communicator.onClickItem(getAdapterPosition());
            }
        }
    }


    public interface SingleItemCommunicator{
        void onClickItem(int position);


    }

    /**
     * There is no bounds check, so an invalid position, including -1, throws
     * IndexOutOfBoundsException.
     */
    public AssessmentStudentListModel getItem(int position){

        return items.get(position);
    }
}
