/*
 * Row callbacks for BaseListAdapter: createView for new rows only, bindView on every getView,
 * onItemClick on tap.
 */
package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * BaseListAdapter 的行：建行视图、填数据、点击。
 */
public interface ItemRenderer<T> {

    View createView(LayoutInflater inflater, int position, T data);

    void bindView(View parent, int position, T data);

    void onItemClick(View parent, T data);
}
