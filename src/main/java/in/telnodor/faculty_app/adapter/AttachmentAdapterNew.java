/*
 * Shows attachment URLs as a list of file names, like AttachmentAdapter but with no connector
 * lines. Only the card is registered for clicks, and a click reports the row position to the
 * communicator. Each bound URL is also written to the debug log.
 */
package in.telnodor.faculty_app.adapter;

import android.util.Log;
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

public class AttachmentAdapterNew extends RecyclerView.Adapter<AttachmentAdapterNew.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * Replaced by the caller's list in the constructor, and held by reference rather than copied.
     */
    ArrayList<String> files = new ArrayList<>();
    SingleItemCommunicator communicator;

    public AttachmentAdapterNew(BaseActivity baseActivity, ArrayList<String> files, SingleItemCommunicator communicator) {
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
        // The label is the text after the last "/". For example, "files/a/report.docx" gives
        // "report.docx".
        String name[] = attachmentURL.split("/");
        holder.tvItemTitle.setText(name[name.length - 1]);
        Log.d("URLATTACHED", "onBindViewHolder: " + attachmentURL);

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



        public ViewHolder(View itemView) {
            super(itemView);

            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            cardItem = itemView.findViewById(R.id.cv_root);
            cardItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the card registers this listener, and the card was found by the cv_root id, so
            // the id check always matches here. getAdapterPosition can still be -1 during removal.
            if (communicator != null && v.getId()==R.id.cv_root) {
                communicator.onClickItem(getAdapterPosition());
            }

        }
    }

    public interface SingleItemCommunicator{
        void onClickItem(int position);
    }

}
