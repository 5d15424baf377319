/*
 * Keeps a list of items and draws them as equal pie slices inside the largest centred square, with
 * slice i centred i * sweep degrees clockwise from the top. rotateTo spins the view itself through
 * its rotation property, turning it clockwise until the chosen slice's centre lies at the top. It
 * then calls the listener with that index. The item list, round count and listener are set from
 * outside before a spin.
 */
package in.telnodor.faculty_app.utils.spinwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import in.telnodor.faculty_app.utils.spinwheel.model.LuckyItem;

/**
 * The wheel itself: one pie slice per item in its colour, with the item's text. Slice 0 starts
 * centred at the top, under the cursor; rotateTo turns the wheel round a few times and stops
 * with the given slice at the top.
 */
public class PielView extends View {

    public interface PieRotateListener {
        void rotateDone(int index);
    }

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF range = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    /**
     * Number of full turns added to each spin; each turn also lengthens the spin by one second.
     */
    private int round = 3;
    private PieRotateListener rotateListener;

    public PielView(Context context) {
        super(context);
        init();
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PielView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp, scaled by the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<LuckyItem> items) {
        // The list itself is kept, not a copy, so later changes to it show on the next redraw.
        this.items = items;
        invalidate();
    }

    public int getItemCount() {
        return items.size();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setPieRotateListener(PieRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Degrees per slice; for example, 4 items give 90.
     */
    private float sweepAngle() {
        return 360f / items.size();
    }

    /**
     * Spins to the slice at index and tells the listener when the wheel stops.
     */
    public void rotateTo(final int index) {
        // Turning clockwise by 360 - index * sweep brings slice index to the top; the % 360 turns
        // index 0 into 0 rather than 360. Example: with round 3, 4 items and index 1, the target
        // is 1080 + 270 = 1350 degrees.
        float target = 360f * round + (360f - index * sweepAngle()) % 360f;
        // Dropping whole turns left by an earlier spin keeps each spin close to round turns long;
        // without it, a second spin to the same slice would start at its target and not move.
        setRotation(getRotation() % 360f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation(), target);
        // Example: round 3 gives 4000 ms, and the decelerating interpolator slows the wheel
        // towards the end.
        animator.setDuration(round * 1000L + 1000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    rotateListener.rotateDone(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        range.set(left, top, left + size, top + size);
        float cx = range.centerX();
        float cy = range.centerY();
        float sweep = sweepAngle();
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            // In canvas angles, -90 is the top; starting half a sweep before it centres slice 0
            // there.
            float start = -90f - sweep / 2f + i * sweep;
            arcPaint.setColor(item.color);
            canvas.drawArc(range, start, sweep, true, arcPaint);
            if (!TextUtils.isEmpty(item.secondaryText)) {
                // The text sits on the slice's middle line, two thirds of the way out.
                canvas.save();
                // Rotating the canvas by the slice's centre angle lets each text be drawn as if on
                // slice 0's upright middle line.
                canvas.rotate(i * sweep, cx, cy);
                canvas.drawText(item.secondaryText, cx, cy - size / 3f, textPaint);
                canvas.restore();
            }
        }
    }
}
