/*
 * Inline chart loader. It puts a Lottie spinner and label into a given LinearLayout, then switches
 * to an animated tick once a minimum display time has passed. show() replaces the layout's
 * children and starts a LOADER_SECS timer. When the timer fires on the UI thread it clears
 * isTimerRunning and calls loaderTimeOut(). A later showAnimatedTick() call hides the spinner,
 * plays the tick and reports loaderTickDone when the tick finishes. The context must be an
 * Activity, because the timer casts it to post to the UI thread.
 */
package com.bravafen.analytics.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomizedLoader {
    Context context;
    /**
     * Minimum spinner time. 1.5 s becomes a delay of 1500 ms when initTimer schedules it.
     */
    private static final double LOADER_SECS = 1.5;
    LottieAnimationView avLoader, avTick;
    Timer timer;
    /**
     * True from initTimer until its timer fires; showAnimatedTick does nothing while it is set.
     */
    boolean isTimerRunning;
    int chartId = 0;
    String loaderText = "";
    CustomizedLoaderListener customizedLoaderListener;

    public CustomizedLoader(Context context) {
        this.context = context;
    }

    public void setChartId(int id) {
        this.chartId = id;
    }

    public void setLoaderText(String loaderText) {
        this.loaderText = loaderText;
    }

    public void setLoaderListener(CustomizedLoaderListener customizedLoaderListener) {
        this.customizedLoaderListener = customizedLoaderListener;
    }

    public void show(LinearLayout layoutVIew, int chartId) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.analytics_customized_loader, layoutVIew, false);
        TextView tvLoader = view.findViewById(R.id.tv_loader_text);
        avLoader = view.findViewById(R.id.lottie_animation_view_loader);
        avTick = view.findViewById(R.id.lottie_animation_view_tick);
        avLoader.playAnimation();
        // The label is plain text, so <br> markers, such as those in the progress hint strings,
        // become spaces instead of showing literally.
        if (loaderText.contains("<br>"))
            loaderText = loaderText.replace("<br>", " ");
        tvLoader.setText(loaderText);
        if (this.chartId >= 3 && this.chartId <= 5) {
//            Light text for chart IDs 3, 4 & 5
            tvLoader.setTextColor(ContextCompat.getColor(context, R.color.text_white_color_light));
        }
        avLoader.setVisibility(View.VISIBLE);
        avTick.setVisibility(View.GONE);
        initTimer(LOADER_SECS);
        // Removes whatever the layout held, including any previous loader, before adding this one.
        layoutVIew.removeAllViews();
        layoutVIew.addView(view);
    }

    /**
     * Cancels any earlier timer first, so calling show() again restarts the 1.5 s wait instead of
     * stacking timeouts.
     */
    private void initTimer(double secondsDelay) {
        if (timer != null)
            timer.cancel();
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        current.cancel();
                        // A task that was already queued when a newer timer replaced it returns
                        // here. That stops a stale timeout from clearing isTimerRunning or
                        // notifying the listener.
                        if (timer != current)
                            return;
                        isTimerRunning = false;
                        if (customizedLoaderListener != null)
                            customizedLoaderListener.loaderTimeOut();
                    }
                });
            }
        }, (long) (secondsDelay * 1000));

        isTimerRunning = true;
    }

    /**
     * Callers should call this after loaderTimeOut. An earlier call is ignored, so the tick never
     * appears before the minimum spinner time. The chartId argument is handed back unchanged in
     * loaderTickDone.
     */
    public void showAnimatedTick(int chartId) {
        if (!isTimerRunning) {
            avLoader.setVisibility(View.GONE);
            avTick.setVisibility(View.VISIBLE);
            avTick.playAnimation();
            // The listener is attached after playAnimation() starts, and each accepted call
            // attaches another one.
            avTick.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (customizedLoaderListener != null)
                        customizedLoaderListener.loaderTickDone(chartId);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    public interface CustomizedLoaderListener {
        void loaderTimeOut();

        void loaderTickDone(int chartId);
    }
}
