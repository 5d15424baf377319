/*
 * Sets the Roboto_Regular typeface from the shared FontCache in every constructor, so the box's
 * label uses that font however the view is created.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box in the Roboto_Regular font.
 */
public class CheckBoxRegular extends AppCompatCheckBox {

    public CheckBoxRegular(Context context) {
        super(context);
        init(context);
    }

    public CheckBoxRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckBoxRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Edit mode is skipped so that layout previews don't read font assets; if the font can't
        // be read, FontCache returns null.
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Roboto_Regular"));
        }
    }
}
