/*
 * ListView adapter over its own list: setData replaces the contents, and getView reuses
 * convertView when there is one, otherwise asks the ItemRenderer to create a row. It then always
 * binds the row and sets a click listener that hands the row and current item to onItemClick.
 */
package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 的通用 Adapter：行视图由 ItemRenderer 建和填，点击交给它的 onItemClick。
 */
public class BaseListAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ItemRenderer<T> renderer;
    /**
     * Filled only by setData; the caller's list is copied here, so later changes to it do not
     * reach the adapter.
     */
    private final List<T> data = new ArrayList<>();

    public BaseListAdapter(LayoutInflater inflater, ItemRenderer<T> renderer) {
        this.inflater = inflater;
        this.renderer = renderer;
    }

    /**
     * 换成这组数据（null 为空），之后要 notifyDataSetChanged。
     */
    public void setData(List<T> list) {
        // Clearing first means a null list leaves the adapter empty instead of keeping old rows.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just the positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final T item = getItem(position);
        // createView runs only when no row is recycled; bindView runs every time, so a recycled
        // row shows its new item.
        final View view = convertView != null ? convertView : renderer.createView(inflater, position, item);
        renderer.bindView(view, position, item);
        // A new listener is set on each bind, replacing the one from the row's previous item; it
        // reads the item again when the click happens.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renderer.onItemClick(view, getItem(position));
            }
        });
        return view;
    }
}
