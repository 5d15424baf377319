/*
 * Shows a list of choices passed in the launching intent and returns the id of the one the user
 * taps. onCreate binds the views, then builds the list from the "content" extra, which dataUtils
 * parses as a JSON array. The adapter gets this activity as its item callback. onClickItem returns
 * the chosen id under "id_selection" with RESULT_OK and finishes. The back button only calls
 * onBackPressed and sets no result in this class.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.SingleSelectionAdapter;
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;

public class SingleSelectionActivity extends BaseActivity implements
        BaseDialog.BaseDialogCommunicator, SingleSelectionAdapter.SingleItemCommunicator {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    SingleSelectionAdapter adapter;
    private int include_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_selection);
        // Binding has to come before invalidateItems, which uses rvContent.
        ButterKnife.bind(this);
        try {
            include_all = getIntent().getIntExtra("include_all", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidateItems();
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    private void invalidateItems() {
        try {
            // Any exception while parsing the extra or attaching the adapter is caught and
            // printed, so the screen shows no list instead of crashing.
            ArrayList<StringWithIntID> content = dataUtils.fromJSONArray(getIntent().getStringExtra("content"));
            adapter = new SingleSelectionAdapter(this, content, this);
            rvContent.setLayoutManager(new LinearLayoutManager(this));
            rvContent.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, the list is rebuilt from the same intent extra,
        // replacing the adapter.
        invalidateItems();
    }

    @Override
    public void onClickItem(int pos) {
        Intent data = new Intent();
        // pos is the row's index in the adapter, so tapping the third row passes 2 and returns
        // that item's id.
        data.putExtra("id_selection", adapter.getItem(pos).getId());
        setResult(RESULT_OK, data);
        finish();
    }
}
