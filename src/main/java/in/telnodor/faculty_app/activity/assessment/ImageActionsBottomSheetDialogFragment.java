/*
 * Bottom sheet offering preview, remove and replace actions for an image, reporting the choice to
 * its host. onAttach keeps the host context as the listener only if it implements
 * BottomSheetClickListener, and onDetach clears it. Each tap picks a callback from the tapped
 * label's text and then dismisses the sheet.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lannezo.bravafen.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

public class ImageActionsBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "ActionBottomDialog";
    private BottomSheetClickListener mListener;

    public static ImageActionsBottomSheetDialogFragment newInstance() {
        return new ImageActionsBottomSheetDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.assessment_image_action_fragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three views must be TextViews, because onClick casts the clicked view to read its
        // label.
        view.findViewById(R.id.tv_action_preview).setOnClickListener(this);
        view.findViewById(R.id.tv_action_remove).setOnClickListener(this);
        view.findViewById(R.id.tv_action_replace).setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no callbacks; taps then only dismiss
        // the sheet.
        if (context instanceof BottomSheetClickListener) {
            mListener = (BottomSheetClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        // Matching is on the displayed text, trimmed and lowercased. " Preview " matches, but a
        // translated or reworded label matches none of the three branches.
        String option = ((TextView) view).getText().toString().trim().toLowerCase(Locale.ROOT);
        if (mListener != null) {
            if (option.equalsIgnoreCase("preview")) {
                mListener.onClickImageActionPreview("");
            } else if (option.equalsIgnoreCase("remove")) {
                mListener.onClickImageActionRemove("");
            } else if (option.equalsIgnoreCase("replace")) {
                mListener.onClickImageActionReplace("");
            }
        }
        // Dismisses on every tap, whether or not a callback ran.
        dismiss();
    }

    /**
     * Implemented by the hosting context to receive the chosen action; each callback takes one
     * string argument.
     */
    public interface BottomSheetClickListener {
        void onClickImageActionPreview(String value);

        void onClickImageActionRemove(String value);

        void onClickImageActionReplace(String value);
    }
}
