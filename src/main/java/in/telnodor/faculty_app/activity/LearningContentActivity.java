/*
 * Shows a header with a back button and the fixed title "Learning Content", hides the send icon,
 * and puts a LearningContentFragment for the given subject into the main_fragment container.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.view.View;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ActivityLearningContentBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.fragment.LearningContentFragment;

/**
 * Hosts the learning content of the subject in the "subject_id" extra.
 */
public class LearningContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLearningContentBinding binding = ActivityLearningContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back icon behaves like the system Back button.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivSend.setVisibility(View.GONE);
        binding.tvContentTitle.setText("Learning Content");
        // replace() clears whatever was in main_fragment. If "subject_id" is missing, the fragment
        // gets 0.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment, LearningContentFragment.newInstance(getIntent().getIntExtra("subject_id", 0)))
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
