/*
 * Backs a card-manager list in which a divider row splits cards into an upper added region and a
 * lower not-added region, and shows each card's name, an add or delete icon and an old/new label.
 * It implements the touch helper's listener. A drag swaps list entries and records the drop index
 * in lastMovedPosition. When the gesture ends, moveFinish sets that card's is_selected from the
 * side of the divider it landed on and then tells the ActionListener. Swipes and icon taps flip
 * is_selected and forward onAdd or onItemDelete with the adapter position. The adapter owns the
 * items list and refills it through setData.
 */
package com.velviria.almanac.almanac.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.helper.AlmanacCardTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import almanac.appext.EventTracker;

import app.almanac.util.DateUtils;

import card.CardItem;

public class CardsManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements AlmanacCardTouchHelper.CardMoveListener {

    /**
     * View types read by getItemViewType; because getMovementFlags below returns the raw viewType,
     * the touch helper treats the value of TYPE_DIVIDER_ITEM as the non-draggable row.
     */
    public static final int TYPE_EDITABLE_ITEM = 0;
    public static final int TYPE_DIVIDER_ITEM = 1;

    public interface ActionListener {
        /**
         * 列表项点击监听
         */
        void onClick(CardItem item);

        /**
         * 删除监听
         */
        void onItemDelete(int position);

        /**
         * 添加监听
         */
        void onAdd(int position);

        /**
         * 移动完成
         */
        void onMoveFinish();
    }

    public Context context;

    public List<CardItem> items = new ArrayList<>();
    public ActionListener listener;
    /**
     * Target index of the most recent onMove, read by updateSelectedState once the drag ends; it
     * starts at 0 and is not cleared between gestures.
     */
    public int lastMovedPosition;

    public CardsManagerAdapter(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Hands the row's viewType back to the touch helper, which gives no movement flags when it
        // equals TYPE_DIVIDER_ITEM.
        CardItem item = items.get(viewHolder.getAdapterPosition());
        return item.viewType;
    }

    @Override
    public void moveFinish() {
        // 更新已添加和未添加的状态
        updateSelectedState();

        // Called after updateSelectedState, so the listener already sees the moved card's new
        // is_selected value.
        listener.onMoveFinish();
    }

    /**
     * Finds the first divider row and marks the last moved card as added when it sits at or above
     * the divider, and as not added when it sits below. For [A, B, divider, C] the divider is at
     * 2, so a card dropped at 3 becomes unselected and one dropped at 1 becomes selected. With no
     * divider, dividerPos stays 0, so only index 0 counts as added.
     */
    public final void updateSelectedState() {
        if (items == null || items.isEmpty()) {
            return;
        }
        // 找到分隔行
        int dividerPos = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType == TYPE_DIVIDER_ITEM) {
                dividerPos = i;
                break;
            }
        }
        // 判断状态
        CardItem currentItem = items.get(lastMovedPosition);
        if (lastMovedPosition > dividerPos) {
            // 未添加区
            currentItem.is_selected = false;
        } else {
            currentItem.is_selected = true;
        }
    }

    @Override
    public void onMove(int startPos, int endPos) {
        // The list and the view are moved with the same indices, so bound positions keep matching
        // the data while the drag continues.
        Collections.swap(items, startPos, endPos);
        notifyItemMoved(startPos, endPos);

        lastMovedPosition = endPos;
    }

    @Override
    public void onItemDelete(int position) {
        // Reached from a swipe. It flips the card instead of always removing it: swiping an added
        // card asks the listener to remove it, and swiping a not-added card asks it to add it,
        // with the flag changed before the callback.
        CardItem item = items.get(position);
        if (item == null) {
            return;
        }
        if (item.is_selected) {
            item.is_selected = false;
            // 已添加的可删
            listener.onItemDelete(position);
        } else {
            item.is_selected = true;
            // 未添加的可加
            listener.onAdd(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EDITABLE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.alc_card_manager_item_editable, parent, false);
            return new EditableViewHolder(view);
        } else if (viewType == TYPE_DIVIDER_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.alc_card_manager_item_divider, parent, false);
            return new DividerViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        // Any exception while binding is caught and printed, so one bad row does not stop the rest
        // of the list from binding.
        try {
            if (holder instanceof EditableViewHolder) {
                // 列表项可编辑
                final CardItem item = items.get(pos);
                // A row with no card data keeps whatever the recycled view last showed.
                if (item == null || item.card == null) {
                    return;
                }
                EditableViewHolder editableViewHolder = (EditableViewHolder) holder;
                // 设置列表项名称
                editableViewHolder.nameText.setText(item.card.getMenus_title());

                if (item.is_selected) {
                    // 已添加
                    editableViewHolder.addImage.setVisibility(View.INVISIBLE);
                    editableViewHolder.deleteImage.setVisibility(View.VISIBLE);
                } else {
                    // 未添加
                    editableViewHolder.addImage.setVisibility(View.VISIBLE);
                    editableViewHolder.deleteImage.setVisibility(View.INVISIBLE);
                }

                String effectedTime = item.card.getMenus_effected_at();
                String deletedTime = item.card.getMenus_deleted_at();

                // 计算显示 新、旧标签
                long now = System.currentTimeMillis();
                boolean isNew = isNewCard(effectedTime, now);

                // 默认显示label
                editableViewHolder.labelText.setVisibility(View.VISIBLE);

                // 显示删除旧标签
                if (!TextUtils.isEmpty(deletedTime)) {
                    editableViewHolder.labelText.setText("旧");
                } else if (isNew) {
                    // 显示新标签
                    editableViewHolder.labelText.setText("新");
                } else {
                    // 隐藏标签
                    editableViewHolder.labelText.setVisibility(View.GONE);
                }

                // 设置点击事件
                editableViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(item);
                    }
                });

                // 添加图片点击事件
                editableViewHolder.addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is set before the listener is notified, the same order as the
                        // swipe path in onItemDelete.
                        item.is_selected = true;
                        listener.onAdd(holder.getAdapterPosition());

                        EventTracker.cardManageUpdate(context, "添加");
                    }
                });

                // 删除图片点击事件
                editableViewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.is_selected = false;
                        listener.onItemDelete(holder.getAdapterPosition());

                        EventTracker.cardManageUpdate(context, "删除");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when effectedTime parses as yyyy-MM-dd HH:mm:ss and falls strictly between
     * 0 and 2 days (172,800,000 ms) before currentTime. A time one day earlier gives a diff of
     * 86,400,000 and true. A future time gives a diff of 0 or less and false. Empty text returns
     * false, and so does any exception thrown by parsing, which is caught.
     */
    public final boolean isNewCard(String effectedTime, long currentTime) {
        try {
            if (TextUtils.isEmpty(effectedTime)) {
                return false;
            }
            // 事件时间差
            long diff = currentTime - DateUtils.str2long("yyyy-MM-dd HH:mm:ss", effectedTime);
            if (diff > 0 && diff < TimeUnit.DAYS.toMillis(2)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null or empty input is ignored and the current items stay. Otherwise the contents are
     * replaced in place, so the list that getList returns stays the same object.
     */
    public void setData(List<CardItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Returns the adapter's own list, so changes a caller makes act on the adapter's data
     * directly.
     */
    public List<CardItem> getList() {
        return items;
    }

    public class EditableViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final View layout;
        public final TextView labelText;
        public final ImageView addImage;
        public final ImageView deleteImage;

        public EditableViewHolder(View itemView) {
            super(itemView);

            this.nameText = (TextView) itemView.findViewById(R.id.alc_card_manager_item_name_text);
            this.layout = itemView.findViewById(R.id.alc_card_manager_item_layout);
            this.labelText = (TextView) itemView.findViewById(R.id.alc_card_manager_item_label);
            this.addImage = (ImageView) itemView.findViewById(R.id.alc_card_manager_item_add_image);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.alc_card_manager_item_delete_image);
        }
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
