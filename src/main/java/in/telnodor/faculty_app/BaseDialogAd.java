/*
 * Matches BaseDialog in wiring a new DialogPresenter to this dialog and its BaseActivity, but it
 * stays cancelable, so the back key or a touch outside closes it. Its BaseDialogCommunicator
 * reports completion without arguments.
 */
package in.telnodor.faculty_app;

import android.app.Dialog;

import in.telnodor.faculty_app.contracts.DialogContract;
import in.telnodor.faculty_app.presenter.DialogPresenter;

public class BaseDialogAd extends Dialog implements DialogContract.View {

    DialogContract.Presenter presenter;
    BaseActivity baseActivity;

    public BaseDialogAd(BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.baseActivity = activity;
        presenter = new DialogPresenter();
        presenter.init(this, baseActivity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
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
}
