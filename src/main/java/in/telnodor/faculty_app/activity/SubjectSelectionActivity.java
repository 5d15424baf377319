/*
 * Shows a single-choice subject list. The "content" extra is parsed item by item into
 * YearSemSubject objects for the adapter, and the select-all row of the shared layout is hidden. A
 * tap returns that subject's code under "id_selection" with RESULT_OK and closes the screen.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.SubjectSelectionAdapter;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Lists the subjects of the "content" extra (a JSON array of YearSemSubject objects). The tapped
 * subject's code goes back as the int "id_selection" with RESULT_OK.
 */
public class SubjectSelectionActivity extends BaseActivity implements SubjectSelectionAdapter.SingleItemCommunicator {
    SubjectSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the multiple-selection layout, which is why the select-all row is hidden on the
        // next lines.
        setContentView(R.layout.activity_multiple_selection);
        findViewById(R.id.iv_header_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.laySelectAll).setVisibility(View.GONE);
        ArrayList<YearSemSubject> subjects = new ArrayList<>();
        // If parsing stops partway, the subjects read before the failure stay in the list and the
        // rest are dropped.
        try {
            JSONArray content = new JSONArray(getIntent().getStringExtra("content"));
            for (int i = 0; i < content.length(); i++) {
                YearSemSubject subject = new YearSemSubject();
                subject.fromJSONObject(content.getJSONObject(i));
                subjects.add(subject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new SubjectSelectionAdapter(this, subjects, this);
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

    @Override
    public void onClickItem(int position) {
        // Negative positions, such as a RecyclerView NO_POSITION of -1, are ignored so that
        // getItem is never called with them.
        if (position < 0) return;
        // Returns the subject code as an int extra, unlike the JSON string that
        // MultipleSelectionActivity returns under the same key.
        setResult(RESULT_OK, new Intent().putExtra("id_selection", adapter.getItem(position).getSubject_code()));
        finish();
    }
}
