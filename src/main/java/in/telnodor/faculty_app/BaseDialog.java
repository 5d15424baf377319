/*
 * Base for the app's modal dialogs: the constructor ties a new DialogPresenter to this dialog and
 * its BaseActivity, and turns off cancelling by the back key or an outside touch.
 * BaseDialogCommunicator and BaseDialogCommunicator1 let callers hear of completion, the latter
 * with a message string.
 */
package in.telnodor.faculty_app;

import android.app.Dialog;

import in.telnodor.faculty_app.contracts.DialogContract;
import in.telnodor.faculty_app.presenter.DialogPresenter;

public class BaseDialog extends Dialog implements DialogContract.View {

    DialogContract.Presenter presenter;
    BaseActivity baseActivity;

    public BaseDialog(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.baseActivity = activity;
        presenter = new DialogPresenter();
        presenter.init(this, baseActivity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDataSaved() {

    }

    protected void onDestroy() {
    }

    @Override
    public void show() {
        super.show();
    }

    public interface BaseDialogCommunicator {
        void onCompleted();
    }

    public interface BaseDialogCommunicator1 {
        void onCompleted(String message);
    }
}
