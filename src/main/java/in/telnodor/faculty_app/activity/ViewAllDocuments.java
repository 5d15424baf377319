/*
 * Hosts a single document-list fragment for one subject. onCreate sets the title from the
 * subject_name extra and connects the back icon. initView passes the subject_id extra to
 * ViewAllDocumentFragment.newInstance, and changingFragment places the result in the main_fragment
 * container. Back always finishes the activity instead of popping fragments.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.fragment.ViewAllDocumentFragment;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

public class ViewAllDocuments extends BaseActivity {


    private ImageView back;
    private TextView tvContentTitle;
    private FragmentManager fragmentManager;
    private Context context;
    private BaseActivity baseActivity;
    private MyProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hme_content);

        context = ViewAllDocuments.this;
        baseActivity = ViewAllDocuments.this;
        progressDialog = new MyProgressDialog(context);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        tvContentTitle = findViewById(R.id.tvContentTitle);
        tvContentTitle.setText(getIntent().getStringExtra("subject_name"));

        fragmentManager = getSupportFragmentManager();
        initView();

    }

    /**
     * Returns true once the commit is scheduled and false if any step throws. The fragment's class
     * name is used both as the pop target and as the tag for the replace.
     */
    public boolean changingFragment(FragmentManager fragmentManager, Fragment fragment) {

        try {
            String fragmentClassName = fragment.getClass().getName();
            System.out.println("Fragment Tag Name : " + fragmentClassName);
            // The second parameter of the popBackStackImmediate function, if POP_BACK_STACK_INCLUSIVE is specified, all entries up to and including this name should be popped.
            fragmentManager.popBackStackImmediate(fragmentClassName, 0);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment was in main_fragment, so only one fragment is
            // shown there at a time.
            transaction.replace(R.id.main_fragment, fragment, fragmentClassName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(null);
            transaction.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void initView() {
        // subject_id is null if the launching intent omitted it, and it is handed to newInstance
        // as is.
        changingFragment(fragmentManager, ViewAllDocumentFragment.newInstance(getIntent().getStringExtra("subject_id")));

    }

    @Override
    public void onBackPressed() {
        // Because back finishes directly, the back key never pops the back-stack entries that
        // changingFragment added.
        finish();
    }

    @Override
    public void onRootTokenExpired() {
    }
}
