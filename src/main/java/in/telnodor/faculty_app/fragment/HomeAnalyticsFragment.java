/*
 * Inflates the home analytics layout and binds it with ButterKnife. The inflated view is kept in a
 * field and returned again on later onCreateView calls, so binding and the two helper objects are
 * set up only on the first call.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

public class HomeAnalyticsFragment extends Fragment {

    BaseActivity baseActivity;
    Context context;
    CommonUtils commonUtils;
    DataUtils dataUtils;

    private static final String TAG = "Home_Analytics_";
    View view;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static HomeAnalyticsFragment getInstance() {
        HomeAnalyticsFragment fragment = new HomeAnalyticsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        baseActivity = (BaseActivity) getActivity();
        context = getActivity();

        // Reusing the kept view avoids inflating and binding it again when the fragment's view is
        // recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.home_analytics_fragment, container, false);
            ButterKnife.bind(this, view);

            commonUtils = new CommonUtils(context);
            dataUtils = new DataUtils(context);


        }

        return view;
    }


}
