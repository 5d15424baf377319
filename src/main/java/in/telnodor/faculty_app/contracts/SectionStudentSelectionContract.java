package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.db.gson_model.section_student.SectionData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each fetch has a parse over the raw success, message and data triple. Sections come back as
 * SectionData rather than StringWithIntID, and there is no failure callback.
 */
public interface SectionStudentSelectionContract {

    interface View {

        void saveSections(ArrayList<SectionData> sections);

        void saveStudents(ArrayList<SimpleStudent> students);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void fetchSections(HashMap<String, String> params);

        void parseSections(boolean success, String message, String data);

        void fetchStudents(HashMap<String, String> params);

        void parseStudents(boolean success, String message, String data);

    }

}
