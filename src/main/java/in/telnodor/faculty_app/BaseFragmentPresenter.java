package in.telnodor.faculty_app;

/**
 * Root of every contract's Presenter: binds the presenter to its view and host activity.
 */
public interface BaseFragmentPresenter<V> {

    void init(V view, BaseActivity baseActivity);
}
