/*
 * A month-grouped result list with an optional header, an empty placeholder and a load-more
 * trigger. Positions run as the header (0 or 1 row), then either one empty row or one row per
 * group. showsEmpty, showsHeader and headerCount are recomputed on every call, so counts and types
 * follow the current data and views. An expanded group's days are inflated inline into the group
 * row's llContent rather than being adapter items. The caller sets the load-more state after each
 * page, and binding the last row flips it to LOADING, giving one listener call per reported page.
 */
package com.velviria.almanac.almanac.zeri.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriResultGroup;

import java.util.ArrayList;
import java.util.List;

import almanac.zeri.ui.ZeriResultItemBinder;

/**
 * 择日结果列表：按月分组，每组一行（月份、事项），展开时列出当月的每个日子（由 ZeriResultItemBinder 填充）。
 * 列表前可加一个头部；没有分组时显示空视图（setHeaderAndEmpty 为 true 时头部照常显示）。
 */
public class ZeriResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types. TYPE_HEADER and TYPE_EMPTY each stand for one caller-supplied View instance.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_GROUP = 3;

    /** 加载更多的状态：进行中、本页完成、已到最后一页、失败 */
    public static final int LOAD_MORE_LOADING = 0;
    public static final int LOAD_MORE_COMPLETE = 1;
    public static final int LOAD_MORE_END = 2;
    public static final int LOAD_MORE_FAIL = 3;

    /**
     * Layout for each group row. onBindViewHolder looks up tvDate, tvType, tvNum, llContent and
     * clGroupTitle in it.
     */
    private final int layoutResId;
    private final ZeriResultItemBinder itemBinder;
    /**
     * Never null, because setNewData swaps a null for an empty list. The list is kept by
     * reference, so changes made through getData show up after a notify.
     */
    private List<ZeriResultGroup> data = new ArrayList<>();
    private View headerView;
    private View emptyView;
    /**
     * False by default, which hides the header while the empty view is showing.
     */
    private boolean headerAndEmpty;
    /**
     * Starts as LOADING, so load-more fires only after the caller reports loadMoreComplete.
     */
    private int loadMoreState = LOAD_MORE_LOADING;
    private Runnable onLoadMoreListener;

    public ZeriResultAdapter(int layoutResId, ZeriResultItemBinder itemBinder) {
        this.layoutResId = layoutResId;
        this.itemBinder = itemBinder;
    }

    /**
     * No notify is sent here, so the change applies at the next refresh.
     */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setNewData(List<ZeriResultGroup> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<ZeriResultGroup> getData() {
        return data;
    }

    /**
     * These only record the state and request no rebind, so the trigger applies the next time the
     * last row binds.
     */
    public void loadMoreComplete() {
        loadMoreState = LOAD_MORE_COMPLETE;
    }

    public void loadMoreEnd() {
        loadMoreState = LOAD_MORE_END;
    }

    public void loadMoreFail() {
        loadMoreState = LOAD_MORE_FAIL;
    }

    /** 本页完成（还有下一页）后绑定到最后一组时调用一次，去取下一页 */
    public void setOnLoadMoreListener(Runnable onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public int getLoadMoreState() {
        return loadMoreState;
    }

    private boolean showsEmpty() {
        // Without an empty view, empty data gives no row at all rather than a placeholder.
        return data.isEmpty() && emptyView != null;
    }

    private boolean showsHeader() {
        // With a header set, the cases are: data present, shown; empty data with an empty view,
        // shown only when headerAndEmpty is true; empty data without an empty view, shown.
        return headerView != null && (!showsEmpty() || headerAndEmpty);
    }

    private int headerCount() {
        return showsHeader() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With a header and 3 groups, there are 4 rows. With a header, no groups and an empty
        // view, there is 1 row when headerAndEmpty is false and 2 when it is true.
        return headerCount() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // Rows after the header share one type: all placeholder or all groups.
        return showsEmpty() ? TYPE_EMPTY : TYPE_GROUP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // A View can have only one parent, and adding one that still has a parent throws
            // IllegalStateException. So the single header or empty view is first removed from
            // whatever holds it.
            view = detach(headerView);
        } else if (viewType == TYPE_EMPTY) {
            view = detach(emptyView);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and placeholder rows bind nothing here; the caller supplies their content.
        if (getItemViewType(position) != TYPE_GROUP) {
            return;
        }
        // The header offset is subtracted, so with a header, position 1 is group 0.
        ZeriResultGroup group = data.get(position - headerCount());
        View itemView = holder.itemView;
        // This fires only for the last row while the state is COMPLETE. The state is set back to
        // LOADING first, so rebinding that row does nothing until the caller reports again. post
        // runs the listener after the bind pass, because RecyclerView rejects data changes while
        // it is computing a layout.
        if (position == getItemCount() - 1 && loadMoreState == LOAD_MORE_COMPLETE && onLoadMoreListener != null) {
            loadMoreState = LOAD_MORE_LOADING;
            itemView.post(onLoadMoreListener);
        }
        ((TextView) itemView.findViewById(R.id.tvDate)).setText(group.getDate());
        ((TextView) itemView.findViewById(R.id.tvType)).setText(group.getZeriType());
        ((TextView) itemView.findViewById(R.id.tvNum)).setText(String.valueOf(group.getList().size()));
        LinearLayout content = itemView.findViewById(R.id.llContent);
        // Children are cleared and rebuilt on each bind, because the holder may last have shown
        // another group.
        content.removeAllViews();
        if (group.isExpand()) {
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            List<ResultData.Item> items = group.getList();
            for (int i = 0; i < items.size(); i++) {
                View child = inflater.inflate(R.layout.alc_zeri_result_item, content, false);
                itemBinder.updateItemView(child, i, items.get(i), null, true);
                content.addView(child);
            }
        }
        // 点月份一行展开或收起当月的日子
        itemView.findViewById(R.id.clGroupTitle).setOnClickListener(v -> {
            group.setExpand(!group.isExpand());
            // The position is read at click time, because rows may have shifted since this bind.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }
}
