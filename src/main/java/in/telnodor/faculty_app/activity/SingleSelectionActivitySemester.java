/*
 * Lists semester choices from the "content" intent extra and returns the tapped one to the caller.
 * The list is built the same way as in SingleSelectionActivity: dataUtils parses the extra, and a
 * SingleSelectionAdapter calls back into onClickItem. The result carries the item's id under both
 * "id_selection" and "sem_id", and its name under "Sem_No". The back view here is ivBack rather
 * than iv_header_back.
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

public class SingleSelectionActivitySemester extends BaseActivity implements
        BaseDialog.BaseDialogCommunicator, SingleSelectionAdapter.SingleItemCommunicator {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    SingleSelectionAdapter adapter;
    private int include_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_selection);
        ButterKnife.bind(this);
        // The list is filled right after binding; this class reads no intent extra other than
        // "content".
        invalidateItems();
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.ivBack)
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
            // A parse or binding failure is caught and printed, leaving the list without an
            // adapter.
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
        // The list is rebuilt from the launching intent on every return, whatever the request or
        // result code.
        invalidateItems();
    }

    @Override
    public void onClickItem(int pos) {
        Intent data = new Intent();
        data.putExtra("id_selection", adapter.getItem(pos).getId());
        // The same id goes under a second key, so a caller reading either "id_selection" or
        // "sem_id" gets it.
        data.putExtra("sem_id", adapter.getItem(pos).getId());
        // The item's display name is returned too, under "Sem_No".
        data.putExtra("Sem_No",adapter.getItem(pos).getName());

        setResult(RESULT_OK, data);
        finish();
    }
}
