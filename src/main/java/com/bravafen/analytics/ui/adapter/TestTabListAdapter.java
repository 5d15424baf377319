/*
 * Shows a list of test summaries in a RecyclerView and reports row taps by position through
 * TestListItemClickListener. The adapter keeps the list and two display flags, and passes the
 * flags to every CustomViewHolder it creates. CustomViewHolder.bind fills one row from a TestItem:
 * capitalised text, reformatted start and end times, counts, and a score with three decimals. The
 * same flags hide the date and count sections and the performance section. It also colours the
 * connector lines so the first and last rows look different from the rows between them.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsTestListItemBinding;
import com.bravafen.analytics.ui.models.remote.assesment.TestItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TestTabListAdapter extends RecyclerView.Adapter<TestTabListAdapter.CustomViewHolder> {

    /**
     * The adapter keeps this reference rather than a copy; getItemCount, onBindViewHolder and
     * updateList all work on whatever list it currently points to.
     */
    ArrayList<TestItem> tests;
    Context context;
    TestListItemClickListener itemClickListener;
    /**
     * Both flags are read only when a holder is created, so every row in this adapter uses the
     * same settings.
     */
    boolean isAptitude;
    boolean hidePerformance;

    public TestTabListAdapter(@NonNull Context context, ArrayList<TestItem> tests, TestListItemClickListener itemClickListener, boolean isAptitude, boolean hidePerformance) {
        this.context = context;
        this.tests = tests;
        this.itemClickListener = itemClickListener;
        this.isAptitude = isAptitude;
        this.hidePerformance = hidePerformance;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the item XML are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_test_list_item, parent, false);
        return new CustomViewHolder(context, view,isAptitude, hidePerformance);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The whole list is passed, not only the item, so bind can compare the position with the
        // list size when it picks the last row's line colour.
        holder.bind(tests, position, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    /**
     * Only the reference is swapped; later getItemCount and bind calls read the new list.
     */
    public void updateList(ArrayList<TestItem> tests) {
        this.tests = tests;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        Context context;
        AnalyticsTestListItemBinding binding;
        boolean isAptitude;
        boolean hidePerformance;

        public CustomViewHolder(Context context, @NonNull View itemView, boolean isAptitude, boolean hidePerformance) {
            super(itemView);
            this.context = context;
            // Wraps the view that was already inflated, so the binding and the holder share one
            // view tree.
            binding = AnalyticsTestListItemBinding.bind(itemView);
            this.isAptitude = isAptitude;
            this.hidePerformance = hidePerformance;
        }

        public void bind(ArrayList<TestItem> tests, int position, TestListItemClickListener itemClickListener) {
            // Any exception thrown below is logged here and stops the rest of the binding for this
            // row, so views not reached yet keep whatever this recycled holder last showed.
            try {

                TestItem test = tests.get(position);
                String title = test.getTitle();
                // Upper-cases only the first character, using Locale.ROOT: "algebra quiz" becomes
                // "Algebra quiz".
                String titleFirstCapital = title.substring(0, 1).toUpperCase(Locale.ROOT) + title.substring(1);
                binding.tvTestTitle.setText(titleFirstCapital);

                String subjectName = test.getSubjectName();
                // A null or empty subject hides the view instead of showing a blank line; the
                // faculty name below follows the same rule, with a "By " prefix.
                if (subjectName != null && subjectName.length() > 0) {
                    String subjectNameFirstCapital = subjectName.substring(0, 1).toUpperCase(Locale.ROOT) + subjectName.substring(1);
                    binding.tvTestSubjectName.setVisibility(View.VISIBLE);
                    binding.tvTestSubjectName.setText(subjectNameFirstCapital);
                    binding.tvTestSubjectName.setSelected(true);
                } else
                    binding.tvTestSubjectName.setVisibility(View.GONE);

                String facultyName = test.getFacultyName();
                if (facultyName != null && facultyName.length() > 0) {
                    String facultyNameFirstCapital = facultyName.substring(0, 1).toUpperCase(Locale.ROOT) + facultyName.substring(1);
                    binding.tvTestFacultyName.setVisibility(View.VISIBLE);
                    binding.tvTestFacultyName.setText("By " + facultyNameFirstCapital);
                    binding.tvTestFacultyName.setSelected(true);
                } else
                    binding.tvTestFacultyName.setVisibility(View.GONE);

                try {
                    if (test.getStartTime() != null) {
                        // Reads "yyyy-MM-dd HH:mm:ss" and writes day, short month, an apostrophe
                        // (the escaped '' in the pattern) and a two-digit year, followed by the
                        // time. Locale.US keeps month names in English. When parsing fails, the
                        // error is logged and the date text is left unchanged.
                        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM''yy HH:mm:ss", java.util.Locale.US);
                        String date = formatter.format(parser.parse(test.getStartTime().toString()));
                        binding.tvStartDate.setText(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try {
                    // Same conversion for the end time, with its own try so that a bad start time
                    // does not stop the end time from showing.
                    if (test.getEndTime() != null) {
                        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM''yy HH:mm:ss", java.util.Locale.US);
                        String date = formatter.format(parser.parse(test.getEndTime().toString()));
                        binding.tvEndDate.setText(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The counts are shown as plain decimal numbers with no grouping.
                binding.tvSentCount.setText(String.valueOf(test.getSentCount()));
                binding.tvSubmittedCount.setText(String.valueOf(test.getSubmissionsCount()));
                binding.tvQuestions.setText(String.valueOf(test.getQuestionsCount()));

                String percentage = test.getUnderstandingLevel();
                // A null or empty value shows "0". A numeric value gets three decimals, so "72.5"
                // shows "72.500". Text that cannot be parsed is logged and shown as it came.
                if (TextUtils.isEmpty(percentage)) {
                    binding.tvPercentage.setText("0");
                } else {
                    try {
                        double percentageFloat = Double.parseDouble(percentage);
                        binding.tvPercentage.setText(String.format(Locale.US, "%.3f", percentageFloat));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        binding.tvPercentage.setText(percentage);
                    }
                }

                // Only a submission status of 1 hides the unattempted label and uses a white tile;
                // any other value shows the label on the light button background.
                if (test.getSubmissionStatus() == 1) {
                    binding.tvUnAttempted.setVisibility(View.GONE);
                    binding.llTestDetailsTile.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.tvUnAttempted.setVisibility(View.VISIBLE);
                    binding.llTestDetailsTile.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_bg_light));
                }

                // Each branch sets all four sections, which matters because holders are reused
                // between rows.
                if(isAptitude){
                    binding.llStartDate.setVisibility(View.GONE);
                    binding.llEndDate.setVisibility(View.GONE);
                    binding.llSentCount.setVisibility(View.GONE);
                    binding.llSubmittedCount.setVisibility(View.GONE);
                }else{
                    binding.llStartDate.setVisibility(View.VISIBLE);
                    binding.llEndDate.setVisibility(View.VISIBLE);
                    binding.llSentCount.setVisibility(View.VISIBLE);
                    binding.llSubmittedCount.setVisibility(View.VISIBLE);
                }

                binding.llPerformance.setVisibility(hidePerformance ? View.GONE : View.VISIBLE);

                // The top line is white only on the first row and the bottom line is white only on
                // the last. A one-item list matches both checks, so both of its lines are white.
                if (position == 0) {
                    binding.topViewLine.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.topViewLine.setBackgroundColor(context.getResources().getColor(R.color.red_100));
                }

                if (position == tests.size() - 1) {
                    binding.btmViewLine.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.btmViewLine.setBackgroundColor(context.getResources().getColor(R.color.red_100));
                }

                binding.assessmentRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The position is read when the row is tapped, not captured at bind
                            // time, so it follows later moves. RecyclerView returns NO_POSITION
                            // (-1) for a row that is no longer in the adapter.
                            itemClickListener.onTestItemClick(getAdapterPosition());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host to react to a tapped row; it receives the adapter position.
     */
    public interface TestListItemClickListener {
        void onTestItemClick(int position);
    }

}
