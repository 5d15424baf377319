/*
 * Shows one card per feedback question, with its number, its text and how many answered it, then
 * rebuilds one row per answer option inside the card's options container. Each option row shows
 * the option name, an image when a usable URL is present, its answer count, and two weighted bars
 * that split a weight of 100 between the option's share of the answers and the rest. Row colours
 * come from the paired palettes through getDynamicRectDrawable. notifyMine swaps the bound list
 * and redraws, while rawList keeps the list given to the constructor.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import droidninja.filepicker.utils.GlideImageUtils;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.TestFeedbackStatsModel;
import in.telnodor.faculty_app.model.TestFeedbackStatsOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestFeedBackStatsAdapter extends RecyclerView.Adapter<TestFeedBackStatsAdapter.ViewHolder> {

    /**
     * The list the rows are bound to; getItemCount and getItem read it, and notifyMine replaces
     * it.
     */
    ArrayList<TestFeedbackStatsModel> models = new ArrayList<>();
    /**
     * lightColors and darkColors are parallel: the same index gives an option row's background and
     * its bar colour. Both hold eight entries, which the modulo 8 in onBindViewHolder relies on.
     */
    String lightColors[] = {"#FADBD8", "#EBDEF0", "#E5E8E8", "#F6DDCC", "#E8DAEF", "#D4E6F1", "#D1F2EB", "#FCF3CF"};
    String darkColors[] = {"#CB4335", "#884EA0", "#707B7C", "#BA4A00", "#7D3C98", "#2471A3", "#17A589", "#D4AC0D"};
    BaseActivity baseActivity;
    /**
     * Set only from the constructor's list, so it keeps pointing at that list after notifyMine
     * replaces models.
     */
    private ArrayList<TestFeedbackStatsModel> rawList;

    public TestFeedBackStatsAdapter(BaseActivity baseActivity, ArrayList<TestFeedbackStatsModel> models) {
        this.baseActivity = baseActivity;
        this.models = models;
        configSearchList(models);
    }

    /**
     * Swaps in the new list and redraws every row without diffing.
     */
    public void notifyMine(ArrayList<TestFeedbackStatsModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private void configSearchList(ArrayList<TestFeedbackStatsModel> rawList) {
        this.rawList = rawList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.test_feedback_stats_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestFeedbackStatsModel sm = models.get(position);
        holder.tvQuestion.setText(String.format(Locale.US, "%d) %s", sm.getsNo(), sm.getQuestionName()));
        holder.tvAnsweredBy.setText(String.format(Locale.US, "AnsweredBy : %d", sm.getAnsweredBy()));

        // Card views are recycled, so the option rows from a previously bound question must be
        // removed before this question's rows are added.
        holder.llOptions.removeAllViews();
        List<TestFeedbackStatsOptions> options = sm.getQuestionOptions();

        for (int k = 0; k < options.size(); k++) {

            View viewOptions = LayoutInflater.from(baseActivity).inflate(R.layout.test_feedback_stats_option_view, holder.llOptions, false);

            RelativeLayout rootLayout = viewOptions.findViewById(R.id.rl_feedback_option_root);
            LinearLayout view1 = viewOptions.findViewById(R.id.view_1);
            LinearLayout view2 = viewOptions.findViewById(R.id.view_2);

            TextView tvOption = viewOptions.findViewById(R.id.tv_feedback_option);
            TextView tvOptionAnsweredBy = viewOptions.findViewById(R.id.tv_feedback_option_answer_count);

            tvOption.setText(options.get(k).getOptionName());
            String imageUrl = options.get(k).getOptionImg();
            // An image is loaded only for a non-empty URL that is not the literal text "null";
            // otherwise the option shows its name alone.
            if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("null")) {
                GlideImageUtils.loadIntoDrawable(baseActivity, imageUrl, tvOption);
            }
            tvOptionAnsweredBy.setText(String.valueOf(options.get(k).getAnsweredBy()));

            int total = sm.getAnsweredBy();
            int given = options.get(k).getAnsweredBy();

            // Clamping keeps the option's share at or below 100, so pcntNot never goes negative.
            if (given > total) given = total;

            // Integer division truncates: with 1 of 3 answers, pcntGiven is 33 and pcntNot is 67.
            int pcntGiven = 0;
            // With no answers, pcntGiven stays 0, which avoids a division by zero and gives view1
            // the whole weight of 100.
            if (total > 0) {
                pcntGiven = (given * 100) / total;
            }
            int pcntNot = 100 - pcntGiven;

            // The cast requires view1 and view2 to sit inside a LinearLayout. view1 gets the
            // remainder and view2 gets the option's share, so their weights always add up to 100.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view1.getLayoutParams();
            params.weight = pcntNot;
            view1.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view2.getLayoutParams();
            params2.weight = pcntGiven;
            view2.setLayoutParams(params2);

            // Options past the eighth wrap around the palette. Odd card positions mirror the
            // index, so option 2 on card 3 uses colour 7 - 2 = 5, and neighbouring cards start
            // from opposite ends.
            int val = k % 8;

            if (position % 2 == 1) val = 7 - val;

            rootLayout.setBackground(getDynamicRectDrawable(lightColors[val]));
            view1.setBackground(getDynamicRectDrawable(darkColors[val]));
            holder.llOptions.addView(viewOptions);
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public TestFeedbackStatsModel getItem(int index) {
        return models.get(index);
    }

    /**
     * Gives a fill with all corners rounded to 30 by using the same colour at both ends of the
     * gradient. An unparseable code makes Color.parseColor throw, and the error is logged. The
     * method then returns null, so the caller sets a null background.
     */
    public static Drawable getDynamicRectDrawable(String colorCode) {
        GradientDrawable drawable = null;
        //Dynamically creating background drawable
        int colors[] = new int[2];
        try {
            colors[0] = Color.parseColor(colorCode);
            colors[1] = Color.parseColor(colorCode);
            float radii[] = new float[8];
            for (int i = 0; i < 8; i++) {
                radii[i] = 30f;
            }
            drawable = new GradientDrawable();
            drawable.setColors(colors);
            drawable.setCornerRadii(radii);
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("BG_GRADIENT_MAKING", e.getMessage());
        }
        return drawable;
    }

    /**
     * Looks up the question views and the options container once for each inflated card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuestion, tvAnsweredBy;
        LinearLayout llOptions;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tv_feedback_question);
            tvAnsweredBy = itemView.findViewById(R.id.tv_feedback_answered_by);

            llOptions = itemView.findViewById(R.id.ll_feedback_options);
        }
    }
}
