/*
 * RecyclerView adapter that lists tests, showing each one's title, faculty, end time, question
 * count, percentage, correct answers and submission state. The isAptitude flag given to the
 * constructor passes to every view holder and decides which fields are visible. Tapping a row with
 * submission status 1 reports the row's current adapter position to the listener; any other status
 * shows an alert instead. updateList only swaps the list reference, so the caller must call a
 * notify method for the rows to redraw.
 */
package com.bravafen.analytics_stu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdAllTestListItemBinding;
import com.bravafen.analytics_stu.ui.models.remote.assesment.TestItem;
import com.bravafen.analytics_stu.utils.AlertUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AnlStuAllTestTabListAdapter extends RecyclerView.Adapter<AnlStuAllTestTabListAdapter.CustomViewHolder> {
    ArrayList<TestItem> pojo;
    Context context;
    TestListItemClickListener itemClickListener;
    boolean isAptitude;


    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public AnlStuAllTestTabListAdapter(Context context, ArrayList<TestItem> pojo, TestListItemClickListener testListItemClickListener, boolean isAptitude) {
        this.context = context;
        this.pojo = pojo;
        this.itemClickListener = testListItemClickListener;
        this.isAptitude = isAptitude;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.anl_std_all_test_list_item, parent, false);
        return new CustomViewHolder(context, view, isAptitude);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(pojo, position, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return pojo.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnlStdAllTestListItemBinding binding;
        Context context;
        boolean isAptitude = false;

        public CustomViewHolder(Context context, View itemView, boolean isAptitude) {
            super(itemView);
            this.context = context;
            binding = (AnlStdAllTestListItemBinding.bind(itemView));
            this.isAptitude = isAptitude;
        }

        /**
         * True only for text that parses to a number above zero. For example, "12.5" gives true,
         * while "0", "-3" and "abc" give false.
         */
        private static boolean isPositive(String value) {
            try {
                return !(Double.parseDouble(value) <= 0);
            } catch (NumberFormatException e) {
                return false;
            }
        }

        public void bind(ArrayList<TestItem> pojo, int position, TestListItemClickListener itemClickListener) {
            try {
                TestItem itemPojo = pojo.get(position);
                String title = itemPojo.getTitle();
                // An empty or null title is shown as empty text.
                String capitalize = TextUtils.isEmpty(title) ? "" : title.substring(0, 1).toUpperCase(Locale.ROOT) + title.substring(1);
                binding.tvTestTitle.setText(capitalize);
                binding.tvFacultyName.setText("By " + itemPojo.getFacultyName());

                try {
                    if (itemPojo.getEndTime() != null) {
                        // The end time must read as yyyy-MM-dd HH:mm:ss; it is shown as day, short
                        // month name, an apostrophe, two-digit year and time. If it is null or
                        // fails to parse, tvEndDate keeps whatever text the recycled view already
                        // had.
                        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM''yy HH:mm:ss", Locale.US);
                        String date = dateFormatter.format(dateParser.parse(itemPojo.getEndTime().toString()));
                        binding.tvEndDate.setText(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.tvQuestions.setText(String.valueOf(itemPojo.getQuestionsCount()));
                String percentage = itemPojo.getPercentageScored();
                // Empty, zero and negative percentages all display "0". Non-numeric text also
                // displays "0".
                if (!TextUtils.isEmpty(percentage) && isPositive(percentage)) {
                    binding.tvPercentage.setText(percentage);
                } else {
                    binding.tvPercentage.setText("0");
                }
                binding.tvAnswers.setText(String.valueOf(itemPojo.getCorrectAnswers()));
                // Status 1 means submitted: a white tile with the unattempted label hidden. Any
                // other value shows the label on a light background.
                if (itemPojo.getSubmissionStatus() == 1) {
                    binding.tvUnAttempted.setVisibility(View.GONE);
                    binding.llTestDetailsTile.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.tvUnAttempted.setVisibility(View.VISIBLE);
                    binding.llTestDetailsTile.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_bg_light));
                }
                // Aptitude rows show the correct-answer count and hide the end date and faculty;
                // other rows do the reverse.
                if (isAptitude) {
                    binding.llAnswersCount.setVisibility(View.VISIBLE);
                    binding.llEndDate.setVisibility(View.GONE);
                    binding.tvFacultyName.setVisibility(View.GONE);
                } else {
                    binding.llAnswersCount.setVisibility(View.GONE);
                    binding.llEndDate.setVisibility(View.VISIBLE);
                    binding.tvFacultyName.setVisibility(View.VISIBLE);
                }

                // The first row's top connector and the last row's bottom connector are white, so
                // the red line stops at both ends of the list; a single-item list gets both lines
                // white.
                if (position == 0) {
                    binding.topViewLine.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.topViewLine.setBackgroundColor(context.getResources().getColor(R.color.red_100));
                }
                if (position == pojo.size() - 1) {
                    binding.btmViewLine.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.btmViewLine.setBackgroundColor(context.getResources().getColor(R.color.red_100));
                }

                // The status is stored as a string tag so the click listener can read it back from
                // the view and parse it.
                binding.assessmentRoot.setTag("" + itemPojo.getSubmissionStatus());
                binding.assessmentRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null && v.getTag() != null) {
                            int isSubmitted = Integer.parseInt(v.getTag().toString());
                            if (isSubmitted == 1) {
                                // getAdapterPosition gives the row's current position, not the one
                                // captured at bind time.
                                itemClickListener.onTestItemClick(getAdapterPosition());
                            } else {
                                AlertUtil.showOkDialog(context, "Alert", "Result data not available as you haven't attempted the test!");
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateList(ArrayList<TestItem> pojo) {
        this.pojo = pojo;
    }

    public interface TestListItemClickListener {
        void onTestItemClick(int position);
    }
}
