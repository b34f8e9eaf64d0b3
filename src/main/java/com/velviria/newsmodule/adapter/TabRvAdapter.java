/*
 * Shows a list of NewsTab names as TextView rows, colouring the row at selectedIndex with the
 * alc_base_red colour resource and every other row grey. A tap works without a full rebind: it
 * greys the previously selected view, reds the tapped one, updates selectedIndex, then hands the
 * tapped tab to the registered OnTabClickListener. setIndex and setmDataList instead rebind every
 * row, so each row's colour is worked out again from selectedIndex.
 */
package com.velviria.newsmodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

public class TabRvAdapter extends RecyclerView.Adapter<TabRvAdapter.TabViewHolder> {
    /**
     * The adapter owns this list: setmDataList copies into it, so later changes to the caller's
     * list have no effect here.
     */
    public List<NewsTab> dataList = new ArrayList<>();
    public int selectedIndex = 0;
    /**
     * The view last painted as selected, kept so a tap can grey it out without rebinding every
     * row.
     */
    public TextView selectedView;

    public interface OnTabClickListener {
        void clickCallback(NewsTab newsTab);
    }

    public OnTabClickListener clickListener;
    public Context context;

    public void setClickOtherTabListener(OnTabClickListener clickOtherTabInterface) {
        this.clickListener = clickOtherTabInterface;
    }

    public void setIndex(int index) {
        this.selectedIndex = index;
        // Rebinds all rows so each one takes its colour from the new index.
        notifyDataSetChanged();
    }

    public void setmDataList(List<NewsTab> tabs) {
        dataList.clear();
        dataList.addAll(tabs);
        // selectedIndex is not reset here, so with three new tabs and an index of 5 no row is
        // shown selected.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(dataList.get(position).getName());
        if (position == selectedIndex) {
            ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color.alc_base_red));
            selectedView = (TextView) holder.itemView;
        } else {
            ((TextView) holder.itemView).setTextColor(Color.parseColor("#666666"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedView != null) {
                    selectedView.setTextColor(Color.parseColor("#666666"));
                }
                // position is the value captured when this holder was bound.
                selectedIndex = position;
                ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color.alc_base_red));
                selectedView = (TextView) holder.itemView;
                // Runs after the colours change, so the listener sees the new selection already
                // drawn.
                clickListener.clickCallback(dataList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the colour lookups in onBindViewHolder, which RecyclerView runs only after some
        // holder has been created.
        context = parent.getContext();
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_news_tab_item
                , parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
