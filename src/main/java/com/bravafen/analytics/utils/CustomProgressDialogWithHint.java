/*
 * Blocking, non-cancellable progress dialog that swaps its text through a fixed list of hints
 * while it is shown. show() inflates the custom layout and displays hints[hintPosition], which
 * defaults to 0. onCreate starts a Handler loop that, every INTERVAL_MILLIS, shows the next hint
 * from index 1 onward. dismiss() clears repeatTimer so the loop stops rescheduling. The context
 * passed in must be an Activity, because the timer casts it to post work on the UI thread.
 */
package com.bravafen.analytics.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravafen.analytics.R;

public class CustomProgressDialogWithHint extends ProgressDialog {

    View rootView;
    CloseListener closeListener;
    Context context;
    int hintPosition = 0;
    Handler handler;
    /**
     * Delay before the first hint change and between later ones, in milliseconds.
     */
    static int INTERVAL_MILLIS = 5000; //5 seconds

    public CustomProgressDialogWithHint(Context context) {
        super(context);
        rootView = View.inflate(context, R.layout.analytics_custom_progress_dialog, null);
        rootView.setBackgroundColor(0x0);
        this.context = context;
    }

    /**
     * Next hint the timer will show. It starts at 1 whatever hintPosition is, so with 9 hints and
     * 5 s steps, hints 1 to 8 appear at 5 s to 40 s, then the text stays put.
     */
    int hintTextPosition = 1;
    /**
     * Read by the timer's finally block and set false only in dismiss().
     */
    boolean repeatTimer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams windowAttribute = getWindow().getAttributes();

        // The transparent background lets only the custom layout's own drawing show around the
        // message.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        windowAttribute.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(windowAttribute);

        setTitle(null);

        try {
            findViewById(R.id.txtMessage);
            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            repeatTimer = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CloseListener {
        void onClosed();
    }

    public CustomProgressDialogWithHint setListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * Chooses which hints entry show() displays first. The value must be a valid index into hints,
     * or the lookup fails inside show()'s try and no message is set.
     */
    public void setHintType(int position) {
        hintPosition = position;
    }

    /**
     * Entries may contain <br>, which setMessage renders as a line break through Html.fromHtml.
     */
    public static String[] hints = {
            "Fetching your<br>personalized analytics",
            "Fetching participation<br>metrics",
            "Fetching participation<br>metrics",
            "Fetching detailed subject analytics",
            "Fetching detailed subject analytics",
            "Fetching detailed subject analytics",
            "Fetching student's<br>leaderboard",
            "Fetching student's<br>participation stats",
            "Fetching student's<br>performance stats"
    };

    @Override
    public void show() {
        try {
            // setContentView and setMessage come after super.show(), so txtMessage exists when
            // setMessage looks it up.
            super.show();
            setCancelable(false);
            setCanceledOnTouchOutside((false));
            setContentView(R.layout.analytics_custom_progress_dialog);
            setMessage(hints[hintPosition]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void setMessage(CharSequence message) {
        // Overrides the base ProgressDialog message and writes the HTML-parsed text into the
        // custom layout's txtMessage view. It only works once the layout is set, and the argument
        // must be a String.
        TextView messageTxtView = findViewById(R.id.txtMessage);
        messageTxtView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        messageTxtView.setPadding(15, 25, 15, 25);
        messageTxtView.setText(Html.fromHtml((String)message));

    }

    /*Layout is inflated once initially,  then text is changed later on as hint*/
    private void startTimer() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (hintTextPosition < hints.length) {
                                setMessage(hints[hintTextPosition]);
                                hintTextPosition++;
                            }
                        }
                    });
                } finally {
                    // The finally block reschedules even if the UI post throws. The loop keeps
                    // running after the last hint until dismiss() clears repeatTimer.
                    if (repeatTimer) {
                        handler.postDelayed(this, INTERVAL_MILLIS);
                    }
                }
            }
        }, INTERVAL_MILLIS);
    }

}
