package in.telnodor.faculty_app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows tags as coloured labels, one after another.
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null entries are skipped; the separator goes between tags.
     */
    public void setTags(Tag[] tags, String separator) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Tag tag : tags) {
            if (tag == null) continue;
            if (builder.length() > 0) builder.append(separator);
            int start = builder.length();
            builder.append(" ").append(tag.text).append(" ");
            builder.setSpan(new BackgroundColorSpan(tag.color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    public static class Tag {
        final String text;
        final int color;

        public Tag(String text, int color) {
            this.text = text;
            this.color = color;
        }
    }
}
