/*
 * Declares one request, getStudent, built from string parameters, whose view callback reports
 * success, message and raw data.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface RollNumberContract {

    interface View {

        void onGetStudentCompleted(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void getStudent(HashMap<String, String> params);

    }

}
