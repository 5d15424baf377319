/*
 * Lets the user tick students from a list passed in as a JSON string extra, and returns the ticked
 * ids to the caller. invalidateItems parses content and builds the adapter. The select-all box and
 * row taps update the selection on content and the adapter. onSelectionDone reads the adapter's
 * checked items as a JSON array for the result. Unlike the staff screen, no entries are filtered
 * out before display.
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
import in.telnodor.faculty_app.adapter.StudentSelectionAdapter;
import in.telnodor.faculty_app.model.SimpleStudent;

import java.util.ArrayList;

import org.json.JSONArray;

public class StudentSelectionActivity extends BaseActivity
        implements BaseDialog.BaseDialogCommunicator, StudentSelectionAdapter.SingleItemCommunicator {

    //declarations
    StudentSelectionAdapter adapter;
    ArrayList<SimpleStudent> content;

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
     * Nothing happens offline or with nothing ticked. Only a non-empty selection sets RESULT_OK
     * with "id_selection" and closes the screen.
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
     * The box's current state decides the direction. Unchecked marks every student 1, checked
     * marks every student 0. The adapter then gets the list back and redraws all rows.
     */
    private void toggleCheckAll() {
        if (!checkAll.isChecked()) {
            checkAll.setChecked(true);
            for (SimpleStudent x : content) {
                x.setIsSelected(1);
            }
        }
        else {
            checkAll.setChecked(false);
            for (SimpleStudent x : content) {
                x.setIsSelected(0);
            }
        }
        adapter.setSimpleStudentS(content);
        adapter.notifyDataSetChanged();
    }

    private void invalidateItems() {
            try {
                // Select-all shows for every role id except exactly 4; for example, both 3 and 5
                // see it.
                if (dataUtils.getRoleId() != 4)
                    laySelectAll.setVisibility(View.VISIBLE);
                else
                    laySelectAll.setVisibility(View.GONE);
            }catch (Exception e) { e.printStackTrace();  }

            try {
                // content and adapter are replaced together. If parsing throws, the previously
                // attached adapter, if any, stays in place.
                content = dataUtils.fromStudentArray(getIntent().getStringExtra("content"));
                adapter = new StudentSelectionAdapter(this, content, this);
                rvContent.setLayoutManager(new LinearLayoutManager(this));
                rvContent.setAdapter(adapter);
            }catch (Exception e) {e.printStackTrace(); }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a started activity rebuilds the list from the launching intent's extras,
        // whatever the result code.
        invalidateItems();
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onClickItem(int position) {
        // A row tap toggles only that row and clears the select-all box, so the next select-all
        // click marks everything.
        adapter.rkt_toggleChecked(position);
        checkAll.setChecked(false);
    }

}
