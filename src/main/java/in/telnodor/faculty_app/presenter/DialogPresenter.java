/*
 * Keeps a dialog view and activity set by init; saving only tells the view its data is saved, and
 * any exception the view throws is printed and not passed on.
 */
package in.telnodor.faculty_app.presenter;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.DialogContract;

public class DialogPresenter implements DialogContract.Presenter {
    DialogContract.View view;
    BaseActivity baseActivity;
    @Override
    public void init(DialogContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void saveDialogData() {
        try {
            view.onDataSaved();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
