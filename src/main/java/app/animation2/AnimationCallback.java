package app.animation2;

/**
 * 动画回调接口
 */
public interface AnimationCallback {

    /**
     * 动画开始时调用
     */
    void animationStart();

    /**
     * 动画结束的时候调用
     */
    void endAnimation();

    /**
     * 画符动画
     */
    void huaFuSuccess();

}
