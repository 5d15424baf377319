/*
 * Shows a dialog listing string values for picking a subject or a unit, and relays the chosen
 * value to a listener the caller supplies. newInstance keeps the listener, the last selected
 * position and the filter objects in static fields, and puts the type id and the values in the
 * arguments. onCreateView reads the values, and setData binds them to a SubjectsListAdapter that
 * calls back into this fragment. onCategorySelected then closes the dialog and forwards the value
 * with the stored type. Every instance shares those static fields, so a second newInstance call
 * replaces the listener and objects for any dialog still open.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.adapter.SelectItemsAdapter;
import in.telnodor.faculty_app.adapter.SubjectsListAdapter;
import in.telnodor.faculty_app.interfaces.CategorySelectionListner;
import in.telnodor.faculty_app.model.Filter_Object;

import java.util.ArrayList;
import java.util.List;

public class SelectItemsFragment extends DialogFragment implements CategorySelectionListner {

    public static final String TAG = "MyDialogFragment";
    RecyclerView rcvList;
    TextView tvTittle;
    private List<String> lsData;
    private SelectItemsAdapter adapter;
    /**
     * Static so the listener survives recreation of the fragment after a configuration change;
     * onDestroy clears it in every other case.
     */
    public static CategorySelectionListner catListner;
    private boolean canMultiple;
    private String tittle;
    private int selType;
    private SubjectsListAdapter subjectsListAdapter;
    /**
     * Set by newInstance rather than restored from the arguments, and here only written to the log
     * in setData.
     */
    private static int selPosition;
    private static List<Filter_Object> lsDataObjects;

    public static SelectItemsFragment newInstance(CategorySelectionListner snaCatListner, int typeId,
                                                  List<String> values,int lastSelPosition, List<Filter_Object> lsDataObjects) {
        SelectItemsFragment f = new SelectItemsFragment();
        catListner = snaCatListner;
        Bundle args = new Bundle();
        args.putInt("TYPE", typeId);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList("VALUES", (ArrayList<String>) values);
        selPosition = lastSelPosition;
        f.setArguments(args);
        SelectItemsFragment.lsDataObjects = lsDataObjects;
        return f;
    }

    public static int getDeviceWidth(Activity context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_selector, container, false);
        rcvList = view.findViewById(R.id.rcvList);
        tvTittle = view.findViewById(R.id.tv_tittle);

        lsData = getArguments().getStringArrayList("VALUES");
        setData();
        return view;
    }

    private void setData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        rcvList.addItemDecoration(itemDecoration);
        selType = getArguments().getInt("TYPE");
        // Type 0 titles the list for subjects and 1 for units; any other value leaves tittle
        // unset, which is null on a new instance.
        switch (selType) {
            case 0:
                tittle = "Select Subject";
                break;
            case 1:
                tittle = "Select Unit";
                break;
        }
        tvTittle.setText(tittle);

        Log.d("LKLKLKLK", " setData: position " + selPosition);

        // Passing this as the listener routes row taps to onCategorySelected below, which relays
        // them outward.
        subjectsListAdapter = new SubjectsListAdapter(getActivity(), this, lsData, lsDataObjects);
        rcvList.setAdapter(subjectsListAdapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.styleDialogFragment);
            // dialog takes the screen width minus 20%
            final int width = getDeviceWidth(getActivity());
            // Integer division runs first, so a 1080-pixel screen gives 1080 / 100 = 10, times 20
            // = 200 pixels of padding and an 880-pixel dialog.
            int padding = width / 100 * 20;
            int dialogWidth = width - padding;
            dialog.getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During rotation the activity is changing configurations, so the static listener and
        // objects are kept for the recreated dialog; on a real close they are dropped so the
        // fragment no longer holds the caller.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            catListner = null;
            lsDataObjects = null;
        }
    }

    @Override
    public void onCategorySelected(int outpuValue, int typeId) {
        dismiss();
        // Sends the fragment's own type from the arguments rather than the adapter's typeId, so
        // the caller can tell which list the value came from.
        catListner.onCategorySelected(outpuValue, selType);
    }
}
