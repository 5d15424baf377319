/*
 * Shows the content screen for one subject by hosting a single fragment in R.id.main_fragment.
 * onCreate reads the "subject_id", "subject_name" and "units" extras, sets the title from the
 * subject name, and passes the same extras to HomeFragmentNew through initView and
 * changingFragment. When a child screen returns request code 110 with RESULT_OK, the activity
 * starts a fresh copy of itself with the saved extras and finishes.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.fragment.HomeFragmentNew;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

public class HmeContentActvty extends BaseActivity {

    FragmentManager fragmentManager;
    BaseActivity baseActivity;
    Context context;
    ImageView back;
    TextView tvContentTitle;
    MyProgressDialog progressDialog;
    /**
     * These defaults stay in place when the intent carries no extras bundle; onActivityResult uses
     * these fields to rebuild the relaunch intent.
     */
    int subjectId = 0;
    String subjectName = "", units = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hme_content);
        context = this;
        baseActivity = (BaseActivity) this;
        progressDialog = new MyProgressDialog(context);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentTitle.setText(getIntent().getStringExtra("subject_name"));
        // Without this guard a launch with no extras would leave the fields at 0 and "".
        if (getIntent().getExtras() != null) {
            subjectId = getIntent().getExtras().getInt("subject_id", 0);
            subjectName = getIntent().getExtras().getString("subject_name", "");
            units = getIntent().getExtras().getString("units", "");
        }
        fragmentManager = getSupportFragmentManager();
        initView();
    }



    /**
     * Pops the back stack down to any entry named by the fragment's class name; flag 0 keeps that
     * entry itself. It then replaces the container and records the transaction on the back stack.
     * Any exception is printed and swallowed, so a failed transaction leaves the current content
     * in place.
     */
    public void changingFragment(FragmentManager mFragmentManager, Fragment fragment) {
        try {
            String fragmentName = fragment.getClass().getName();
            System.out.println("Fragment Tag Name : " + fragmentName);
            mFragmentManager.popBackStackImmediate(fragmentName, 0);
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
            ft.replace(R.id.main_fragment, fragment, fragmentName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        // Reads the extras again instead of using the fields, so a missing string extra reaches
        // the fragment as null rather than "".
        changingFragment(fragmentManager, HomeFragmentNew.newInstance(getIntent().getIntExtra("subject_id", 0), getIntent().getStringExtra("subject_name"), getIntent().getStringExtra("units")));
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relaunching and then finishing rebuilds the screen and its fragment from scratch with
        // the same subject.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            Intent intent = new Intent(HmeContentActvty.this, HmeContentActvty.class);
            intent.putExtra("subject_id", subjectId);
            intent.putExtra("subject_name", subjectName);
            intent.putExtra("units", units);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed(){
        // Finishes at once, so back-stack entries added by changingFragment are never stepped
        // through.
        finish();
    }
}
