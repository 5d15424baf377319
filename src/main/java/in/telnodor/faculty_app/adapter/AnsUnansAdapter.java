/*
 * Lists students by roll number and name. In one mode it also shows a call icon whose tap passes
 * that student's mobile number to a TopicSelectionListner. The mode flag is fixed at construction
 * and read in each holder's constructor, so icon visibility is decided once per inflated row.
 * refreshData swaps the list and redraws all rows.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.Unans.DataItem;

import java.util.List;

public class AnsUnansAdapter extends RecyclerView.Adapter<AnsUnansAdapter.MenuSubmenuViewHolder>{
    private List<DataItem> lsData;
    private Context context;
    private TopicSelectionListner listner;
    /**
     * When true the call icon is hidden; when false it is shown and can be tapped.
     */
    private boolean Ans_UnAns = false;
    public AnsUnansAdapter(Context context, List<DataItem> lsData, TopicSelectionListner listner,boolean Ans_UnAns) {
        this.context = context;
        this.listner = listner;
        this.lsData = lsData;
        this.Ans_UnAns = Ans_UnAns;

    }
    public void refreshData(List<DataItem> lsData) {
        this.lsData = lsData;
        notifyDataSetChanged();
    }

    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ans_unans, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuSubmenuViewHolder holder, int position) {
        DataItem dataItem = lsData.get(position);
        final String student_name = dataItem.getName();
        final String roll_no = dataItem.getRollNumber();
        final String phone_no = dataItem.getMobileNumber();
        holder.tv_roll_no.setText(roll_no);
        holder.tv_name.setText(student_name);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so refreshData(null) shows no rows.
        return lsData == null ? 0 : lsData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. A holder is therefore reused
        // only for the same position, and each distinct position gets its own inflated view.
        return position;
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name,tv_roll_no;
        private ImageView img_call;


        public MenuSubmenuViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_roll_no = itemView.findViewById(R.id.tv_roll_no);

            img_call = itemView.findViewById(R.id.img_call);
            // Visibility is set here rather than in onBindViewHolder, which works because
            // Ans_UnAns never changes after construction.
            if(Ans_UnAns){
                img_call.setVisibility(View.GONE);

            }else{
                img_call.setVisibility(View.VISIBLE);
            }

            img_call.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so after refreshData the number comes from
                    // the new list.
                    listner.onTopicSelected(lsData.get(getAdapterPosition()).getMobileNumber());
                }
            });
        }



    }
}
