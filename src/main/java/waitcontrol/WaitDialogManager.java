/*
 * Wraps one WaitDialogIml, fixed at construction, which a page reaches through getWaitIml to show
 * and hide its wait dialog.
 */
package waitcontrol;

/**
 * 一个页面的等待框：页面经 getWaitIml 显示、隐藏
 */
public class WaitDialogManager {

    private final WaitDialogIml waitIml;

    public WaitDialogManager(WaitDialogIml waitIml) {
        this.waitIml = waitIml;
    }

    public WaitDialogIml getWaitIml() {
        return waitIml;
    }
}
