package in.telnodor.faculty_app.utils;

/**
 * Intent/bundle key for the screen mode and the mode codes passed under it.
 */
public class StaticKeyValues {

    public static final String KEY_SCREEN_TYPE = "KEY_SCREEN_TYPE";

    public static final int SCREEN_TYPE_TEST = 1;
    public static final int SCREEN_TYPE_SURVEY = 2;
    public static final int SCREEN_TYPE_ADD = 3;
    public static final int SCREEN_TYPE_EDIT = 4;
}
