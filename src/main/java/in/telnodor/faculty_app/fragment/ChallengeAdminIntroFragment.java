/*
 * Fills one page of the challenge intro pager, chosen by a position argument: 1 shows a category
 * carousel built from three parallel arrays, 2 shows the animation container, and any other value
 * shows a static image. Each page then sets two hint texts taken from hints1 and hints2 at that
 * position.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminIntroFragmentBinding;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.adapter.ChallengeAdminCatPagerAdapter;

public class ChallengeAdminIntroFragment extends BaseFragment {
    ChalAdminIntroFragmentBinding binding;
    View view;
    static String KEY_POS = "position";

    /**
     * Each array is indexed by the page position, so with three entries only positions 0 to 2 are
     * valid; any other value throws ArrayIndexOutOfBoundsException at setText.
     */
    String[] hints1 = {"Challenge your peers and make learning more fun", "More than 10+ categories", "We value your time"},
            hints2 = {"Both students and faculty can now be part of the challenge making it more engaging and fun",
                    "Choose any of the categories and generate a surprise pick of questions",
                    "Initiate and finish the challenge in less than 30 minutes"};

    /**
     * These arrays and the image array are handed together to ChallengeAdminCatPagerAdapter with
     * eight entries each; keep their lengths and orders matched when changing one.
     */
    String secondPageContent[] = {"Analytical thinking", "Logical reasoning", "Verbal reasoning", "Current affairs",
            "Sustainable Development Goals", "Geography", "History", "Science and Technology"},
            secondPageContentColor[] = {"#B0C6C4", "#FEF5B1", "#5CBFEA", "#FFFFFF", "#9AFEB6", "#99F7FF", "#FDFBE2", "#60C0E8"};

    int secondPageContentImage[] = {R.drawable.img_chal_intro_page_2_1, R.drawable.img_chal_intro_page_2_2,
            R.drawable.img_chal_intro_page_2_3, R.drawable.img_chal_intro_page_2_4, R.drawable.img_chal_intro_page_2_5,
            R.drawable.img_chal_intro_page_2_6, R.drawable.img_chal_intro_page_2_7, R.drawable.img_chal_intro_page_2_8};

    public ChallengeAdminIntroFragment() {
    }

    public static ChallengeAdminIntroFragment getInstance(int position) {
        ChallengeAdminIntroFragment fragment = new ChallengeAdminIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POS, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is cached so initializeView runs once per instance even if onCreateView is
        // called again.
        if (null == view) {
            binding = ChalAdminIntroFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        // A missing argument defaults to 0, which shows the static image page with the first
        // hints.
        int POS = bundle.getInt(KEY_POS, 0);
        if (POS == 1) {
            binding.ivIntro.setVisibility(View.GONE);
            binding.rlLottieIntro.setVisibility(View.GONE);
            binding.vpIntroCats.setVisibility(View.VISIBLE);

            ChallengeAdminCatPagerAdapter adapter = new ChallengeAdminCatPagerAdapter(context,
                    secondPageContent, secondPageContentColor, secondPageContentImage);
            binding.vpIntroCats.setAdapter(adapter);
        } else if (POS == 2) {
            binding.ivIntro.setVisibility(View.GONE);
            binding.vpIntroCats.setVisibility(View.GONE);
            binding.rlLottieIntro.setVisibility(View.VISIBLE);
        } else {
            binding.ivIntro.setVisibility(View.VISIBLE);
            binding.vpIntroCats.setVisibility(View.GONE);
            binding.rlLottieIntro.setVisibility(View.GONE);
        }

        binding.tvIntroHint1.setText(hints1[POS]);
        binding.tvIntroHint2.setText(hints2[POS]);
    }
}
