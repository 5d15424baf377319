/*
 * Validates form fields through DialogUtils and keeps the messages of failed checks in one list.
 * Run every check first; checkError and show then read that list.
 */
package in.telnodor.faculty_app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Collects form errors: checkText marks an empty required field, checkError is true when all
 * checks passed, and show lists the errors in a notice.
 */
public class ErrorReport {

    private final Context context;
    private final ArrayList<String> errors = new ArrayList<>();

    public ErrorReport(Context context) {
        this.context = context;
    }

    public String checkText(EditText editText, TextInputLayout textInputLayout, boolean required, String message) {
        // Without a layout the two-argument isValidET is used. The message is passed only for a
        // required field, so optional fields get null.
        String text = textInputLayout != null
                ? DialogUtils.isValidET(context, editText, textInputLayout, required ? message : null)
                : DialogUtils.isValidET(context, editText, required ? message : null);
        // An empty optional field adds no error. A required one with a null message adds an empty
        // entry.
        if (required && text.isEmpty()) {
            addError(message != null ? message : "");
        }
        return text;
    }

    public void addError(String message) {
        errors.add(message);
    }

    public boolean checkError() {
        return errors.isEmpty();
    }

    public void show() {
        if (!errors.isEmpty()) {
            // Messages are joined one per line, so errors "a" and "b" show as "a\nb".
            DialogUtils.showNotifyDialog(context, TextUtils.join("\n", errors), null);
        }
    }
}
