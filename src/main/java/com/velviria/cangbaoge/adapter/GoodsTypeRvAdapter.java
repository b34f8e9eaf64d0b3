/*
 * Shows a row of goods categories (ShengPinType) whose look follows each type's isSelected flag:
 * checked or unchecked background, text colour and selected state. The list given to the
 * constructor is kept and refilled in place by setData. Row taps work through the view tag set
 * during binding: onClick forwards the tagged type and its id to the TypeClickListener, then
 * redraws all rows so that flag changes show.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.List;

/**
 * The adapter is the click listener for every row view it inflates.
 */
public class GoodsTypeRvAdapter extends RecyclerView.Adapter<GoodsTypeRvAdapter.GoodsTypeViewHolder> implements View.OnClickListener {
    public Activity activity;
    public List<ShengPinType> types;
    public TypeClickListener<ShengPinType> itemClickListener;

    /**
     * The list must be non-null and mutable, because getItemCount reads it directly and setData
     * clears and refills it, which also changes the caller's list.
     */
    public GoodsTypeRvAdapter(Activity activity, List<ShengPinType> types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public GoodsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_goodtype_item_layout, parent, false);
        // Every row shares this adapter as its click handler.
        itemView.setOnClickListener(this);
        return new GoodsTypeViewHolder(itemView);
    }

    public static class GoodsTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public GoodsTypeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.cbg_goods_type_title);
        }
    }

    @Override
    public void onBindViewHolder(GoodsTypeViewHolder holder, int position) {
        ShengPinType shengPinType = types.get(position);
        // onClick reads this tag to find the tapped type.
        holder.itemView.setTag(shengPinType);
        holder.titleText.setText(shengPinType.getGoodsTypeName());
        // A checked type gets the checked background and title colour; every other type gets the
        // unchecked ones.
        if (shengPinType.isSelected) {
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_checked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_checked));
        } else {
            holder.titleText.setBackgroundResource(R.drawable.cbg_mupai_unchecked);
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.cbg_goods_type_title_new));
        }
        // Mirrors the flag into the view's selected state, so state-dependent resources on the
        // title follow it too.
        holder.titleText.setSelected(shengPinType.isSelected);
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap still redraws but reports nothing.
        if (itemClickListener != null) {
            ShengPinType shengPinType = (ShengPinType) v.getTag();
            itemClickListener.onItemClick(v, shengPinType.getId(), shengPinType);
        }
        // Redraws all rows so that flags the listener changed are reflected.
        notifyDataSetChanged();
    }

    public void setData(List<ShengPinType> shengPinTypeList) {
        // Clears and refills the existing list instead of replacing it, so the list reference held
        // since construction stays valid.
        types.clear();
        types.addAll(shengPinTypeList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TypeClickListener<ShengPinType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * id is the type's getId(), not its position.
     */
    public interface TypeClickListener<Model> {
        void onItemClick(View view, int id, Model model);
    }


    /**
     * Despite the parameter name, the value is used as a list index; an index at or past the end
     * is ignored. The listener receives a null view, and other types' flags are left as they are.
     */
    public void setSeleted(int shengpin_type_id) {
        if (types != null) {
            if (shengpin_type_id < types.size()) {
                ShengPinType model = types.get(shengpin_type_id);
                model.setSelected(true);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, model.getId(), model);
                }
                notifyDataSetChanged();
            }
        }
    }
}
