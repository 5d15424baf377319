/*
 * A text view that applies the typeface FontCache.get returns for "Roboto_Regular" once
 * construction is done, whichever constructor is used.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the Roboto_Regular font.
 */
public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
        init(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview isInEditMode is true, so the font lookup is skipped and the
        // default typeface is shown.
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Roboto_Regular"));
        }
    }
}
