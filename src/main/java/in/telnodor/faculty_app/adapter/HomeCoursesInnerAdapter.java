/*
 * Shows a list of section names, one text row each, used as the horizontal list inside each
 * HomeCoursesAdapter row.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import java.util.ArrayList;

public class HomeCoursesInnerAdapter extends RecyclerView.Adapter<HomeCoursesInnerAdapter.MyViewHolder> {

    Context context;
    ArrayList<String> sectionNameList;

    public HomeCoursesInnerAdapter(Context context, ArrayList<String> sectionNameList) {
        this.context = context;
        // The list is held by reference and there is no refresh method; the outer adapter builds a
        // new instance on each bind instead.
        this.sectionNameList = sectionNameList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_courses_inner_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        int adapterPosition = holder.getAdapterPosition();

        // Reads by the holder's adapter position, matching the outer adapter.
        holder.tvSectionName.setText(sectionNameList.get(adapterPosition));
    }

    @Override
    public int getItemCount() {
        // The outer adapter passes a freshly built list on each bind; an empty one gives zero
        // rows.
        return sectionNameList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvSectionName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSectionName = itemView.findViewById(R.id.tv_home_courses_section);
        }
    }
}
