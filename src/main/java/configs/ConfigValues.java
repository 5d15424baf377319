package configs;

import android.view.Menu;

public class ConfigValues {

    /**
     * Key for Ably realtime. No Ably secret ships in the app: the live screens connect with token
     * requests that the backend signs, so there is none here and ClientOptions refuses it.
     */
    public static final String ABLY_API_KEY = null;

    // Item ids of the home feed filter menu filled by Constants.setFilterMenu.
    public static final int ID_FILTER_ALL = Menu.FIRST;
    public static final int ID_FILTER_NOTIFY = Menu.FIRST + 1;
    public static final int ID_FILTER_FEEDBACK = Menu.FIRST + 2;
    public static final int ID_FILTER_DOCUMENTS = Menu.FIRST + 3;
    public static final int ID_FILTER_TEST = Menu.FIRST + 4;
    public static final int ID_FILTER_VIDEO = Menu.FIRST + 5;
    public static final int ID_FILTER_SUBJECTIVE = Menu.FIRST + 6;
    public static final int ID_FILTER_CODING = Menu.FIRST + 7;
    public static final int ID_FILTER_ASSESSMENTS = Menu.FIRST + 8;
    public static final int ID_FILTER_LIVE_SURVEY = Menu.FIRST + 9;
    public static final int ID_FILTER_WEEKLY_CHALLENGE = Menu.FIRST + 10;
}
