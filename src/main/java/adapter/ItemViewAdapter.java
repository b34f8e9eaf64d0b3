/*
 * Adapts a list to a ListView or GridView through an ItemViewProvider. getView creates a view when
 * none is recycled; a recycled view is first released from the item it last showed. It then
 * records the new pairing and binds. The list is held by reference, so updateData and removeData
 * change what getCount and getItem return at once.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * ListView / GridView 的适配器：每一项交给 ItemViewProvider 创建、填充和释放
 */
public class ItemViewAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ItemViewProvider<T> provider;
    private List<T> dataSet = new ArrayList<>();
    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out without manual cleanup.
     */
    private final Map<View, T> shown = new WeakHashMap<>();

    public ItemViewAdapter(LayoutInflater inflater, ItemViewProvider<T> provider) {
        this.inflater = inflater;
        this.provider = provider;
    }

    /**
     * 换成新的数据，调用方再 notifyDataSetChanged
     */
    public void updateData(List<T> list) {
        // A given list is kept, not copied, so the caller's later edits show through.
        dataSet = list == null ? new ArrayList<T>() : list;
    }

    public void removeData(int position) {
        dataSet.remove(position);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView;
        if (view == null) {
            view = provider.onCreateView(inflater, position, item);
        } else if (shown.containsKey(view)) {
            // 复用的 View 先交还它原来那一项
            provider.onReleaseView(view, shown.get(view));
        }
        // The pairing is recorded before binding, for new and recycled views alike, so the next
        // reuse can release this item.
        shown.put(view, item);
        provider.onUpdateView(view, position, item);
        return view;
    }
}
