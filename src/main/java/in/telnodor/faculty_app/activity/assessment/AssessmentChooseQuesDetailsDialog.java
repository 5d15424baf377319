/*
 * Shows one question in a bottom sheet: its text rendered by MathJax, an optional image, and its
 * options, with the correct option highlighted. newInstance stores the model as a parcelable
 * argument. onViewCreated reads the model back and closes the sheet if it cannot get one, then
 * fills the header and calls addOptions, which inflates a row for each option into the options
 * container. Tapping the question image or an option image opens ImageViewActivity. The image URL
 * travels in the view's tag, which is set only when an image is loaded.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lannezo.bravafen.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.model.assessment.AssessmentChooseQuesModel;
import in.telnodor.faculty_app.model.assessment.AssessmentChooseQuesOptionsItem;

import io.mathjaxview.MathJaxView;

import java.util.Locale;

public class AssessmentChooseQuesDetailsDialog extends BottomSheetDialogFragment {

    public static final String TAG = "ChooseQuesBottomDialog";

    AssessmentChooseQuesModel model;
    Context context;

    /**
     * Passing the model through arguments rather than a constructor lets the fragment framework
     * rebuild the sheet with the same question after recreation.
     */
    public static AssessmentChooseQuesDetailsDialog newInstance(AssessmentChooseQuesModel model) {
        AssessmentChooseQuesDetailsDialog dialogFragment = new AssessmentChooseQuesDetailsDialog();
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assessment_choose_ques_details_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is the context for Picasso, for row inflation and for the image-viewer
        // intent.
        context = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            try {
                model = args.getParcelable("model");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unreadable model closes the sheet before any view is filled, because
            // every later step reads from the model.
            if (model == null) {
                dismiss();
                return;
            }
        }

        view.findViewById(R.id.cv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        MathJaxView jvQues = view.findViewById(R.id.v_choose_ques_title);
        CircleImageView ivQues = view.findViewById(R.id.iv_choose_ques_pic);
        LinearLayout llOptions = view.findViewById(R.id.ll_choose_ques_options);

        jvQues.setText(model.getName());
        // A null URL becomes "" so that one check covers null, blank and the literal text "null".
        // For example, "  null " trims to "null" and hides the image.
        String questionImg = model.getQuestionImg() == null ? "" : model.getQuestionImg().trim();
        if (questionImg.isEmpty() || questionImg.equalsIgnoreCase("null")) {
            ivQues.setVisibility(View.GONE);
        } else {
            ivQues.setVisibility(View.VISIBLE);
            // The tag carries the URL to the click listener. A hidden image has no tag, so tapping
            // it does nothing.
            ivQues.setTag(questionImg);
            Picasso.with(context).load(questionImg)
                    .placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(ivQues);
        }
        ivQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null) {
                    openImageFullView(v.getTag().toString());
                }
            }
        });
        addOptions(llOptions);
    }

    private void addOptions(LinearLayout llOptions) {
        for (int i = 0; i < model.getQuestionsOptions().size(); i++) {
            AssessmentChooseQuesOptionsItem item = model.getQuestionsOptions().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.assessment_presentation_question_frag_option_item, llOptions, false);
            LinearLayout llOptionRoot = view.findViewById(R.id.ll_option_root);
            TextView tvOptionNumber = view.findViewById(R.id.t_option);
            TextView tvOptionData = view.findViewById(R.id.tv_option);
            TextView tvOptionPickedBy = view.findViewById(R.id.tv_option_answered_by);
            MathJaxView jvOptionData = view.findViewById(R.id.jv_option);
            CircleImageView ivOption = view.findViewById(R.id.iv_option);
            ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object obj = v.getTag();
                    if (obj != null) {
                        openImageFullView(v.getTag().toString());
                    }
                }
            });
            // Rows are numbered from 1 in list order. Locale.US keeps the digits ASCII whatever
            // the device locale is.
            tvOptionNumber.setText(String.format(Locale.US, "%d",  (i + 1)));
            if (item.getName() == null) {
                jvOptionData.setVisibility(View.GONE);
                tvOptionData.setVisibility(View.GONE);
            } else if (item.getName().contains("$")) {
                tvOptionData.setVisibility(View.GONE);
                jvOptionData.setVisibility(View.VISIBLE);
                jvOptionData.setText(item.getName());
            } else {
                jvOptionData.setVisibility(View.GONE);
                tvOptionData.setVisibility(View.VISIBLE);
                tvOptionData.setText(Html.fromHtml(item.getName()));
            }

            String optionImg = item.getOptionImg() == null ? "" : item.getOptionImg().trim();
            if (optionImg.isEmpty() || optionImg.equalsIgnoreCase("null")) {
                ivOption.setVisibility(View.GONE);
            } else {
                ivOption.setVisibility(View.VISIBLE);
                ivOption.setTag(optionImg);
                Picasso.with(context).load(optionImg)
                        .placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(ivOption);
            }
            //answer marked

            if (item.getIsAnswer() == 1) {
                // Only an isAnswer value of exactly 1 gets the green background; any other value
                // leaves the row's default look.
                llOptionRoot.setBackgroundResource(R.drawable.bg_gradient_green);
            }
            // The picked-by line is hidden for every option in this sheet.
            tvOptionPickedBy.setVisibility(View.GONE);

            // A row is added only if it has non-empty text or a usable image URL. For example, an
            // option with a null name and image "null" is inflated but not added. The index i
            // still counts that option, so the next shown row skips a number.
            if ((item.getName() != null && item.getName().length() > 0)
                    || (!optionImg.isEmpty() && !optionImg.equalsIgnoreCase("null"))) {
                llOptions.addView(view);
            }
        }
    }

    private void openImageFullView(String img) {
        // An empty URL opens no viewer.
        if (img != null && !img.isEmpty()) {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("url", img);
            startActivity(intent);
        }
    }
}
