/*
 * Hosts the analytics module. Callers start it through openAnalyticsActivity, which stores the
 * server base URL and app short name in static fields and in intent extras. onCreate then places
 * an AnalyticsFragment in the frame layout. The fragment reports back through the
 * AnalyticsFragmentListener callbacks. These either finish the activity with a result code the
 * launching screen can check, or open a deep link built from the static short name. Public static
 * helpers also supply the chart background color and a result-page deep link.
 */
package com.bravafen.analytics.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsHomeActivityBinding;
import com.bravafen.analytics.ui.fragment.AnalyticsFragment;
import com.google.gson.Gson;

public class AnalyticsHomeActivity extends AppCompatActivity implements AnalyticsFragment.AnalyticsFragmentListener {

    /**
     * Result codes set before finishing: 333 when the fragment reports an expired session, 332
     * when the header back arrow is tapped.
     */
    public static int ANALYTICS_MODULE_SESSION_EXPIRY_CODE = 333;
    public static int ANALYTICS_MODULE_BACK_PRESSED = 332;
    AnalyticsHomeActivityBinding binding;
    /**
     * Static state shared by every instance and by the static deep link builders; it stays empty
     * until openAnalyticsActivity or onCreate fills it.
     */
    static String APP_SHORT_NAME = "";
    public static String BASE_URL = "";

    /**
     * Writes the values to both the static fields and the intent extras, so onCreate can restore
     * them if the statics have been reset. With a launcher the caller can receive the result
     * codes; with a null launcher plain startActivity is used.
     */
    public static void openAnalyticsActivity(Context context, String BASE_URL_, String APP_SHORT_NAME_, ActivityResultLauncher<Intent> launcher) {
        BASE_URL = BASE_URL_;
        APP_SHORT_NAME = APP_SHORT_NAME_;
        Intent intent = new Intent(context, AnalyticsHomeActivity.class);
        intent.putExtra("analytics_base_url", BASE_URL_);
        intent.putExtra("analytics_app_short_name", APP_SHORT_NAME_);
        if (launcher == null) {
            context.startActivity(intent);
        } else {
            launcher.launch(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refills the statics from the extras only while BASE_URL is still empty, as in a new
        // process. If BASE_URL already holds a value, the extras are ignored even when they
        // differ.
        if ("".equals(BASE_URL) && getIntent().hasExtra("analytics_base_url")) {
            BASE_URL = getIntent().getStringExtra("analytics_base_url");
            APP_SHORT_NAME = getIntent().getStringExtra("analytics_app_short_name");
        }
        binding = AnalyticsHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            changingFragment();
        }
        // getColor returns an int, which boxes to Integer and takes the non-String branch of
        // setStatusBarColor.
        setStatusBarColor(this, getResources().getColor(R.color.bg_silver));
        initView();
    }

    private void initView() {
        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets 332 before finishing so a launcher-based caller can tell the back arrow
                // apart from a session expiry.
                setResult(ANALYTICS_MODULE_BACK_PRESSED);
                AnalyticsHomeActivity.this.finish();
            }
        });
    }

    /**
     * replace with the tag "analytics" removes whatever the container held. commit is
     * asynchronous, so the fragment is not attached yet when this returns. Any exception is only
     * printed.
     */
    public void changingFragment() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.analytics_frame_layout, new AnalyticsFragment(), "analytics");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either a color string for Color.parseColor, such as "#RRGGBB", or a boxed int; any
     * other type fails the Integer cast. The context must be an Activity. Below API 21 the method
     * does nothing.
     */
    private static void setStatusBarColor(Context context, Object color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((Activity) context).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (color instanceof String) {
                window.setStatusBarColor(Color.parseColor((String) color));
            } else {
                window.setStatusBarColor((Integer) color);
            }
        }
    }

    @Override
    public void sessionExpired() {
        setResult(ANALYTICS_MODULE_SESSION_EXPIRY_CODE);
        AnalyticsHomeActivity.this.finish();
    }

    @Override
    public void onClickStudentAnalyticsButton() {
        // Acts only when the container holds an AnalyticsFragment. Its departmentsList is
        // serialized to JSON with Gson and carried in the data query parameter. If no installed
        // app handles the link, the exception is printed and the tap has no effect.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.analytics_frame_layout);
        if (currentFragment instanceof AnalyticsFragment) {
            String json = new Gson().toJson(((AnalyticsFragment) currentFragment).departmentsList);
            Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW);
            deepLinkIntent.setData(Uri.parse(getDeepLinkUrlForStudentAnalyticsPage(json)));
            try {
                startActivity(deepLinkIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the resource color into a hex string without alpha. An opaque 0xFF1A2B3C becomes
     * "ff1a2b3c", the first two characters are cut, and the result is "#1a2b3c". If the lookup
     * throws, the default yields "#FFFFFF".
     */
    public static String getChartBGDarkColor(Context context) {
        String colourString = "FFFFFF";
        try {
            colourString = Integer.toHexString(ContextCompat.getColor(context, R.color.bg_2nd_set_chart));
            if (colourString.length() > 6) {
                colourString = colourString.substring(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "#" + colourString;
    }


    /**
     * The URL scheme is "bravafen." plus the current static short name. For resultId 42 the query
     * ends in page=test_result&id=42.
     */
    public static String getDeepLinkUrlForResultPage(int resultId) {
        return "bravafen." + APP_SHORT_NAME + "://open_screen?page=test_result&id=" + resultId;
    }

    static String getDeepLinkUrlForStudentAnalyticsPage(String dataListInJSON) {
        // Uri.encode escapes the JSON so its quotes, braces, & and = characters cannot break the
        // query string apart.
        return "bravafen." + APP_SHORT_NAME + "://open_screen?page=student_analytics&data=" + Uri.encode(dataListInJSON);
    }

}
