/*
 * Supplies group ids and header views for StickyRecyclerHeadersDecoration; adjacent items that
 * share a non-negative id form one group.
 */
package oms.mmc.decoration.stick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 提供分组头部的Adapter：同一组的item返回相同的headerId，小于0表示该item没有头部
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
