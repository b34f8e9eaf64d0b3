/*
 * Lists header views above an adapter's items by wrapping whatever adapter is set. Header
 * positions come first, and each later position is moved down by the header count before it
 * reaches the adapter. A data observer on the adapter shifts its change notices by the same count,
 * so the wrapper's positions stay in step.
 */
package com.galravan.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView whose items can carry a SwipeMenu, with header views shown above the adapter's
 * items. The adapter that is set is wrapped, so header views come first and the adapter's own
 * positions start after them.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /**
     * A header's view type is this base plus its index: header 0 is 100000 and header 2 is 100002.
     * The adapter's own view types must fall outside the range this covers for the current
     * headers.
     */
    private static final int TYPE_HEADER_BASE = 100000;

    /**
     * Header views in display order. A header's index is also its list position.
     */
    private final List<View> headerViews = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (headerAdapter != null) {
            // The new header is the last one, just above the adapter's first item. Before any
            // adapter is set, there is nothing to notify.
            headerAdapter.notifyItemInserted(headerViews.size() - 1);
        }
    }

    public int getHeaderItemCount() {
        return headerViews.size();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (headerAdapter != null) {
            // Detaches the old wrapper from its adapter so that adapter's changes no longer reach
            // a wrapper that is being dropped.
            headerAdapter.origin.unregisterAdapterDataObserver(headerAdapter.observer);
        }
        // A null adapter clears the wrapper, so getOriginAdapter returns null.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    /**
     * The adapter that was set, without the header wrapper.
     */
    @Nullable
    public Adapter getOriginAdapter() {
        return headerAdapter == null ? null : headerAdapter.origin;
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {

        final Adapter<ViewHolder> origin;
        AdapterDataObserver observer;

        @SuppressWarnings("unchecked")
        HeaderAdapter(Adapter<?> origin) {
            this.origin = (Adapter<ViewHolder>) origin;
            origin.registerAdapterDataObserver(observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Adapter position p is list position p + header count. With 2 headers, a
                    // change at 0 for 3 items is reported as 2 to 4.
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are not shifted; the whole list is refreshed.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // With 2 headers, positions 0 and 1 give types 100000 and 100001. Position 2 asks
                // the adapter for its position 0.
                return TYPE_HEADER_BASE + position;
            }
            return origin.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Turns the view type back into a header index. Types outside 0 to header count - 1
            // belong to the adapter.
            int header = viewType - TYPE_HEADER_BASE;
            if (header >= 0 && header < headerViews.size()) {
                View view = headerViews.get(header);
                // A view can have only one parent, so a header that is still attached elsewhere is
                // detached before it is reused.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // ViewHolder is abstract, so an empty subclass wraps the header view.
                return new ViewHolder(view) {
                };
            }
            return origin.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header positions are not bound, because a header view is shown as it was added.
            if (position >= headerViews.size()) {
                origin.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position >= headerViews.size()) {
                origin.onBindViewHolder(holder, position - headerViews.size(), payloads);
            }
        }

        @Override
        public int getItemCount() {
            // The header count plus the adapter's count, e.g. 2 headers and 10 items give 12
            // positions.
            return headerViews.size() + origin.getItemCount();
        }
    }
}
