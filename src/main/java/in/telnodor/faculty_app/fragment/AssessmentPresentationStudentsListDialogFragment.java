/*
 * Shows a bottom sheet that lists the connected students or participants for an assessment
 * presentation, together with a count. newInstance places the list and a colour flag in the
 * fragment arguments, and onViewCreated reads them back, sets the count text and fills a
 * RecyclerView through AssessmentStudentListAdapter. Taps on list items have no effect.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AssessmentStudentListAdapter;
import in.telnodor.faculty_app.model.assessment.AssessmentStudentListModel;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.ArrayList;
import java.util.Locale;

public class AssessmentPresentationStudentsListDialogFragment extends BottomSheetDialogFragment {

    public RecyclerView recyclerView;
    ArrayList<AssessmentStudentListModel> list;
    Context context;

    /**
     * Passing values through the arguments Bundle rather than fields means they survive when the
     * framework recreates the fragment. The list must hold Parcelable models.
     */
    public static AssessmentPresentationStudentsListDialogFragment newInstance(ArrayList<AssessmentStudentListModel> list, boolean can_show_color) {
        AssessmentPresentationStudentsListDialogFragment fragment = new AssessmentPresentationStudentsListDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putBoolean("can_show_color", can_show_color);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assessment_presentation_student_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The host activity is used as the context and is later cast to BaseActivity, both for the
        // adapter and for the screen-type check.
        context = getActivity();
        // Stays false when there are no arguments or when reading them throws.
        boolean can_show_color = false;
        Bundle args = getArguments();
        if (args != null) {
            try {
                list = args.getParcelableArrayList("list");
                can_show_color = args.getBoolean("can_show_color", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The close icon only dismisses the sheet.
        v.findViewById(R.id.iv_presentation_student_list_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView = v.findViewById(R.id.rv_presentation_student_list);
        TextView count = v.findViewById(R.id.tv_presentation_student_list_count);
        // The label depends on the activity's SCREEN_TYPE. For example, a list of 12 on a test
        // screen shows "Total connected students : 12", and any other screen type shows
        // "participants". Locale.US keeps the number in ASCII digits.
        if (((BaseActivity) getActivity()).SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST)
            count.setText(String.format(Locale.US, "Total connected students : %d", list.size()));
        else
            count.setText(String.format(Locale.US, "Total connected participants : %d", list.size()));
        // The item callback is left empty, so the list is for display only and the colour flag is
        // handed to the adapter unchanged.
        AssessmentStudentListAdapter adapter = new AssessmentStudentListAdapter((BaseActivity) context, list, can_show_color, new AssessmentStudentListAdapter.SingleItemCommunicator() {
            @Override
            public void onClickItem(int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
