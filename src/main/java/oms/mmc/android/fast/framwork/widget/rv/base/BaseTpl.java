/*
 * Base of a list item template. init runs once: it keeps the activity and list host, builds the
 * root view through onLayoutView, and tags that view with the template. render then runs on every
 * bind: it stores the position and data in the fields before onRender fills the view, so subclass
 * code can read them later.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表条目模板：一个 viewType 一个子类，必须有无参构造（适配器反射创建），视图复用时只重新渲染
 */
public abstract class BaseTpl<T extends BaseItemData> {

    protected Activity activity;
    protected RecyclerListDelegate listWidget;
    protected View root;
    protected int position;
    protected T itemData;

    public void init(Activity activity, ViewGroup parent, RecyclerListDelegate listWidget) {
        this.activity = activity;
        this.listWidget = listWidget;
        root = onLayoutView(LayoutInflater.from(activity), parent);
        // Tagging the root with its template lets code holding only the view get the template back
        // through getTag.
        root.setTag(this);
    }

    public View getRoot() {
        return root;
    }

    /**
     * position and itemData are stored before onRender, so they already hold the new values inside
     * onRender.
     */
    public void render(int position, T itemData) {
        this.position = position;
        this.itemData = itemData;
        onRender(position, itemData);
    }

    /**
     * 创建条目视图（不加入 parent）
     */
    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup parent);

    public abstract void onRender(int position, T itemData);
}
