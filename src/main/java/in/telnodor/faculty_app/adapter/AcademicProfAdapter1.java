/*
 * Binds the horizontal inner list inside each AcademicProfAdapter row, showing one section name
 * per item in the faq_list_item1 layout. The items depend only on sectionNames, which the outer
 * adapter builds fresh on each bind.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;

import java.util.ArrayList;

import org.json.JSONObject;

public class AcademicProfAdapter1 extends RecyclerView.Adapter<AcademicProfAdapter1.MyViewHolder> {
    private ArrayList<String> sectionNames;
    private Context context;
    private JSONObject jsonObject;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show after
     * the next redraw.
     */
    public AcademicProfAdapter1(Context context, ArrayList<String> sectionNames,AcademicProfResp resp) {
        this.context=context;
        this.sectionNames = sectionNames;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item1, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position) {
        // Items are plain strings, so an empty sectionNames shows nothing and duplicates show
        // twice.
        String name = sectionNames.get(position);
        holder.mTtvName.setText(name);
        // The listener body is empty, so tapping an item does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // sectionNames must not be null.
        return sectionNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTtvName;

        /**
         * Looks up the label once per inflated item, so binding only has to set the text.
         */
        public MyViewHolder(View view) {
            super(view);
            mTtvName = view.findViewById(R.id.tvName);
        }
    }
}
