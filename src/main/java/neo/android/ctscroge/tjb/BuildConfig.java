package neo.android.ctscroge.tjb;

/** Stands in for the BuildConfig that the Android build generates for the app (release build). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "neo.android.ctscroge.tjb";
  public static final String BUILD_TYPE = "release";
}
