/*
 * Inline loader for a chart area. show replaces a layout's children with a looping animation and
 * text and starts a one-second timer. When the timer fires on the UI thread, it clears
 * isTimerRunning and calls loaderTimeOut; only after that does showAnimatedTick swap the loader
 * for a tick animation, whose end calls loaderTickDone with the chart id. show must run before
 * showAnimatedTick, which uses the views show finds.
 */
package com.bravafen.analytics_stu.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics_stu.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomizedLoader {

    /**
     * Minimum loader time in seconds; initTimer turns 1 into 1000 ms.
     */
    private static final double LOADER_SECS = 1;
    LottieAnimationView avLoader, avTick;
    Context context;
    CustomizedLoaderListener customizedLoaderListener;
    int chartId = 0;
    /**
     * show rewrites this field, replacing each <br> with a space, so "A<br>B" becomes "A B".
     */
    String loaderText = "";
    Timer timer;
    boolean isTimerRunning;

    public CustomizedLoader(Context context) {
        this.context = context;
    }

    public void setChartId(int chartId){
        this.chartId = chartId;
    }

    public void setLoaderText(String loaderText){
        this.loaderText = loaderText;
    }

    public void setLoaderListener(CustomizedLoaderListener listener){
        customizedLoaderListener = listener;
    }

    public void show(LinearLayout parentLayout, final int chartId){
        View view = LayoutInflater.from(context).inflate(R.layout.anl_std_customized_loader, parentLayout, false);
        TextView tvText = view.findViewById(R.id.tv_loader_text);
        avLoader = view.findViewById(R.id.lottie_animation_view_loader);
        avTick = view.findViewById(R.id.lottie_animation_view_tick);

        avLoader.playAnimation();

        if(loaderText.contains("<br>")){
            loaderText = loaderText.replace("<br>"," ");
        }
        tvText.setText(loaderText);

        // Uses the id from setChartId, not the chartId argument. Ids 3, 4 and 5 get the light text
        // colour.
        if(this.chartId >= 3 && this.chartId <= 5){
            tvText.setTextColor(ContextCompat.getColor(context, R.color.text_white_color_light));
        }

        avLoader.setVisibility(View.VISIBLE);
        avTick.setVisibility(View.GONE);

        initTimer(LOADER_SECS);

        // Removes any earlier content, such as a previous loader, before adding this one.
        parentLayout.removeAllViews();
        parentLayout.addView(view);

    }

    private void initTimer(double delay){
        // Cancelling the old Timer drops its pending task, so calling show again restarts the
        // one-second wait.
        if(timer != null){
            timer.cancel();
        }
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A task whose Timer was replaced after the task was queued to the UI
                        // thread ends here, so a stale timeout is not reported.
                        if(timer != currentTimer){
                            return;
                        }
                        isTimerRunning = false;
                        currentTimer.cancel();
                        if(customizedLoaderListener != null){
                            customizedLoaderListener.loaderTimeOut();
                        }
                    }
                });
            }
        },  (long)(delay * 1000));
        // Cleared only by the timeout task on the UI thread.
        isTimerRunning = true;
    }

    public void showAnimatedTick(final int chartId){
        // Calls made before the timeout do nothing and are not queued, so the tick appears only if
        // this is called again afterwards.
        if (!isTimerRunning) {
            avLoader.setVisibility(View.GONE);
            avTick.setVisibility(View.VISIBLE);

            avTick.playAnimation();

            // Clearing old listeners keeps repeated calls from reporting loaderTickDone more than
            // once per animation end.
            avTick.removeAllAnimatorListeners();
            avTick.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (customizedLoaderListener != null) {
                        customizedLoaderListener.loaderTickDone(chartId);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
        }
    }

    public interface CustomizedLoaderListener{
        void loaderTickDone(int chartId);
        void loaderTimeOut();
    }

}
