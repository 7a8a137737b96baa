package jp.ralvivo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.ralvivo.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 49;
  public static final String VERSION_NAME = "2.12.0";
  public static final String FILES_AUTHORITY = "jp.ralvivo.app.files";
  public static final String REVISION = "";
  public static final boolean BETA = false;
}
