/*
 * Base for the app's fragments: onAttach stores the host context, the host as BaseActivity when it
 * is one, the DataUtils for that context and the arguments, so these fields are usable only from
 * onAttach on.
 */
package in.telnodor.faculty_app;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import in.telnodor.faculty_app.utils.DataUtils;

/**
 * Fragment counterpart of BaseActivity: the host activity, the arguments and the session.
 */
public class BaseFragment extends Fragment {

    public Context context;
    public BaseActivity baseActivity;
    public Bundle bundle;
    public DataUtils dataUtils;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // baseActivity stays null when the host is some other activity.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        dataUtils = DataUtils.getInstance(context);
        // Never null after attach: with no arguments an empty Bundle is used, so subclasses can
        // read it without a null check.
        bundle = getArguments() != null ? getArguments() : new Bundle();
    }

    public String getText(AppCompatEditText editText) {
        // Null text gives ""; otherwise surrounding whitespace is trimmed, e.g. "  Ann " gives
        // "Ann".
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public void setText(AppCompatEditText editText, String text) {
        editText.setText(text);
    }

    public void setFirstLetterCapital(AppCompatEditText editText) {
        // OR keeps the current input type and flags and only adds sentence capitalisation.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
}
