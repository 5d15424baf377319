/*
 * Lets a screen receive a new unread alert count as an int.
 */
package in.telnodor.faculty_app.contracts;

public interface AlertCountView {
    void updateUnreadCount(int count);
}
