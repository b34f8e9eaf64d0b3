package app.mvp;

/**
 * hideStatusBar is meant to follow setBlackStatusBar or setTranslucentStatusBar. Both link to
 * showStatusBar for showing it again.
 */
public interface StatusBarController {
    /**
     * 设置半透明状态栏
     * <p>
     * {@link #showStatusBar()}
     */
    void setTranslucentStatusBar();

    /**
     * 设置黑色状态栏
     * <p>
     * {@link #showStatusBar()}
     */
    void setBlackStatusBar();

    /**
     * 隐藏状态栏
     * <p>
     * 如：1.{@link #setBlackStatusBar()}后，再{@link #hideStatusBar()}
     * 2.{@link #setTranslucentStatusBar()}后，再{@link #hideStatusBar()}
     */
    void hideStatusBar();

    /**
     * 显示的状态栏
     */
    void showStatusBar();
}
