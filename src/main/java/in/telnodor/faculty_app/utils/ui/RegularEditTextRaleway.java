/*
 * Sets the Raleway_Regular typeface from the shared FontCache in every constructor, so typed and
 * hint text use that font however the field is created.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text in the Raleway_Regular font.
 */
public class RegularEditTextRaleway extends AppCompatEditText {

    public RegularEditTextRaleway(Context context) {
        super(context);
        init(context);
    }

    public RegularEditTextRaleway(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegularEditTextRaleway(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Edit mode is skipped so layout previews don't read font assets; if the Raleway file is
        // missing, FontCache returns null.
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Raleway_Regular"));
        }
    }
}
