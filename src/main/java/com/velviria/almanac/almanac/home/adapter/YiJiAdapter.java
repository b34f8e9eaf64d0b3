/*
 * Shows selectable SelectItem names. A selected item gets a red or green background with white
 * text; an unselected one gets the layout's own background back. The adapter is the click listener
 * for every row: the bound item is kept in the row's tag, read back on click, recorded as a habit
 * tag and passed to the item click listener. setSeleted marks an item selected from code and
 * notifies the listener the same way, but with a null view.
 */
package com.velviria.almanac.almanac.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import model.SelectItem;

public class YiJiAdapter extends RecyclerView.Adapter<YiJiAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Refers to the list given to the constructor rather than a copy, so setDataList and
     * setSeleted change the caller's list too.
     */
    public List<SelectItem> dataList;
    public OnItemClickListener<SelectItem> itemClickListener;
    public int layoutResId;

    /**
     * 是否红色的样式
     */
    public boolean useRedStyle;

    /**
     * The layout must contain a TextView with id alc_yiji_item_text, which ViewHolder looks up.
     */
    public YiJiAdapter(List<SelectItem> datas, @LayoutRes int layoutResId, boolean useRedStyle) {
        dataList = new ArrayList<>();
        dataList = datas;
        this.layoutResId = layoutResId;
        this.useRedStyle = useRedStyle;
    }

    public void setOnItemClickListener(OnItemClickListener<SelectItem> listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectItem info = dataList.get(position);
        holder.itemView.setTag(info);
        holder.text.setText(info.getName());
        // The default text color is applied on every bind, before the selected branch overrides
        // it, so a recycled row that was selected does not keep white text.
        holder.text.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_yiji_grid_item));
        if (info.isSelected) {
            holder.text.setBackgroundResource(useRedStyle
                    ? R.drawable.alc_shape_yiji_grid_item_red_bg
                    : R.drawable.alc_shape_yiji_grid_item_green_bg);
            holder.text.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white));
        } else {
            // Reapplies the background captured when the holder was created; without this, a
            // recycled row could keep a red or green selected background.
            holder.text.setBackground(holder.defaultBackground);
        }
        holder.text.setSelected(info.isSelected);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag set in onBindViewHolder holds this row's SelectItem.
            SelectItem info = (SelectItem) view.getTag();
            HabitCollectManager.get().addTag(view.getContext(), info.getName());
            itemClickListener.onItemClick(view, info.getId(), info);
        }
        // Rebinds every row after any click, whether or not a listener is set, so the styling
        // follows whatever isSelected flags now hold.
        notifyDataSetChanged();
    }

    public void setDataList(List<SelectItem> datas) {
        // Does nothing when no list is held; otherwise the held list is emptied and refilled in
        // place.
        if (dataList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored. Only this item is marked selected, so other items
     * keep their flags, and the listener receives a null view.
     */
    public void setSeleted(int position) {
        if (dataList == null || position >= dataList.size()) {
            return;
        }
        SelectItem bean = dataList.get(position);
        bean.setSelected(true);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, bean.getId(), bean);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        /**
         * Captured once from the inflated layout so that onBindViewHolder can restore it for
         * unselected items.
         */
        private final Drawable defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.alc_yiji_item_text);
            defaultBackground = text.getBackground();
        }
    }
}
