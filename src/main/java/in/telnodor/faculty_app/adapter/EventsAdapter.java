/*
 * Binds a list of events into RecyclerView rows, each showing a status icon and label, the first
 * event image, the title, the creating college's name and a start–end date range. Each row's
 * content view carries its EventPOJO as a tag, so a tap passes that event to the
 * EventItemCommunicator. notifyMine swaps the displayed list and redraws every row. ItemFilter
 * searches the list given at construction, matching a lowercase query as a substring of many text
 * fields of each event.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.model.EventPOJO;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> implements Filterable {

    /**
     * The rows shown and counted by getItemCount; notifyMine replaces this reference wholesale.
     */
    ArrayList<EventPOJO> lstEvents = new ArrayList<>();
    /**
     * Source list for this adapter's filter, set when this adapter is constructed.
     */
    private ArrayList<EventPOJO> rawList;
    /**
     * One filter instance is created with the adapter and handed out on every getFilter call.
     */
    private  ItemFilter mFilter=new ItemFilter();
    Context context;


    EventItemCommunicator eventItemCommunicator;

    /**
     * The same list reference becomes both the displayed list and the filter's source list.
     */
    public EventsAdapter(Context context, ArrayList<EventPOJO> lstEvents, EventItemCommunicator eventItemCommunicator) {
        this.context = context;
        this.lstEvents = lstEvents;
        this.eventItemCommunicator = eventItemCommunicator;
        configSearchList(lstEvents);
    }



    /**
     * Only the displayed list is replaced; rawList keeps the constructor's list, so filtering
     * still searches that one. notifyDataSetChanged rebinds every visible row.
     */
    public void notifyMine(ArrayList<EventPOJO> lstEvents) {
        this.lstEvents=lstEvents;
        notifyDataSetChanged();
    }
    private void configSearchList(ArrayList<EventPOJO> data) {

        this.rawList=data;

    }
    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        EventPOJO eventPOJO=lstEvents.get(position);

        // Status 0, 1 and 2 each choose a drawable and a label; for any other value this block
        // sets neither view.
        if(eventPOJO.getInterest_status()==0){
            holder.imgStatus.setImageResource(R.drawable.img_event_new);
            holder.txtStatus.setText("NEW");
        }else if(eventPOJO.getInterest_status()==1) {
            holder.imgStatus.setImageResource(R.drawable.img_interested);
            holder.txtStatus.setText("INTERESTED");
        }else if(eventPOJO.getInterest_status()==2) {
            holder.imgStatus.setImageResource(R.drawable.img_not_interested);
            holder.txtStatus.setText("NOT INTERESTED");
        }
        // Only the first image is loaded. An empty list starts no load and clears the image, and
        // getLstImages() must not be null.
        if(eventPOJO.getLstImages().size()>0){
            Picasso.with(context)
                    .load(eventPOJO.getLstImages().get(0))
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(holder.imgEventBG);
        }else{
            // Holders are recycled, so an earlier request for this ImageView is cancelled before
            // clearing it; otherwise a late load could fill a row that has no image.
            Picasso.with(context).cancelRequest(holder.imgEventBG);
            holder.imgEventBG.setImageDrawable(null);
        }

        holder.txtEventName.setText(eventPOJO.getTitle());
        holder.txtEventCollegeName.setText(eventPOJO.getCreated_by_college_name());
        // The listener reads the event back from the view's tag at tap time, not from the bind
        // position.
        holder.eventContent.setTag(eventPOJO);

        // A fresh listener is set on each bind, replacing the one from the holder's previous item.
        holder.eventContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventPOJO eventPOJO= (EventPOJO) v.getTag();
                eventItemCommunicator.onClickEvent(eventPOJO);

            }
        });

        // Both dates are converted from the yyyy-MM-dd input pattern to the MMM dd ''yy output
        // pattern and joined with " - "; in that pattern syntax '' yields a literal apostrophe
        // before the two-digit year.
        holder.txtDates.setText(CommonUtils.getFormattedDate(eventPOJO.getStart_date(),"yyyy-MM-dd","MMM dd ''yy") + " - " +  CommonUtils.getFormattedDate(eventPOJO.getEnd_date(),"yyyy-MM-dd","MMM dd ''yy"));



    }

    @Override
    public int getItemCount() {
        return lstEvents.size();
    }

    /**
     * Implemented by the screen hosting the list to react to a tapped event.
     */
    public interface EventItemCommunicator{
        public void onClickEvent(EventPOJO eventPOJO);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        View eventContent;
        ImageView imgStatus, imgEventBG;
        TextView txtStatus, txtEventName, txtEventCollegeName, txtDates;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            eventContent=itemView.findViewById(R.id.eventContent);
            imgStatus=itemView.findViewById(R.id.imgStatus);
            txtStatus=itemView.findViewById(R.id.txtStatus);
            imgEventBG=itemView.findViewById(R.id.imgEventBG);
            txtEventName=itemView.findViewById(R.id.txtEventName);
            txtEventCollegeName=itemView.findViewById(R.id.txtEventCollegeName);
            txtDates=itemView.findViewById(R.id.txtDates);
        }
    }

    /**
     * Filter runs performFiltering on a worker thread, then calls publishResults on the main
     * thread.
     */
    private class ItemFilter extends Filter {

        /**
         * Null fields never match. The query must already be lowercase, because only the field is
         * lowercased here.
         */
        private boolean fieldContains(String field, String query) {
            return field != null && field.toLowerCase().contains(query);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // constraint must not be null, since toString is called on it before any check.
            String filterString = constraint.toString().toLowerCase();
            // An empty query skips matching and returns the whole source list.
            if (filterString != null && filterString.length() != 0) {
                final List<EventPOJO> list;

                list = new ArrayList<>();
                ArrayList<EventPOJO> temp = new ArrayList<>();

                // The source list is copied first, and the loop then reads only the copy.
                synchronized (this) {
                    temp.addAll(rawList);
                }
                int count = temp.size();

                // Example: the query "fest" keeps an event titled "TechFest" (lowercased to
                // "techfest"), even when all its other fields are null.
                for (int i = 0; i < count; i++) {
                    // A null field is treated as not matching, and the remaining fields are
                    // still checked.
                    try {
                        EventPOJO event = temp.get(i);
                        if (
                                fieldContains(event.getTitle(), filterString) ||
                                        fieldContains(event.getStart_date(), filterString) ||
                                        fieldContains(event.getEnd_date(), filterString)||
                                        fieldContains(event.getAddress_line_1(), filterString)||
                                        fieldContains(event.getAddress_line_2(), filterString)||
                                        fieldContains(event.getCaption(), filterString)||
                                        fieldContains(event.getCity(), filterString)||
                                        fieldContains(event.getDesc(), filterString)||
                                        fieldContains(event.getTitle(), filterString)||
                                        fieldContains(event.getWebsite(), filterString)||
                                        fieldContains(event.getTwitter(), filterString)||
                                        fieldContains(event.getFb(), filterString)||
                                        fieldContains(event.getCreated_by_user_name(), filterString)||
                                        fieldContains(event.getInstagram(), filterString)||
                                        fieldContains(event.getEvent_type(), filterString)||
                                        fieldContains(event.getCreated_by_college_name(), filterString)
                        ) {
                            list.add(event);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // values holds the matching events and count holds their number.
                results.values = list;
                results.count = list.size();


            } else {
                // The source list itself is returned, not a copy.
                synchronized (this) {
                    results.values = rawList;
                    results.count = rawList.size();
                }
            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // filtered results are not applied to the displayed list
        }

    }


}
