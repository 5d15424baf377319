/*
 * Declares the view and presenter pair for learning content: the presenter fetches unit topics,
 * creates or updates content from string parameters plus a list of files, and sets one content
 * item's display value by id. There are four presenter calls and four view callbacks, one for
 * each.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every view callback here reports a success flag, a message and the raw response data.
 */
public interface LearningContentContract {

    interface View {

        void loadUnitTopics(boolean success, String message, String data);

        void onLCCreated(boolean success, String message, String data);

        void onLCUpdated(boolean success, String message, String data);

        void onLCDisplayUpdated(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void getUnitTopics(String unitId);

        void createLearningContent(HashMap<String, String> params, ArrayList<File> files);

        void updateLearningContent(HashMap<String, String> params, ArrayList<File> files);

        void updateLearningContentDisplay(String lcId, String display);

    }

}
