/*
 * Fills the home feed filter popup with a fixed list of items.
 */
package configs;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

public class Constants {

    /**
     * Adds the home feed filter items, in the order shown, with the ids of ConfigValues.
     */
    public static void setFilterMenu(PopupMenu popupMenu) {
        // Each item's id is its ConfigValues constant, counting up from Menu.FIRST, so a click
        // handler tells items apart by getItemId; the order values 0 to 10 fix the display order
        // and Menu.NONE puts them in no group.
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_ALL, 0, "All");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_NOTIFY, 1, "Notification");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_FEEDBACK, 2, "Feedback");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_DOCUMENTS, 3, "Documents");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_TEST, 4, "Test");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_VIDEO, 5, "Video Conference");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_SUBJECTIVE, 6, "Subjective Test");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_CODING, 7, "Coding Test");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_ASSESSMENTS, 8, "Live Test");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_LIVE_SURVEY, 9, "Live Survey");
        menu.add(Menu.NONE, ConfigValues.ID_FILTER_WEEKLY_CHALLENGE, 10, "Challenge");
    }
}
