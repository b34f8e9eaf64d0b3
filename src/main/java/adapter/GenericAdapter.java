package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 的通用适配器：每一项交给 ItemRenderer 创建和填充
 */
public class GenericAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public ItemRenderer<T> renderer;
    public List<T> data = new ArrayList<>();

    public GenericAdapter(LayoutInflater inflater, ItemRenderer<T> renderer) {
        this.inflater = inflater;
        this.renderer = renderer;
    }

    /**
     * 换成新的数据，调用方再 notifyDataSetChanged
     */
    public void updateData(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView == null ? renderer.onCreateView(inflater, position, item) : convertView;
        renderer.onUpdateView(view, position, item);
        return view;
    }
}
