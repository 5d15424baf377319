package com.bravafen.analytics.ui.listeners;

/**
 * A listener to communicate back the selection/item clicked from the Popup window
 */
public interface PopupSelectListener {

    /**
     * Reports the clicked row's position and its text back from the popup.
     */
    void selectedItem(int selectedItemPosition, String selectedItem);
}
