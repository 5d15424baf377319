/*
 * Shows a bottom sheet of create options, such as notifications, material, video, tests,
 * assessment, weekly challenge, feedback and survey. Each card forwards its tap to the host
 * activity and then closes the sheet. The host becomes the listener in `onAttach` only if it
 * implements `OnClickCreateOptionsListener`, and `onDetach` drops it. When the listener is
 * missing, a tap still dismisses the sheet but does nothing else. The weekly-challenge card
 * depends on the admin flag from `BaseActivity`, and the quiz card only shows a toast. The nested
 * `SurveyActionsBottomDialogFragment` is a second sheet that passes its arguments on to the survey
 * activities it starts.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lannezo.bravafen.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentListActivity;
import in.telnodor.faculty_app.activity.assessment.LiveSurveyAnsweringActivity;
import in.telnodor.faculty_app.utils.DialogUtils;

public class HomeCreateOptionsDialogFragment extends BottomSheetDialogFragment {
    /**
     * Null when the host does not implement the interface or after `onDetach`, so every click
     * handler checks it before calling.
     */
    OnClickCreateOptionsListener createOptionsListener;
    /**
     * Set from `getActivity()`; the admin check below casts it to `BaseActivity`, so the host must
     * be one.
     */
    Context context;

    public static HomeCreateOptionsDialogFragment newInstance() {
        HomeCreateOptionsDialogFragment fragment = new HomeCreateOptionsDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment, for example after
     * a configuration change.
     */
    public HomeCreateOptionsDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.home_create_options_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();

        view.findViewById(R.id.tv_home_option_notify).setSelected(true);
        view.findViewById(R.id.tv_home_option_material).setSelected(true);
        view.findViewById(R.id.tv_home_option_video).setSelected(true);
        view.findViewById(R.id.tv_home_option_challenge).setSelected(true);
        // Assessment, survey and quiz cards are forced visible in code whatever their layout
        // default is.
        view.findViewById(R.id.cv_home_option_assessment).setVisibility(View.VISIBLE);
        view.findViewById(R.id.cv_home_option_survey).setVisibility(View.VISIBLE);
        view.findViewById(R.id.cv_home_option_quiz).setVisibility(View.VISIBLE);

        // weekly challenge is shown only to admins
        if (((BaseActivity) context).dataUtils.getIsAdmin() == 1) {
            // Only an admin flag equal to 1 shows the card. Any other value makes it `INVISIBLE`,
            // which keeps its space in the sheet's layout.
            view.findViewById(R.id.cv_home_option_challenge).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cv_home_option_challenge).setVisibility(View.INVISIBLE);
        }

        // Each option handler follows the same order: call the host callback if one is set, then
        // dismiss. The sheet therefore closes even with no listener.
        view.findViewById(R.id.cv_home_option_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickNotification();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_material).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickMaterial();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickVideo();
                }
                dismiss();
            }
        });

        // The objective, subjective and coding test cards each map to their own callback, so the
        // host tells the test kinds apart by method, not by arguments.
        view.findViewById(R.id.cv_home_option_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickObjectiveTest();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_subjective).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickSubjectiveTest();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_coding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickCodingTest();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_assessment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickAssessment();
                }
                dismiss();
            }
        });

        // The listener is attached even for non-admins, but an `INVISIBLE` card receives no
        // touches.
        view.findViewById(R.id.cv_home_option_challenge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickWeeklyChallenge();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.cv_home_option_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickFeedback();
                }
                dismiss();
            }
        });

        // when survey option is selected
        view.findViewById(R.id.cv_home_option_survey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createOptionsListener != null) {
                    createOptionsListener.onClickSurvey();
                }
                dismiss();
            }

        });

        // when quiz is clicked
        view.findViewById(R.id.cv_home_option_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other cards, quiz shows a toast and keeps the sheet open without
                // notifying the host.
                DialogUtils.showToast(context, "This module will be made available in your mobile version soon!");
            }

        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface is ignored rather than rejected.
        if (context instanceof OnClickCreateOptionsListener) {
            createOptionsListener = (OnClickCreateOptionsListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a tap can't reach an activity the fragment has left.
        createOptionsListener = null;
    }

    /**
     * One callback per option card, with no callback for quiz. The host must implement all ten
     * even if it ignores some.
     */
    public interface OnClickCreateOptionsListener {
        public void onClickNotification();

        public void onClickMaterial();

        public void onClickVideo();

        public void onClickWeeklyChallenge();

        public void onClickObjectiveTest();

        public void onClickSubjectiveTest();

        public void onClickCodingTest();

        public void onClickSurvey();

        public void onClickAssessment();

        public void onClickFeedback();
    }

    /**
     * A separate bottom sheet with add-survey, participate and close actions. Its argument bundle
     * is copied into whichever activity it starts.
     */
    public static class SurveyActionsBottomDialogFragment extends BottomSheetDialogFragment {

        /**
         * The caller's bundle becomes this fragment's arguments and is later passed on unchanged
         * as intent extras.
         */
        public static SurveyActionsBottomDialogFragment newInstance(Bundle arg){
            SurveyActionsBottomDialogFragment fragment = new SurveyActionsBottomDialogFragment();
            fragment.setArguments(arg);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.home_create_options_survey_action_dialog, container, false);

            // Captured as finals so the click listeners below can use the activity and arguments
            // read at view creation.
            final Activity context = getActivity();
            final Bundle bundle = getArguments();

            v.findViewById(R.id.cv_survey_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AssessmentListActivity.class);
                    intent.putExtras(bundle);
                    // Started through the activity, so the result with request code 54321 goes to
                    // the host activity, not to this fragment. The sheet closes right after the
                    // launch.
                    context.startActivityForResult(intent, 54321);
                    dismiss();
                }
            });
            v.findViewById(R.id.cv_survey_participate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiveSurveyAnsweringActivity.class);
                    intent.putExtras(bundle);
                    // Uses the same request code as the add action, so the host cannot tell the
                    // two launches apart by code alone.
                    context.startActivityForResult(intent, 54321);
                    dismiss();
                }
            });
            v.findViewById(R.id.cv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            return v;
        }
    }
}
