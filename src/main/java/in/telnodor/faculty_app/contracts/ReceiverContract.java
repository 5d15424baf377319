/*
 * Declares the view and presenter pair for picking receivers: sections, years and departments
 * reach the view as StringWithIntID lists, and students as SimpleStudent lists.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each fetch has a matching parse over the raw success, message and data triple; onReadFailed takes
 * the same triple.
 */
public interface ReceiverContract {

    interface View {

        void saveSection(ArrayList<StringWithIntID> sections);

        void saveYears(ArrayList<StringWithIntID> years);

        void saveDepartments(ArrayList<StringWithIntID> departments);

        void saveStudents(ArrayList<SimpleStudent> students);

        void onReadFailed(boolean error, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void fetchSections(HashMap<String, String> params);

        void parseSections(boolean success, String message, String data);

        void fetchYears(HashMap<String, String> params);

        void parseYears(boolean success, String message, String data);

        void fetchDepartments(HashMap<String, String> params);

        void parseDepartments(boolean success, String message, String data);

        void fetchStudents(HashMap<String, String> params, String year);

        /**
         * Besides the raw triple, parseStudents takes a year and a SimpleStudent list, matching
         * the year argument of fetchStudents and the list argument of fetchStudentsOptional.
         */
        void parseStudents(boolean success, String message, String data, String year, ArrayList<SimpleStudent> list);

        /**
         * fetchStudentsOptional takes a SimpleStudent list in place of a year and has no parse
         * call of its own.
         */
        void fetchStudentsOptional(HashMap<String, String> params, ArrayList<SimpleStudent> simpleStudentArrayList);

    }

}
