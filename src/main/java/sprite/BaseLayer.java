/*
 * Base for scene layers: attach stores the scene and draw callback in public fields, and every
 * hook has an empty default, so subclasses override only what they need.
 */
package sprite;

import android.view.MotionEvent;

import draw.ApiCallback;
import draw.DrawScene;

/**
 * 场景里的一层：放进场景时拿到场景与绘制管理，之后每帧 update，触摸经 onTouchEvent 传入。
 */
public abstract class BaseLayer {

    public DrawScene scene;
    public ApiCallback manager;

    public void attach(DrawScene scene, ApiCallback manager) {
        this.scene = scene;
        this.manager = manager;
    }

    public DrawScene getScene() {
        return scene;
    }

    public ApiCallback getManager() {
        return manager;
    }

    /**
     * 放进场景后调用一次
     */
    public void init() {
    }

    /**
     * 每帧调用
     */
    public void update() {
    }

    /**
     * 返回 true 表示这一层处理了触摸
     */
    public boolean onTouchEvent(MotionEvent event) {
        // By default the layer does not claim the touch.
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
