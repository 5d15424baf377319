/*
 * Passes the join code through the fragment's arguments Bundle, which the framework keeps when it
 * recreates the fragment, and puts that code into the code text view.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import lannezo.bravafen.com.databinding.AssessmentPresentationCodeFragmentBinding;

/**
 * Shows the join code of a live assessment or survey while students join.
 */
public class AssessmentPresentationCodeFragment extends Fragment {
    private static final String KEY_CODE = "code";

    /**
     * Use this factory and not the bare constructor. A fragment made with new alone has no
     * arguments and shows an empty code.
     */
    public static Fragment getInstance(String code) {
        AssessmentPresentationCodeFragment fragment = new AssessmentPresentationCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssessmentPresentationCodeFragmentBinding binding = AssessmentPresentationCodeFragmentBinding.inflate(inflater, container, false);
        // Falls back to an empty string when arguments are absent or hold no code.
        binding.tvPresentationUniqueCode.setText(getArguments() != null ? getArguments().getString(KEY_CODE, "") : "");
        return binding.getRoot();
    }
}
