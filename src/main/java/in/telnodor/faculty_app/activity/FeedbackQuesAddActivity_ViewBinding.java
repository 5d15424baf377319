/*
 * Binds the add-question screen onto a FeedbackQuesAddActivity. This covers the question-name
 * field, four option fields, an extra-options container, an academic switch, the delete and
 * edit-predefined rows and a question list. Taps on the add card, the delete label, the
 * edit-predefined label and the header back arrow are sent to four handler methods. Views are
 * resolved from one root in a fixed order, and the first missing or mistyped id aborts binding
 * with an exception. The four clickable views are held in this object so that unbind can detach
 * their listeners and let the activity be released.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class FeedbackQuesAddActivity_ViewBinding implements Unbinder {
    private FeedbackQuesAddActivity target;

    private View addQuesView;
    private View deleteView;
    private View editPredefinedView;
    private View backView;

    public FeedbackQuesAddActivity_ViewBinding(FeedbackQuesAddActivity target) {
        // The decor view search only works after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackQuesAddActivity_ViewBinding(final FeedbackQuesAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_ques_title, "field 'tvTitle'", TextView.class);
        target.etQuesName = Utils.findRequiredViewAsType(source, R.id.et_add_ques_title, "field 'etQuesName'", EditText.class);
        target.etOption1 = Utils.findRequiredViewAsType(source, R.id.et_add_ques_option1, "field 'etOption1'", EditText.class);
        target.etOption2 = Utils.findRequiredViewAsType(source, R.id.et_add_ques_option2, "field 'etOption2'", EditText.class);
        target.etOption3 = Utils.findRequiredViewAsType(source, R.id.et_add_ques_option3, "field 'etOption3'", EditText.class);
        target.etOption4 = Utils.findRequiredViewAsType(source, R.id.et_add_ques_option4, "field 'etOption4'", EditText.class);
        target.llOptionsExtra = Utils.findRequiredViewAsType(source, R.id.ll_add_ques_option_extra, "field 'llOptionsExtra'", LinearLayout.class);
        // The switch is bound as a SwitchCompat, so the layout must use that widget or the cast
        // fails when the screen is bound.
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_add_ques_academic, "field 'switchCompat'", SwitchCompat.class);
        // The add action is attached to the CardView itself, so a tap anywhere on the card
        // triggers onClickAddQues.
        view = Utils.findRequiredView(source, R.id.cv_add_question, "field 'cvAddQues' and method 'onClickAddQues'");
        target.cvAddQues = Utils.castView(view, R.id.cv_add_question, "field 'cvAddQues'", CardView.class);
        addQuesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddQues();
            }
        });
        // The delete container and its label are bound separately, so the activity can handle the
        // whole row apart from the clickable text.
        target.llQuesDelete = Utils.findRequiredViewAsType(source, R.id.ll_add_ques_delete, "field 'llQuesDelete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_ques_delete, "field 'tvQuesDelete' and method 'onClickAddQuesDelete'");
        target.tvQuesDelete = Utils.castView(view, R.id.tv_add_ques_delete, "field 'tvQuesDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddQuesDelete();
            }
        });
        // The edit-predefined row follows the same pattern: the container is a plain field and
        // only the label receives the click handler.
        target.llEditPredefined = Utils.findRequiredViewAsType(source, R.id.ll_add_ques_edit_pre_defined, "field 'llEditPredefined'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_ques_edit_pre_defined, "field 'tvEditPredefined' and method 'onClickEditPredefined'");
        target.tvEditPredefined = Utils.castView(view, R.id.tv_add_ques_edit_pre_defined, "field 'tvEditPredefined'", TextView.class);
        editPredefinedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditPredefined();
            }
        });
        // The question list is only exposed as a field; its adapter and layout manager are left to
        // the activity.
        target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_add_ques, "field 'rvQues'", RecyclerView.class);
        // The back arrow has no target field, so backView is the only place its reference is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickCancel'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackQuesAddActivity target = this.target;
        // Unbinding twice throws here, because target was already set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field assigned in the constructor is set back to null here so that the views
        // can be released.
        target.tvTitle = null;
        target.etQuesName = null;
        target.etOption1 = null;
        target.etOption2 = null;
        target.etOption3 = null;
        target.etOption4 = null;
        target.llOptionsExtra = null;
        target.switchCompat = null;
        target.cvAddQues = null;
        target.llQuesDelete = null;
        target.tvQuesDelete = null;
        target.llEditPredefined = null;
        target.tvEditPredefined = null;
        target.rvQues = null;

        // The four listeners hold a reference to the activity, so clearing each one prevents the
        // views from keeping it alive.
        addQuesView.setOnClickListener(null);
        addQuesView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editPredefinedView.setOnClickListener(null);
        editPredefinedView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
