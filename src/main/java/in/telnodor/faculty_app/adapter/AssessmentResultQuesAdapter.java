/*
 * Binds assessment question models to result rows showing the title as math or HTML, an optional
 * question image, and an answer-count line whose wording depends on the activity's screen type.
 * `setData` swaps in a copied list and redraws, while the constructor keeps the caller's list as
 * given. Taps on the image or on the row's card are sent to the `ListActionListener` with the
 * adapter position.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssessmentResultQuesAdapter extends RecyclerView.Adapter<AssessmentResultQuesAdapter.ViewHolder> {

    /**
     * Backing list; `getData` hands out this same instance, so outside edits need a notify call to
     * show.
     */
    private ArrayList<AssessmentQuesModel> items;
    Context context;
    LayoutInflater mInflater;
    BaseActivity baseActivity;
    ListActionListener listActionListener;

    /**
     * Copies the data so the caller's later changes do not reach the rows; null input throws in
     * `addAll`.
     */
    public void setData(List<AssessmentQuesModel> data) {
        items = new ArrayList<>();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public List<AssessmentQuesModel> getData() {
        return this.items;
    }

    // data is passed into the constructor
    public AssessmentResultQuesAdapter(Context context, ArrayList<AssessmentQuesModel> data, BaseActivity baseActivity, ListActionListener listActionListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.baseActivity = baseActivity;
        this.listActionListener = listActionListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the listener at creation, so every recycled row reports to the listener
        // passed to the constructor.
        View view = mInflater.inflate(R.layout.assessment_result_ques_item, parent, false);
        return new ViewHolder(view, listActionListener);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssessmentQuesModel item = items.get(position);
        // A null name hides both title views; otherwise "$" in the name selects the math view and
        // any other name is shown as parsed HTML. The image block below always sets the image's
        // final visibility from its path.
        if (item.getName() == null) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.mathJaxView.setVisibility(View.GONE);
            holder.ivQuesImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivQuesImage.setVisibility(View.GONE);
            if (item.getName().contains("$")) {
                holder.tvTitle.setVisibility(View.GONE);
                holder.mathJaxView.setVisibility(View.VISIBLE);
                holder.mathJaxView.setText(item.getName());
            } else {
                holder.mathJaxView.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(Html.fromHtml(item.getName()));
            }
        }

        String ques_image = (String) item.getQuestionImage();
        // A null, empty or literal "null" image path hides the image view; a real path shows it at
        // full opacity.
        if (ques_image == null || ques_image.isEmpty() || ques_image.equalsIgnoreCase("null")) {
            holder.ivQuesImage.setImageResource(R.drawable.ic_default);
            holder.ivQuesImage.setAlpha(0.05f);
            holder.ivQuesImage.setVisibility(View.GONE);
            // to get placeholder
        } else {
            holder.ivQuesImage.setAlpha(1f);
            holder.ivQuesImage.setVisibility(View.VISIBLE);
            // The image is only loaded when the context is an AssessmentResultActivity, using its
            // `commonUtils`.
            if (context instanceof AssessmentResultActivity) {
                ((AssessmentResultActivity) context).commonUtils.aqueryBackground(holder.ivQuesImage, ques_image);
            }

        }

        // Test screens show only the answered count; every other screen type also shows
        // participation, e.g. 30 participated and 25 answered gives "Total Participated : 30,
        // Total Answered : 25". Locale.US keeps the digits ASCII.
        if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
            int answered = item.getFullObject().optInt("total_answered");
            holder.tvTotalAnswered.setText(String.format(Locale.US, "Total Answered : %d", answered));
        } else {
            int answered = item.getFullObject().optInt("total_answered");
            int participated = item.getFullObject().optInt("total_participated");
            holder.tvTotalAnswered.setText(String.format(Locale.US, "Total Participated : %d, Total Answered : %d", participated, answered));
        }


        /**
         * Dummy line
         */
        if (position == 0) {
            //hide first top dummy line
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }
        // The first row hides the top connector and the last row hides the bottom one; a single
        // row hides both.
        if (position == items.size() - 1) {
            //hide last bottom dummy line
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        } else {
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
        View vDummyLine1;
        View vDummyLine2;
        CardView cvRoot;
        CircleImageView ivQuesImage;
        public TextView tvTitle;
        MathJaxView mathJaxView;
        public TextView tvTotalAnswered;
        ListActionListener listActionListener;

        /**
         * Registers the holder for taps on the question image and on the whole card.
         */
        public ViewHolder(View itemView, ListActionListener actionListener) {
            super(itemView);
            listActionListener = actionListener;
            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);
            cvRoot = itemView.findViewById(R.id.cv_result_ques_root);
            ivQuesImage = itemView.findViewById(R.id.iv_result_ques_pic);
            tvTitle = itemView.findViewById(R.id.tv_result_ques_title);
            mathJaxView = itemView.findViewById(R.id.jv_result_ques_title);
            tvTotalAnswered = itemView.findViewById(R.id.tv_result_ques_total_answered);
            ivQuesImage.setOnClickListener(this);
            cvRoot.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A tap on the clickable image is consumed by the image, so it reports `imageClicked`
            // rather than `rootClicked`. The position may be NO_POSITION during removal or layout.
            if (v == ivQuesImage) {
                if (listActionListener != null) listActionListener.imageClicked(getAdapterPosition());
            } else if (v == cvRoot) {
                if (listActionListener != null) listActionListener.rootClicked(getAdapterPosition());
            }
        }

    }

    /**
     * Direct index into `items`; out-of-range ids throw.
     */
    public AssessmentQuesModel getItem(int id) {
        return items.get(id);
    }

    public interface ListActionListener {
        void imageClicked(int pos);

        void rootClicked(int pos);
    }
}
