/*
 * Callback for a topic choice, delivered either as an object or as a unit ID.
 */
package in.telnodor.faculty_app.interfaces;

public interface TopicSelectionListner {
    void onTopicSelected(Object data);

    void onTopicSelected1(int unitId);
}
