/*
 * Lists coordinators, showing each one's name and department as scrolling single lines. A tap on
 * the remove control reports the row position to the listener. The adapter does not delete
 * anything itself, so the listener's owner must change the data and push it back through setData.
 */
package in.telnodor.faculty_app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.databinding.ChalAdminCoordinatorListItemBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalAdminCoordinatorModel;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdminCoordinatorListAdapter extends RecyclerView.Adapter<ChallengeAdminCoordinatorListAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * The constructor keeps the caller's list by reference. After setData, the adapter holds its
     * own copy, so later changes to the caller's list no longer show.
     */
    private ArrayList<ChalAdminCoordinatorModel> items;
    ListActionListener listActionListener;

    public void setData(List<ChalAdminCoordinatorModel> items) {
        // A fresh list is filled and then fully rebound. Passing null throws a
        // NullPointerException from addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChallengeAdminCoordinatorListAdapter(BaseActivity baseActivity, ArrayList<ChalAdminCoordinatorModel> items, ListActionListener listActionListener){
        this.baseActivity=baseActivity;
        this.items=items;
        this.listActionListener=listActionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChalAdminCoordinatorListItemBinding.inflate(LayoutInflater.from(baseActivity), parent, false), listActionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChalAdminCoordinatorModel model = items.get(position);
        // Name and department are parsed as HTML, so entities such as &amp; render as characters.
        holder.binding.tvName.setText(Html.fromHtml(model.getName()));
        holder.binding.tvDept.setText(Html.fromHtml(model.getDepartmentName()));

        // start marquee for textViews
        holder.binding.tvName.setSelected(true);
        holder.binding.tvDept.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * onClickRemove only reports a position; removing the item and refreshing the list are left to
     * the implementer.
     */
    public interface ListActionListener{
        void onClickRemove(int position);
    }

    public ChalAdminCoordinatorModel getItem(int position){
        return items.get(position);
    }


    /**
     * Static, so the listener is handed in through the constructor rather than read from the
     * adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ChalAdminCoordinatorListItemBinding binding;
        ListActionListener listActionListener;

        public ViewHolder(ChalAdminCoordinatorListItemBinding binding, ListActionListener listActionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listActionListener = listActionListener;
            binding.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be -1 while an item is being removed, so implementers
                    // should check it before indexing.
                    if (listActionListener != null) listActionListener.onClickRemove(getAdapterPosition());
                }
            });
        }
    }
}
