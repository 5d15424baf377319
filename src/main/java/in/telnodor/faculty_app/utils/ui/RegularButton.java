/*
 * Sets the Roboto_Regular typeface from the shared FontCache in every constructor, so the button
 * text uses that font however the view is created.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button in the Roboto_Regular font.
 */
public class RegularButton extends AppCompatButton {

    public RegularButton(Context context) {
        super(context);
        init(context);
    }

    public RegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Edit mode is skipped to keep layout previews from reading font assets; a font that can't
        // be read makes FontCache return null.
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Roboto_Regular"));
        }
    }
}
