/*
 * Routes an incoming deep-link URI to a screen chosen by its "page" query parameter, then closes
 * itself. onCreate shows a splash layout and stores the page name, and initView opens either the
 * test-result web screen with a numeric "id" or the student analytics screen with the raw "data"
 * parameter. Any other page only logs a warning.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import lannezo.bravafen.com.R;

import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;

public class BravafenDeepLinkActivity extends AppCompatActivity {

    Context context = this;
    /**
     * Starts as an empty string so equalsIgnoreCase in initView never runs on null when the URI
     * has no "page" parameter; an empty name falls through to the warning branch.
     */
    String pageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Uri data = getIntent().getData();
        if (data != null) {
            if (data.getQueryParameter("page") != null) {
                pageName = data.getQueryParameter("page");
            }
        } else {
            finish();
        }
        initView();
    }

    private void initView() {
        if (pageName.equalsIgnoreCase("test_result")) {
            if (getIntent().getData() != null && getIntent().getData().getQueryParameter("id") != null) {
                try {
                    String test_id_str = getIntent().getData().getQueryParameter("id");
                    // Integer.valueOf throws NumberFormatException for a non-numeric id such as
                    // "abc"; the catch only logs it, no screen opens, and the activity still
                    // finishes below.
                    int id = Integer.valueOf(test_id_str);
                    Intent intent = new Intent(context, TakeTestActvtyWeb.class);
                    intent.putExtra("testORresult", "Result");
                    intent.putExtra("id", id);
                    startActivity(intent);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }

            }
        } else if(pageName.equalsIgnoreCase("student_analytics")) {
            if (getIntent().getData() != null && getIntent().getData().getQueryParameter("data") != null) {
                String student_data = getIntent().getData().getQueryParameter("data");
                StudentAnalyticsHomeActivity.openStudentAnalyticsActivity(
                        context,
                        "https://analytics-api.example",
                        student_data,
                        null
                );
            }
        } else {
            Log.w("DeepLink_Activity_", "Related mini apps not available!");
        }
        // Runs after every branch, so this activity never stays on the back stack once it has
        // dispatched, or failed to dispatch, the link.
        finish();
    }

}
