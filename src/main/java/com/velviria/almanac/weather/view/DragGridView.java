/*
 * GridView in which a long press picks up a city and lifting the finger drops it onto another.
 * CityManagerAdapter does the hiding, drop display and swap. dragPosition is the only drag state:
 * startDrag sets it, onTouchEvent intercepts touches while it is set, and drop clears it. Each
 * step calls notifyDataSetChanged so the grid redraws from the adapter's new state.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.weather.ui.CityManagerAdapter;

/**
 * 城市管理的网格：长按一个城市后拖动，松手处的城市与它交换位置(CityManagerAdapter.exchange)。
 * 最后一项是"添加"，既不能拖，也不能被换走。
 */
public class DragGridView extends GridView {

    // 正在拖动的 item 的位置，-1 表示没有在拖动
    public int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(position);
            }
        });
    }

    public boolean startDrag(int position) {
        CityManagerAdapter adapter = getCityAdapter();
        // Returning false leaves the long press unconsumed. With 4 cities plus the add item (count
        // 5), only positions 0 to 3 start a drag.
        if (adapter == null || position == AdapterView.INVALID_POSITION || position >= adapter.getCount() - 1) {
            return false;
        }
        dragPosition = position;
        adapter.setHidePosition(position);
        adapter.showDropItem(true);
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == AdapterView.INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        // While dragging, every event is consumed and GridView never sees it, so the grid neither
        // scrolls nor fires clicks. Moves are ignored; only up or cancel ends the drag.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                drop(pointToPosition((int) ev.getX(), (int) ev.getY()));
                break;
            case MotionEvent.ACTION_CANCEL:
                drop(AdapterView.INVALID_POSITION);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 松手：落在另一个城市上就交换，否则回到原处
     */
    public void drop(int position) {
        CityManagerAdapter adapter = getCityAdapter();
        int start = dragPosition;
        // This is cleared before the null check, so the grid leaves drag mode even without a
        // CityManagerAdapter.
        dragPosition = AdapterView.INVALID_POSITION;
        if (adapter == null) {
            return;
        }
        adapter.showDropItem(false);
        adapter.setHidePosition(-1);
        // E.g. a drag from 1 lifted over 3 swaps 1 and 3. Lifting over 1 itself, over empty space
        // (INVALID_POSITION from pointToPosition) or over the add item swaps nothing.
        if (position != AdapterView.INVALID_POSITION && position != start && position < adapter.getCount() - 1) {
            adapter.exchange(start, position);
            adapter.setHidePosition(-1);
        }
        adapter.notifyDataSetChanged();
    }

    private CityManagerAdapter getCityAdapter() {
        return getAdapter() instanceof CityManagerAdapter ? (CityManagerAdapter) getAdapter() : null;
    }
}
