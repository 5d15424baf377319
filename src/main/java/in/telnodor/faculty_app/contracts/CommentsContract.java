package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface CommentsContract {
    interface View {
        void invalidateComments(boolean reset);

        void setPaginationEnabled(boolean enabled);

        void onPostCommentCompleted(boolean success, String message, String response);
    }

    interface Presenter extends BaseFragmentPresenter<CommentsContract.View> {
        void fetchComments(HashMap<String, String> params);

        void parseComments(boolean success, String message, String response);

        /**
         * The content type and content id are set here rather than in the params map of fetchComments.
         */
        void setConfigInfo(int contentType, int contentID);

        void postComment(HashMap<String, String> params);
    }
}
