/*
 * Keeps its own copy of the rows in dataList and redraws the whole list after each change. The
 * item count adds one trailing footer row whenever hasFooter is true, and that row has no data:
 * with three items and the feature on, the count is 4 and getItem(3) returns null.
 */
package com.velviria.almanac.base.holder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有一份数据的列表适配器：loadData 换成新数据，insertMoreData 在末尾追加一页
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> dataList = new ArrayList<>();

    /**
     * 越界时为 null
     */
    public T getItem(int position) {
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    /**
     * Clearing first makes this a full replace, and a null list leaves the adapter empty.
     */
    public void loadData(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void insertMoreData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 数据行之后另有一行“加载更多”
     */
    @Override
    public int getItemCount() {
        return dataList.size() + (hasFooter() ? 1 : 0);
    }

    /**
     * 末尾是否另有一行“加载更多”：默认在开了上拉加载时有（子类自己计入条目数时为 false）
     */
    public boolean hasFooter() {
        return isFeatureEnabled();
    }

    /**
     * 是否开上拉加载更多，默认不开
     */
    public boolean isFeatureEnabled() {
        return false;
    }
}
