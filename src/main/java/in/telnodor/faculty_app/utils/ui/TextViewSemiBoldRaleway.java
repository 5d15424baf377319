/*
 * A text view that, from each of its three constructors, applies the typeface FontCache.get
 * returns for "Raleway_SemiBold" outside the layout editor.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the Raleway_SemiBold font.
 */
public class TextViewSemiBoldRaleway extends AppCompatTextView {

    public TextViewSemiBoldRaleway(Context context) {
        super(context);
        init(context);
    }

    /**
     * This is the constructor the layout inflater calls for XML tags; init runs after super has
     * applied the attributes.
     */
    public TextViewSemiBoldRaleway(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewSemiBoldRaleway(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Raleway_SemiBold"));
        }
    }
}
