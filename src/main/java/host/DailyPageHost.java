package host;

/**
 * A page that holds the daily-word page and can bring it forward.
 */
public interface DailyPageHost {

    void showDailyFragment(boolean isSmooth);
}
