/*
 * Callback contract that reports a chosen category ID together with an integer status.
 */
package in.telnodor.faculty_app.interfaces;

public interface CategorySelectionListner {
    void onCategorySelected(int categoryID, final int status);
}
