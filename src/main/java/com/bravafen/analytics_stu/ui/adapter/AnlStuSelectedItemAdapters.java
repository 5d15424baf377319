/*
 * RecyclerView adapter that shows a list of strings, one per row, in tvSubjectName. It keeps the
 * caller's list reference, so changes to that list appear only after the caller calls a notify
 * method.
 */
package com.bravafen.analytics_stu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdSelectedSubjectsListItemBinding;

import java.util.ArrayList;

public class AnlStuSelectedItemAdapters extends RecyclerView.Adapter<AnlStuSelectedItemAdapters.CustomViewHolder> {
    ArrayList<String> pojo;
    Context context;

    public AnlStuSelectedItemAdapters(Context context, ArrayList<String> pojo) {
        this.context = context;
        this.pojo = pojo;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.anl_std_selected_subjects_list_item, parent, false);
        return new CustomViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.bind(pojo, position);
    }

    @Override
    public int getItemCount() {
        return pojo.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnlStdSelectedSubjectsListItemBinding binding;

        public CustomViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            // The binding is made on the item view's root view, and the Context argument is not
            // used.
            binding = AnlStdSelectedSubjectsListItemBinding.bind(itemView.getRootView());
        }

        public void bind(ArrayList<String> pojo, int position) {
            binding.tvSubjectName.setText(pojo.get(position));
            // Set selected again on every bind, so a recycled row is marked selected whatever
            // state it had before.
            binding.tvSubjectName.setSelected(true);
        }
    }
}
