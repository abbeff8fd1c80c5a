package unnamed;

/**
 * The app's launch tracker: how many times the program has been started on this install (a
 * session is one start).
 */
public interface ConfigProvider {

    boolean isFirstLaunch();

    int getLaunchCount();

    int getSessionCount();
}
