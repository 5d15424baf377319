/*
 * Shows a dialog whose newInstance stores a link string under the "YOUTUBEKEY" argument and whose
 * view is the inflated video layout, returned without further binding. onCreateDialog drops the
 * title bar. onStart sizes the window to about 80% of the screen width and gives it a white
 * background and a custom animation. A selection callback only closes the dialog. setData holds
 * the same list setup as the subject picker, titling the list by a "TYPE" argument and binding
 * lsData to a SelectItemsAdapter.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.google.android.youtube.player.YouTubePlayer;

import in.telnodor.faculty_app.adapter.SelectItemsAdapter;
import in.telnodor.faculty_app.interfaces.CategorySelectionListner;

import java.util.List;

public class ShowVideoFragment extends DialogFragment implements CategorySelectionListner {

    public static final String TAG = "MyDialogFragment";
    RecyclerView rcvList;
    TextView tvTittle;
    public static CategorySelectionListner catListner;
    private List<String> lsData;
    private SelectItemsAdapter adapter;
    private boolean canMultiple;
    private String tittle;
    private int selType;
    YouTubePlayer YPlayer;

    public static ShowVideoFragment newInstance(String link) {
        ShowVideoFragment f = new ShowVideoFragment();
        Bundle args = new Bundle();
        // The link travels in the arguments bundle, so the framework restores it if the fragment
        // is recreated.
        args.putString("YOUTUBEKEY", link);
        f.setArguments(args);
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
        // Inflated with attachToRoot false because the dialog attaches the view itself.
        View view = inflater.inflate(R.layout.dialog_youtube, container, false);
        return view;
    }

    private void setData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        rcvList.addItemDecoration(itemDecoration);
        selType = getArguments().getInt("TYPE");
        // Type 0 titles the list for subjects and 1 for units; other values keep the previous
        // tittle.
        switch (selType) {
            case 0:
                tittle = "Select Subject";
                break;
            case 1:
                tittle = "Select Unit";
                break;
        }
        tvTittle.setText(tittle);
        adapter = new SelectItemsAdapter(getActivity(), this, lsData);
        rcvList.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature must run before the dialog gets content, which is why it happens here
        // rather than in onStart.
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
            // Same integer arithmetic as the picker: a 720-pixel screen gives 720 / 100 = 7, times
            // 20 = 140 pixels of padding, so the dialog is 580 wide.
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
    public void onCategorySelected(int outpuValue, int typeId) {
        // Unlike the picker, the value is not passed on; a selection only closes the dialog.
        dismiss();
    }
}
