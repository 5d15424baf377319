/*
 * Lists file paths by the last part of each path. Taps on a row's delete icon or name go to an
 * optional ImageCommunicator, together with the row position. The path list is held by reference,
 * and getItem reads from it by index.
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

import in.telnodor.faculty_app.BaseActivity;

import java.util.ArrayList;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {
    ArrayList<String> filePaths;
    LayoutInflater mInflater;
    ImageCommunicator mClickListener;
    Context context;
    BaseActivity baseActivity;
    public FilesAdapter(Context context, ArrayList<String> filePaths, BaseActivity baseActivity) {
        this.context = context;
        // Rows are inflated with this constructor context rather than the parent's.
        this.mInflater = LayoutInflater.from(context);
        this.filePaths = filePaths;
        this.baseActivity = baseActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text after the final slash is shown: "docs/notes/report.pdf" gives
        // "report.pdf", and a path with no slash is shown whole. String.split drops trailing empty
        // pieces, so "docs/notes/" gives "notes".
        String[] splitName = filePaths.get(position).split("/");
        holder.tvFileName.setText(splitName[splitName.length-1]);
        }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvFileName;
        public ImageView imgFileDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            imgFileDelete = itemView.findViewById(R.id.iv_file_delete);
            imgFileDelete.setOnClickListener(this);
           tvFileName.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored. The delete icon goes to onFileDelete, and
            // any other wired view, here the name, goes to onFilePreview.
            if(mClickListener != null){
                if(v.getId()==R.id.iv_file_delete)
                    mClickListener.onFileDelete(v, getAdapterPosition());
                else
                    mClickListener.onFilePreview(v, getAdapterPosition());
            }
        }
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        return filePaths.get(id);
    }

    // allows clicks events to be caught
    public void setImageClickListener(ImageCommunicator imageClickListener) {
        // May be set after rows exist, since each holder reads mClickListener at tap time.
        this.mClickListener = imageClickListener;
    }

    // implemented by the listener to respond to click events
    public interface ImageCommunicator {
        void onFileDelete(View view, int position);
        void onFilePreview(View view, int position);
    }
}
