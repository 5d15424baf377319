package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TAlert;

import java.util.ArrayList;

/**
 * Lists alerts. The background colour of each row shows whether it has been read.
 */
public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {

    BaseActivity baseActivity;
    AlertCommunicator alertCommunicator;
    ArrayList<TAlert> lstAlerts = new ArrayList<>();

    /**
     * rawList is static, so every instance shares the list from the most recently constructed
     * adapter.
     */
    private static ArrayList<TAlert> rawList;

    public AlertsAdapter(BaseActivity _baseActivity, ArrayList<TAlert> _lstAlerts, AlertCommunicator _alertCommunicator) {
        baseActivity = _baseActivity;
        lstAlerts = _lstAlerts;
        alertCommunicator = _alertCommunicator;
        configSearchList(lstAlerts);
    }

    /**
     * Replaces only the displayed list; rawList keeps the list given to the constructor.
     */
    public void notifyMine(ArrayList<TAlert> lstAlerts) {
        this.lstAlerts = lstAlerts;
        notifyDataSetChanged();
    }

    private void configSearchList(ArrayList<TAlert> _rawList) {
        rawList = _rawList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_alert, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TAlert alert = lstAlerts.get(position);
        holder.tvContent.setText(alert.getDescription());
        holder.tvDate.setText(baseActivity.dataUtils.getTimeStamp(alert.getModified_at(), true));
        // Only a has_read value of exactly 1 counts as read; any other value is drawn as unread.
        if (alert.getHas_read() == 1)
            holder.layAlert.setBackgroundColor(baseActivity.getResources().getColor(R.color.alert_read));
        else
            holder.layAlert.setBackgroundColor(baseActivity.getResources().getColor(R.color.alert_unread));
    }

    @Override
    public int getItemCount() {
        // lstAlerts must not be null; an empty list shows no rows.
        return lstAlerts.size();
    }

    public interface AlertCommunicator {
        void onClickEvent(TAlert tAlert);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvContent;
        View layAlert;

        public ViewHolder(View itemView) {
            super(itemView);
            layAlert = itemView.findViewById(R.id.layAlert);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

}
