/*
 * Builds a borderless dialog whose content is the custom progress layout, and shows its message
 * line only when there is text.
 */
package in.telnodor.faculty_app.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import lannezo.bravafen.com.databinding.CustomProgressDialogBinding;

/**
 * The app's progress dialog: a spinner with an optional message.
 */
public class MyProgressDialog extends Dialog {

    private final CustomProgressDialogBinding binding;

    public MyProgressDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustomProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible,
            // without the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setProgressBarMessage(String message) {
        binding.txtMessage.setText(message);
        // A null or empty message hides the line, so the spinner stands alone.
        binding.txtMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
