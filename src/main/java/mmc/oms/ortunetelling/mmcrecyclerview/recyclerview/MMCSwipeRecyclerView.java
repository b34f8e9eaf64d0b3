/*
 * Adds load-more paging: on each scroll it checks whether the last adapter item is visible and, if
 * so, asks the listener for more data and shows a loading row. A load counts as finished only when
 * a later scroll sees the data count differ from the count saved when the load began.
 * setGetAllData stops or re-allows loading and shows or hides the all-loaded row. Both require the
 * adapter to be a LoadingAdapter, and setGetAllData needs it set first.
 */
package mmc.oms.ortunetelling.mmcrecyclerview.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import mmc.oms.ortunetelling.mmcrecyclerview.adapter.LoadingAdapter;
import mmc.oms.ortunetelling.mmcrecyclerview.util.DebugLog;
import mmc.oms.ortunetelling.mmcrecyclerview.recyclerview.listener.OnLoadMoreListener;

public class MMCSwipeRecyclerView extends MMCSimpleRecyclerView {

	private boolean loading;// 加载状态
	private boolean allDataLoaded;// 全部数据加载完毕
	private int loadingDataCount;// 开始加载时的数据数量
	private OnLoadMoreListener loadMoreListener;
	
	/**
	 * Passing false lets load-more fire again on the next scroll that reaches the end.
	 */
	public void setGetAllData(boolean allDataLoaded) {
		this.allDataLoaded = allDataLoaded;
		if(allDataLoaded){
			((LoadingAdapter)adapter).showAllLoaded();
		}else{
			((LoadingAdapter)adapter).hideAllLoaded();
		}
	}

	public MMCSwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MMCSwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Runs from the parent constructor, so the scroll listener is added as soon as the view is
	 * built.
	 */
	@Override
	protected void init(Context context) {
		addOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				DebugLog.log("onScrollStateChanged");
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				DebugLog.log("onScrolled" + dx + "===" + dy);
				super.onScrolled(recyclerView, dx, dy);
				int lastPosition = getLastVisibleItem();
				DebugLog.log("onScrolled" + lastPosition + "=lastPosition");
				// 数据数量变化说明本次加载已完成
				if (loading && adapter.getDataCount() != loadingDataCount) {
					// This is only reached on a scroll event, so loading stays set until the user
					// scrolls after the new data arrives.
					loading = false;
				}
				//ViewBottomDisplayItemPosition
				if (lastPosition + 1 == adapter.getItemCount()
						//item加载初始化完毕
				&&  adapter.getDataCount() > 0
				//加载更多回调不能为空
				&&  loadMoreListener != null
						//当前不在加载中
				&&  !loading
						//还有更多可以加载
				&&  !allDataLoaded) {
					loading = true;
					// The saved count is what the check above compares against to see that this
					// load has returned.
					loadingDataCount = adapter.getDataCount();
					loadMoreListener.onLoadMore();
					//显示加载进度条
					((LoadingAdapter)adapter).showLoadingMore();
				}
			}
		});
	}

	/**
	 * A null listener turns load-more off.
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener l) {
		this.loadMoreListener = l;
	}
	
	
}
