/*
 * Shows one row per test item with its capitalised title, question count and percentage scored,
 * and reports taps to a listener by adapter position. The adapter keeps the list and listener, and
 * onBindViewHolder hands both to the holder's bind, which reads the item for that position on
 * every bind. updateList swaps the list reference without notifying, so callers must refresh the
 * view themselves.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsAptitudeListItemBinding;
import com.bravafen.analytics.ui.models.remote.assesment.TestItem;

import java.util.ArrayList;
import java.util.Locale;

public class AptitudeListAdapter extends RecyclerView.Adapter<AptitudeListAdapter.CustomViewHolder> {
    Context context;
    ArrayList<TestItem> pojo;
    TestListItemClickListener itemClickListener;

    public interface TestListItemClickListener {
        public void onTestItemClick(int position);
    }


    public AptitudeListAdapter(Context context, ArrayList<TestItem> pojo, TestListItemClickListener itemClickListener) {
        this.context = context;
        this.pojo = pojo;
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public AptitudeListAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_aptitude_list_item, parent, false);
        AptitudeListAdapter.CustomViewHolder holder = new AptitudeListAdapter.CustomViewHolder(context, view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull AptitudeListAdapter.CustomViewHolder holder, int position) {
        holder.bind(pojo, position, itemClickListener);
    }


    @Override
    public int getItemCount() {
        return pojo.size();
    }

    public void updateList(ArrayList<TestItem> pojo) {
        this.pojo = pojo;
    }


    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnalyticsAptitudeListItemBinding binding;
        Context context;

        public CustomViewHolder(@NonNull Context context, @NonNull View view) {
            super(view);
            this.context = context;
            binding = AnalyticsAptitudeListItemBinding.bind(view);
        }

        public void bind(ArrayList<TestItem> pojo, int position, TestListItemClickListener itemClickListener) {

            // Any exception is printed and swallowed, so a row that fails to bind keeps the text
            // from its previous use.
            try {
                TestItem model = pojo.get(position);

                // The trimmed title gets an upper-cased first letter when it is longer than one
                // character, e.g. "logical reasoning" becomes "Logical reasoning"; a single letter
                // stays unchanged.
                String temp = model.getTitle().trim();
                String catName;
                if (temp.length() > 1) {
                    catName = temp.substring(0, 1).toUpperCase(Locale.ROOT) + temp.substring(1);
                } else {
                    catName = temp;
                }

                binding.tvCatName.setText(catName);
                binding.tvNoQues.setText(String.valueOf(model.getQuestionsCount()));
                // String.valueOf prints the number as it is, with no rounding or percent sign
                // added.
                binding.tvPerformance.setText(String.valueOf(model.getPercentageScored()));

                // The click is set on the root view, so the whole row is tappable, and the
                // position is looked up at click time rather than captured at bind.
                binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onTestItemClick(getAdapterPosition());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
