/*
 * Shows a bottom sheet in which the user picks a timer duration from radio buttons and starts it.
 * On Start, the checked button's tag is read as a number of seconds, an end timestamp is computed,
 * and both are passed to a TimerFragmentListener before the sheet closes. If nothing is checked,
 * the listener is told the selection is invalid and the sheet stays open. The listener is supplied
 * through setTimerFragmentListener, not through onAttach.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lannezo.bravafen.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class AssessmentPresentationTimerFragment extends BottomSheetDialogFragment {

    public static final String TAG = "Timer_BottomSheet_";
    private TimerFragmentListener timerFragmentListener;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public AssessmentPresentationTimerFragment() {

    }

    public static AssessmentPresentationTimerFragment newInstance() {
        return new AssessmentPresentationTimerFragment();
    }

    /**
     * The listener is not stored in the arguments, so a recreated instance has none until this is
     * called again, and its callbacks are then skipped.
     */
    public void setTimerFragmentListener(TimerFragmentListener timerFragmentListener) {
        this.timerFragmentListener = timerFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assessment_presentation_timer_frag, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        final RadioGroup radioGroup = v.findViewById(R.id.rg_assess_timer);
        v.findViewById(R.id.tv_assess_timer_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RadioGroup returns -1 when no button is checked.
                int id = radioGroup.getCheckedRadioButtonId();
                if (id != -1) {
                    RadioButton radioButton = radioGroup.findViewById(id);
                    // Each radio button's tag must be an integer string of seconds, or parsing
                    // throws. For example, a tag of "60" passes time 60, and endTime becomes the
                    // current time plus 63 seconds, in milliseconds.
                    int time = Integer.parseInt(radioButton.getTag().toString());

                    //End time is the selected duration plus 3 extra seconds
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, time + 3);
                    long endTime = calendar.getTimeInMillis();

                    if (timerFragmentListener != null)
                        timerFragmentListener.onStartTimer(time, endTime);
                    // The sheet closes only after a valid selection. After an invalid one it stays
                    // open so the user can choose again.
                    dismiss();
                } else {
                    if (timerFragmentListener != null)
                        timerFragmentListener.inValidSelection();
                }
            }
        });
    }

    /**
     * Receives the selected timer duration or an invalid selection.
     */
    public interface TimerFragmentListener {
        /**
         * timeInSecs is the selected duration in seconds, and endTime is an absolute epoch time in
         * milliseconds that includes the 3-second margin.
         */
        void onStartTimer(long timeInSecs, long endTime);

        void inValidSelection();
    }
}
