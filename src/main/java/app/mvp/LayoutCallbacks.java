package app.mvp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import delegate.ViewHelper;

/**
 * onLayoutView returns the view built for parent. onFindView looks up its children, and the
 * before/after calls bracket layout initialisation.
 */
public interface LayoutCallbacks {
    /**
     * 布局加载
     *
     * @param inflater 构建工具
     * @param parent   父布局
     * @return 增加后的视图
     */
    View onLayoutView(LayoutInflater inflater, ViewGroup parent);

    /**
     * 查找控件
     *
     * @param viewFinder viewFinder
     */
    void onFindView(ViewHelper viewFinder);

    /**
     * 布局初始化前调用
     */
    void onLayoutBefore();

    /**
     * 布局初始化后调用
     */
    void onLayoutAfter();
}
