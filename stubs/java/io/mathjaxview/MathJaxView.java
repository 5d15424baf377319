// Stand-in for MathJaxView (not served by Maven Central): shows its (TeX) text as plain text.
package io.mathjaxview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class MathJaxView extends TextView {

    public MathJaxView(Context context) {
        super(context);
    }

    public MathJaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathJaxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, String colorHex) {
        setText(text);
        setTextColor(Color.parseColor(colorHex));
    }
}
