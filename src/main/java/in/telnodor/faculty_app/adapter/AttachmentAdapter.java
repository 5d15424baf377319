/*
 * Shows a vertical list of attachment URLs, each labeled by the last segment of its path.
 * Connector lines above and below each row are hidden at the ends of the list. A tap on the title
 * or the card reports the row position to the communicator, and getItem turns that position back
 * into the full URL.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;

import java.util.ArrayList;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * Stored by reference, so if the caller changes this list it must notify the adapter itself.
     */
    ArrayList<String> files;
    SingleItemCommunicator communicator;

    public AttachmentAdapter(BaseActivity baseActivity, ArrayList<String> files, SingleItemCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.files = files;
        this.communicator = communicator;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(baseActivity);
        View v = inflater.inflate(R.layout.attachment_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String attachmentURL = files.get(position);
        // The label is the last segment of the path, for example "docs/2/notes.pdf" gives
        // "notes.pdf". split drops trailing empty strings, so "docs/reports/" gives "reports".
        String name[] = attachmentURL.split("/");
        holder.tvItemTitle.setText(name[name.length - 1]);

        // The upper line is hidden on the first row and the lower line on the last, so a one-item
        // list shows neither. Both branches set visibility explicitly because recycled views keep
        // whatever they last had.
        if(position==0)
            holder.vDummyLine1.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine1.setVisibility(View.VISIBLE);

        if(position==files.size()-1)
            holder.vDummyLine2.setVisibility(View.INVISIBLE);
        else
            holder.vDummyLine2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public String getItem (int position){
        return files.get(position);
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvItemTitle;
        CardView cardItem;
        View vDummyLine1;
        View vDummyLine2;



        public ViewHolder(View itemView) {
            super(itemView);

            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            cardItem = itemView.findViewById(R.id.cv_root);
            vDummyLine1 = itemView.findViewById(R.id.v_dummy_line1);
            vDummyLine2 = itemView.findViewById(R.id.v_dummy_line2);
            // The title and the card both send clicks to the same handler, so both targets report
            // the same position.
            tvItemTitle.setOnClickListener(this);
            cardItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (communicator != null) {
                // This can be NO_POSITION (-1) during removal or pending layout.
                communicator.onClickItem(getAdapterPosition());
            }

        }
    }

    public interface SingleItemCommunicator{
        void onClickItem(int position);
    }

}
