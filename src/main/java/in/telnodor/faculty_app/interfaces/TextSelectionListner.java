/*
 * Callback reporting a selected object along with its previous and new indices.
 */
package in.telnodor.faculty_app.interfaces;

public interface TextSelectionListner {
    void onTextSelected(Object selectedObject, int previousIndex, int newIndex);
}
