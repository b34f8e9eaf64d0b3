package mvp.base;

/**
 * MVP的显示接口
 */
public interface WaitingView {
    /**
     * 显示加载框
     */
    void showWaitingDialog();

    /**
     * 关闭加载框
     */
    void dismissWaitingDialog();
}
