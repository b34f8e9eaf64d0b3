/*
 * Holds the options a list screen is built from: container layout, title bar, list setup,
 * pull-to-refresh and load-more, and the loading, empty and network-error status layouts. Fields
 * are public and start with defaults, and the setters, present for only some fields, simply
 * assign. The constructor needs a Context because it creates a vertical LinearLayoutManager and a
 * classic refresh header and footer. A caller may replace any of these before use.
 */
package listconfig;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.R;

/**
 * 列表组件（FastListView）的配置：布局、标题栏、刷新与加载更多、状态页
 */
public class FastListConfig {

    /**
     * 注册列表的Item类型
     */
    public interface ItemRegisterListener {
        void onItemRegister(RAdapter adapter);
    }

    /**
     * 请求第page页的数据，page从1开始
     */
    public interface OnLoadDataListener {
        void onLoadData(RefreshLayout refreshLayout, int page);
    }

    // 列表容器布局，须含 vTopBarView、vRecyclerView、vSmartRefresh、vStatusView
    public int layoutId = R.layout.fast_list_view;

    // 标题栏
    public boolean hideTopBar = false;
    public boolean titleVisible = true;
    public String title;
    /**
     * Boxed fields such as this one use null for "not set", while the primitive flags always hold
     * a value.
     */
    public Integer titleColor;
    public Float titleSize;
    public boolean titleIsBold = false;
    public Integer bgResId;
    public Integer backIconVisible;
    // 每个按钮一项：图标资源、文字、点击事件
    public List<List<Object>> leftContainerBtnData;
    public List<List<Object>> rightContainerBtnData;

    // 列表
    public ItemRegisterListener itemRegisterListener;
    public Integer overScrollMode;
    public boolean needItemAnimator = true;
    public RecyclerView.LayoutManager layoutManager;

    // 刷新：两次下拉刷新的最短间隔，毫秒
    public int interval = 0;
    public boolean enableRefresh = true;
    public RefreshHeader refreshHeader;
    /**
     * Load-more starts off while refresh starts on, so a paged list must enable it explicitly.
     */
    public boolean enableLoadMore = false;
    public RefreshFooter refreshFooter;
    public OnLoadDataListener onLoadDataListener;

    // 状态页
    public int statusLoadingLayoutId = R.layout.fast_list_loading_status_view;
    /**
     * Status layouts default to the library's own, and only the empty layout has a setter.
     */
    public int statusEmptyLayoutId = R.layout.fast_list_empty_status_view;
    public int statusNetworkErrorLayoutId = R.layout.fast_list_network_error_status_view;

    public FastListConfig(Context context) {
        // Made per config because a RecyclerView rejects a layout manager already attached to
        // another RecyclerView; sharing one config between two lists needs a new manager.
        layoutManager = new LinearLayoutManager(context);
        // Header and footer are views built from the same Context.
        refreshHeader = new ClassicsHeader(context);
        refreshFooter = new ClassicsFooter(context);
    }

    public boolean isHideTopBar() {
        return hideTopBar;
    }

    public void setHideTopBar(boolean hideTopBar) {
        this.hideTopBar = hideTopBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(Float titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleIsBold(boolean titleIsBold) {
        this.titleIsBold = titleIsBold;
    }

    public void setRightContainerBtnData(List<List<Object>> rightContainerBtnData) {
        this.rightContainerBtnData = rightContainerBtnData;
    }

    public void setItemRegisterListener(ItemRegisterListener itemRegisterListener) {
        this.itemRegisterListener = itemRegisterListener;
    }

    public void setOverScrollMode(Integer overScrollMode) {
        this.overScrollMode = overScrollMode;
    }

    public boolean isNeedItemAnimator() {
        return needItemAnimator;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
    }

    public void setStatusEmptyLayoutId(int statusEmptyLayoutId) {
        this.statusEmptyLayoutId = statusEmptyLayoutId;
    }
}
