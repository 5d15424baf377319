/*
 * An AppCompatImageView subclass that adds no drawing or state; each constructor only passes its
 * arguments on to the superclass.
 */
package in.telnodor.faculty_app.utils.ui.custom_shape.mask;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Profile picture view of the old profile layout.
 */
public class PorterShapeImageView extends AppCompatImageView {

    public PorterShapeImageView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from layout XML, which calls the Context and AttributeSet constructor.
     */
    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
