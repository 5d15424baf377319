/*
 * Shows the alerts already in the local table at once, then creates the presenter and starts a
 * fetch. The fragment is both the contract's view and the adapter's click communicator. A row
 * click sends the alert's id to presenter.makeAlertRead, and invalidateAlerts rebuilds the whole
 * list from the table. The binding, the hosting BaseActivity and the presenter are shared fields
 * set in onCreateView, so every callback relies on onCreateView having run.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AlertsAdapter;
import in.telnodor.faculty_app.contracts.AlertsContract;
import in.telnodor.faculty_app.model.db.TAlert;
import in.telnodor.faculty_app.presenter.AlertsPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import lannezo.bravafen.com.databinding.FragementAlertsBinding;

/**
 * Lists the alerts stored in the TAlert table, newest first; the presenter refreshes the table.
 */
public class AlertsFragment extends Fragment implements AlertsContract.View, AlertsAdapter.AlertCommunicator {
    FragementAlertsBinding binding;
    BaseActivity baseActivity;
    AlertsContract.Presenter presenter;
    AlertsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragementAlertsBinding.inflate(inflater, container, false);
        baseActivity = (BaseActivity) getActivity();
        adapter = new AlertsAdapter(baseActivity, new ArrayList<TAlert>(), this);
        binding.rvAlerts.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvAlerts.setAdapter(adapter);
        // Fills the list from stored rows before the presenter exists, so the screen is not blank
        // while the fetch runs.
        invalidateAlerts();
        presenter = new AlertsPresenter();
        presenter.init(this, baseActivity);
        // An empty map sends the fetch with no extra parameters.
        presenter.fetchAlerts(new HashMap<String, String>());
        return binding.getRoot();
    }

    @Override
    public void invalidateAlerts() {
        // Rereads every row instead of patching the adapter, so the list shows the table as it is
        // at this moment. Arrays.asList gives a fixed-size view of the returned array, and copying
        // it into an ArrayList hands the adapter a resizable list.
        ArrayList<TAlert> alerts = new ArrayList<>(Arrays.asList(new TAlert().retrieveAll(baseActivity.dbManager.getWritableDatabase())));
        adapter.notifyMine(alerts);
        // The empty-state text shows only when the table returned no rows.
        binding.tvEmpty.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChangingReadStatusFailed(boolean reset, String message, String clicked) {
        // reset and clicked are not used here. A failure with an empty message shows nothing.
        if (!DialogUtils.isEmpty(message))
            DialogUtils.showToast(baseActivity, message);
    }

    @Override
    public void onClickEvent(TAlert tAlert) {
        presenter.makeAlertRead(tAlert.get_id());
    }
}
