/*
 * A text view whose constructors all pass their arguments to AppCompatTextView and then apply the
 * typeface FontCache.get returns for "Raleway_Medium".
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the Raleway_Medium font.
 */
public class TextViewMediumRaleway extends AppCompatTextView {

    public TextViewMediumRaleway(Context context) {
        super(context);
        init(context);
    }

    /**
     * The Context and AttributeSet form is the one the layout inflater calls for an XML tag, so
     * views declared in layouts come through here.
     */
    public TextViewMediumRaleway(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewMediumRaleway(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            setTypeface(FontCache.get(context, "Raleway_Medium"));
        }
    }
}
