/*
 * Chooses staff by department. fetchDepartments and fetchStaffs send params maps, and the parse
 * methods turn the raw responses into lists that reach saveDepartments and saveStaffs.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;

import java.util.ArrayList;
import java.util.HashMap;

public interface FollowerContract {
    interface View {
        void saveDepartments(ArrayList<StringWithIntID> items);

        void saveStaffs(ArrayList<SimpleCollegeAccount> staffs);

        void onReadFailed(boolean reset, String message, String clicked);
    }

    interface Presenter extends BaseFragmentPresenter<FollowerContract.View> {
        void fetchDepartments(HashMap<String, String> params);

        /**
         * The order is success, response, message, the reverse of the parse methods in the alerts
         * and questionnaire contracts, so arguments are easy to swap by mistake.
         */
        void parseDepartments(boolean success, String response, String message);

        void fetchStaffs(HashMap<String, String> params);

        void parseStaffs(boolean success, String response, String message);
    }
}
