package in.telnodor.faculty_app.utils.inapp_update;

/**
 * Update modes and the error codes passed to InAppUpdateHandler.onInAppUpdateError.
 */
public class InAppConstants {

    public static final int UPDATE_ERROR_CHECK_FAILED = 100;
    public static final int UPDATE_ERROR_START_FLOW = 101;

    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
