/*
 * Lists dislike reasons as check boxes and collects the checked ones in dislikeReasons.
 * getDislikeReason returns that live list, not a copy, so later ticks keep changing what a caller
 * holds. Checked state is keyed by the reason text rather than by row, so each bind reads it back
 * with contains and a recycled holder shows the right state.
 */
package com.velviria.newsmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.newsmodule.R;

import java.util.ArrayList;
import java.util.List;

public class YiDianDislikeAdapter extends RecyclerView.Adapter<YiDianDislikeAdapter.DislikeViewHolder> {
    public List<String> items;
    public LayoutInflater inflater;
    public List<String> dislikeReasons;

    public YiDianDislikeAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        // Starts empty for each adapter, so every box begins unchecked.
        dislikeReasons = new ArrayList<>();
    }

    public List<String> getDislikeReason() {
        return dislikeReasons;
    }

    @NonNull
    @Override
    public DislikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DislikeViewHolder(inflater.inflate(R.layout.yidian_news_dislike_item_layout,
                parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DislikeViewHolder holder, int position) {
        final String reason = items.get(position);
        holder.checkBox.setText(reason);
        holder.checkBox.setOnCheckedChangeListener(null);
        // Matching is by equals, so if two rows carry the same text, checking one shows both as
        // checked on their next bind.
        holder.checkBox.setChecked(dislikeReasons.contains(reason));
        // Sets this row's listener only after the box shows this row's state, so restoring the
        // state from a recycled holder adds or removes no reason.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // add does not check for repeats, and remove below drops only the first match.
                    dislikeReasons.add(reason);
                } else {
                    dislikeReasons.remove(reason);
                }
            }
        });
    }

    public class DislikeViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public DislikeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a CheckBox with this id, or checkBox is null and
            // binding throws.
            checkBox = itemView.findViewById(R.id.YiDianDislikeItem_checkBox);
        }
    }
}
