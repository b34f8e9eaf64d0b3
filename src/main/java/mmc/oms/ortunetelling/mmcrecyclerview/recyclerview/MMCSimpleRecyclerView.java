/*
 * A RecyclerView that keeps the set adapter as a PagingAdapter and reports the last visible
 * adapter position for any layout manager. The constructors call init, which does nothing here and
 * lets subclasses set themselves up while the view is being built.
 */
package mmc.oms.ortunetelling.mmcrecyclerview.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import mmc.oms.ortunetelling.mmcrecyclerview.adapter.PagingAdapter;

/**
 * <p>Description:	RecyclerView</p>
 */
public class MMCSimpleRecyclerView extends RecyclerView {
	
	protected PagingAdapter adapter;

	public MMCSimpleRecyclerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MMCSimpleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	protected void init(Context context) {
	}

	@Override
	public void setAdapter(Adapter adapter) {
		super.setAdapter(adapter);
		// The adapter must be a PagingAdapter or null; any other type is already set on the view
		// when this cast throws ClassCastException.
		this.adapter = (PagingAdapter) adapter;
	}

	/**
	 * 获取最后一条display的item
	 */
	protected int getLastVisibleItem() {
		int lastPosition;
		if (getLayoutManager() instanceof LinearLayoutManager) {
			LinearLayoutManager layoutManager = (LinearLayoutManager)getLayoutManager();
			lastPosition = layoutManager.findLastVisibleItemPosition();
		} else if (getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager layoutManager = (GridLayoutManager)getLayoutManager();
			lastPosition = layoutManager.findLastVisibleItemPosition();
		} else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)getLayoutManager();
			// The array gets one slot per span, and each slot is filled with that span's last
			// visible position.
			int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
			// Spans end at different positions, so the largest is the lowest item on screen, e.g.
			// spans ending at 7, 9 and 8 give 9.
			lastPosition = findMaxPosition(lastPositions);
		} else {
			// Other layout managers give no visible range, so the last item is taken as visible,
			// e.g. 12 items give 11.
			lastPosition = getLayoutManager().getItemCount() - 1;
		}
		return lastPosition;
	}

	/**
	 * Returns Integer.MIN_VALUE for an empty array.
	 */
	private int findMaxPosition(int[] lastPositions) {
		int maxSize = Integer.MIN_VALUE;
		for (int lastPosition : lastPositions) {
			maxSize = Math.max(maxSize, lastPosition);
		}
		return maxSize;
	}

}
