package in.telnodor.faculty_app.utils;

/**
 * Request code of the feed card whose forward action was tapped last.
 */
public class ConstColumns {

    public static int aCardViewType;
}
