/*
 * Shows a list of StringWithIntID items as tappable cards, each displaying the item's name. It
 * passes the tapped card's adapter position to a SingleItemCommunicator, so the host can read the
 * whole item through getItem.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference. Bind, count and getItem all index it, so it must not be
     * null.
     */
    ArrayList<StringWithIntID> stringWithIntIDS;
    BaseActivity baseActivity;
    SingleItemCommunicator surveyCommunicator;

    /**
     * Single-callback host interface. pos is the row's position in the list given to the
     * constructor.
     */
    public interface SingleItemCommunicator {
        void onClickItem(int pos);
    }

    public SingleSelectionAdapter(BaseActivity baseActivity, ArrayList<StringWithIntID> stringWithIntIDS, SingleItemCommunicator surveyCommunicator) {
        this.baseActivity = baseActivity;
        this.stringWithIntIDS = stringWithIntIDS;
        this.surveyCommunicator = surveyCommunicator;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_single_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StringWithIntID stringWithIntID = stringWithIntIDS.get(position);

        holder.tvItemTitle.setText(stringWithIntID.getName());

    }

    @Override
    public int getItemCount() {
        return stringWithIntIDS.size();
    }

    public StringWithIntID getItem(int position) {
        return stringWithIntIDS.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvItemTitle;
        CardView cardItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItemTitle = itemView.findViewById(R.id.tvItemTitle);
            cardItem = itemView.findViewById(R.id.cardItem);
            // The whole card is the tap target, so onClick only has the card's id to match.
            cardItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a communicator, taps are ignored. The reported position can be NO_POSITION
            // (-1) during pending layout changes.
            if (surveyCommunicator != null) {
                if (v.getId() == R.id.cardItem) {
                    surveyCommunicator.onClickItem(getAdapterPosition());
                }
            }
        }
    }
}
