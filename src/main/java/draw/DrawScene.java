/*
 * Holds helper layers keyed by an integer slot in a TreeMap, so iteration runs in ascending slot
 * order. Update, pause, resume and destroy visit layers from low to high. Touch goes from high to
 * low and stops at the first layer that consumes it. attach must come before setChildGuide, since
 * each new layer is attached with the current manager.
 */
package draw;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.TreeMap;

import sprite.BaseLayer;

/**
 * 场景：按序号放若干协助层（DrawGuide / BaseLayer），每帧依次更新，触摸从序号大的层往下传。
 */
public class DrawScene {

    public ApiCallback manager;
    public TreeMap<Integer, BaseLayer> childGuides = new TreeMap<Integer, BaseLayer>();

    public void attach(ApiCallback manager) {
        this.manager = manager;
    }

    public ApiCallback getManager() {
        return manager;
    }

    /**
     * 场景创建，子类在这里放入自己的协助层
     */
    public void onCreate() {
    }

    /**
     * 把 index 位置的协助层换成 guide；原来的层先销毁
     */
    public void setChildGuide(int index, BaseLayer guide) {
        // The previous occupant is destroyed before the new layer is attached, so two layers never
        // share a slot.
        BaseLayer old = childGuides.remove(index);
        if (old != null) {
            old.onDestroy();
        }
        // Attach and put happen before init, so the layer's onCreate already sees its scene and
        // manager.
        guide.attach(this, manager);
        childGuides.put(index, guide);
        guide.init();
    }

    public ArrayList<BaseLayer> getChildGuides() {
        // 复制一份：更新中换层不影响本次遍历
        return new ArrayList<BaseLayer>(childGuides.values());
    }

    public void update() {
        for (BaseLayer guide : getChildGuides()) {
            guide.update();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        ArrayList<BaseLayer> guides = getChildGuides();
        for (int i = guides.size() - 1; i >= 0; i--) {
            if (guides.get(i).onTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }

    public void onPause() {
        for (BaseLayer guide : getChildGuides()) {
            guide.onPause();
        }
    }

    public void onResume() {
        for (BaseLayer guide : getChildGuides()) {
            guide.onResume();
        }
    }

    public void onDestroy() {
        for (BaseLayer guide : getChildGuides()) {
            guide.onDestroy();
        }
        // After clearing, update and touch find no layers until setChildGuide is called again.
        childGuides.clear();
    }
}
