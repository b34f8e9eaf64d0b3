package app.mvp;

/**
 * Of the three showWaitDialog overloads, only the two-argument one controls delayed display.
 */
public interface WaitDialogController {
    /**
     * 准备显示等待对话框
     */
    void showWaitDialog(String tips);

    /**
     * 隐藏等待对话框
     */
    void hideWaitDialog();

    /**
     * 显示等待框
     */
    void showWaitDialog();

    /**
     * 显示等待框 tips
     *
     * @param tips 需要加载的信息
     * @param delayResponse 是否延迟显示
     */
    void showWaitDialog(String tips, boolean delayResponse);
}
