/*
 * Binds assessment question models to RecyclerView rows, each showing a question image or a
 * placeholder card, a chart icon picked from the result layout code, an option count for
 * multiple-choice questions, and a title drawn either as math or as HTML text. The rows read from
 * `items`: the constructor keeps the caller's own list, while `setData` swaps in a fresh copy and
 * redraws every row. Each ViewHolder sends taps on its image, edit and delete views to the
 * `ListActionListener` with the row's adapter position. The static `loadIntoDrawable` helper is
 * not used in binding; it puts a downloaded, scaled bitmap beside a TextView's text.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentQuesListActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssessmentQuesListAdapter extends RecyclerView.Adapter<AssessmentQuesListAdapter.ViewHolder> {

    /**
     * Backing list for all rows; `getData` returns this same instance, so a caller that edits it
     * must notify the adapter itself before the change appears.
     */
    private ArrayList<AssessmentQuesModel> items;
    Context context;
    LayoutInflater mInflater;
    BaseActivity baseActivity;
    ListActionListener listActionListener;

    /**
     * Copies the given list so later edits to the caller's list do not alter the rows, then
     * rebinds everything; a null argument throws in `addAll`.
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
    public AssessmentQuesListAdapter(Context context, ArrayList<AssessmentQuesModel> data, BaseActivity baseActivity, ListActionListener listActionListener) {
        // The context matters beyond inflation: images are only loaded in `onBindViewHolder` when
        // it is an AssessmentQuesListActivity.
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.baseActivity = baseActivity;
        this.listActionListener = listActionListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.assessment_ques_list_item, parent, false);
        return new ViewHolder(view, listActionListener);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so each block below sets the visibility of the views it touches in
        // both branches, keeping one row's state from showing up in another.
        AssessmentQuesModel item = items.get(position);
        String ques_image = (String) item.getQuestionImage();
        // A null, empty or literal "null" (any case) image path counts as no image: the image view
        // is hidden and the placeholder card shown instead.
        if (ques_image == null || ques_image.isEmpty() || ques_image.equalsIgnoreCase("null")) {
            holder.ivQuesImage.setImageResource(R.drawable.ic_default);
            holder.ivQuesImage.setAlpha(0.05f);
            holder.ivQuesImage.setVisibility(View.GONE);
            holder.cvQuesImgPlaceHolder.setVisibility(View.VISIBLE);
            // to get placeholder
        } else {
            holder.ivQuesImage.setAlpha(1f);
            holder.ivQuesImage.setVisibility(View.VISIBLE);
            holder.cvQuesImgPlaceHolder.setVisibility(View.GONE);
            // Only an AssessmentQuesListActivity context loads the image, through its
            // `commonUtils`; under any other context the image view is shown but nothing is loaded
            // into it for this row.
            if (context instanceof AssessmentQuesListActivity) {
                ((AssessmentQuesListActivity) context).commonUtils.aqueryBackground(holder.ivQuesImage, ques_image);
            }

        }

        // Result layout codes map to chart icons: 1 bar, 2 donut, 3 pie, 4 word cloud, 5 list.
        if (item.getResultsLayout() == 1) {
            holder.ivResultLayout.setImageResource(R.drawable.ic_chart_bar);
        }
        if (item.getResultsLayout() == 2) {
            holder.ivResultLayout.setImageResource(R.drawable.ic_chart_donut);
        }
        if (item.getResultsLayout() == 3) {
            holder.ivResultLayout.setImageResource(R.drawable.ic_chart_pie);
        }
        if (item.getResultsLayout() == 4) {
            holder.ivResultLayout.setImageResource(R.drawable.ic_chart_word_cloud);
        }
        if (item.getResultsLayout() == 5) {
            holder.ivResultLayout.setImageResource(R.drawable.ic_chart_list);
        }

        // A field type of "1" or "mcq" in any case counts as multiple choice, so a question with
        // four options shows "Options : 4"; the field type must not be null. Otherwise the count
        // is made INVISIBLE, which keeps its space in the row.
        if (item.getFieldType().equalsIgnoreCase("1") || item.getFieldType().equalsIgnoreCase("mcq")) {
            //MCQ
            holder.tvOptions.setVisibility(View.VISIBLE);
            holder.tvOptions.setText(String.format(Locale.US, "Options : %d", item.getOptions().size()));
        } else {
            // Not MCQ
            holder.tvOptions.setVisibility(View.INVISIBLE);
        }

        // A null name hides both title views; a name containing "$", such as "Solve $x^2=4$", is
        // treated as math and sent to the MathJaxView; any other name is parsed as HTML into the
        // plain TextView.
        if (item.getName() == null) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.mathJaxView.setVisibility(View.GONE);
        } else if (item.getName().contains("$")) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.mathJaxView.setVisibility(View.VISIBLE);
            holder.mathJaxView.setText(item.getName());
        } else {
            holder.mathJaxView.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(Html.fromHtml(item.getName()));
        }


        /**
         * If this is objective type, then disable editing
         */
        if (item.getQuestionType() == null || !item.getQuestionType().equalsIgnoreCase("objective")) {
            // A null question type counts as editable. The hint is hidden in both branches, and
            // objective rows use INVISIBLE so the row keeps its layout width.
            holder.ivEditQues.setAlpha(1f);
            holder.ivEditQues.setClickable(true);
            holder.ivEditQues.setVisibility(View.VISIBLE);
            holder.llEditQues.setVisibility(View.VISIBLE);
            holder.tvHint.setVisibility(View.GONE);
        } else {
            holder.ivEditQues.setAlpha(0.5f);
            holder.ivEditQues.setClickable(false);
            holder.ivEditQues.setVisibility(View.INVISIBLE);
            holder.llEditQues.setVisibility(View.INVISIBLE);
            holder.tvHint.setVisibility(View.GONE);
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
        // In a one-row list, position 0 is also the last position, so both connector lines are
        // hidden.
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
        CircleImageView ivQuesImage;
        CardView cvQuesImgPlaceHolder;
        ImageView ivResultLayout;
        public TextView tvTitle;
        MathJaxView mathJaxView;
        public TextView tvOptions;
        public TextView tvHint;
        public View ivEditQues;
        public View ivDeleteQues;
        LinearLayout llEditQues;
        ListActionListener listActionListener;

        /**
         * Looks up every child view once per holder and registers the holder as click listener for
         * the image, edit and delete views.
         */
        public ViewHolder(View itemView, ListActionListener actionListener) {
            super(itemView);
            listActionListener = actionListener;
            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);
            ivQuesImage = itemView.findViewById(R.id.iv_ques_pic);
            cvQuesImgPlaceHolder = itemView.findViewById(R.id.cv_ques_img_place_holder);
            ivResultLayout = itemView.findViewById(R.id.iv_result_layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
            mathJaxView = itemView.findViewById(R.id.v_ques_list_title);
            tvOptions = itemView.findViewById(R.id.tv_options);
            tvHint = itemView.findViewById(R.id.tv_hint);
            ivEditQues = itemView.findViewById(R.id.iv_edit_ques);
            ivDeleteQues = itemView.findViewById(R.id.iv_delete_ques);
            llEditQues = itemView.findViewById(R.id.ll_edit_ques);
            ivQuesImage.setOnClickListener(this);
            ivEditQues.setOnClickListener(this);
            ivDeleteQues.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Matches the tapped view by identity. `getAdapterPosition` can return NO_POSITION
            // (-1) while the row is being removed or laid out, so listeners should check it before
            // indexing.
            if (v == ivQuesImage) {
                if (listActionListener != null) listActionListener.imageClicked(getAdapterPosition());
            } else if (v == ivEditQues) {
                if (listActionListener != null) listActionListener.editClicked(getAdapterPosition());
            } else if (v == ivDeleteQues) {
                if (listActionListener != null)
                    listActionListener.deleteClicked(getAdapterPosition());
            }
        }

    }

    /**
     * Indexes straight into `items`; a position outside the list throws.
     */
    public AssessmentQuesModel getItem(int id) {
        return items.get(id);
    }


    /**
     * Glide loads the URL as a bitmap off the calling thread and calls back when it is ready. The
     * bitmap is scaled to 100×100 px with filtering, whatever its aspect ratio, and wrapped with
     * the context's resources so density is applied. It is then set as the start drawable, which
     * is the left side in left-to-right layouts.
     */
    public static void loadIntoDrawable(final Context context, String url, final TextView tv) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, 100, 100, true);
                        Drawable dr = new BitmapDrawable(context.getResources(), scaledBitmap);
                        // set the scaled image as the text view's start drawable
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(dr, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // nothing to release here
                    }
                });

    }

    /**
     * Callbacks receive the adapter position of the tapped row; the receiver can map it to a model
     * with `getItem`.
     */
    public interface ListActionListener {
        void deleteClicked(int pos);

        void editClicked(int pos);

        void imageClicked(int pos);
    }

}
