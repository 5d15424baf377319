/*
 * Shows a vertical list of subject rows, each with its name and a horizontal inner list of its
 * section names from AcademicProfAdapter1. A tap on a row becomes a JSON description of that
 * subject's units, which is handed to a TopicSelectionListner. The constructor stores the names
 * and the response, but only refreshData sets the listener, so a tap reaches a listener only after
 * refreshData has run. Row i takes its name from subjectNames and its sections and units from
 * academicProfResp.getData() at the same index, so the two must line up.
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

import com.google.gson.Gson;

import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.model.AcademicProfPojo.SectionsItem;
import in.telnodor.faculty_app.model.AcademicProfPojo.UnitsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AcademicProfAdapter extends RecyclerView.Adapter<AcademicProfAdapter.MyViewHolder>{
    private ArrayList<String> subjectNames;
    private Context context;

    private AcademicProfResp academicProfResp;
    private TopicSelectionListner listner;

    public AcademicProfAdapter(Context context,ArrayList<String> subjectNames, AcademicProfResp academicProfResp) {
        this.context=context;
        this.subjectNames = subjectNames;
        this.academicProfResp=academicProfResp;
    }

    /**
     * The redraw request comes before the listener is assigned. This still works because the click
     * handler reads the field only at tap time, not at bind time.
     */
    public void refreshData(ArrayList<String> subjectNames, AcademicProfResp academicProfResp, TopicSelectionListner listner) {
        this.subjectNames = subjectNames;
        this.academicProfResp=academicProfResp;
        notifyDataSetChanged();
        this.listner = listner;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String name = subjectNames.get(position);
        ArrayList<String> sectionNames = new ArrayList<>();

        // Failures such as a short data list or null sections are logged and skipped. The row
        // still shows its name, but its inner list keeps whatever adapter the holder had before.
        try{
            DataItem dataItem = academicProfResp.getData().get(position);

            for(int i = 0; i < dataItem.getSections().size(); i++){
                sectionNames.add(dataItem.getSections().get(i).getSectionName());
            }
            // A new inner adapter and horizontal layout manager are built on every bind.
            AcademicProfAdapter1 sectionsAdapter = new AcademicProfAdapter1(context,sectionNames,academicProfResp);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);

            holder.recyclerView.setAdapter(sectionsAdapter);
        }catch(Exception e){
            Log.d("POLKIMNJUH", "onCreate: adapter "+e.getMessage());
        }

        holder.mTtvName.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The item is looked up by the position captured when this row was bound.
                    DataItem dataItem = academicProfResp.getData().get(position);
                    // A subject whose units list is null or empty ignores the tap, so the listener
                    // never receives a subject without units.
                    if(dataItem.getUnits() != null && dataItem.getUnits().size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("subject_id", dataItem.getSubjectId());
                        jsonObject.put("subject_name", dataItem.getSubjectName());

                        // Each unit is serialized with Gson and parsed back into an org.json
                        // object, so its keys are Gson's field names. For example, a subject with
                        // two units yields {"subject_id":…, "subject_name":…, "units":[{…},{…}]}.
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < dataItem.getUnits().size(); i++) {
                            jsonArray.put(new JSONObject(new Gson().toJson(dataItem.getUnits().get(i))));
                        }
                        jsonObject.put("units", jsonArray);

                        listner.onTopicSelected(jsonObject);
                    }
                }catch (Exception e){
                    e.printStackTrace();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows subjectNames alone, which must not be null.
        return subjectNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTtvName;
        RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            mTtvName = view.findViewById(R.id.tvName);
            recyclerView = view.findViewById(R.id.rcView);
        }
    }
}
