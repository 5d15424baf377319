/*
 * Offers a checklist built from the JSON in the "content" extra. The adapter shows the items, taps
 * toggle single entries through onClickItem, and the "check all" box sets every item's selected
 * flag at once. Done returns the adapter's checked ids as a JSON array string and closes the
 * screen, but only when at least one item is checked.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.MultipleSelectionAdapter;
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Multi-selection over the StringWithIntID list in the "content" extra. The checked ids go back
 * as a JSON array string under "id_selection" with RESULT_OK.
 */
public class MultipleSelectionActivity extends BaseActivity implements MultipleSelectionAdapter.SingleItemCommunicator {
    MultipleSelectionAdapter adapter;
    /**
     * Starts as an empty list, so if parsing fails the adapter still gets a list and shows
     * nothing.
     */
    ArrayList<StringWithIntID> content = new ArrayList<>();
    CheckedTextView checkAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_selection);
        checkAll = findViewById(R.id.checkAll);
        findViewById(R.id.iv_header_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.cv_header_done).setOnClickListener(v -> onSelectionDone());
        checkAll.setOnClickListener(v -> toggleCheckAll());
        try {
            // A missing or malformed extra is only logged, and the screen opens empty.
            content = dataUtils.fromJSONArray(getIntent().getStringExtra("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new MultipleSelectionAdapter(this, content, this);
        RecyclerView rvContent = findViewById(R.id.rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Stays open while nothing is checked.
     */
    private void onSelectionDone() {
        JSONArray selection = adapter.getCheckedItems();
        if (selection.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("id_selection", selection.toString()));
            finish();
        }
    }

    private void toggleCheckAll() {
        // CheckedTextView does not toggle itself on click, so the state is flipped here before it
        // is copied to every item.
        checkAll.setChecked(!checkAll.isChecked());
        for (StringWithIntID item : content) {
            // The selected flag is an int: 1 for checked, 0 for unchecked.
            item.setIsSelected(checkAll.isChecked() ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItem(int position) {
        // Toggling any single item clears "check all", even if that tap leaves every item checked.
        adapter.rkt_toggleChecked(position);
        checkAll.setChecked(false);
    }
}
