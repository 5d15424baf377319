package com.lorvelia.bottomnavbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The home bottom navigation bar. Its items come from the menu given by app:menu; the top edge
 * has a cradle around the middle item, drawn by TopEdgeTreatment.
 */
public class BottomNavBar extends BottomNavigationView {

    /**
     * Returning true marks the tapped item as selected.
     */
    public interface OnBottomNavigationListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavBar(Context context) {
        super(context);
        init();
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        int menuSize = Math.max(getMenu().size(), 1);
        TopEdgeTreatment topEdge = new TopEdgeTreatment(menuSize, menuSize / 2, 4 * density, 8 * density, 0f);
        topEdge.setFabDiameter((float) getItemIconSize());
        MaterialShapeDrawable background = new MaterialShapeDrawable(
                ShapeAppearanceModel.builder().setTopEdge(topEdge).build());
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));
        setBackground(background);
    }

    /**
     * A null listener detaches it; selecting items then changes the selection only.
     */
    public void setBottomNavigationListener(final OnBottomNavigationListener listener) {
        if (listener == null) {
            setOnItemSelectedListener(null);
        } else {
            setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    return listener.onNavigationItemSelected(item);
                }
            });
        }
    }

    /**
     * Selects the item with this menu id.
     */
    public void setSelected(int itemId) {
        setSelectedItemId(itemId);
    }
}
