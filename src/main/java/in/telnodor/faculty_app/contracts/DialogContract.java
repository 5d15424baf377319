/*
 * Saves dialog data. saveDialogData takes no arguments, and the view learns that it finished
 * through onDataSaved.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

public interface DialogContract {
    interface View {
        void onDataSaved();
    }

    interface Presenter extends BaseFragmentPresenter<DialogContract.View> {
        void saveDialogData();
    }


}
