// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves:
// a RecyclerView adapter over a list, one layout (or one per view type), rows bound by convert(),
// item clicks, and the expandable rows of IExpandable items.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    public void setNewData(List<? extends T> data) {
        this.mData = data == null ? new ArrayList<T>() : (List<T>) data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getItemType(mData.get(position));
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** The layout that rows of this view type inflate. */
    protected int getLayoutId(int viewType) {
        if (mMultiTypeDelegate != null) {
            return mMultiTypeDelegate.getLayoutId(viewType);
        }
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        // This stub always builds a plain BaseViewHolder and casts it to K, unlike the library,
        // which creates the adapter's own holder subclass, so an adapter declared with a
        // BaseViewHolder subclass gets the wrong type here.
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** expand(position, true). */
    public int expand(int position) {
        return expand(position, true);
    }

    /** Inserts the sub items of the expandable item at position after it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (expandable.isExpanded() || expandable.getSubItems() == null) {
            return 0;
        }
        List<T> subItems = expandable.getSubItems();
        mData.addAll(position + 1, subItems);
        expandable.setExpanded(true);
        if (animate) {
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
        return subItems.size();
    }

    /** Removes the shown sub items of the expandable item at position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (!expandable.isExpanded() || expandable.getSubItems() == null) {
            return 0;
        }
        // Unlike the library, which first collapses any expanded items nested among the sub items,
        // this stub removes only as many rows as there are direct sub items, so rows shown under a
        // nested expanded item stay in the list.
        int count = expandable.getSubItems().size();
        mData.subList(position + 1, position + 1 + count).clear();
        expandable.setExpanded(false);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }
}
