/*
 * Draws a grey arc with round ends and, between start() and stop(), spins it one full turn per
 * second. A repeating 0 to 360 animation feeds the angle that onDraw reads. Each animation frame
 * stores the angle and invalidates the view; stop() drops the animator and redraws at angle 0.
 */
package in.telnodor.faculty_app.utils.from_telnodor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a smile arc that turns round while started.
 */
public class SmileyLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float angle;

    public SmileyLoadingView(Context context) {
        super(context);
        init();
    }

    public SmileyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmileyLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp, scaled to the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    public void start() {
        // Stopping first keeps a single animator running, so repeated start() calls don't stack
        // spins.
        stop();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        angle = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator so it stops invalidating a view that is off screen.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // Insetting by the full stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The smile: the lower half of a circle, turned by the current angle.
        canvas.drawArc(bounds, 20 + angle, 140, false, paint);
    }
}
