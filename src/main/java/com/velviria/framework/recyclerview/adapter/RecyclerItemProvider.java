/*
 * The view type chosen for each position and item then selects the layout id.
 */
package com.velviria.framework.recyclerview.adapter;

/**
 * 列表每一项的类型与布局由页面给出
 */
public interface RecyclerItemProvider<T> {

    int getItemLayoutId(int viewType);

    int getItemViewType(int position, T item);
}
