/*
 * Shows preference items, each with a name, a background image and a selected state, and lets a
 * tap toggle that state. A tap writes the change through LocalDB, updates the item's selected
 * field, redraws every row and then tells the PreferenceCommunicator. The selected field is the
 * shared state: onBindViewHolder turns it into the tick, tint and checkbox, and onClick reads the
 * checkbox back to decide which way to toggle.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.PreferencePOJO;

import java.util.ArrayList;

public class FeedsPreferncesAdapter extends RecyclerView.Adapter<FeedsPreferncesAdapter.ViewHolder> implements View.OnClickListener{

  private Context context;
  private ArrayList<PreferencePOJO> lsPreference;
  private ArrayList<PreferencePOJO> lsPreferenceDB=new ArrayList<>();
  private String type;
  /**
   * Static, so every adapter instance uses the LocalDB made by the most recent constructor call.
   */
  static LocalDB DBLocal;
  PreferenceCommunicator preferenceCommunicator;

  public FeedsPreferncesAdapter(Context context, PreferenceCommunicator preferenceCommunicator,ArrayList<PreferencePOJO> lsPreference, String type) {
    this.context = context;
    this.type=type;
    this.preferenceCommunicator=preferenceCommunicator;
    this.lsPreference =lsPreference;
    DBLocal = new LocalDB(context);
  }

  @NonNull
  @Override
  public FeedsPreferncesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_feeds_home, parent, false);
    FeedsPreferncesAdapter.ViewHolder viewHolder = new FeedsPreferncesAdapter.ViewHolder(view);
    // One adapter-level listener serves all rows, and the holder is stored as the tag so onClick
    // can find which row was tapped.
    viewHolder.itemView.setOnClickListener(this);
    viewHolder.itemView.setTag(viewHolder);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull FeedsPreferncesAdapter.ViewHolder holder, int position) {
    try {



      PreferencePOJO item = lsPreference.get(position);
      holder.name.setText(item.getName());
      // A null or empty getBg_image shows the default image instead of loading one.
      if (item.getBg_image() != null && !item.getBg_image().equals("")) {
        Picasso.with(context).load(item.getBg_image())
            .placeholder(R.drawable.ic_default)
            .error(R.drawable.ic_default).into(holder.image);
      } else {
        // Cancelling matters for recycled holders: a load still pending from an earlier row would
        // otherwise finish later and replace the default image.
        Picasso.with(context).cancelRequest(holder.image);
        holder.image.setImageResource(R.drawable.ic_default);
      }

      // Any non-null selected value counts as selected and only null means unselected, so the
      // checkbox mirrors that field for onClick to read.
      if (item.getSelected()==null){
        holder.selectImage.setVisibility(View.GONE);
        holder.bgImage.setBackgroundColor(ContextCompat.getColor(context, R.color.black_lite));
        holder.checkbox.setChecked(false);
      }
      else{

        holder.selectImage.setVisibility(View.VISIBLE);
        holder.bgImage.setBackgroundColor(ContextCompat.getColor(context, R.color.black_tick));
        holder.checkbox.setChecked(true);
      }

    }catch (Exception e){
      // Any exception while binding is printed, and the row keeps whatever was already set on it.
      e.printStackTrace();
    }
  }
  @Override
  public int getItemCount() {
    return lsPreference.size();
  }

  @Override
  public void onClick(View v) {
    FeedsPreferncesAdapter.ViewHolder holder = (FeedsPreferncesAdapter.ViewHolder) v.getTag();
    int position = holder.getAdapterPosition();
    DBLocal.open();
    // An unchecked box means the item is not stored yet, so it is inserted and marked "1". A
    // checked box means it is deleted and reset to null. The database is closed in each branch
    // before the in-memory change.
    if (!holder.checkbox.isChecked()) {
      DBLocal.InsertPerference(lsPreference.get(position));
      DBLocal.close();
      lsPreference.get(position).setSelected("1");
      // notifyDataSetChanged rebinds every row, not only the tapped one.
      notifyDataSetChanged();
    }
    else {
      DBLocal.deleteContact(lsPreference.get(position));
      DBLocal.close();
      lsPreference.get(position).setSelected(null);
      notifyDataSetChanged();
    }

    // Called after either branch, so the listener sees the database already updated.
    preferenceCommunicator.onClickPreference();
  }



  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView name;
    private ImageView selectImage;
    private CheckBox checkbox;
    private ImageView image,bgImage;

    public ViewHolder(View view) {
      super(view);
      name = view.findViewById(R.id.name);
      selectImage = view.findViewById(R.id.selected_image);
      checkbox = view.findViewById(R.id.adapter_checkbox);
      image = view.findViewById(R.id.thumbnail);
      bgImage = view.findViewById(R.id.bg_gray);
    }
  }

  public interface PreferenceCommunicator {
    void  onClickPreference();
  }

}
