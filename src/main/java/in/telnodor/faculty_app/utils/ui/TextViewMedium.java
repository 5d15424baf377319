/*
 * A text view that sets the typeface FontCache.get returns for "Roboto_Medium" from every
 * constructor, except when it is drawn in the layout editor.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the Roboto_Medium font.
 */
public class TextViewMedium extends AppCompatTextView {

    public TextViewMedium(Context context) {
        super(context);
        init(context);
    }

    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // init runs after super, so the typeface it sets replaces any typeface the XML attributes
        // applied while the superclass constructor ran.
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Roboto_Medium"));
        }
    }
}
