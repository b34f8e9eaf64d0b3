/*
 * Footer row for a load-more list that shows one status line for each loading state the container
 * reports. The constructor inflates the layout into this view, so statusText is set before any
 * callback runs. Each callback then sets the text and, except on error, the visibility.
 */
package mmc.fortunetelling.pray.qifutai.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreUIHandler;

/**
 * 默认的加载更多底部视图
 */
public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    public TextView statusText;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cube_views_load_more_default_footer, this);
        statusText = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        statusText.setText("正在加载中...");
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean isEmpty, boolean hasMore) {
        // When more pages exist the footer is hidden. When none remain it stays visible and shows
        // different text for an empty result (isEmpty) than for the end of a non-empty list.
        if (!hasMore) {
            setVisibility(VISIBLE);
            if(isEmpty){
                statusText.setText("没有数据");
            } else {
                statusText.setText("没有更多数据了!");
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        setVisibility(VISIBLE);
        statusText.setText("点击加载更多数据");
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Only the text changes here, so the footer keeps whatever visibility the previous
        // callback gave it.
        statusText.setText("加载失败，点击重新加载");
    }
}
