/*
 * Adapts a paged data source to a ListView. The row count and items come straight from the
 * source's current list. Each row is drawn by a template: the item's viewType looks up a template
 * class, which is created by reflection and initialized with the activity, parent and list
 * delegate. A recycled view whose tag holds a template reuses that template. viewTypes, sorted
 * once at construction, turns arbitrary viewType keys into the dense indices ListView needs.
 */
package listadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import adapter.ListAdapter;
import app.mvp.PagedDataSource;
import assist.AssistHelper;
import delegate.ListHelper;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.RecyclerListDelegate;
import scroll.ScrollHelper;
import scroll.ScrollableView;

/**
 * ListView 的适配器：条目按 viewType 找到模板类，创建模板并渲染；数据就是数据源的列表
 */
public class ListAdapterImpl extends BaseAdapter implements ListAdapter<BaseItemData> {

    private final Activity activity;
    private final PagedDataSource<BaseItemData> listDataSource;
    private final ScrollableView scrollableView;
    /**
     * Keys are item viewTypes; values are template classes that must be creatable with a
     * no-argument constructor.
     */
    private final HashMap<Integer, Class> viewTypeClassMap;
    private final RecyclerListDelegate listWidget;
    private final ListHelper<BaseItemData> listHelper;
    /**
     * 吸附（置顶）条目的 viewType
     */
    private final int stickyTplViewType;
    /**
     * ListView 要求 viewType 在 0..getViewTypeCount()-1，这里是条目 viewType 的顺序
     */
    private final ArrayList<Integer> viewTypes;

    private AssistHelper assistHelper;
    private ScrollHelper scrollHelper;

    public ListAdapterImpl(Activity activity, PagedDataSource<BaseItemData> listDataSource, ScrollableView scrollableView,
                           HashMap<Integer, Class> viewTypeClassMap, RecyclerListDelegate listWidget,
                           ListHelper<BaseItemData> listHelper, int stickyTplViewType) {
        this.activity = activity;
        this.listDataSource = listDataSource;
        this.scrollableView = scrollableView;
        this.viewTypeClassMap = viewTypeClassMap;
        this.listWidget = listWidget;
        this.listHelper = listHelper;
        this.stickyTplViewType = stickyTplViewType;
        // Sorted so each viewType gets a fixed index: keys {10, 3, 7} become [3, 7, 10], and
        // viewType 7 maps to index 1.
        this.viewTypes = new ArrayList<>(viewTypeClassMap.keySet());
        Collections.sort(viewTypes);
    }

    @Override
    public void setAssistHelper(AssistHelper assistHelper) {
        this.assistHelper = assistHelper;
    }

    @Override
    public void setListScrollHelper(ScrollHelper scrollHelper) {
        this.scrollHelper = scrollHelper;
    }

    @Override
    public int getCount() {
        // Read live on each call, so the adapter always reflects the data source's current list.
        return listDataSource.getListData().size();
    }

    @Override
    public BaseItemData getItem(int position) {
        return listDataSource.getListData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one type, so an empty template map still reports 1.
        return Math.max(1, viewTypes.size());
    }

    @Override
    public int getItemViewType(int position) {
        // A viewType missing from the map gives -1, which ListView does not recycle; getView then
        // throws because no template exists.
        return viewTypes.indexOf(getItem(position).getViewType());
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseItemData itemData = getItem(position);
        BaseTpl<BaseItemData> tpl;
        // ListView only passes back a view from a row of the same view type, so a template found
        // in its tag matches this item's type.
        if (convertView != null && convertView.getTag() instanceof BaseTpl) {
            tpl = (BaseTpl<BaseItemData>) convertView.getTag();
        } else {
            Class tplClass = viewTypeClassMap.get(itemData.getViewType());
            // A viewType with no registered template is a setup error and fails immediately.
            if (tplClass == null) {
                throw new IllegalStateException("no template for viewType " + itemData.getViewType());
            }
            try {
                // Class.newInstance needs an accessible no-argument constructor; any failure is
                // rethrown with the class name.
                tpl = (BaseTpl<BaseItemData>) tplClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("can't create template " + tplClass.getName(), e);
            }
            // init runs only for a new template, before its first render.
            tpl.init(activity, parent, listWidget);
        }
        // render runs on every call, for new and recycled templates, with the current position and
        // item.
        tpl.render(position, itemData);
        return tpl.getRoot();
    }
}
