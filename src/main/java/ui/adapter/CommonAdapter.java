/*
 * Generic list adapter that keeps its own list of items and binds each row by calling the
 * subclass's convert with a holder obtained from ViewHolder.get for layoutId. Each mutating method
 * changes the list and then calls notifyDataSetChanged so the list view redraws.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ViewHolder;

/**
 * 通用Adapter
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items;
    public int layoutId;
    public LayoutInflater inflater;
 
    public CommonAdapter(Context context) {
        // Starts with an empty list and layoutId 0.
        this(context, null, 0);
    }
 
    public CommonAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }
 
    public CommonAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            // The given list is copied, so later changes to the caller's list do not reach the
            // adapter.
            this.items = new ArrayList<T>(items);
        }
        this.layoutId = layoutId;
    }
 
    public void addData(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }
 
    public void addItem(T item, int postion) {
        // Inserts at postion, shifting later items down; postion may equal the size to append.
        items.add(postion, item);
        notifyDataSetChanged();
    }

    public void delItem(int postion) {
    	items.remove(postion);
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
    
    /**
     * Returns the live list; changes made through it need refreshData to be shown.
     */
    public List<T> getCurData() {
    	return items;
    }
    
    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change when items are added or removed.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        holder = ViewHolder.get( context, convertView, parent, layoutId,
                position );
        // convert fills the holder's views for this row's item.
        convert( holder, getItem( position ) );
        return holder.getConvertView();
    }

    public void refreshData() {
    	notifyDataSetChanged();
    }
    
    public abstract void convert(ViewHolder holder, T item);
 
    public void setData(List<T> ts) {
    	items.clear();
    	items.addAll(ts);
        notifyDataSetChanged();
    }
    
}
