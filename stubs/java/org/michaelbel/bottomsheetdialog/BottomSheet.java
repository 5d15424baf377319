// Stand-in for michaelbel BottomSheet (not served by Maven Central): a bottom dialog listing the items; a tap reports the item's index.
package org.michaelbel.bottomsheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays the items out as a vertical list of text rows and docks the window to the bottom at full
 * width. Tapping a row dismisses the sheet, then passes that row's index to the listener. An icon
 * is set only where the icons array reaches that index.
 */
public class BottomSheet extends Dialog {

    private BottomSheet(Builder b) {
        super(b.context);
        LinearLayout list = new LinearLayout(b.context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * b.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < b.items.length; i++) {
            TextView item = new TextView(b.context);
            item.setText(b.items[i]);
            item.setTextColor(b.textColor);
            item.setPadding(pad, pad, pad, pad);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setCompoundDrawablePadding(pad);
            if (b.icons != null && i < b.icons.length) item.setCompoundDrawablesWithIntrinsicBounds(b.icons[i], 0, 0, 0);
            int which = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (b.listener != null) b.listener.onClick(this, which);
            });
            list.addView(item);
        }
        setContentView(list);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {

        private final Context context;
        private CharSequence[] items = new CharSequence[0];
        private int[] icons;
        private DialogInterface.OnClickListener listener;
        private int textColor = Color.BLACK;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(CharSequence[] items, int[] icons, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.icons = icons;
            this.listener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(items, null, listener);
        }

        public Builder setItemTextColor(int color) {
            textColor = color;
            return this;
        }

        public BottomSheet show() {
            BottomSheet sheet = new BottomSheet(this);
            sheet.show();
            return sheet;
        }
    }
}
