/*
 * Shows a list of plain strings, each in one row's TextView, and tells a ReportItemClickListener
 * which row was tapped by its position.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MyViewHolder> {
    Context context;
    ArrayList<String> items;
    ReportItemClickListener listener;

    public ReportAdapter(Context context, ArrayList<String>list, ReportItemClickListener listener)
    {
        this.context=context;
        this.items=list;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.report_list_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        String name=items.get(position);
        holder.mTtvName.setText(name);

        // A new listener replaces the one from the row's previous use on each bind. It reads
        // holder.getAdapterPosition() at tap time rather than the bound position, because that
        // parameter goes stale if rows move without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUnitSelected(holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView mTtvName;
        public MyViewHolder(View itemView) {
            super(itemView);

            mTtvName=itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * Implemented by the host. pos indexes the same list passed to the constructor.
     */
    public interface ReportItemClickListener {

        void onUnitSelected(int pos);
    }
}
