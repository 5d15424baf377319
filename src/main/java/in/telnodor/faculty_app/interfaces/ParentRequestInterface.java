/*
 * Single-method callback that hands a Boolean view-pager status to the implementer.
 */
package in.telnodor.faculty_app.interfaces;

public interface ParentRequestInterface {
    void setViewPagerStatus(Boolean viewPagerStatus);
}
