package app.refresh2;

/**
 * 刷新状态的回调接口
 */
public interface ApiResponse {
    /**
     * 刷新完成
     */
    void completeRefresh(long refreshCount);

    /**
     * 开始刷新
     */
    void startRefresh(long refreshCount);


    /**
     * 以动画方式开始刷新
     */
    void startRefreshWithAnimation(long refreshCount);
}
