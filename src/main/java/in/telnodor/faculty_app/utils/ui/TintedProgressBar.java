/*
 * A ProgressBar subclass that adds no behaviour; its three constructors pass their arguments
 * straight to ProgressBar.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress bar of the progress dialog.
 */
public class TintedProgressBar extends ProgressBar {

    public TintedProgressBar(Context context) {
        super(context);
    }

    /**
     * The Context and AttributeSet form is the one the layout inflater needs to create this view
     * from an XML tag.
     */
    public TintedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
