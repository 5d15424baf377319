/*
 * Supplies one question fragment per model to a ViewPager, passing each fragment the shared
 * assessment title and the model's full object. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the page on screen reaches the resumed state.
 */
package in.telnodor.faculty_app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.telnodor.faculty_app.fragment.AssessmentPresentationQuestionFragment;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;

import java.util.List;

public class AssessmentPresenterSliderAdapter extends FragmentStatePagerAdapter {

    String assessmentTitle="";
    List<AssessmentQuesModel> models;

    public AssessmentPresenterSliderAdapter(FragmentManager fm, String assessmentTitle, List<AssessmentQuesModel> models) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.assessmentTitle = assessmentTitle;
        this.models = models;
    }

    @Override
    public Fragment getItem(int pos) {
        // FragmentStatePagerAdapter calls this only when it has no fragment for the page, so each
        // call builds a new fragment with an empty second argument and the flag true.
        Fragment fragment = AssessmentPresentationQuestionFragment.getInstance(assessmentTitle, "", models.get(pos).getFullObject(), true);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the model list, which is held by reference.
        return models.size();
    }
}
