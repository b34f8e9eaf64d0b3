/*
 * Contract for a list screen that, beyond the RecyclerListDelegate methods, supplies the
 * RecyclerView layout manager and the HeaderFooterAdapter for its list.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.android.fast.framwork.widget.rv.adapter.HeaderFooterAdapter;

public interface RecyclerHost extends RecyclerListDelegate {
    /**
     * 获取列表的LayoutManager
     *
     * @return RecyclerView.LayoutManager
     */
    RecyclerView.LayoutManager onGetListLayoutManager();

    /**
     * 获取列表的数据适配器
     */
    HeaderFooterAdapter getRecyclerViewAdapter();
}
