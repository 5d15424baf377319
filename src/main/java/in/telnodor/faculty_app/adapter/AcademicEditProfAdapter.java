/*
 * Binds an outer vertical list of rows, each with a subject name and its own horizontal
 * RecyclerView of section names built with AcademicEditProfAdapter1. The constructor supplies the
 * subject names and the response, and refreshData can swap them later, which redraws every row.
 * Rows do nothing when tapped, so this adapter only displays data.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.model.AcademicProfPojo.SectionsItem;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Each row shows a name from subjectNames and nests a horizontal list of the section names of
 * academicProfResp.getData() at the same position, so both lists are expected to line up index by
 * index.
 */
public class AcademicEditProfAdapter extends RecyclerView.Adapter<AcademicEditProfAdapter.MyViewHolder> {
    private ArrayList<String> subjectNames;
    private Context context;

    private AcademicProfResp academicProfResp;
    private JSONObject jsonObject;

    /**
     * Replaces both sources together and redraws all rows, because the adapter cannot tell which
     * rows changed. The two lists must still line up by index.
     */
    public void refreshData(ArrayList<String> subjectNames, AcademicProfResp academicProfResp) {
        this.subjectNames = subjectNames;
        this.academicProfResp=academicProfResp;
        notifyDataSetChanged();
    }

    public AcademicEditProfAdapter(Context context,ArrayList<String> subjectNames, AcademicProfResp academicProfResp) {
        this.context=context;
        this.subjectNames = subjectNames;
        this.academicProfResp=academicProfResp;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position) {
        String name = subjectNames.get(position);
        // A new list is built on every bind, so a recycled holder never carries over section names
        // from the row it showed before.
        ArrayList<String> sectionNames = new ArrayList<>();

        // Any failure here is logged and skipped, such as getData() having fewer items than
        // subjectNames or a null sections list. The name is still set below, and the inner list
        // keeps whatever adapter the holder already had.
        try{
            DataItem dataItem = academicProfResp.getData().get(position);

            for(int i = 0; i < dataItem.getSections().size(); i++){
                sectionNames.add(dataItem.getSections().get(i).getSectionName());
            }
            // A new inner adapter and layout manager are created on every bind. The layout manager
            // scrolls the inner list horizontally, left to right, because reverse layout is false.
            AcademicEditProfAdapter1 sectionsAdapter = new AcademicEditProfAdapter1(context,sectionNames,academicProfResp);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);

            holder.recyclerView.setAdapter(sectionsAdapter);
        }catch(Exception e){
            Log.d("POLKIMNJUH", "onCreate: adapter "+e.getMessage());
        }

        holder.mTtvName.setText(name);
        // The listener body is empty, so tapping a row has no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count comes from subjectNames alone, which must not be null.
        return subjectNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTtvName;
        RecyclerView recyclerView;

        /**
         * Looks up the name label and the nested list once per inflated row, so binding only has
         * to set data.
         */
        public MyViewHolder(View view) {
            super(view);
            mTtvName = view.findViewById(R.id.tvName);
            recyclerView = view.findViewById(R.id.rcView);
        }
    }
}
