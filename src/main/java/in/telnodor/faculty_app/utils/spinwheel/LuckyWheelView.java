package in.telnodor.faculty_app.utils.spinwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Random;

import in.telnodor.faculty_app.utils.spinwheel.model.LuckyItem;
import lannezo.bravafen.com.databinding.SpinWheelLayoutBinding;

/**
 * Spinning topic wheel (layout spin_wheel_layout: the pie and a cursor at the top). The wheel
 * spins to a target slice when started, or on the first tap while touch is enabled (to the
 * predetermined slice if one is set, else to a random one), and then reports the slice it stopped
 * on.
 */
public class LuckyWheelView extends FrameLayout {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private SpinWheelLayoutBinding binding;
    private LuckyRoundItemSelectedListener listener;
    private int predeterminedNumber = -1;
    private boolean touchEnabled = true;

    public LuckyWheelView(Context context) {
        super(context);
        init();
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = SpinWheelLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.pieView.setPieRotateListener(new PielView.PieRotateListener() {
            @Override
            public void rotateDone(int index) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
    }

    public void setData(List<LuckyItem> items) {
        binding.pieView.setData(items);
    }

    public void setRound(int round) {
        binding.pieView.setRound(round);
    }

    public void setPredeterminedNumber(int predeterminedNumber) {
        this.predeterminedNumber = predeterminedNumber;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Spins to the slice at index; an index that is not a slice picks one at random.
     */
    public void startLuckyWheelWithTargetIndex(int index) {
        int count = binding.pieView.getItemCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            index = new Random().nextInt(count);
        }
        binding.pieView.rotateTo(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // One spin per tap-to-spin wheel: later taps are ignored.
            touchEnabled = false;
            startLuckyWheelWithTargetIndex(predeterminedNumber);
        }
        return true;
    }
}
