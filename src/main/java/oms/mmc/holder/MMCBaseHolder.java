package oms.mmc.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the list providers: keeps the item it was last given and shows it through setData.
 */
public abstract class MMCBaseHolder<T> extends RecyclerView.ViewHolder {

    public T data;

    public MMCBaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Keeps the item for getData and then shows it.
     */
    public void initData(T data) {
        this.data = data;
        setData(data);
    }

    /**
     * 在这里把数据设置到控件上
     */
    public abstract void setData(T data);

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int id) {
        return (V) itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
