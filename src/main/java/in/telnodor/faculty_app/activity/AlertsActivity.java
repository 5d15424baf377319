/*
 * Hosts a single alerts fragment inside the main_fragment container and opens it once the views
 * are bound in onCreate. changingFragment tags each fragment by its class name, so that tag is
 * also its back stack name. Both the toolbar back arrow and the system back button end the
 * activity instead of popping fragments.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.fragment.AlertsFragment;

public class AlertsActivity extends BaseActivity {


    FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts);
        ButterKnife.bind(this);
        // Must be set before initView, which passes it to changingFragment.
        fragmentManager = getSupportFragmentManager();
        initView();
    }

    @OnClick(R.id.ivBack)
    public void onSoftBackPressed (){
        onBackPressed();
    }

    @Override
    public void initView() {
        //show the alerts fragment.
        changingFragment(fragmentManager,new AlertsFragment());
    }

    @Override
    public void onBackPressed() {
        //finish this activity.
        finishMyActivity(false);
    }

    @Override
    public void onRootTokenExpired() {

    }

    public boolean changingFragment(FragmentManager fragmentManager, Fragment fragment) {

        try {
            String tag = fragment.getClass().getName();
            System.out.println("Fragment Tag Name : " + tag);

            // With flag 0 this pops every entry above an existing entry of the same name but keeps
            // that entry, so reopening a fragment class already on the stack trims the stack back
            // to it; with no match nothing is popped.
            fragmentManager.popBackStackImmediate(tag, 0);

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.screen_forward_in,
                    R.anim.screen_forward_out,
                    R.anim.screen_backward_in,
                    R.anim.screen_backward_out);
            fragmentTransaction.replace(R.id.main_fragment, fragment, tag);
            fragmentTransaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
            return true;


        } catch (Exception e) {
            // Any failure in the transaction is printed and reported to the caller as false.
            e.printStackTrace();
            return false;
        }
    }
}
