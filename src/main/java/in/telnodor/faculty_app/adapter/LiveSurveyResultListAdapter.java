/*
 * Shows a scrolling list of question results, one row per LiveSurveyResultQuesModel, each with a
 * "Q1)"-style number, the question text, an optional question image and an outcome.
 * onCreateViewHolder inflates a row and gives each ViewHolder the shared ListActionListener. The
 * ViewHolder forwards taps on the image or on the row root as the adapter position.
 * onBindViewHolder uses baseActivity.SCREEN_TYPE to choose between a right/wrong/unattempted icon
 * and a line showing the respondent's answer. setData swaps in a copy of a new list and redraws,
 * while getData, getItem and getItemCount read that same list.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.assessment.LiveSurveyResultQuesModel;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveSurveyResultListAdapter extends RecyclerView.Adapter<LiveSurveyResultListAdapter.ViewHolder> {

    /**
     * Both callbacks get the value of getAdapterPosition() at tap time, which can be
     * RecyclerView.NO_POSITION (-1) while the row is being removed.
     */
    public interface ListActionListener {
        void imageClicked(int position);
        void rootClicked(int position);
    }

    LayoutInflater mInflater;
    private ArrayList<LiveSurveyResultQuesModel> items;
    Context context;
    ListActionListener listActionListener;

    /**
     * Read only for its SCREEN_TYPE, which picks the outcome layout in onBindViewHolder.
     */
    BaseActivity baseActivity;

    // data is passed into the constructor
    public LiveSurveyResultListAdapter(Context context, ArrayList<LiveSurveyResultQuesModel> items,BaseActivity baseActivity, ListActionListener listActionListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept as is, so its later changes show after a notify call, whereas
        // setData copies.
        this.items = items;
        this.baseActivity = baseActivity;
        this.listActionListener = listActionListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_survey_result_item, parent, false);
        return new ViewHolder(view, listActionListener);
    }

    public void setData(List<LiveSurveyResultQuesModel> questionnairesList) {
        // Builds a new list so the caller can change its own list afterwards without affecting the
        // rows; a null argument makes addAll throw NullPointerException.
        this.items = new ArrayList<>();
        this.items.addAll(questionnairesList);
        notifyDataSetChanged();
    }

    public List<LiveSurveyResultQuesModel> getData(){
        return this.items;
    }


    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveSurveyResultQuesModel model = items.get(position);
        // Numbers rows from one, so position 0 shows "Q1)".
        holder.tvSno.setText(String.format(Locale.US,"Q%d)",position+1));
        holder.tvTitle.setText(model.getName());
        // The question text goes to both the plain TextView and the MathJaxView.
        holder.mathJaxView.setText(model.getName());

        // Null becomes "" and surrounding spaces are dropped, so null, "", " " and " NULL " all
        // hide the image.
        String quesPic = model.getQuestionImage() == null ? "" : model.getQuestionImage().trim();
        if(quesPic.isEmpty() || quesPic.equalsIgnoreCase("null")){
            holder.ivQuesImage.setVisibility(View.GONE);
        }else {
            holder.ivQuesImage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(quesPic).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(holder.ivQuesImage);
        }


        // Holders are reused, so both answer views are hidden first and each branch below shows
        // the one it needs.
        holder.tvAnswer.setVisibility(View.GONE);
        holder.mathJaxViewAnswer.setVisibility(View.GONE);

        // On the test screen, the status icon is chosen by case-insensitive matching of
        // getStudentAnswer() text, and a null or empty value counts as unattempted.
        if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST){
            String quesStat = model.getStudentAnswer() == null ? "" : model.getStudentAnswer();
            if(quesStat.equalsIgnoreCase("Correct answer!")){
                holder.ivQuesStat.setImageResource(R.drawable.ic_ans_right);
            }else if(quesStat.equalsIgnoreCase("Wrong answer!")){
                holder.ivQuesStat.setImageResource(R.drawable.ic_ans_wrong);
            }else if(quesStat.equalsIgnoreCase("Unattempted!") || quesStat.isEmpty()){
                holder.ivQuesStat.setImageResource(R.drawable.ic_ans_no);
            }
        }else {
            // On other screens, the icon is hidden and the answer text is shown.
            holder.ivQuesStat.setVisibility(View.GONE);
            holder.tvAnswer.setVisibility(View.VISIBLE);
            String optionToDisplay = "You haven't answered!";
            // Field type "1" means the answer comes from the options array; any other type reads
            // user_submitted_answer.
            if(model.getFieldType().equalsIgnoreCase("1")){
                JSONArray optionsArray = model.getFullJSONObject().optJSONArray("options");
                if(optionsArray != null && optionsArray.length()>0){
                    for (int i = 0; i < optionsArray.length(); i++) {
                        JSONObject option = optionsArray.optJSONObject(i);
                        // An option counts as chosen when its id equals its user_option, and a
                        // later match overwrites an earlier one. optInt gives 0 for a missing key,
                        // so an option with neither key also matches.
                        if(option.optInt("id") == option.optInt("user_option")) {
                            optionToDisplay = option.optString("name");
                            // A matching option with an empty name leaves optionToDisplay as "",
                            // so the answer line is blank rather than showing the default text.
                            if(optionToDisplay.length() >0)
                                optionToDisplay = "Your answer : "+optionToDisplay;
                        }
                    }

                    // A "$" marks the text as math, for example "Your answer : $x^2$", so it goes
                    // to the MathJaxView and the plain TextView is hidden.
                    if(optionToDisplay.contains("$")){
                        holder.tvAnswer.setVisibility(View.GONE);
                        holder.mathJaxViewAnswer.setVisibility(View.VISIBLE);
                        holder.mathJaxViewAnswer.setText(optionToDisplay);
                    }else {
                        holder.tvAnswer.setVisibility(View.VISIBLE);
                        holder.mathJaxViewAnswer.setVisibility(View.GONE);
                        holder.tvAnswer.setText(Html.fromHtml(optionToDisplay));
                    }
                }else {
                    // With no options, the default text is shown in tvAnswer, which was already
                    // made visible above.
                    holder.tvAnswer.setText(Html.fromHtml(optionToDisplay));
                }
            }else {
                String optionToDisplay2 = "You haven't answered!";
                // optString gives "" for a missing key, and a stored value of "null" in any case
                // is also treated as no answer.
                String userSubmittedAnswer = model.getFullJSONObject().optString("user_submitted_answer");
                userSubmittedAnswer = userSubmittedAnswer.equalsIgnoreCase("null")?"":userSubmittedAnswer;
                if(userSubmittedAnswer.length() >0)
                    optionToDisplay2 = "Your answer : "+userSubmittedAnswer;

                if(optionToDisplay2.contains("$")){
                    holder.tvAnswer.setVisibility(View.GONE);
                    holder.mathJaxViewAnswer.setVisibility(View.VISIBLE);
                    holder.mathJaxViewAnswer.setText(optionToDisplay2);
                }else {
                    holder.tvAnswer.setVisibility(View.VISIBLE);
                    holder.mathJaxViewAnswer.setVisibility(View.GONE);
                    holder.tvAnswer.setText(Html.fromHtml(optionToDisplay2));
                }
            }

        }

        // The connector lines above and below each row are hidden at the ends of the list, so a
        // one-item list hides both.
        if (position == 0) {
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        }else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }

        if (position == items.size() - 1) {
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        }else {
            holder.vDummyLine2.setVisibility(View.VISIBLE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvSno, tvTitle, tvAnswer;
        ImageView ivQuesStat;
        CircleImageView ivQuesImage;
        RelativeLayout rlRoot;
        View vDummyLine1, vDummyLine2;
        ListActionListener listActionListener;
        MathJaxView mathJaxView, mathJaxViewAnswer;

        /**
         * Views are looked up once per holder, and only the image and the root layout get click
         * handling.
         */
        public ViewHolder(View itemView, ListActionListener listActionListener) {
            super(itemView);
            this.listActionListener = listActionListener;

            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);

            rlRoot = itemView.findViewById(R.id.rl_live_assess_ques_root);
            ivQuesImage = itemView.findViewById(R.id.iv_live_assess_ques_pic);
            ivQuesStat = itemView.findViewById(R.id.iv_live_assess_ques_stat);
            tvSno = itemView.findViewById(R.id.tv_live_assess_ques_sno);
            tvTitle = itemView.findViewById(R.id.tv_live_assess_ques_title);
            mathJaxView = itemView.findViewById(R.id.v_live_assess_ques_title);
            mathJaxViewAnswer = itemView.findViewById(R.id.v_live_assess_ques_ans);
            tvAnswer = itemView.findViewById(R.id.tv_live_assess_ques_ans);

            ivQuesImage.setOnClickListener(this);
            rlRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The callback is chosen by comparing view identity, and taps are dropped when no
            // listener was given.
            if(view == ivQuesImage) {
                if (listActionListener != null)
                    listActionListener.imageClicked(getAdapterPosition());
            }else if(view == rlRoot){
                if(listActionListener != null)
                    listActionListener.rootClicked(getAdapterPosition());
            }
        }
    }

    // convenience method for getting data at click position
    public LiveSurveyResultQuesModel getItem(int id) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException.
        return items.get(id);
    }

}
