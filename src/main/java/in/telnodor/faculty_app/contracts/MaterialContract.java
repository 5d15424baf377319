/*
 * Declares the pair for creating material from string parameters and files; the video conference
 * call also takes a title, date, start and end times and a remote host URL, and the view has one
 * callback.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public interface MaterialContract {

    interface View {

        void onMaterialCreated(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void createMaterial(HashMap<String, String> params, ArrayList<File> files);

        void createVideoConference(HashMap<String, String> params, ArrayList<File> files, String vcTitle, String date,
                                   String start_time, String end_time, String remote_host_url);

    }

}
