package lannezo.bravafen.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sail.lannezo.bravafen.com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "college_3_sail";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "2.1";
  public static final String appShortName = "sail";
}
