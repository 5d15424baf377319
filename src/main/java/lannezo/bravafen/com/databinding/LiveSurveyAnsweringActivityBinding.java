/*
 * Binds the live_survey_answering_activity layout: a RelativeLayout root with 26 required
 * descendants. These are two AppCompatEditTexts, an AppCompatImageView, a CircleImageView, a
 * MathJaxView, seven LinearLayouts, three RelativeLayouts, a TextInputLayout and ten
 * AppCompatTextViews. inflate builds the tree and optionally attaches it to a parent, then passes
 * it to bind; callers holding an existing tree call bind directly. bind finds each descendant by
 * ID in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class LiveSurveyAnsweringActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the top of the tree passed to bind, while each public field below
     * is a view found by ID under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText etLiveAssessAnswer;

    @NonNull
    public final AppCompatEditText etLiveAssessCode;

    @NonNull
    public final AppCompatImageView iPresentationTimer;

    /**
     * CircleImageView comes from the de.hdodenhof library; bind casts the found view to it, so the
     * layout must declare that class or a subclass at iv_live_assess_ques_pic.
     */
    @NonNull
    public final CircleImageView ivLiveAssessQuesPic;

    /**
     * MathJaxView comes from the io.mathjaxview package, and the same exact-type cast rule applies
     * at jv_live_assess_ques.
     */
    @NonNull
    public final MathJaxView jvLiveAssessQues;

    @NonNull
    public final LinearLayout llBtm;

    @NonNull
    public final LinearLayout llLiveAssessAnswerTyping;

    @NonNull
    public final LinearLayout llLiveAssessHintView;

    @NonNull
    public final LinearLayout llLiveAssessOptions;

    @NonNull
    public final LinearLayout llLiveAssessStart;

    @NonNull
    public final LinearLayout llTestScreen;

    @NonNull
    public final LinearLayout llTimer;

    /**
     * rlBtm (rl_btm) and llBtm (ll_btm) are distinct required views of different types; both must
     * exist for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlBtm;

    @NonNull
    public final RelativeLayout rlEntercodeScreen;

    @NonNull
    public final RelativeLayout rlQuesOptionView;

    /**
     * tLiveAssessTitle and tvLiveAssessTitle are separate views with separate IDs,
     * t_live_assess_title and tv_live_assess_title; both are required, so removing either from the
     * layout makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tLiveAssessTitle;

    /**
     * TextInputLayout comes from the Material components library; it is bound by its own ID,
     * independently of etLiveAssessAnswer, which has a separate lookup.
     */
    @NonNull
    public final TextInputLayout tilLiveAssessAnswer;

    @NonNull
    public final AppCompatTextView tvLiveAssessClose;

    @NonNull
    public final AppCompatTextView tvLiveAssessHint;

    @NonNull
    public final AppCompatTextView tvLiveAssessQues;

    @NonNull
    public final AppCompatTextView tvLiveAssessRemainingChar;

    @NonNull
    public final AppCompatTextView tvLiveAssessStart;

    @NonNull
    public final AppCompatTextView tvLiveAssessSubmit;

    @NonNull
    public final AppCompatTextView tvLiveAssessTimerCount;

    @NonNull
    public final AppCompatTextView tvLiveAssessTitle;

    @NonNull
    public final AppCompatTextView tvLiveAssessViewSolution;

    /**
     * Private and called only from bind. The parameters are positional and many share a type: ten
     * are AppCompatTextView and seven are LinearLayout. Swapping two of the same type still
     * compiles but quietly binds fields to the wrong views, so keep this list, the assignments and
     * the call in bind in the same order.
     */
    private LiveSurveyAnsweringActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText etLiveAssessAnswer,
            @NonNull AppCompatEditText etLiveAssessCode,
            @NonNull AppCompatImageView iPresentationTimer,
            @NonNull CircleImageView ivLiveAssessQuesPic,
            @NonNull MathJaxView jvLiveAssessQues, @NonNull LinearLayout llBtm,
            @NonNull LinearLayout llLiveAssessAnswerTyping,
            @NonNull LinearLayout llLiveAssessHintView,
            @NonNull LinearLayout llLiveAssessOptions, @NonNull LinearLayout llLiveAssessStart,
            @NonNull LinearLayout llTestScreen, @NonNull LinearLayout llTimer,
            @NonNull RelativeLayout rlBtm, @NonNull RelativeLayout rlEntercodeScreen,
            @NonNull RelativeLayout rlQuesOptionView,
            @NonNull AppCompatTextView tLiveAssessTitle,
            @NonNull TextInputLayout tilLiveAssessAnswer,
            @NonNull AppCompatTextView tvLiveAssessClose,
            @NonNull AppCompatTextView tvLiveAssessHint, @NonNull AppCompatTextView tvLiveAssessQues,
            @NonNull AppCompatTextView tvLiveAssessRemainingChar,
            @NonNull AppCompatTextView tvLiveAssessStart,
            @NonNull AppCompatTextView tvLiveAssessSubmit,
            @NonNull AppCompatTextView tvLiveAssessTimerCount,
            @NonNull AppCompatTextView tvLiveAssessTitle,
            @NonNull AppCompatTextView tvLiveAssessViewSolution) {
        this.rootView = rootView;
        this.etLiveAssessAnswer = etLiveAssessAnswer;
        this.etLiveAssessCode = etLiveAssessCode;
        this.iPresentationTimer = iPresentationTimer;
        this.ivLiveAssessQuesPic = ivLiveAssessQuesPic;
        this.jvLiveAssessQues = jvLiveAssessQues;
        this.llBtm = llBtm;
        this.llLiveAssessAnswerTyping = llLiveAssessAnswerTyping;
        this.llLiveAssessHintView = llLiveAssessHintView;
        this.llLiveAssessOptions = llLiveAssessOptions;
        this.llLiveAssessStart = llLiveAssessStart;
        this.llTestScreen = llTestScreen;
        this.llTimer = llTimer;
        this.rlBtm = rlBtm;
        this.rlEntercodeScreen = rlEntercodeScreen;
        this.rlQuesOptionView = rlQuesOptionView;
        this.tLiveAssessTitle = tLiveAssessTitle;
        this.tilLiveAssessAnswer = tilLiveAssessAnswer;
        this.tvLiveAssessClose = tvLiveAssessClose;
        this.tvLiveAssessHint = tvLiveAssessHint;
        this.tvLiveAssessQues = tvLiveAssessQues;
        this.tvLiveAssessRemainingChar = tvLiveAssessRemainingChar;
        this.tvLiveAssessStart = tvLiveAssessStart;
        this.tvLiveAssessSubmit = tvLiveAssessSubmit;
        this.tvLiveAssessTimerCount = tvLiveAssessTimerCount;
        this.tvLiveAssessTitle = tvLiveAssessTitle;
        this.tvLiveAssessViewSolution = tvLiveAssessViewSolution;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent, so the root gets no container-derived layout params and is
     * attached nowhere.
     */
    @NonNull
    public static LiveSurveyAnsweringActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSurveyAnsweringActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // adding the view, and the attach happens just below; when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.live_survey_answering_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call walks the tree once per lookup, 26 times in all, and returns a new binding, so
     * bind once per inflated tree and reuse the fields.
     */
    @NonNull
    public static LiveSurveyAnsweringActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before its lookup, so a null result breaks out with id naming the
        // view that was not found, and no later views are searched. For example, if only
        // tv_live_assess_submit is absent, the first 22 lookups succeed, the break happens at the
        // 23rd, and the message names that ID even though three more views were never checked.
        missingId: {
            id = R.id.et_live_assess_answer;
            // findViewById matches anywhere under rootView, including rootView itself; a match of
            // another class throws ClassCastException at the cast rather than reaching the null
            // check.
            AppCompatEditText etLiveAssessAnswer = (AppCompatEditText) rootView.findViewById(id);
            if (etLiveAssessAnswer == null) {
                break missingId;
            }

            id = R.id.et_live_assess_code;
            AppCompatEditText etLiveAssessCode = (AppCompatEditText) rootView.findViewById(id);
            if (etLiveAssessCode == null) {
                break missingId;
            }

            id = R.id.i_presentation_timer;
            AppCompatImageView iPresentationTimer = (AppCompatImageView) rootView.findViewById(id);
            if (iPresentationTimer == null) {
                break missingId;
            }

            id = R.id.iv_live_assess_ques_pic;
            CircleImageView ivLiveAssessQuesPic = (CircleImageView) rootView.findViewById(id);
            if (ivLiveAssessQuesPic == null) {
                break missingId;
            }

            id = R.id.jv_live_assess_ques;
            MathJaxView jvLiveAssessQues = (MathJaxView) rootView.findViewById(id);
            if (jvLiveAssessQues == null) {
                break missingId;
            }

            id = R.id.ll_btm;
            LinearLayout llBtm = (LinearLayout) rootView.findViewById(id);
            if (llBtm == null) {
                break missingId;
            }

            id = R.id.ll_live_assess_answer_typing;
            LinearLayout llLiveAssessAnswerTyping = (LinearLayout) rootView.findViewById(id);
            if (llLiveAssessAnswerTyping == null) {
                break missingId;
            }

            id = R.id.ll_live_assess_hint_view;
            LinearLayout llLiveAssessHintView = (LinearLayout) rootView.findViewById(id);
            if (llLiveAssessHintView == null) {
                break missingId;
            }

            id = R.id.ll_live_assess_options;
            LinearLayout llLiveAssessOptions = (LinearLayout) rootView.findViewById(id);
            if (llLiveAssessOptions == null) {
                break missingId;
            }

            id = R.id.ll_live_assess_start;
            LinearLayout llLiveAssessStart = (LinearLayout) rootView.findViewById(id);
            if (llLiveAssessStart == null) {
                break missingId;
            }

            id = R.id.ll_test_screen;
            LinearLayout llTestScreen = (LinearLayout) rootView.findViewById(id);
            if (llTestScreen == null) {
                break missingId;
            }

            id = R.id.ll_timer;
            LinearLayout llTimer = (LinearLayout) rootView.findViewById(id);
            if (llTimer == null) {
                break missingId;
            }

            id = R.id.rl_btm;
            RelativeLayout rlBtm = (RelativeLayout) rootView.findViewById(id);
            if (rlBtm == null) {
                break missingId;
            }

            id = R.id.rl_entercode_screen;
            RelativeLayout rlEntercodeScreen = (RelativeLayout) rootView.findViewById(id);
            if (rlEntercodeScreen == null) {
                break missingId;
            }

            id = R.id.rl_ques_option_view;
            RelativeLayout rlQuesOptionView = (RelativeLayout) rootView.findViewById(id);
            if (rlQuesOptionView == null) {
                break missingId;
            }

            id = R.id.t_live_assess_title;
            AppCompatTextView tLiveAssessTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tLiveAssessTitle == null) {
                break missingId;
            }

            id = R.id.til_live_assess_answer;
            TextInputLayout tilLiveAssessAnswer = (TextInputLayout) rootView.findViewById(id);
            if (tilLiveAssessAnswer == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_close;
            AppCompatTextView tvLiveAssessClose = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessClose == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_hint;
            AppCompatTextView tvLiveAssessHint = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessHint == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_ques;
            AppCompatTextView tvLiveAssessQues = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessQues == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_remaining_char;
            AppCompatTextView tvLiveAssessRemainingChar = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessRemainingChar == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_start;
            AppCompatTextView tvLiveAssessStart = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessStart == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_submit;
            AppCompatTextView tvLiveAssessSubmit = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessSubmit == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_timer_count;
            AppCompatTextView tvLiveAssessTimerCount = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessTimerCount == null) {
                break missingId;
            }

            // This ID differs from t_live_assess_title above, and each has its own required
            // lookup.
            id = R.id.tv_live_assess_title;
            AppCompatTextView tvLiveAssessTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_assess_view_solution;
            AppCompatTextView tvLiveAssessViewSolution = (AppCompatTextView) rootView.findViewById(id);
            if (tvLiveAssessViewSolution == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null. The root is cast to
            // RelativeLayout only here, so on a tree that also lacks a child, the missing-ID
            // message wins over a ClassCastException.
            return new LiveSurveyAnsweringActivityBinding((RelativeLayout) rootView, etLiveAssessAnswer,
                    etLiveAssessCode, iPresentationTimer, ivLiveAssessQuesPic, jvLiveAssessQues,
                    llBtm, llLiveAssessAnswerTyping, llLiveAssessHintView, llLiveAssessOptions,
                    llLiveAssessStart, llTestScreen, llTimer, rlBtm, rlEntercodeScreen,
                    rlQuesOptionView, tLiveAssessTitle, tilLiveAssessAnswer, tvLiveAssessClose,
                    tvLiveAssessHint, tvLiveAssessQues, tvLiveAssessRemainingChar, tvLiveAssessStart,
                    tvLiveAssessSubmit, tvLiveAssessTimerCount, tvLiveAssessTitle,
                    tvLiveAssessViewSolution);
        }
        // Reached only through a break, with id holding the first ID that was not found;
        // getResourceName turns it into its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
