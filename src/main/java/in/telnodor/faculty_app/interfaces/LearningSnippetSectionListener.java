/*
 * Callback for picking a topic, by object or by unit ID, and for bookmark and report actions on an
 * item.
 */
package in.telnodor.faculty_app.interfaces;

public interface LearningSnippetSectionListener {
    void onTopicSelected(Object data);

    void onTopicSelected1(int unitId);

    void onLSIBookmark(String bookmarkMsg, Object data);

    void onLSIReport(Object data);
}
