/*
 * Connects ItemTouchHelper gestures to a CardMoveListener. It asks the listener for a row's type
 * to decide whether the row may be dragged up and down and swiped left. It forwards each drag step
 * as onMove and each swipe as onItemDelete, and calls moveFinish when the interaction ends. The
 * touched row turns light gray while active, and clearView sets it back to white.
 */
package com.velviria.almanac.almanac.card.helper;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class AlmanacCardTouchHelper extends ItemTouchHelper.Callback {

    public static final String TAG = "AlmanacCardTouchHelper";

    public final CardMoveListener listener;

    public interface CardMoveListener {
        void onMove(int from, int to);

        void onItemDelete(int position);

        void moveFinish();

        /**
         * 获取滑动方式
         */
        int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder);
    }

    public AlmanacCardTouchHelper(CardMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        new StringBuilder().append("getMovementFlags: ").append(viewHolder.getAdapterPosition());
        // 分隔行不可拖动
        if (listener.getMovementFlags(recyclerView, viewHolder) == 1) {
            return 0;
        }
        // All other rows drag vertically and swipe only to the left.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        new StringBuilder().append("onMove: ").append(viewHolder.getAdapterPosition()).append(" to ")
            .append(target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so the drag continues from the
        // new position.
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int i) {
        new StringBuilder().append("onSwiped: ").append(viewHolder.getAdapterPosition()).append(" ").append(i);
        // A left swipe is reported as onItemDelete with the row's current adapter position.
        listener.onItemDelete(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
        // The idle state is skipped because ItemTouchHelper passes a null viewHolder when
        // returning to idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        // Runs when any drag or swipe ends, so moveFinish also fires after a swipe. The white
        // background undoes the gray set in onSelectedChanged.
        super.clearView(recyclerView, viewHolder);
        listener.moveFinish();
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
    }
}
