/*
 * Shows a list of strings as chip rows, one per entry, each label set selected so that a
 * marquee-ellipsized label can scroll. The list is held by reference and never replaced, and there
 * is no click handling.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsSelectedValuesChipViewBinding;

import java.util.ArrayList;

public class SelectedItemAdapters extends RecyclerView.Adapter<SelectedItemAdapters.CustomViewHolder> {
    Context context;
    /**
     * Held by reference; edits to the caller's list show only after the caller notifies the
     * adapter.
     */
    ArrayList<String> pojo;


    public SelectedItemAdapters(Context context, ArrayList<String> pojo) {
        this.context = context;
        this.pojo = pojo;
    }

    @NonNull
    @Override
    public SelectedItemAdapters.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_selected_values_chip_view, parent, false);
        SelectedItemAdapters.CustomViewHolder holder = new SelectedItemAdapters.CustomViewHolder(view, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedItemAdapters.CustomViewHolder holder, int position) {
        holder.bind(pojo, position);

    }


    @Override
    public int getItemCount() {
        return pojo.size();
    }


    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnalyticsSelectedValuesChipViewBinding binding;

        public CustomViewHolder(View view, Context context) {
            super(view);
            binding = AnalyticsSelectedValuesChipViewBinding.bind(view.getRootView());

        }


        /**
         * Each bind sets the text from the list entry at position, so a recycled chip always shows
         * its current string.
         */
        public void bind(ArrayList<String> pojo, int position) {
            binding.tvSubjectName.setText(pojo.get(position));
            binding.tvSubjectName.setSelected(true);
        }
    }


}
