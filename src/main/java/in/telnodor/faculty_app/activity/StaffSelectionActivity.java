/*
 * Shows a checkable list of staff accounts, passed in as a JSON string extra, and returns the
 * chosen ids to the caller. invalidateItems parses the list, drops accounts already listed as
 * followers and builds the adapter. The select-all box and row taps both change the selection held
 * in content and the adapter. onSelectionDone reads the adapter's checked items and finishes with
 * them as the result. The handlers share the adapter and content fields, so invalidateItems has to
 * run in onCreate before any click reaches them.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.StaffSelectionAdapter;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;

import java.util.ArrayList;

import org.json.JSONArray;

public class StaffSelectionActivity extends BaseActivity
        implements BaseDialog.BaseDialogCommunicator, StaffSelectionAdapter.SingleItemCommunicator {

    //declarations
    StaffSelectionAdapter adapter;
    ArrayList<SimpleCollegeAccount> content;

    //bindings
    @BindView(R.id.rvContent)       RecyclerView rvContent;

    @BindView(R.id.laySelectAll)    View laySelectAll;
    @BindView(R.id.checkAll)        CheckedTextView checkAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_selection);
        ButterKnife.bind(this);
        invalidateItems();
    }

    @Override public void initView() {}

    @Override
    public void onRootTokenExpired() {
    }

    @OnClick(R.id.iv_header_back) public void onClickSoftBack() {onBackPressed();}
    /**
     * Without a connection nothing happens. With an empty selection the screen stays open and no
     * result is set, so RESULT_OK is only returned with at least one id in the "id_selection" JSON
     * array string.
     */
    @OnClick(R.id.cv_header_done) public void onSelectionDone() {
        if (!CheckInternetConnection())
            return;
        Intent res = new Intent();
        JSONArray availableSelection = adapter.getCheckedItems();
        if (availableSelection.length()>0) {
            res.putExtra("id_selection", availableSelection.toString());
            setResult(RESULT_OK, res);
            finish();
        }
    }

    @OnClick(R.id.checkAll) public void onAllSelectionDone() {
        toggleCheckAll();
    }

    /**
     * Moves every item to the opposite of the box's current state: an unchecked box sets all items
     * to 1, a checked box sets all to 0. The list is then pushed back to the adapter and redrawn
     * in full.
     */
    private void toggleCheckAll() {
        if (!checkAll.isChecked()) {
            checkAll.setChecked(true);
            for (SimpleCollegeAccount x : content) {
                x.setIsSelected(1);
            }
        }
        else {
            checkAll.setChecked(false);
            for (SimpleCollegeAccount x : content) {
                x.setIsSelected(0);
            }
        }
        adapter.setSimpleCollegeAccountS(content);
        adapter.notifyDataSetChanged();
    }

    private void invalidateItems() {
        try {
            // Only role ids below 4 get the select-all row; for example, role 3 sees it and role 4
            // or 5 does not. If reading the role throws, the row keeps its layout visibility.
            if (dataUtils.getRoleId() < 4)
                laySelectAll.setVisibility(View.VISIBLE);
            else
                laySelectAll.setVisibility(View.GONE);
        }catch (Exception e) { e.printStackTrace();  }

        try {
            content = dataUtils.fromStaffArray(getIntent().getStringExtra("content"));
            int[] followers = getIntent().getExtras().getIntArray("followers");
            if (followers!=null && followers.length>0) {
                // drop accounts that already follow
                for (int i = 0; i < content.size(); i++) {
                    for (int x : followers)
                        if (content.get(i).getId()==x) {
                            content.remove(i);
                            // Stepping i back after a removal keeps the loop from skipping the
                            // element that shifts into slot i. For example, with ids [5,7,9] and
                            // follower 7, removing index 1 sets i to 0, and the loop then checks 9
                            // at index 1.
                            i--;
                            break;
                        }
                }
            }

            // Passing this activity as the communicator routes row taps back to onClickItem.
            adapter = new StaffSelectionAdapter(StaffSelectionActivity.this, content, this);
            rvContent.setLayoutManager(new LinearLayoutManager(StaffSelectionActivity.this));
            rvContent.setAdapter(adapter);
        }catch (Exception e) {e.printStackTrace(); }

    }

    /**
     * Returning from any started activity rebuilds content and adapter from the launching intent's
     * extras, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        invalidateItems();
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onClickItem(int position) {
        adapter.rkt_toggleChecked(position);
        checkAll.setChecked(false);
    }

}
