/*
 * Builds a tabbed news view in which a TabLayout is tied to a ViewPager, and each channel gets one
 * pull-to-refresh page holding a YiDianNewsRecyclerView. Control runs from the constructor to
 * initView, then getChannelList; its callback inserts an extra "测试" channel and goes through
 * addChannels, addTabs and populatePages to setupRecycler, which is called once per channel. A
 * page loads data only when its tab is first selected, and the "本地" channel waits for a location
 * from the weather provider. While autoRefreshAd is true, a background loop refreshes the ad on
 * the selected page about every 10 seconds. eventKey and canScroll are copied into each recycler
 * when the pages are built.
 */
package com.velviria.newsmodule;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding3.NewsApi;
import app.news.NewsScrollListener;
import app.provider.ProviderRegistry;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.util.ThreadPoolManager;
import com.velviria.almanac.base.view.PullToRefreshLayout;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.view.BaseNewsListView;
import com.velviria.newsmodule.adapter.YiDianNewsChannelPagerAdapter;
import com.velviria.newsmodule.bean.ChannelBean;
import com.velviria.newsmodule.widget.YiDianNewsRecyclerView;
import com.umeng.analytics.MobclickAgent;

import news.NewsSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import newslist.ApiCallback;

import weather.callback.LocationResultListener;

import config.ConfigStore;

/**
 * 资讯页面
 */
public class YiDianNewsListView extends BaseNewsListView {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Context context;
    /**
     * One inflated page per channel, in channel order, so an index here equals the tab position.
     */
    public List<View> pageViews;
    /**
     * Filled by setupRecycler in the same channel order as pageViews; null until populatePages
     * runs.
     */
    public List<YiDianNewsRecyclerView> recyclerViews;

    /**
     * Gates the ad refresh loop: scheduleAdRefresh submits nothing while this is false.
     */
    public boolean autoRefreshAd = true;
    /**
     * Non-null while a refresh task is pending, so scheduleAdRefresh won't start a second loop;
     * refreshCurrentAd clears it before rescheduling.
     */
    public Future<?> adRefreshFuture;
    /**
     * Copied into each recycler as it is created; setCanScroll also pushes it to recyclers that
     * already exist.
     */
    public boolean canScroll;
    public String eventKey;

    public NewsScrollListener moveUpCallback;

    public NewsSelectListener newsSelectListener;

    /**
     * The listener is set after the four-argument constructor has already run initView.
     */
    public YiDianNewsListView(Context context, NewsSelectListener dianNewsSelectListener) {
        this(context, null, 0, null);
        newsSelectListener = dianNewsSelectListener;
    }

    public YiDianNewsListView(Context context) {
        this(context, null, 0, null);
    }

    public YiDianNewsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, null);
    }

    /**
     * Every constructor ends here, so inflating the layout and requesting the channel list both
     * start as soon as the view is constructed.
     */
    public YiDianNewsListView(Context context, AttributeSet attrs, int defStyleAttr, NewsSelectListener listener) {
        super(context, attrs, defStyleAttr);
        newsSelectListener = listener;
        initView(context);
    }


    @Override
    public void detachViewFromParent(int index) {
        super.detachViewFromParent(index);
    }

    public final void initView(Context context) {
        // 获取外网的ip
        NewsApi.getPublicIp();
        this.context = context;
        setBackgroundColor(Color.WHITE);
        // attachToRoot is true, so the layout's views become children of this view and can be
        // found with findViewById below.
        LayoutInflater.from(context).inflate(R.layout.yidian_news_view_layout, this, true);
        tabLayout = findViewById(R.id.YiDianNews_tabLayout);
        viewPager = findViewById(R.id.YiDianNews_viewPager);
        tabLayout.setupWithViewPager(viewPager);
        getChannelList();
    }

    private void getChannelList() {
        NewsApi.getChannelList(context, new ApiCallback() {
            @Override
            public void onGetChanelListSuccess(List<ChannelBean.ChannelsBean> channelBeans) {
                ChannelBean.ChannelsBean channelsBean = new ChannelBean.ChannelsBean();
                // The insert position comes from config key "testInsertNum", with "4" as the
                // default.
                String testInsertNum = ConfigStore.getInstance().getKey(YiDianNewsListView.this.getContext(), "testInsertNum", "4");
                int insertNum = Integer.parseInt(testInsertNum);
                channelsBean.setChannel_name("测试");
                // List.add with an index needs 0 <= index <= size, so the default of 4 needs at
                // least four channels in the list.
                channelBeans.add(insertNum, channelsBean);
                addChannels(YiDianNewsListView.this, channelBeans);
            }
        });
    }

    public NewsScrollListener getMoveUpCallback() {
        return moveUpCallback;
    }

    /**
     * Builds one page per channel, sets the pager adapter, and attaches the tab listener that
     * loads each page the first time its tab is selected; channels must not be empty because the
     * first page is loaded directly at the end.
     */
    public final void populatePages(List<ChannelBean.ChannelsBean> channels) {
        pageViews = new ArrayList<>(channels.size());
        recyclerViews = new ArrayList<>(channels.size());
        //为每个频道创建页面及recycler
        for (ChannelBean.ChannelsBean channel : channels) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.yidian_news_view_news_list_view, null);
            PullToRefreshLayout refreshLayout = layout.findViewById(R.id.YiDianNewsPage_refreshLayout);
            YiDianNewsRecyclerView recyclerView = layout.findViewById(R.id.YiDianNewsPage_recyclerView);
            // eventKey is read only here, so setEventKey must be called before the pages are built
            // to reach them.
            recyclerView.setUmEventKey(eventKey);
            setupRecycler(refreshLayout, layout.findViewById(R.id.YiDianNewsPage_ivLoading), channel.getChannel_name());
            pageViews.add(layout);
        }
        YiDianNewsChannelPagerAdapter pagerAdapter = new YiDianNewsChannelPagerAdapter(pageViews, channels);
        viewPager.setAdapter(pagerAdapter);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Assumes each page's first child is the PullToRefreshLayout whose pullable view
                // is the page's recycler.
                PullToRefreshLayout refreshLayout = (PullToRefreshLayout) ((ViewGroup) getPageViews(YiDianNewsListView.this).get(pos)).getChildAt(0);
                YiDianNewsRecyclerView recyclerView = (YiDianNewsRecyclerView) refreshLayout.getPullableView();
                //初始化tab选项卡界面
                if (!recyclerView.isHasLoadData()) {//如果没有加载过数据，就开始加载数据
                    // The "本地" channel loads only after a location result arrives; a failed result
                    // shows a toast and leaves the page without data.
                    if (channels.get(pos).getChannel_name().equals("本地")) {
                        //和天气模块交互获取定位
                        ProviderRegistry.getInstance().getWeatherProvider().addLocationListener(new LocationResultListener() {
                            @Override
                            public void onReceiveLocation(ILocation iLocation, ILocationClient.RESULT result) {
                                if (result.equals(ILocationClient.RESULT.FAIL)) {
                                    Toast.makeText(getViewContext(YiDianNewsListView.this), "请求定位失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Builds the city query from province plus city plus "市"; for
                                    // example, province "广东" and city "广州" give "广东广州市".
                                    String localCity = iLocation.getProvince() + iLocation.getCity() + "市";
                                    recyclerView.startLoadData(localCity);
                                }
                            }
                        });
                        ProviderRegistry.getInstance().getWeatherProvider().requestLocationUpdate(getViewContext(YiDianNewsListView.this));
                    } else {
                        recyclerView.startLoadData();
                    }

                }

                // Logs the analytics event "news_single_clicked" with a label for each known
                // channel; a tab with any other name logs nothing.
                if (channels.get(pos).getChannel_name().equals("推荐")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_推荐");
                } else if (channels.get(pos).getChannel_name().equals("健康")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_健康");
                } else if (channels.get(pos).getChannel_name().equals("文化")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_文化");
                } else if (channels.get(pos).getChannel_name().equals("星座")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_星座");
                } else if (channels.get(pos).getChannel_name().equals("娱乐")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_娱乐");
                } else if (channels.get(pos).getChannel_name().equals("测试")) {
                    MobclickAgent.onEvent(getContext(), "news_single_clicked", "资讯_测试");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tabs already exist and the first one is selected before the listener is attached, so
        // no callback fires for it; this call loads the first page directly.
        recyclerViews.get(0).startLoadData();//启动第一页数据的加载
    }

    /**
     * Tabs are added in channel order, which keeps a tab's position equal to its index in
     * pageViews and recyclerViews.
     */
    public final void addTabs(List<ChannelBean.ChannelsBean> channels) {
        for (ChannelBean.ChannelsBean channelBeans : channels) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(channelBeans.getChannel_name());
            tabLayout.addTab(tab);
        }
        populatePages(channels);//创建recycler相关
    }

    //用于刷新recyclerView中的广告的方法
    public final void refreshCurrentAd() {
        // With no pages yet the loop still reschedules itself, so refreshing starts once pages
        // exist.
        if (recyclerViews == null || recyclerViews.isEmpty()) {
            adRefreshFuture = null;
            scheduleAdRefresh();
            return;
        }

        // The selected tab position is used as the index into recyclerViews, since both follow
        // channel order.
        int item = tabLayout.getSelectedTabPosition();
        recyclerViews.get(item).refreshAd();

        // The future must be cleared first, or the guard in scheduleAdRefresh would skip the next
        // round.
        adRefreshFuture = null;
        scheduleAdRefresh();

    }


    //睡眠10秒
    public final void waitAndRefreshAd() {

        // Runs on a pool thread, so the 10000 ms sleep blocks that worker and not the UI thread.
        SystemClock.sleep(10000);

        // The ad refresh touches views, so it is posted back to the UI thread.
        ThreadPoolManager.runOnUiThread(this.getContext(), () -> {
            refreshCurrentAd();
        });
    }

    public final void scheduleAdRefresh() {
        // Starts a new round only when refreshing is enabled and no round is pending.
        if (autoRefreshAd && adRefreshFuture == null) {

            adRefreshFuture = ThreadPoolManager.getInstance().getCachedThreadPool()
                    .submit(() -> {
                        waitAndRefreshAd();
                    });

        }

    }

    public final void setupRecycler(PullToRefreshLayout refreshLayout, ImageView loadingImageView, String channelName) {
        // This is the same recycler that populatePages found by the same id inside this page.
        YiDianNewsRecyclerView recyclerView = refreshLayout.findViewById(R.id.YiDianNewsPage_recyclerView);
        recyclerView.setChannelName(channelName);
        recyclerView.setLoadingView(loadingImageView);
        recyclerView.setCanScroll(canScroll);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (getMoveUpCallbackOf(YiDianNewsListView.this) == null) {
                    return;
                }

                // A negative dy (scrolling back toward the top) reports true; zero or positive dy
                // reports false.
                if (dy < 0) {
                    getMoveUpCallbackOf(YiDianNewsListView.this).newsIsMoveUp(true);
                } else {
                    getMoveUpCallbackOf(YiDianNewsListView.this).newsIsMoveUp(false);
                }

            }
        });

        // The recycler is appended here, so populatePages must have created recyclerViews before
        // calling this method.
        recyclerViews.add(recyclerView);

        recyclerView.setPullToRefreshLayout(refreshLayout);
        refreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                recyclerView.loadMore(false, null);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                recyclerView.refresh();

            }
        });
        // When the recycler finishes loading, these close the matching pull-to-refresh indicator.
        recyclerView.setOnLoadStatusListener(new YiDianNewsRecyclerView.LoadStatusListener() {
            @Override
            public void onLoadMoreFinish() {
                refreshLayout.loadmoreFinish(0);
            }

            @Override
            public void onRefreshFinish() {
                refreshLayout.refreshFinish(0);
            }
        });
    }

    public void setAutoRefreshAd(boolean isAutoRefreshAdIfVisible) {
        // The flag is set before scheduleAdRefresh so that its guard passes; the loop restarts
        // only on a change from false to true.
        if (isAutoRefreshAdIfVisible && !this.autoRefreshAd) {
            this.autoRefreshAd = true;
            this.scheduleAdRefresh();
        }
        // Setting false stops the loop at its next reschedule, but a task that is already sleeping
        // still refreshes the ad once.
        this.autoRefreshAd = isAutoRefreshAdIfVisible;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        // recyclerViews is null until the pages are built; the stored value is still used for
        // pages created later.
        if (recyclerViews != null) {
            for (int i = 0; i < recyclerViews.size(); i++) {
                recyclerViews.get(i).setCanScroll(canScroll);
            }
        }
    }

    public void setEventKey(String eventKey) {
        // Affects only pages built after this call, because the key is copied into each recycler
        // when it is created.
        this.eventKey = eventKey;
    }

    public static Context getViewContext(YiDianNewsListView mainView) {

        return mainView.context;

    }

    public static List getPageViews(YiDianNewsListView mainView){
        return mainView.pageViews;
    }

    public static void addChannels(YiDianNewsListView mainView,List channelList){
        mainView.addTabs(channelList);
    }

    public void setMoveUpCallback(NewsScrollListener moveUpCallback) {
        this.moveUpCallback = moveUpCallback;
    }

    /**
     * Read on every scroll event, so a callback set or cleared later takes effect at once.
     */
    public static NewsScrollListener getMoveUpCallbackOf(YiDianNewsListView view) {
        return view.moveUpCallback;
    }

    public void setINewsSelectListener(NewsSelectListener listener) {
        newsSelectListener = listener;

    }

    public void setMarginBottom(float marginBottom) {
        // Assumes the pager's layout params are LinearLayout.LayoutParams; any exception is caught
        // and the margin stays as it was.
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            // -1 selects a default of 120 dp; any other value is taken as dp and converted to
            // pixels.
            if (marginBottom == -1) {
                layoutParams.bottomMargin = AlcCommonUtil.dip2px(getContext(), 120.0f);
            } else {
                layoutParams.bottomMargin = AlcCommonUtil.dip2px(getContext(), marginBottom);
            }
            viewPager.setLayoutParams(layoutParams);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("错误:");
            stringBuilder.append(e.getLocalizedMessage());
        }
    }
}
