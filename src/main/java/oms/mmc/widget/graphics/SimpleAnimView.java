/*
 * Runs a frame loop on the main thread that updates one DrawScene and repaints a list of Draw
 * objects in insertion order. The inner DrawManager is the ApiCallback handed to scenes: it holds
 * the draws, a shared key-value map, the frame timing and the scene itself. The outer view drives
 * it from attach, detach and window-focus events. A scene set through startDrawGuide gets onCreate
 * on the first frame after the view has a size, then update on every frame, and it receives
 * touches only after that.
 */
package oms.mmc.widget.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import draw.ApiCallback;
import draw.DrawScene;
import sprite.Draw;

/**
 * 简单的动画画面：每隔一段时间更新一次场景，再按加入顺序画出全部 Draw；触摸交给场景。
 * 页面失去焦点（被别的页面盖住）时停下，重新得到焦点时继续。
 */
public class SimpleAnimView extends View {

    public DrawManager drawManager = new DrawManager();

    public SimpleAnimView(Context context) {
        super(context);
    }

    public SimpleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApiCallback getDrawManager() {
        return drawManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Iterates over a copy, so draws added or removed while drawing do not break the loop;
        // later entries are painted over earlier ones.
        for (Draw draw : new ArrayList<Draw>(drawManager.draws)) {
            draw.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the scene only once it has been created; when the scene does not handle
        // one, normal view handling applies.
        if (drawManager.sceneCreated && drawManager.scene.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both attach and focus gain call start; the running flag keeps only one frame callback
        // queued.
        drawManager.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before destroying the scene keeps a queued frame from updating it afterwards.
        // After detach, a scene has to be set again with startDrawGuide.
        drawManager.stop();
        if (drawManager.sceneCreated) {
            drawManager.scene.onDestroy();
            drawManager.sceneCreated = false;
            drawManager.scene = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus, for example when another window covers this one, pauses both frames
        // and the scene; regaining focus resumes both.
        if (hasWindowFocus) {
            drawManager.start();
            if (drawManager.sceneCreated) {
                drawManager.scene.onResume();
            }
        } else {
            drawManager.stop();
            if (drawManager.sceneCreated) {
                drawManager.scene.onPause();
            }
        }
    }

    /**
     * 画面的绘制管理：Draw 列表、共用数据与帧循环
     */
    public class DrawManager implements ApiCallback, Runnable {

        public final ArrayList<Draw> draws = new ArrayList<Draw>();
        public final HashMap<String, Object> data = new HashMap<String, Object>();
        /**
         * Bound to the main looper, so frames, scene calls and postDelayed runnables all run on
         * the UI thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public DrawScene scene;
        public boolean sceneCreated = false;
        public boolean running = false;
        /**
         * Milliseconds between frames; 40 gives about 25 frames a second, and the scene can change
         * it through setDrawDelay.
         */
        public long drawDelay = 40;

        public void start() {
            if (!running) {
                running = true;
                handler.post(this);
            }
        }

        public void stop() {
            running = false;
            // Removes only the pending frame; runnables a scene queued through postDelayed stay
            // queued.
            handler.removeCallbacks(this);
        }

        /**
         * 一帧：画面有了大小才创建场景，然后更新并重画
         */
        @Override
        public void run() {
            // Returning without reposting ends the loop once stop has cleared running.
            if (!running) {
                return;
            }
            if (scene != null) {
                // onCreate waits until layout has given the view a size, so the scene can read
                // getLocalWidth and getLocalHeight. It runs once per scene because sceneCreated
                // then stays true.
                if (!sceneCreated && getWidth() > 0 && getHeight() > 0) {
                    sceneCreated = true;
                    scene.onCreate();
                }
                if (sceneCreated) {
                    scene.update();
                }
            }
            // The view is repainted every frame even without a scene, and the next frame is
            // scheduled drawDelay ms later.
            invalidate();
            handler.postDelayed(this, drawDelay);
        }

        @Override
        public void startDrawGuide(DrawScene scene) {
            // Only a created scene gets onDestroy; a scene replaced before its first sized frame
            // never received onCreate.
            if (sceneCreated && this.scene != null) {
                this.scene.onDestroy();
            }
            // The old scene's draws are dropped and the new scene starts uncreated, so its
            // onCreate comes on the next sized frame.
            draws.clear();
            sceneCreated = false;
            this.scene = scene;
            scene.attach(this);
        }

        @Override
        public Context getContext() {
            return SimpleAnimView.this.getContext();
        }

        @Override
        public int getLocalWidth() {
            return getWidth();
        }

        @Override
        public int getLocalHeight() {
            return getHeight();
        }

        @Override
        public void setDrawDelay(long delayMillis) {
            drawDelay = delayMillis;
        }

        @Override
        public Object getData(String key) {
            return data.get(key);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getData(String key, T defValue) {
            // A missing key or a stored null gives defValue. The cast is unchecked, so a value of
            // the wrong type fails only where the caller uses it.
            Object value = data.get(key);
            return value == null ? defValue : (T) value;
        }

        @Override
        public void putData(String key, Object value) {
            data.put(key, value);
        }

        @Override
        public void postDelayed(Runnable runnable, long delayMillis) {
            handler.postDelayed(runnable, delayMillis);
        }

        @Override
        public void addDraw(Draw draw) {
            draws.add(draw);
        }

        @Override
        public void addDraw(int index, Draw draw) {
            // Inserting at a lower index paints the draw beneath the ones after it.
            draws.add(index, draw);
        }

        @Override
        public Draw getDraw(String id) {
            for (Draw draw : draws) {
                // Returns the first draw in list order with a matching id; draws whose id is null
                // never match.
                if (id.equals(draw.getId())) {
                    return draw;
                }
            }
            return null;
        }

        @Override
        public Draw getDraw(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0..getDrawCount()-1.
            return draws.get(index);
        }

        @Override
        public int getDrawIndex(Draw draw) {
            return draws.indexOf(draw);
        }

        @Override
        public int getDrawCount() {
            return draws.size();
        }
    }
}
