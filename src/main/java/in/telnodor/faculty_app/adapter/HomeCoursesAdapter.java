/*
 * Shows one card per subject with its sections in a nested horizontal list. On a tap it hands the
 * subject and its units, as JSON, to a SubjectSelectionListener. Subject names and the response's
 * data entries are parallel lists read by the same position. Rows are counted from the names list,
 * so only as many data entries as there are names are shown. refreshData replaces both together so
 * they stay aligned.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.model.AcademicProfPojo.SectionsItem;
import in.telnodor.faculty_app.model.AcademicProfPojo.UnitsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeCoursesAdapter extends RecyclerView.Adapter<HomeCoursesAdapter.MyViewHolder> {

    Context context;
    ArrayList<String> subjectNamesList;
    AcademicProfResp academicProfResp;
    SubjectSelectionListener listener;

    public HomeCoursesAdapter(Context context, ArrayList<String> subjectNamesList, AcademicProfResp academicProfResp, SubjectSelectionListener listener) {
        this.context = context;
        this.subjectNamesList = subjectNamesList;
        this.academicProfResp = academicProfResp;
        this.listener = listener;
    }

    public void refreshData(ArrayList<String> subjectNamesList, AcademicProfResp academicProfResp) {
        this.subjectNamesList = subjectNamesList;
        this.academicProfResp = academicProfResp;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder keeps the listener given at creation. The response it uses for click
        // payloads is updated on every bind.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_courses_list_item, parent, false), listener, academicProfResp);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Both the name and the data entry are read by the holder's adapter position, not the
        // position argument.
        int adapterPosition = holder.getAdapterPosition();

        // The holder keeps its own reference, so it is refreshed here on each bind and taps read
        // the current response.
        holder.academicProfResp = academicProfResp;
        holder.tvSubjectName.setText(subjectNamesList.get(adapterPosition));

        ArrayList<String> sectionNamesList = new ArrayList<>();

        // A missing data entry or null sections is printed. The row keeps its name, and rvSections
        // is left without an adapter.
        try {
            DataItem dataItem = academicProfResp.getData().get(adapterPosition);

            for(int i = 0; i < dataItem.getSections().size(); i++) {
                SectionsItem section = dataItem.getSections().get(i);
                sectionNamesList.add(section.getSectionName());
            }

            // A new inner adapter and horizontal layout manager are set on each bind, showing
            // section names in the order the response lists them.
            HomeCoursesInnerAdapter homeCoursesInnerAdapter = new HomeCoursesInnerAdapter(context, sectionNamesList);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.rvSections.setLayoutManager(layoutManager);
            holder.rvSections.setAdapter(homeCoursesInnerAdapter);


        } catch (Exception e){
            e.printStackTrace();
            holder.rvSections.setAdapter(null);
        }

        if(adapterPosition == 0) {
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine1.setVisibility(View.VISIBLE);
        }

        if(adapterPosition == subjectNamesList.size() - 1) {
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.vDummyLine2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return subjectNamesList.size();
    }

    /**
     * Static nested class, so it cannot reach the adapter's fields; the listener and the response
     * are passed in and kept in its own fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tvSubjectName;
        RecyclerView rvSections;
        CardView cvRoot;
        AcademicProfResp academicProfResp;
        SubjectSelectionListener listener;
        View vDummyLine1, vDummyLine2;

        public MyViewHolder(@NonNull View itemView, SubjectSelectionListener listener, AcademicProfResp academicProfResp) {
            super(itemView);
            this.listener = listener;
            this.academicProfResp = academicProfResp;

            tvSubjectName = itemView.findViewById(R.id.tv_home_courses_subject);
            rvSections = itemView.findViewById(R.id.rv_home_courses_section);
            cvRoot = itemView.findViewById(R.id.cv_home_courses_root);

            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);

            // The name, the section list and the card all lead to the same onClick.
            tvSubjectName.setOnClickListener(this);
            rvSections.setOnClickListener(this);
            cvRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null) {
                try {
                    DataItem dataItem = academicProfResp.getData().get(getAdapterPosition());

                    // A subject with null or no units sends nothing. Otherwise the payload holds
                    // subject_id, subject_name and units. Each unit is serialised by Gson and
                    // parsed back into a JSONObject, so it nests as an object, not a string.
                    if(dataItem.getUnits() != null && dataItem.getUnits().size() > 0) {
                        JSONObject jObjSubjectDetails = new JSONObject();
                        jObjSubjectDetails.put("subject_id", dataItem.getSubjectId());
                        jObjSubjectDetails.put("subject_name", dataItem.getSubjectName());

                        JSONArray jArrayUnits = new JSONArray();
                        for(int i = 0; i < dataItem.getUnits().size(); i++) {
                            JSONObject jObjUnit = new JSONObject(new Gson().toJson(dataItem.getUnits().get(i)));
                            jArrayUnits.put(jObjUnit);
                        }

                        jObjSubjectDetails.put("units", jArrayUnits);

                        listener.onSubjectSelected(jObjSubjectDetails);
                    }


                } catch (Exception e){
                    // Any failure, such as a position with no data entry, is printed, and the
                    // listener is not called.
                    e.printStackTrace();
                }
            }
        }
    }

    public interface SubjectSelectionListener{
        /**
         * The argument is the JSONObject built in onClick, typed as Object.
         */
        public void onSubjectSelected(Object obj);
    }
}
