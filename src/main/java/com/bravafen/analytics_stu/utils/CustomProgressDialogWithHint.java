/*
 * Progress dialog that shows an HTML hint and advances through the hints array every five seconds
 * until dismissed. show puts in the custom layout and the starting hint. The first show also runs
 * onCreate, which starts a Handler timer whose ticks switch to the UI thread to show the next
 * hint. setHintType must be called before show to pick the starting hint, and dismiss stops the
 * timer from rescheduling.
 */
package com.bravafen.analytics_stu.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravafen.analytics_stu.R;

public class CustomProgressDialogWithHint extends ProgressDialog {
    Context context;
    CloseListener closeListener;
    /**
     * Index of the first hint shown. It must stay within 0 to 5, or setMessage in show throws
     * inside its catch and no hint text appears.
     */
    int hintPosition = 0;
    /**
     * Starts at 1 because show() already displays hints[hintPosition]. setHintType moves it to the
     * hint after the chosen one.
     */
    int hintTextPosition = 1;
    View rootView;
    Handler handler;
    /**
     * Cleared by dismiss; each tick checks it before posting the next one.
     */
    boolean repeatTimer = true;
    /**
     * In milliseconds: 5 * 1000 = 5000, which is five seconds.
     */
    static int INTERVAL_MILLIS = 5 * 1000;
    /**
     * Shown through Html.fromHtml, so each <br> becomes a line break.
     */
    public static String[] hints =
            {
                    "Fetching student's<br>personalized analytics",
                    "Fetching student's<br>Performance and Participation<br>metrics",
                    "Fetching student's<br>Performance and Participation<br>metrics",
                    "Fetching student's<br>detailed subject analytics",
                    "Fetching student's<br>detailed subject analytics",
                    "Fetching student's<br>detailed subject analytics"
            };

    public CustomProgressDialogWithHint(Context context) {
        super(context);
        rootView = View.inflate(context, R.layout.anl_std_custom_progress_dialog, null);
        rootView.setBackgroundColor(0x00000000);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent, horizontally centred window, so only the custom layout is visible.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        this.getWindow().setAttributes(layoutParams);
        setTitle(null);
        try {
            TextView tv = findViewById(R.id.txtMessage);
            // onCreate runs only on the first show, so a dialog shown again after dismiss gets no
            // new timer and keeps its last hint.
            startTimer();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try{
            super.dismiss();
            // Set after super.dismiss. A tick already posted still runs once, then stops
            // rescheduling.
            repeatTimer = false;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public CustomProgressDialogWithHint setListener(CloseListener listener){
        closeListener = listener;
        return this;
    }

    /**
     * With setHintType(2), hints[2] is shown first, then hints[3], hints[4] and hints[5] at 5, 10
     * and 15 seconds, after which the text stays.
     */
    public void setHintType(int hintPosition){
        this.hintPosition = hintPosition;
        this.hintTextPosition = hintPosition + 1;
    }

    @Override
    public void show() {
        try {
            super.show();
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            // super.show has already created the dialog; setContentView swaps in the custom layout
            // so that setMessage below finds txtMessage.
            this.setContentView(R.layout.anl_std_custom_progress_dialog);
            setMessage(hints[hintPosition]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public interface CloseListener{
        void onClosed();
    }

    /**
     * Needs the custom layout in place, since it looks up txtMessage. The message must be a String
     * because of the cast.
     */
    @Override
    public void setMessage(CharSequence message) {
        TextView messageTxtView = findViewById(R.id.txtMessage);
        messageTxtView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        messageTxtView.setPadding(15, 25, 15, 25);
        messageTxtView.setText(Html.fromHtml((String) message));
    }

    // Cycles through the hints until the dialog is dismissed
    private  void startTimer(){
        // A no-arg Handler binds to the looper of the thread that called show.
        handler = new Handler();
        final Runnable timerRunnable = new Runnable() {
            public void run() {
                try {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        public void run() {
                            // Once the last hint is reached the text stops changing, but ticks
                            // keep firing until dismiss.
                            if(hintTextPosition < hints.length){
                                setMessage(hints[hintTextPosition]);
                                hintTextPosition++;
                            }
                        }
                    });
                } finally {
                    // Placed in finally so a tick reschedules even when posting to the UI thread
                    // throws.
                    if(repeatTimer){
                        handler.postDelayed(this, INTERVAL_MILLIS);
                    }
                }
            }
        };

        handler.postDelayed(timerRunnable, INTERVAL_MILLIS);
    }
}
