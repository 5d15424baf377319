/*
 * Callback receiving the position and text of a chosen popup item.
 */
package com.bravafen.analytics_stu.ui.listeners;

public interface AnlStuPopupSelectListener {
    void selectedItem(int position, String item);
}
