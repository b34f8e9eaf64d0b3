/*
 * A RecyclerView adapter that shows mixed item kinds: each item class is registered with a
 * provider in a DefaultProviderRegistry, and the registry index of an item's class serves as its
 * view type. getItemViewType finds that index, onCreateViewHolder turns it back into the provider
 * that inflates the holder, and onBindViewHolder hands the item to that same provider. The list
 * methods change the shared items list and send the matching notify call, and providers must be
 * registered before the list is shown.
 */
package oms.mmc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ListItemAdapter;
import app.adapter.LoadMoreAdapter;
import app.adapter.RecyclerBaseAdapter;
import app.model.LoadMoreModel;
import app.provider2.DefaultProviderRegistry;
import oms.mmc.holder.MMCBaseHolder;

/**
 * 多类型列表Adapter：每种item的Class注册一个Provider(RecyclerBaseAdapter)，由它创建和绑定ViewHolder
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy: changes the caller makes show after a notify call.
     */
    public List<T> items;
    public DefaultProviderRegistry registry = new DefaultProviderRegistry();

    public MultiTypeAdapter(@NonNull List<T> items) {
        this.items = items;
    }

    /**
     * 注册一种item的Provider
     */
    public void register(@NonNull Class<?> clazz, @NonNull RecyclerBaseAdapter provider) {
        registry.register(clazz, provider);
        // Gives the provider a reference to this adapter when it is registered.
        provider.setAdapter(this);
    }

    /**
     * 注册一个只显示固定布局的item：列表中放该布局的id(Integer)
     */
    public void registerPure(@LayoutRes final int layoutId) {
        // Registration is by Integer.class, so every Integer in the list is drawn with this
        // layout; the holder binds nothing because the layout is fixed.
        register(Integer.class, new ListItemAdapter<Integer, MMCBaseHolder<Integer>>(layoutId) {
            @Override
            public MMCBaseHolder<Integer> getHolder(View view) {
                return new MMCBaseHolder<Integer>(view) {
                    @Override
                    public void setData(Integer data) {
                    }
                };
            }
        });
    }

    /**
     * 注册上拉加载更多的item(LoadMoreModel)
     */
    public void registerAnimLoadMore() {
        register(LoadMoreModel.class, new LoadMoreAdapter());
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The type is looked up by the item's runtime class; a class with no provider throws here
        // at once rather than failing later in create or bind.
        int index = registry.indexOf(item.getClass());
        if (index < 0) {
            throw new IllegalStateException("没有为" + item.getClass().getName() + "注册Provider");
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return registry.getProviderByIndex(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        registry.getProviderByIndex(getItemViewType(position)).onBindViewHolder((MMCBaseHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    public List<T> getItem() {
        return items;
    }

    /**
     * 用新数据替换全部数据
     */
    public void refresh(List<T> list) {
        // When the caller passes the adapter's own list, clearing it first would also empty the
        // source, so the copy is skipped and only the notify runs; null just empties the list.
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据
     */
    public void add(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Example: with 5 items and 3 added, rows 5 to 7 are reported inserted and the first 5 are
        // not rebound.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void add(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(T item) {
        // indexOf matches by equals and takes the first match; an item not in the list is ignored.
        int position = items.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    /**
     * 页面销毁时释放Provider
     */
    public void onDestroy() {
        registry.onDestroy();
    }
}
