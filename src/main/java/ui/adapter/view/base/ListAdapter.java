/*
 * Adapter for list and grid views that owns a copy of the items and passes view creation and
 * binding to a ViewHolderCallback. A recycled row skips creation but is always rebound.
 */
package ui.adapter.view.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表/网格适配器：视图由 ViewHolderCallback 创建并填充，复用的视图只重新填充
 */
public class ListAdapter<T> extends BaseAdapter {

    public final LayoutInflater inflater;
    public final ViewHolderCallback<T> callback;
    public final List<T> items = new ArrayList<>();

    public ListAdapter(LayoutInflater inflater, ViewHolderCallback<T> callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    /**
     * 换成新的数据并刷新；null 当作空
     */
    public void updateData(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across updateData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        // Reuses any convertView, so it suits a single row layout; onCreateView runs only when
        // there is no recycled view.
        View view = convertView != null ? convertView : callback.onCreateView(inflater, position, item);
        callback.onUpdateView(view, position, item);
        return view;
    }
}
