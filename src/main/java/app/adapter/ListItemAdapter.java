/*
 * Base for single-type list items. It creates a holder from either a layout resource or a given
 * View, wires whole-item click and long-click callbacks, and binds data in a fixed order.
 * onCreateViewHolder picks the view source and passes it to the subclass's getHolder.
 * onBindViewHolder then attaches the item listeners, calls setView, and calls holder.initData
 * unless shouldInitData returns false. Inner-view clicks go through setOnClickListener, which
 * stores the holder in the view's tag so the final onClick can hand it to onClick(View, VH).
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import oms.mmc.holder.MMCBaseHolder;

import app.listener.AdapterHost;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;

/**
 * 列表Provider基类，普通列表
 * 最简单情况下使用方法：可以仅继承该类，实现getHolder(View view)方法即可
 * 普通列表Item：从xml或view中获取一个ViewHolder并返回
 * 普通列表Item：实现setView设置View
 * 普通列表Item：实现onClick监听事件，通过setOnClickListener(view, holder)设置监听
 *
 * 可监听点击事件，如 :setItemClickListener(ItemClickListener<T> listener)
 */
public abstract class ListItemAdapter<T, VH extends MMCBaseHolder<T>> extends RecyclerBaseAdapter<T, VH> implements View.OnClickListener {
    /**
     * 不限制条件，请实现getHolder(View view)方法
     */
    public ListItemAdapter(@NonNull int layoutId) {
        this(layoutId, null, null, null);
    }

    public ListItemAdapter(@NonNull int layoutID, @NonNull AdapterHost bridgeListener) {
        this(layoutID, bridgeListener, null, null);
    }

    public ListItemAdapter(int layoutID, @NonNull ItemClickListener<T> listener) {
        this(layoutID, null, listener, null);
    }

    public ListItemAdapter(int layoutID, @NonNull ItemLongClickListener<T> listener) {
        this(layoutID, null, null, listener);
    }

    public ListItemAdapter(int layoutID, @NonNull ItemClickListener<T> listener, @NonNull ItemLongClickListener<T> longListener) {
        this(layoutID, null, listener, longListener);
    }

    /**
     * Every layout-based constructor ends here. Any listener passed as null leaves that callback
     * unset, and itemView stays null.
     */
    public ListItemAdapter(@LayoutRes int layoutId, AdapterHost bridgeListener, ItemClickListener<T> itemClickListener, ItemLongClickListener<T> longClickListener) {
        this.layoutId = layoutId;
        this.bridgeListener = bridgeListener;
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
    }

    /**
     * View-based constructors leave layoutId at -1, which makes onCreateViewHolder use this view
     * instead of inflating.
     */
    public ListItemAdapter(View itemView) {
        this.itemView = itemView;
    }

    public ListItemAdapter(View itemView, AdapterHost bridgeListener) {
        this.itemView = itemView;
        this.bridgeListener = bridgeListener;
    }

    /**
     * 与宿主的交互端口
     */
    public AdapterHost bridgeListener;
    /**
     * -1 means no layout was given; see onCreateViewHolder.
     */
    @LayoutRes
    public int layoutId = -1;
    public View  itemView;
    public ItemClickListener<T> itemClickListener;       //子项点击回调
    public ItemLongClickListener<T> longClickListener;   //子项长按回调

    /**
     * The anonymous listeners use this accessor, so the field is read when the click happens
     * rather than when binding runs.
     */
    public static ItemClickListener getItemClickListener(ListItemAdapter listItemAdapter) {
        return listItemAdapter.itemClickListener;
    }

    public static ItemLongClickListener getLongClickListener(ListItemAdapter listItemAdapter) {
        return listItemAdapter.longClickListener;
    }

    /**
     * 创建当前Item的ViewHolder
     */
    public abstract VH getHolder(View view);

    /**
     * Runs on every bind, so each bind replaces the previous listeners on holder.itemView. The
     * data and position captured are those of the latest bind, and a listener set after binding is
     * still picked up because the field is checked at click time.
     */
    public void bindClickListeners(final VH holder, final T data, final int position) {
        // 整个item的点击与长按，在回调时才判断监听是否已设置
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (getItemClickListener(ListItemAdapter.this) != null) {
                    getItemClickListener(ListItemAdapter.this).onItemClick(view, data, position);
                }
            }
        });

        //noinspection Convert2Lambda
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (getLongClickListener(ListItemAdapter.this) != null) {
                    getLongClickListener(ListItemAdapter.this).onItemLongClick(view, data, position);
                    // Returning true marks the long press as consumed, so no ordinary click
                    // follows it.
                    return true;
                }
                // The long press is reported as unconsumed only when no listener is set.
                return false;
            }
        });
    }

    /**
     * 返回与宿主交互的监听
     */
    @NonNull
    public AdapterHost getPABridgeListener() {
        return bridgeListener;
    }

    /**
     * 设置onClick监听并将holder传递给onClick方法
     */
    public void setOnClickListener(View view, VH holder) {
        // The holder travels in the view's tag. Any other setTag on this view would replace it,
        // and the final onClick would then cast that object to VH.
        view.setTag(holder);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        //noinspection unchecked
        onClick(view, (VH) view.getTag());
    }

    /**
     * 在这里根据view的ID区分各个控件的点击
     */
    public void onClick(View view, VH cahche) {
    }

    /**
     * Item中的View在这里设置，可以不实现
     */
    public void setView(VH holder, T entity, int position) {
    }

    /**
     * 是否对当前的holder初始化数据
     */
    public boolean shouldInitData(VH holder, T data, int position) {
        // Defaults to true, so initData runs on every bind unless a subclass overrides this.
        return true;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A layout resource takes precedence over itemView when both are set; with neither,
        // creation fails with IllegalArgumentException.
        if (layoutId != -1) {
            return getHolder(inflater.inflate(layoutId, parent, false));
        } else {
            if (itemView == null) {
                throw new IllegalArgumentException("layoutId和itemView都为空，请在构造方法中设置其中一个");
            } else {
                return getHolder(itemView);
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, @NonNull T data, int position) {
        // Listeners and setView run before the shouldInitData check, so they apply even when
        // initData is skipped.
        bindClickListeners(holder, data, position);
        setView(holder, data, position);

        if (!shouldInitData(holder, data, position)) { // shouldInitData返回false时不初始化数据
            return;
        }
        holder.initData(data);
    }


    public void setBridgeListener(@NonNull AdapterHost bridgeListener) {
        this.bridgeListener = bridgeListener;
    }

    public void setItemClickListener(@NonNull ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(@NonNull ItemLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }
}
