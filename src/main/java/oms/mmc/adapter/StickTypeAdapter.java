/*
 * Adds section headers to MultiTypeAdapter: subclasses group rows by getHeaderId and label them by
 * getHeaderText, while this class builds and binds one TextView header per group for the
 * sticky-header decoration.
 */
package oms.mmc.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oms.mmc.decoration.stick.StickyRecyclerHeadersAdapter;
import oms.mmc.recycler.adapter.R;

/**
 * 带分组头部的多类型Adapter：子类按位置给出分组id(getHeaderId)和头部文字(getHeaderText)，
 * 配合StickyRecyclerHeadersDecoration使用
 */
public abstract class StickTypeAdapter<T> extends MultiTypeAdapter<T> implements StickyRecyclerHeadersAdapter<StickTypeAdapter.HeaderHolder> {

    public StickTypeAdapter(@NonNull List<T> items) {
        super(items);
    }

    /**
     * 同一组的item返回相同的id，小于0表示没有头部
     */
    @Override
    public abstract long getHeaderId(int position);

    /**
     * 头部显示的文字，item为该组第一个item
     */
    public abstract CharSequence getHeaderText(T item, int position);

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout is inflated unattached and then cast, so its root view must be a
        // TextView.
        return new HeaderHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_adapter_stick_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header text is taken from the item at the position the decoration asks about.
        holder.textView.setText(getHeaderText(get(position), position));
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public HeaderHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
