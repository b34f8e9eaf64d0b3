/*
 * Reports whether the implementer wants a translucent, immersive status bar.
 */
package app.mvp;

public interface TranslucentStatusBarSupport {
    /**
     * 是否使用半透沉浸式状态栏
     * 需要自行判断是否实现半透明沉浸式效果
     */
    boolean hasTranslucentStatusBar();

}
