package cc.quadatro.xfh;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cc.quadatro.xfh";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 435;
  public static final String VERSION_NAME = "1.0.11";
  public static final String OAK = "00298a4e17055eef3c63e2ed172de95fd";
  public static final String UTSVersion = "35333635433443";
}
