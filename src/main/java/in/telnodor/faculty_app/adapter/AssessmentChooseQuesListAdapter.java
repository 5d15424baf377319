/*
 * Shows numbered question rows, each with a title, an optional question image, the correct answer,
 * an optional answer image and a selection checkbox. Text containing "$" goes to a MathJaxView;
 * other text is parsed as HTML into a TextView. Taps on the image, checkbox or details link are
 * passed to the ListActionListener with the row's adapter position. The adapter never changes a
 * model's selected flag itself, so the listener must update the model and refresh the list for the
 * highlight to persist across rebinds.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentChooseQuesActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentChooseQuesModel;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the row list, the inflater built from the context, and the listener that every created
 * ViewHolder receives.
 */
public class AssessmentChooseQuesListAdapter extends RecyclerView.Adapter<AssessmentChooseQuesListAdapter.ViewHolder> {

    Context context;
    LayoutInflater mInflater;
    private ArrayList<AssessmentChooseQuesModel> items;
    BaseActivity baseActivity;
    ListActionListener listActionListener;

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter, then redraws every row.
     */
    public void setData(List<AssessmentChooseQuesModel> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current backing list without copying it first, so a list passed to the
     * constructor is itself extended.
     */
    public void addData(List<AssessmentChooseQuesModel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it need a notify call to
     * appear.
     */
    public List<AssessmentChooseQuesModel> getData() {
        return items;
    }

    // data is passed into the constructor
    public AssessmentChooseQuesListAdapter(Context context, ArrayList<AssessmentChooseQuesModel> items,
                                           BaseActivity baseActivity,
                                           ListActionListener listActionListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list by reference until setData replaces it with a private copy.
        this.items = items;
        this.baseActivity = baseActivity;
        this.listActionListener = listActionListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.assessment_choose_ques_list_item, parent, false);
        return new ViewHolder(view, listActionListener);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssessmentChooseQuesModel model = items.get(position);
        // Numbering comes from the row position, not the model: position 0 shows "Q1)" and
        // position 4 shows "Q5)".
        holder.tvSno.setText(String.format(Locale.US, "Q%d)", position + 1));
        // A null name hides both title views, so the row shows no question text at all.
        if (model.getName() == null) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.mathJaxView.setVisibility(View.GONE);
        } else if (model.getName().contains("$")) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.mathJaxView.setVisibility(View.VISIBLE);
            holder.mathJaxView.setText(model.getName());
        } else {
            holder.mathJaxView.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(Html.fromHtml(model.getName()));
        }

        // A null image value becomes an empty string and anything else is trimmed, so " null " is
        // reduced to "null" before the check below.
        String questionImg = model.getQuestionImg();
        if (questionImg == null)
            questionImg = "";
        else questionImg = questionImg.trim();

        // Both an empty value and the literal text "null" count as no image; in that case the
        // placeholder card is shown instead.
        if (!questionImg.isEmpty() && !questionImg.equalsIgnoreCase("null")) {
            holder.ivQuesImage.setVisibility(View.VISIBLE);
            holder.cvPlaceHolder.setVisibility(View.GONE);
            // The image load goes through the activity's commonUtils, so it only runs when the
            // adapter was built with that activity as its context.
            if (context instanceof AssessmentChooseQuesActivity)
                ((AssessmentChooseQuesActivity) context).commonUtils.aqueryBackground(holder.ivQuesImage, questionImg);
        } else {
            holder.ivQuesImage.setVisibility(View.GONE);
            holder.cvPlaceHolder.setVisibility(View.VISIBLE);
        }

        // The correct answer uses the same "$" rule as the title, choosing between the MathJaxView
        // and the HTML TextView.
        if (model.getCorrectAnswerText().contains("$")) {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.mathJaxViewAnswer.setVisibility(View.VISIBLE);
            holder.mathJaxViewAnswer.setText(model.getCorrectAnswerText());
        } else {
            holder.mathJaxViewAnswer.setVisibility(View.GONE);
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.tvAnswer.setText(Html.fromHtml(model.getCorrectAnswerText()));
        }

        // Uses the same null, trim and "null" text rules as the question image, but no placeholder
        // card is shown when the answer image is missing.
        String correctAnswerImage = model.getCorrectAnswerImage();
        if (correctAnswerImage == null)
            correctAnswerImage = "";
        else correctAnswerImage = correctAnswerImage.trim();

        if (!correctAnswerImage.isEmpty() && !correctAnswerImage.equalsIgnoreCase("null")) {
            holder.ivAnswerImage.setVisibility(View.VISIBLE);
            if (context instanceof AssessmentChooseQuesActivity)
                ((AssessmentChooseQuesActivity) context).commonUtils.aqueryBackground(holder.ivAnswerImage, correctAnswerImage);
        } else {
            holder.ivAnswerImage.setVisibility(View.GONE);
        }

        // The options label is hidden for every row, although its text is still set from the size
        // of the options list.
        holder.tvOptions.setVisibility(View.GONE);
        holder.tvOptions.setText(String.format(Locale.US, "Options : %d", model.getQuestionsOptions().size()));

        // Checkbox state and background are reapplied on every bind because recycled holders still
        // carry the previous row's state.
        holder.cbSelect.setChecked(model.isSelected());
        if (model.isSelected()) {
            holder.llRoot.setBackgroundColor(this.baseActivity.getResources().getColor(R.color.btn_bg_clicking));
        } else {
            holder.llRoot.setBackgroundColor(Color.WHITE);
        }

        if (position == 0)
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine1.setVisibility(View.VISIBLE);

        if (position == items.size() - 1)
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine2.setVisibility(View.VISIBLE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView ivQuesImage, ivAnswerImage;
        public TextView tvTitle, tvOptions, tvAnswer, tvSno;
        public CheckBox cbSelect;
        TextView tvViewDetails;
        CardView cvPlaceHolder;
        ListActionListener listActionListener;
        MathJaxView mathJaxView, mathJaxViewAnswer;
        LinearLayout llRoot;
        View vDummyLine1, vDummyLine2;

        /**
         * Looks up every child view once, then registers this holder as the click handler on the
         * question image, the checkbox and the details link.
         */
        public ViewHolder(View itemView, ListActionListener listActionListener) {
            super(itemView);
            this.listActionListener = listActionListener;
            llRoot = itemView.findViewById(R.id.ll_choose_ques_root);
            ivQuesImage = itemView.findViewById(R.id.iv_choose_ques_pic);
            ivAnswerImage = itemView.findViewById(R.id.iv_choose_ques_answer_pic);
            tvSno = itemView.findViewById(R.id.tv_choose_ques_sno);
            tvTitle = itemView.findViewById(R.id.tv_choose_ques_title);
            mathJaxView = itemView.findViewById(R.id.v_choose_ques_title);
            mathJaxViewAnswer = itemView.findViewById(R.id.v_choose_ques_answer);
            tvAnswer = itemView.findViewById(R.id.tv_choose_ques_answer);
            tvOptions = itemView.findViewById(R.id.tv_choose_ques_options);
            tvViewDetails = itemView.findViewById(R.id.tv_choose_ques_view);
            cbSelect = itemView.findViewById(R.id.cb_choose_ques);
            cvPlaceHolder = itemView.findViewById(R.id.cv_choose_ques_img_place_holder);
            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);
            ivQuesImage.setOnClickListener(this);
            cbSelect.setOnClickListener(this);
            tvViewDetails.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The clicked view is matched by identity against the three registered views.
            if (view == ivQuesImage) {
                if (listActionListener != null)
                    listActionListener.imageClicked(getAdapterPosition());
            } else if (view == cbSelect) {
                if (listActionListener != null) {
                    // By the time the click fires the checkbox has already toggled, so isChecked
                    // gives its new state and selects the selected or unSelected callback.
                    if (cbSelect.isChecked())
                        listActionListener.selected(getAdapterPosition());
                    else
                        listActionListener.unSelected(getAdapterPosition());
                }
            } else if (view == tvViewDetails) {
                if (listActionListener != null)
                    listActionListener.onClickViewDetails(getAdapterPosition());
            }
        }
    }

    // convenience method for getting data at click position
    public AssessmentChooseQuesModel getItem(int id) {
        return items.get(id);
    }

    /**
     * Each callback receives the adapter position of the tapped row; the receiver looks up the
     * model, for example through getItem.
     */
    public interface ListActionListener {
        public void imageClicked(int position);

        public void selected(int position);

        public void unSelected(int position);

        public void onClickViewDetails(int position);
    }
}
