package sex.girlfriendbrascanner.xxx;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
