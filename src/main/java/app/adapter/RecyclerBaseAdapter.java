/*
 * Declares what a list-item provider must do: create a holder from an inflater and parent, then
 * bind one data item at a position. It also keeps a RecyclerView.Adapter reference that setAdapter
 * fills in.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.holder.MMCBaseHolder;

/**
 * 列表Provider基类
 *
 * C   Carrier         载体<br>
 * V   ViewHolder      item的ViewHolder，描述Item控件部分<br>
 */
@SuppressWarnings("unchecked")
public abstract class RecyclerBaseAdapter<C, V extends MMCBaseHolder> {


    public RecyclerView.Adapter adapter;


    /**
     * 在这里创建ViewHolder
     */
    @NonNull
    public abstract V onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);


    /**
     * 在这里绑定数据
     *
     * @param itemData 整个载体的数据，方便嵌套更深层次的数据
     * @param position item的位置
     */
    public abstract void onBindViewHolder(@NonNull V holder, @NonNull C itemData, int position);

    /**
     * 获取item位置
     */
    public final int getHolderPosition(@NonNull RecyclerView.ViewHolder holder) {
        // Returns RecyclerView.NO_POSITION (-1) when the holder's position cannot be determined,
        // so callers must check for it before indexing.
        return holder.getAdapterPosition();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
