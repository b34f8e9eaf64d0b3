/*
 * A RecyclerView that shows one channel's news feed mixed with essays, third-party "advertisement"
 * cards, "otherAd" placeholders and configured ad materials, all held in the items list the
 * adapter draws. startLoadData picks a start path by channelName. That may be a constellation
 * header then essays, the ad→essay→news callback chain for "推荐", configured ads then news for
 * "文化"/"健康" off Huawei, or news directly. refresh and loadMore reuse these chains with a refresh
 * flag, prepending or appending to items. essayIndex, materialIndex, alternateCount and adOffset
 * persist between batches so insertion continues where the previous batch stopped.
 */
package com.velviria.newsmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.AdBean;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.base.bean.XingZuoBean;
import com.velviria.almanac.base.view.PullToRefreshLayout;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.newsmodule.adapter.YiDianNewsAdapter;
import com.velviria.newsmodule.bean.NewsCardBean;
import com.velviria.newsmodule.bean.XinLangBean;

import app.common.PullStateProvider;
import app.daily.CNAppRouterHelper;
import app.binding3.NewsApi;
import app.news.NewsScrollListener;
import apputils.AppUtils;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;
import newslist.ApiCallback;
import config.ConfigStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class YiDianNewsRecyclerView extends RecyclerView implements PullStateProvider {

    /**
     * Static, so essays fetched by any instance collect here for the life of the process. It is
     * only ever appended to.
     */
    public static List<EssayBean.DataBean.ListBean> essayList = new ArrayList<>();

    /**
     * Must be set through setLoadingView before any load, since startLoadData and hideLoadingView
     * use it directly.
     */
    private ImageView loadingView;
    private PullToRefreshLayout pullToRefreshLayout;

    private boolean canScroll = false;//是否可以滑动
    /**
     * Static, so each instance's initAdapter overwrites the value for all instances. It is the
     * modulus in every ad-slot test, so a configured value of 0 would make those % operations
     * throw ArithmeticException.
     */
    public static int adSkipNum = 5;//新闻流广告插入间隔个数
    /**
     * loadStarted blocks a second startLoadData until loadNews succeeds, errors or comes back
     * empty. hasLoadData turns true after the first successful news batch.
     */
    private boolean hasLoadData, loadStarted;//加载开始
    private List<EssayBean.DataBean.ListBean> essays = new ArrayList<>();//文化模块数据
    /**
     * page is the essay page for "推荐" load-more, wrapped to 1 once it passes totalPage. adOffset
     * is the index in the next batch where ad-slot counting starts. materialIndex cycles through
     * the first configured ad's materials.
     */
    private int page = 1, adOffset = 0, materialIndex = 0;//文化模块数据页-页数，广告加载偏移

    /**
     * totalPage stays 0 until an essay response sets it, so the first loadMore on "推荐" wraps page
     * back to 1 (1 + 1 > 0).
     */
    private int xinliPage = 1, totalPage;//心理模块数据页-页数,文化模块数据默认的总页数
    private boolean xinliLoading = false;//心理模块 数据加载中防止多次加载

    private LoadStatusListener loadStatusListener;
    private Context context;

    private String categoryId;//星座新闻id
    private YiDianNewsAdapter newsAdapter;
    /**
     * The adapter's backing list. It mixes NewsCardBean, essay beans and material beans, and every
     * load mutates it and then calls notifyDataSetChanged.
     */
    private List<Object> items;
    private String channelName;//星座 心理 文化

    /**
     * In the non-Huawei "推荐" paths, the parity at each ad slot picks the kind of ad. Even slots
     * get a third-party ad or placeholder; odd slots get a configured material.
     */
    private int alternateCount = 0;//间隔出现counts变量
    /**
     * Shared by essay interleaving in "推荐", by material picking in "文化"/"健康" and by loadXinli, so
     * every one of those paths advances the same index.
     */
    private int essayIndex;//随笔读取
    /**
     * Read from the config key "newsAdSkipNum". It is used as the essay page size and as the
     * interval for inserting essays or materials. A non-numeric value makes parseInt throw during
     * construction.
     */
    private int pageSize;//随笔分页

    private int lastAdPosition = 0;//最新广告位置

    /**
     * Stays null until the first configured-ad response arrives. After that it is only appended
     * to, and every material lookup reads its first entry.
     */
    private List<AdBean.ListBean> adList;//配置广告数据
    private NewsScrollListener moveUpCall;//监听新闻流父容器滑动

    /**
     * Each refresh removes the previous marker before adding a new one, so only one "refresh" card
     * is kept in items.
     */
    private NewsCardBean refreshCard;//刷新标记卡片
    private String umEventKey;//统计用key

    public YiDianNewsRecyclerView(Context context) {
        this(context, null);
    }

    public YiDianNewsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YiDianNewsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context is stored before initAdapter runs, because that method checks it for a
        // FragmentActivity.
        this.context = context;
        initAdapter();
    }

    /**
     * Static accessors let the callback classes in this package read and replace instance state.
     */
    public static List<AdBean.ListBean> getAdList(YiDianNewsRecyclerView view) {
        return view.adList;
    }

    public static void setAdList(YiDianNewsRecyclerView view, List<AdBean.ListBean> adList) {
        view.adList = adList;
    }

    public static int getPage(YiDianNewsRecyclerView view) {
        return view.page;
    }

    public static void setPage(YiDianNewsRecyclerView view, int page) {
        view.page = page;
    }

    public static int getPageSize(YiDianNewsRecyclerView view) {
        return view.pageSize;
    }

    public static void setTotalPage(YiDianNewsRecyclerView view, int totalPage) {
        view.totalPage = totalPage;
    }

    public static List<EssayBean.DataBean.ListBean> getEssays(YiDianNewsRecyclerView view) {
        return view.essays;
    }

    public static void setEssays(YiDianNewsRecyclerView view, List<EssayBean.DataBean.ListBean> essays) {
        view.essays = essays;
    }

    /**
     * The adapter is built only for a FragmentActivity context. startLoadData calls into
     * newsAdapter, so the view must be created with such a context.
     */
    private void initAdapter() {
        items = new ArrayList<>();
        String pageInfo = ConfigStore.getInstance().getKey(getContext(), "newsAdSkipNum","5");
        // Integer.parseInt throws NumberFormatException if the stored value is not a number.
        pageSize = Integer.parseInt(pageInfo);
        adSkipNum = AlcCommonUtil.getIntegerConfig("recommendAdNum",5);
        // Huawei devices use a separate config key for the ad interval, replacing the value just
        // read.
        if (BrandUtils.isHuawei(AlmanacApplication.getApplication())){
            adSkipNum = AlcCommonUtil.getIntegerConfig("huaweiRecommendAdNum",5);
        }
        if (context instanceof FragmentActivity) {
            newsAdapter = new YiDianNewsAdapter(context, items, ((FragmentActivity) context).getSupportFragmentManager());
            newsAdapter.setRecyclerView(this);
            newsAdapter.setOnChangeConstellation(new YiDianNewsAdapter.OnConstellationChangeListener() {
                @Override
                public void onChangeConstellation(int index) {
                    // Picking another constellation passes isInit false, so only the header card
                    // is reloaded; essays and news are not fetched again.
                    getXingZuoData(false, index, categoryId, false);
                }

                @Override
                public void refreshNews() {
                    scrollToPosition(0);
                    // refresh prepends new cards at the top, and this scroll brings them into
                    // view.
                    refresh();
                }
            });
        }
    }

    public void refreshAd() {
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLoadingView(ImageView loadingView) {
        this.loadingView = loadingView;
    }

    public void setOnLoadStatusListener(LoadStatusListener loadStatusListener) {
        this.loadStatusListener = loadStatusListener;
    }

    public void setPullToRefreshLayout(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }

    private void hideLoadingView() {
        // Throws NullPointerException if setLoadingView was never called.
        loadingView.setVisibility(View.GONE);
    }

    public boolean isHasLoadData() {
        return hasLoadData;
    }

    public void startLoadData() {
        startLoadData("");
    }

    /**
     * categoryId is stored before the guard, so a repeat call while loading still updates the id
     * that later refresh and loadMore calls use.
     */
    public void startLoadData(String id) {
        this.categoryId = id;
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        loadingView.setVisibility(View.VISIBLE);

        // The layout manager and adapter are attached only the first time, when no adapter is set
        // yet.
        if (getAdapter() == null) {
            setLayoutManager(new LinearLayoutManager(context));
            setAdapter(newsAdapter);
        }
        newsAdapter.setChannel(channelName);
        // channelName must be set before starting, because every branch compares it directly.
        if (channelName.equals("星座")) {
            getXingZuoData(true, 0, id, false);
        } else if (channelName.endsWith("推荐")) {
            getEssay(this.categoryId, false);
        } else if (channelName.equals("文化") || channelName.equals("健康")) {
            //如果不是华为，才获取配置广告
            if (!BrandUtils.isHuawei(getContext())) {
                // Configured "culture" ads are fetched first so loadNews can insert their
                // materials between news cards.
                getTalvavanAd(id, false, false, "culture", null);
            } else {
                loadNews(id, false, null);
            }
        } else {
            loadNews(id, false, null);
        }
    }

    /**
     * @param isInit 是否为初始化加载
     * @param index  星座
     * @param isPull 是否为下拉加载
     */
    public void getXingZuoData(boolean isInit, int index, String id, boolean isPull) {
        // On success the header bean is decoded and a "constellation" card is placed or refreshed
        // at index 0. Only an initial load then continues to getEssay. onError calls getEssay
        // whether or not isInit is set.
        NewsApi.getXingzuoData(index, getContext(),
            new StringCallback() {
                @Override
                public void onCacheSuccess(ApiResult<String> data) {
                    super.onCacheSuccess(data);
                    // Cached data takes the same path as network data, so the header may be
                    // rebuilt twice.
                    onSuccess(data);
                }

                @Override
                public void onSuccess(ApiResult<String> body) {
                    String result = body.body();
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String data = jsonObj.getString("data");
                        // The "data" field is decrypted before Gson parses it into XingZuoBean.
                        String realData = AlcCommonUtil.decryptData(data, "abcdefghijklmnop", "abcdefghijklmnop");
                        Gson gson = new Gson();
                        XingZuoBean bean = gson.fromJson(realData, XingZuoBean.class);
                        newsAdapter.setXingZuoBean(bean);
                        if (bean != null && channelName.equals("星座")) {
                            NewsCardBean mBean = new NewsCardBean();
                            mBean.setCtype("constellation");
                            // Reuses the header slot when index 0 already holds a constellation
                            // card, instead of adding a second one. A non-NewsCardBean at index 0
                            // throws ClassCastException, which the catch below handles.
                            if (items.size() != 0 && ((NewsCardBean) items.get(0)).getCtype().equals("constellation")) {
                                newsAdapter.notifyItemChanged(0);
                            } else {
                                items.add(mBean);
                            }
                            if (!isInit) {
                                // A non-initial call also notifies index 0, so the header is
                                // redrawn with the new constellation data.
                                newsAdapter.notifyItemChanged(0);
                            }
                        }
                        if (isInit) {
                            getEssay(id, isPull);
                        }

                    } catch (Exception e) {
                        // A failed parse or decrypt still continues the initial chain, so news
                        // appear without the header.
                        if (isInit) {
                            getEssay(id, isPull);
                        }
                    }
                }

                @Override
                public void onError(ApiResult<String> result) {
                    super.onError(result);
                    getEssay(id, isPull);
                }
            });
    }

    /**
     * 获取随笔数据
     */
    public void getEssay(String id, boolean isPull) {
        // Only the exact "推荐" channel on non-Huawei devices goes through the ad-first chain, which
        // reaches loadNews through EssayThenNewsCallback.
        if (channelName.equals("推荐") && !BrandUtils.isHuawei(AlmanacApplication.getApplication())) {//如果是推荐需要自己配置
            NewsApi.getSelfAd(new AdThenEssayCallback(this, id, isPull), "culture");
        } else {
            // Every other case fetches a fixed first page of 50 essays before loading news.
            NewsApi.getEssay(getContext(), 1, 50,
                new JsonCallback<EssayBean>() {
                    @Override
                    public void onCacheSuccess(ApiResult<EssayBean> data) {
                        super.onCacheSuccess(data);
                        onSuccess(data);
                    }

                    @Override
                    public void onError(ApiResult<EssayBean> result) {
                        super.onError(result);
                        // A failed essay request still loads news, just with nothing to
                        // interleave.
                        loadNews(id, isPull, null);
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        ApiResult<EssayBean> body = result;
                        // The null check covers setEssays having been called with null.
                        if (essays == null) {
                            essays = new ArrayList<>();
                        }
                        if (body.body() != null) {
                            essays.addAll(body.body().getData().getList());
                            essayList.addAll(body.body().getData().getList());
                        }

                        loadNews(id, isPull, null);
                    }
                });
        }
    }

    /**
     * listener is the caller's one-off listener. The view-level loadStatusListener is notified
     * separately at the end, so on a non-pull load both may get onLoadMoreFinish. "测试" goes
     * through configured ads and loadXinli instead of the news API.
     */
    public void loadNews(String id, boolean isPull, final LoadStatusListener loadStatusListener) {
        if (channelName.equals("测试")) {
            getTalvavanAd(id, false, false, "xinli_text", loadStatusListener);
        } else {
            NewsApi.refreshNewsList(context, channelName, id,
                new ApiCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Clearing loadStarted on failure lets startLoadData run again.
                        loadStarted = false;
                        hideLoadingView();
                        finishLoadStatus(isPull, loadStatusListener);
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        loadStarted = false;
                        hideLoadingView();
                        finishLoadStatus(isPull, loadStatusListener);
                    }

                    @Override
                    public void onGetNewsListSuccess(List<NewsCardBean> newsCardBeans, String requestTime, String userId, String topic) {
                        // Collects this batch in display order before it is merged into items.
                        List<Object> listData = new ArrayList<>();

                        /*如果当前是推荐列表，就要展示文章数据（随笔）*/

                        if (channelName.equals("推荐")) {
                            // With essays present, the first pass takes out "advertisement" cards,
                            // keeping the last as mBean, and puts an essay before every
                            // pageSize-th remaining card. The second pass then places ad slots.
                            // Without essays, the cards are added unchanged.
                            if (essays != null && essays.size() > 0) {
                                if (essayIndex >= essays.size()) {
                                    essayIndex = 0;
                                }
                                NewsCardBean mBean = null;
                                Iterator<NewsCardBean> it = newsCardBeans.iterator();
                                int counts = 0;
                                // counts grows only for non-ad cards, so removed ads don't shift
                                // essay positions. With pageSize 5, cards c0..c4 go in first, then
                                // an essay, then c5, giving the essay index 5.
                                while (it.hasNext() && counts <= newsCardBeans.size() - 1) {
                                    NewsCardBean _bean = it.next();
                                    if (_bean.getCtype().equals("advertisement")) {
                                        mBean = _bean;
                                        it.remove();
                                    } else {
                                        if (counts % pageSize == 0 && counts != 0) {
                                            if (essayIndex >= essays.size()) {
                                                essayIndex = 0;
                                            }
                                            listData.add(essays.get(essayIndex));
                                            listData.add(_bean);
                                            essayIndex++;
                                        } else {
                                            listData.add(_bean);
                                        }
                                        counts++;
                                    }
                                }

                                if (adSkipNum < listData.size() && mBean != null) {
                                    // Puts the kept third-party ad back at index adSkipNum when
                                    // the list is longer than that; with adSkipNum 5 and 12
                                    // entries it lands at index 5. A shorter list leaves it out.
                                    listData.add(adSkipNum, mBean);
                                }
                                // setBuCha derives adOffset from where that ad now sits.
                                setBuCha(listData);

                                List<Object> listIndexData = new ArrayList<>();
                                NewsCardBean adCardBean = null;
                                // Slotting pass: an ad at a non-slot index is held in adCardBean,
                                // and an ad on a slot is kept. Entries before adOffset pass
                                // through. A slot is any index where (i - adOffset) % adSkipNum ==
                                // 0, and it gets an ad unless isUnlockAd is true. With adOffset 2
                                // and adSkipNum 5, slots fall at 2, 7 and 12. On Huawei a slot
                                // gets an "otherAd" placeholder only when no ad is held; otherwise
                                // only the entry is added.
                                if (BrandUtils.isHuawei(getContext())) {
                                    for (int i = 0; i < listData.size(); i++) {
                                        if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum != 0) {
                                            adCardBean = (NewsCardBean) listData.get(i);
                                        } else if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum == 0 && i != 0) {
                                            listIndexData.add(listData.get(i));
                                        } else if (i < adOffset) {
                                            listIndexData.add(listData.get(i));
                                        } else if (i == adOffset && adOffset != 0) {//首位插入广告
                                            if (adCardBean == null) {
                                                NewsCardBean otherAdBean = new NewsCardBean();
                                                otherAdBean.setCtype("otherAd");
                                                listIndexData.add(otherAdBean);
                                                listIndexData.add(listData.get(i));
                                            } else {
                                                listIndexData.add(listData.get(i));
                                            }
                                        } else if ((i - adOffset) % adSkipNum == 0 && !CNAppRouterHelper.isUnlockAd(getContext())) {
                                            if (adCardBean == null) {
                                                adCardBean = new NewsCardBean();
                                                adCardBean.setCtype("otherAd");
                                                listIndexData.add(adCardBean);
                                                listIndexData.add(listData.get(i));
                                                adCardBean = null;
                                            } else {
                                                listIndexData.add(listData.get(i));
                                                adCardBean = null;
                                            }
                                        } else {
                                            listIndexData.add(listData.get(i));
                                        }
                                    }
                                } else {
                                    // Non-Huawei slots alternate by alternateCount parity. Even
                                    // slots use the held ad or a placeholder. Odd slots use the
                                    // next material of adList.get(0), cycling materialIndex, and
                                    // fall back to the held ad or a placeholder. With three
                                    // materials, the odd slots get materials 0, 1, 2, 0.
                                    for (int i = 0; i < listData.size(); i++) {
                                        if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum != 0) {
                                            adCardBean = (NewsCardBean) listData.get(i);
                                        } else if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum == 0 && i != 0) {
                                            listIndexData.add(listData.get(i));
                                        } else if (i < adOffset) {
                                            listIndexData.add(listData.get(i));
                                        } else if ((i - adOffset) % adSkipNum == 0 && !CNAppRouterHelper.isUnlockAd(getContext())) {
                                            if (alternateCount % 2 == 0) {
                                                if (adCardBean != null) {
                                                    listIndexData.add(adCardBean);
                                                    adCardBean = null;
                                                } else {
                                                    NewsCardBean otherAdBean = new NewsCardBean();
                                                    otherAdBean.setCtype("otherAd");
                                                    listIndexData.add(otherAdBean);
                                                }
                                            } else {//有配置广告物料就插入物料，否则插入其他广告
                                                if (adList != null && adList.size() != 0 && materialIndex < adList.get(0).getMaterial().size()) {
                                                    listIndexData.add(adList.get(0).getMaterial().get(materialIndex));
                                                    materialIndex++;
                                                    if (materialIndex >= adList.get(0).getMaterial().size()) {
                                                        materialIndex = 0;
                                                    }
                                                } else {
                                                    if (adCardBean != null) {
                                                        listIndexData.add(adCardBean);
                                                    } else {
                                                        NewsCardBean otherAdBean = new NewsCardBean();
                                                        otherAdBean.setCtype("otherAd");
                                                        listIndexData.add(otherAdBean);
                                                    }
                                                }
                                            }
                                            listIndexData.add(listData.get(i));
                                            alternateCount++;
                                        } else {
                                            listIndexData.add(listData.get(i));
                                        }
                                    }
                                }
                                // Replaces the first-pass list with the slotted one.
                                listData.clear();
                                listData.addAll(listIndexData);
                            } else {
                                listData.addAll(newsCardBeans);
                            }
                        } else if (channelName.equals("文化") ||
                                channelName.equals("健康")) {//如果不是华为且有配置广告数据
                            // Runs off Huawei once ads have been fetched. updateAdOffset first
                            // recalculates where slots start from the ads already in items. Each
                            // slot takes the held ad, or else the material at essayIndex, and
                            // every slot advances essayIndex. The index is not wrapped in this
                            // loop, so slots past the material count get no ad.
                            if (!BrandUtils.isHuawei(getContext())) {
                                if (adList != null) {
                                    updateAdOffset();
                                    NewsCardBean adCardBean = null;
                                    for (int i = 0; i < newsCardBeans.size(); i++) {
                                        if (newsCardBeans.get(i).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum != 0) {
                                            adCardBean = newsCardBeans.get(i);
                                        } else if (newsCardBeans.get(i).getCtype().equals("advertisement")
                                                && (i - adOffset) % adSkipNum == 0 && i != 0) {
                                            listData.add(newsCardBeans.get(i));
                                        } else if (i < adOffset) {
                                            listData.add(newsCardBeans.get(i));
                                        } else if (i == adOffset && adOffset != 0) {//首位插入广告
                                            if (adCardBean == null) {
                                                if (adList.get(0).getMaterial().size() > essayIndex) {
                                                    listData.add(adList.get(0).getMaterial().get(essayIndex));
                                                }
                                                listData.add(newsCardBeans.get(i));
                                            } else {
                                                listData.add(adCardBean);
                                                listData.add(newsCardBeans.get(i));
                                            }
                                            essayIndex++;
                                            adCardBean = null;
                                        } else if ((i - adOffset) % adSkipNum == 0 && !CNAppRouterHelper.isUnlockAd(getContext())) {
                                            if (adCardBean == null) {
                                                if (adList.get(0).getMaterial().size() > essayIndex) {
                                                    listData.add(adList.get(0).getMaterial().get(essayIndex));
                                                }
                                                listData.add(newsCardBeans.get(i));
                                            } else {
                                                listData.add(adCardBean);
                                                listData.add(newsCardBeans.get(i));
                                                adCardBean = null;
                                            }
                                            essayIndex++;
                                        } else {
                                            listData.add(newsCardBeans.get(i));
                                        }
                                    }
                                } else {
                                    listData.addAll(newsCardBeans);
                                }
                            } else {
                                listData.addAll(newsCardBeans);
                            }
                        } else {
                            listData.addAll(newsCardBeans);
                        }

                        if (isPull) {
                            // Pull results go to the top of items and others to the end.
                            // notifyDataSetChanged redraws the whole list.
                            items.addAll(0, listData);
                        } else {
                            if (loadStatusListener != null) {
                                // For a non-pull load the caller's listener is told here, and the
                                // view's listener again below.
                                loadStatusListener.onLoadMoreFinish();
                            }
                            items.addAll(listData);
                        }
                        newsAdapter.setYdUserId(userId);
                        newsAdapter.notifyDataSetChanged();
                        hasLoadData = true;
                        // Marks the view as loaded and releases the startLoadData guard.
                        loadStarted = false;
                        hideLoadingView();

                        if (isPull) {
                            if (YiDianNewsRecyclerView.this.loadStatusListener != null) {
                                YiDianNewsRecyclerView.this.loadStatusListener.onRefreshFinish();
                            }
                        } else {
                            if (YiDianNewsRecyclerView.this.loadStatusListener != null) {
                                YiDianNewsRecyclerView.this.loadStatusListener.onLoadMoreFinish();
                            }
                        }
                    }
                });
        }
    }

    /**
     * xinliLoading drops overlapping calls until the current request ends. Each success advances
     * xinliPage, so the next call fetches the next page. isPull chooses between prepending and
     * appending, and isLoadmore chooses the finish signal.
     */
    public void loadXinli(int index, final boolean isPull, final boolean isLoadmore) {
        if (xinliLoading) {
            return;
        }
        xinliLoading = true;

        NewsApi.getXinglanTestList(xinliPage,
            new JsonCallback<XinLangBean>() {
                @Override
                public void onCacheSuccess(ApiResult<XinLangBean> response) {
                    super.onCacheSuccess(response);
                    onSuccess(response);
                }

                @Override
                public void onSuccess(ApiResult result) {
                    ApiResult<XinLangBean> body = result;
                    xinliLoading = false;
                    // Both the flag and the page are updated at the start of onSuccess, so a
                    // cached response followed by the network response advances xinliPage twice.
                    xinliPage++;
                    List<Object> listMap = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < body.body().getData().size(); i++) {
                        // Inserts a configured material before every pageSize-th item, wrapping
                        // essayIndex past the material count. With pageSize 5 and 12 items,
                        // materials go before items 5 and 10.
                        if (i % pageSize == 0 && i != 0 && adList != null && adList.size() != 0 && adList.get(0).getMaterial().size() > 0) {
                            if (essayIndex >= adList.get(0).getMaterial().size()) {
                                essayIndex = 0;
                            }
                            listMap.add(adList.get(0).getMaterial().get(essayIndex));
                            listMap.add(body.body().getData().get(i));
                            essayIndex++;
                        } else {
                            listMap.add(body.body().getData().get(i));
                        }
                    }

                    // An empty items list is appended either way, so the check only changes the
                    // pull case.
                    if (items != null && items.size() > 0) {
                        if (isPull) {
                            items.addAll(0, listMap);
                        } else {
                            items.addAll(listMap);
                        }
                    } else {
                        items.addAll(listMap);
                    }
                    newsAdapter.notifyDataSetChanged();

                    if (isPull) {
                        if (loadStatusListener != null) {
                            loadStatusListener.onRefreshFinish();
                        }
                    } else {
                        if (isLoadmore) {
                            if (loadStatusListener != null) {
                                loadStatusListener.onLoadMoreFinish();
                            }
                        } else {
                            // A first load, neither pull nor load-more, hides the spinner instead
                            // of notifying a listener.
                            hideLoadingView();
                        }
                    }
                }

                @Override
                public void onError(ApiResult<XinLangBean> result) {
                    super.onError(result);
                    // Only the guard is cleared on error; no listener is notified here.
                    xinliLoading = false;
                }
            });
    }

    public void refresh() {
        // Resetting adOffset makes slot counting restart at the first entry until setBuCha or
        // updateAdOffset recomputes it. Nothing is requested while items is empty.
        adOffset = 0;
        if (items.size() > 0) {
            if (channelName.equals("测试")) {
                loadMore(true, null);
            } else if (channelName.equals("推荐") || channelName.equals("文化") || channelName.equals("健康")) {
                // These channels refresh through loadMore with isRefresh true, which prepends a
                // batch and a refresh marker.
                loadMore(true, null);
            } else {
                int size = items.size();
                // Uses the first card's date as the request anchor and the current item count as
                // the position, so items[0] must be a dated NewsCardBean.
                int x = AppUtils.getCardTimestamp(((NewsCardBean) items.get(0)).getDate());
                NewsApi.loadMore(context, channelName, categoryId, x, size,
                    new ApiCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            if (loadStatusListener != null) {
                                loadStatusListener.onRefreshFinish();
                            }
                        }

                        @Override
                        public void onGetNewsListSuccess(List<NewsCardBean> newsCardBeans, String requestTime, String userId, String topic) {
                            try {
                                if (channelName.equals("星座")) { //获取今日运势数据
                                    NewsCardBean bean = new NewsCardBean();
                                    bean.setCtype("constellation");
                                    // For "星座" the header slot is replaced with a fresh
                                    // constellation card so it stays first.
                                    items.set(0, bean);
                                }
                                if (refreshCard != null && items.contains(refreshCard)) {
                                    items.remove(refreshCard);
                                }
                                refreshCard = new NewsCardBean();
                                refreshCard.setCtype("refresh");
                                newsCardBeans.add(refreshCard);
                                // New cards go in below index 0, followed by the refresh marker.
                                // Items [H, a, b] with two new cards become [H, n1, n2, R, a, b].
                                items.addAll(1, newsCardBeans);
                                newsAdapter.setYdUserId(userId);
                                newsAdapter.notifyDataSetChanged();
                                if (loadStatusListener != null) {
                                    if (pullToRefreshLayout != null) {
                                        // The marker was added to newsCardBeans just above, so two
                                        // new cards are reported as 3.
                                        pullToRefreshLayout.setFinishText("刷新了" + newsCardBeans.size() + "条数据");
                                    }
                                    loadStatusListener.onRefreshFinish();
                                }
                            } catch (Exception e) {
                                // A failure while merging still ends the refresh indicator.
                                if (loadStatusListener != null) {
                                    loadStatusListener.onRefreshFinish();
                                }
                            }
                        }
                    });
            }
        }
    }

    /**
     * 获取配置广告后加载数据
     */
    public void getTalvavanAd(final String id, final boolean isPull, final boolean isLoadmore, String s, final LoadStatusListener loadStatusListener) {
        // Ads are fetched only while adList is null. Once any response succeeds, later calls go
        // straight to the loaders. An error leaves the list null, so the next call tries again.
        if (adList == null) {
            NewsApi.getSelfAd(
                new JsonCallback<AdBean>() {
                    @Override
                    public void onCacheSuccess(ApiResult<AdBean> response) {
                        super.onCacheSuccess(response);
                        onSuccess(response);
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        ApiResult<AdBean> body = result;
                        AdBean adData = body.body();
                        if (adList == null) {
                            adList = new ArrayList<>();
                        }
                        adList.addAll(adData.getList());
                        if (channelName.equals("测试")) {//拼接心理讲堂
                            // "测试" continues with isPull false here, so the first page after an ad
                            // fetch is appended even during a refresh.
                            loadXinli(0, false, isLoadmore);
                        } else {
                            loadNews(id, isPull, loadStatusListener);
                        }
                    }

                    @Override
                    public void onError(ApiResult<AdBean> result) {
                        super.onError(result);
                        if (channelName.equals("测试")) {
                            loadXinli(0, false, isLoadmore);
                        } else {
                            loadNews(id, isPull, loadStatusListener);
                        }
                    }
                }, s);
        } else {
            if (channelName.equals("测试")) {
                // With ads already loaded, "测试" passes isPull through, so a refresh prepends.
                loadXinli(xinliPage, isPull, isLoadmore);
            } else {
                loadNews(id, isPull, loadStatusListener);
            }
        }
    }

    /**
     * Does nothing while items is empty. For "推荐", page is moved before any request so the
     * callbacks read the new value; with totalPage 3 it cycles 2, 3, 1, 2.
     */
    public void loadMore(final boolean isRefresh, final LoadStatusListener loadStatusListener) {
        if (items.size() > 0) {
            if (channelName.equals("测试")) {//测试加载更多
                getTalvavanAd(categoryId, isRefresh, true, "xinli_text", loadStatusListener);
            } else if (channelName.equals("推荐")) {
                if (page + 1 > totalPage) {
                    page = 1;
                } else {
                    page += 1;
                }
                if (!BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    // Non-Huawei devices go AdLoadMoreCallback → EssayLoadMoreCallback →
                    // loadMoreYidian, while Huawei requests the essay page directly.
                    NewsApi.getSelfAd(new AdLoadMoreCallback(this, isRefresh, loadStatusListener), "culture");
                } else {
                    NewsApi.getEssay(getContext(), page, pageSize,
                        new JsonCallback<EssayBean>() {
                            @Override
                            public void onError(ApiResult<EssayBean> result) {
                                super.onError(result);
                                loadMoreYidian(null, isRefresh, loadStatusListener);
                            }

                            @Override
                            public void onSuccess(ApiResult result) {
                                ApiResult<EssayBean> body = result;
                                // Stored for the next wrap check in loadMore, as
                                // EssayLoadMoreCallback does.
                                totalPage = body.body().getData().getTotal_page();
                                loadMoreYidian(body.body().getData().getList(), isRefresh, loadStatusListener);
                            }
                        });
                }
            } else if (channelName.equals("文化") || channelName.equals("健康")) { //如果不是华为，才获取配置广告
                if (!BrandUtils.isHuawei(getContext())) {
                    getTalvavanAd(categoryId, isRefresh, true, "culture", loadStatusListener);
                } else {
                    // Huawei "文化"/"健康" skip configured ads and go straight to the news request.
                    loadMoreYidian(null, isRefresh, loadStatusListener);
                }
            } else {
                loadMoreYidian(null, isRefresh, loadStatusListener);
            }
        }
    }

    public void loadMoreYidian(final List<EssayBean.DataBean.ListBean> essays, final boolean isRefresh, final LoadStatusListener loadStatusListener) {
        // The current item count is sent as the position. The anchor is the date of the last dated
        // card found scanning from the end, or 0 if no card has a date.
        int lastPosition = items.size();
        NewsCardBean lastItem = null;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof NewsCardBean) {
                NewsCardBean _lastItem = (NewsCardBean) items.get(i);
                if (_lastItem.getDate() != null) {
                    lastItem = (NewsCardBean) items.get(i);
                    break;
                }
            }
        }
        int x = lastItem == null ? 0 : AppUtils.getCardTimestamp(lastItem.getDate());
        NewsApi.loadMore(context, channelName, categoryId, x, lastPosition,
            new ApiCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (YiDianNewsRecyclerView.this.loadStatusListener != null) {
                        YiDianNewsRecyclerView.this.loadStatusListener.onLoadMoreFinish();
                    }
                }

                @Override
                public void onGetNewsListSuccess(List<NewsCardBean> newsCardBeans, String requestTime, String userId, String topic) {
                    List<Object> listData = new ArrayList<>();
                    /*如果当前是推荐列表，就要展示文章数据（随笔）*/
                    if (essays != null && channelName.equals("推荐")) {
                        if (essays != null && essays.size() > 0) {
                            if (essayIndex >= essays.size()) {
                                essayIndex = 0;
                            }
                            for (int i = 0; i < newsCardBeans.size(); i++) {
                                if (i % pageSize == 0 && i != 0) {
                                    if (essayIndex >= essays.size()) {
                                        essayIndex = 0;
                                    }
                                    listData.add(essays.get(essayIndex));
                                    listData.add(newsCardBeans.get(i));
                                    essayIndex++;
                                } else {
                                    listData.add(newsCardBeans.get(i));
                                }
                            }

                            //更新广告偏移位置
                            updateAdOffset();

                            //按间隔插入广告
                            List<Object> listIndexData = new ArrayList<>();
                            // Slotting uses the adOffset that updateAdOffset just derived from
                            // items, so spacing continues from the last ad already in the list.
                            NewsCardBean adCardBean = null;
                            // Huawei rules match loadNews except for held ads. At the adOffset
                            // slot and at later slots, a held ad is inserted before the entry, and
                            // a placeholder is used only when none is held.
                            if (BrandUtils.isHuawei(getContext())) {
                                for (int i = 0; i < listData.size(); i++) {
                                    if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                            && (i - adOffset) % adSkipNum != 0) {
                                        adCardBean = (NewsCardBean) listData.get(i);
                                    } else if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                            && (i - adOffset) % adSkipNum == 0 && i != 0) {
                                        listIndexData.add(listData.get(i));
                                    } else if (i < adOffset) {
                                        listIndexData.add(listData.get(i));
                                    } else if (i == adOffset && adOffset != 0) {//首位插入广告
                                        if (adCardBean == null) {
                                            adCardBean = new NewsCardBean();
                                            adCardBean.setCtype("otherAd");
                                            listIndexData.add(adCardBean);
                                            listIndexData.add(listData.get(i));
                                        } else {
                                            listIndexData.add(adCardBean);
                                            listIndexData.add(listData.get(i));
                                        }
                                        adCardBean = null;
                                    } else if ((i - adOffset) % adSkipNum == 0 && !CNAppRouterHelper.isUnlockAd(getContext())) {
                                        if (adCardBean == null) {
                                            adCardBean = new NewsCardBean();
                                            adCardBean.setCtype("otherAd");
                                            listIndexData.add(adCardBean);
                                            listIndexData.add(listData.get(i));
                                            adCardBean = null;
                                        } else {
                                            listIndexData.add(adCardBean);
                                            listIndexData.add(listData.get(i));
                                            adCardBean = null;
                                        }
                                    } else {
                                        listIndexData.add(listData.get(i));
                                    }
                                }
                            } else {
                                // Non-Huawei alternation matches loadNews. The differences: a
                                // third-party ad already on a slot also advances alternateCount,
                                // and odd slots without materials always get a placeholder.
                                for (int i = 0; i < listData.size(); i++) {
                                    if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                            && (i - adOffset) % adSkipNum != 0) {
                                        adCardBean = (NewsCardBean) listData.get(i);
                                    } else if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")
                                            && (i - adOffset) % adSkipNum == 0 && i != 0) {
                                        listIndexData.add(listData.get(i));
                                        alternateCount++;
                                    } else if (i < adOffset) {
                                        listIndexData.add(listData.get(i));
                                    } else if ((i - adOffset) % adSkipNum == 0 && !CNAppRouterHelper.isUnlockAd(getContext())) {
                                        if (alternateCount % 2 == 0) {
                                            if (adCardBean != null) {
                                                listIndexData.add(adCardBean);
                                                adCardBean = null;
                                            } else {
                                                NewsCardBean otherAdBean = new NewsCardBean();
                                                otherAdBean.setCtype("otherAd");
                                                listIndexData.add(otherAdBean);
                                                lastAdPosition = i;
                                            }
                                        } else {//有配置广告物料就插入物料，否则插入其他广告
                                            if (adList != null && adList.size() != 0 && materialIndex < adList.get(0).getMaterial().size()) {
                                                listIndexData.add(adList.get(0).getMaterial().get(materialIndex));
                                                materialIndex++;
                                                if (materialIndex >= adList.get(0).getMaterial().size()) {
                                                    materialIndex = 0;
                                                }
                                            } else {
                                                NewsCardBean otherAdBean = new NewsCardBean();
                                                otherAdBean.setCtype("otherAd");
                                                listIndexData.add(otherAdBean);
                                            }
                                        }
                                        listIndexData.add(listData.get(i));
                                        alternateCount++;
                                    } else {
                                        listIndexData.add(listData.get(i));
                                    }
                                }
                            }
                            listData.clear();
                            listData.addAll(listIndexData);
                        } else {
                            listData.addAll(newsCardBeans);
                        }
                    } else {
                        listData.addAll(newsCardBeans);
                    }

                    // On refresh, any old marker is removed and the batch plus a new marker goes
                    // to the top. Items [a, b] with cards [n1, n2] become [n1, n2, R, a, b].
                    if (isRefresh) {
                        if (refreshCard != null && items.contains(refreshCard)) {
                            items.remove(refreshCard);
                        }
                        refreshCard = new NewsCardBean();
                        refreshCard.setCtype("refresh");
                        listData.add(refreshCard);
                        items.addAll(0, listData);
                    } else {
                        if (loadStatusListener != null) {
                            loadStatusListener.onLoadMoreFinish();
                        }
                        items.addAll(listData);
                    }
                    newsAdapter.setYdUserId(userId);
                    newsAdapter.notifyDataSetChanged();
                    if (isRefresh) {
                        if (pullToRefreshLayout != null) {
                            // Here the count leaves out the marker, since the marker was added to
                            // listData and not to newsCardBeans.
                            pullToRefreshLayout.setFinishText("刷新了" + newsCardBeans.size() + "条数据");
                        }
                        if (YiDianNewsRecyclerView.this.loadStatusListener != null) {
                            YiDianNewsRecyclerView.this.loadStatusListener.onRefreshFinish();
                        }
                    } else {
                        if (YiDianNewsRecyclerView.this.loadStatusListener != null) {
                            YiDianNewsRecyclerView.this.loadStatusListener.onLoadMoreFinish();
                        }
                    }
                }
            });
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Vertical scrolling stays off until setCanScroll(true), and until then canPullDown and
        // canPullUp both return true.
        return canScroll && super.canScrollVertically(direction);
    }

    public void setMoveUpCall(NewsScrollListener mCall) {
        moveUpCall = mCall;
    }

    /**
     * Implemented by the view-level listener from setOnLoadStatusListener and by per-call
     * listeners passed into loads; both may get onLoadMoreFinish for the same load.
     */
    public interface LoadStatusListener {
        void onRefreshFinish();

        void onLoadMoreFinish();
    }

    @Override
    public boolean canPullDown() {
        // At the top edge nothing can scroll up further, which is when a pull-down is allowed.
        boolean isTop = !this.canScrollVertically(-1);
        return isTop;
    }

    @Override
    public boolean canPullUp() {
        boolean isBottom = !this.canScrollVertically(1);
        return isBottom;
    }

    public void setUmEventKey(String key) {
        this.umEventKey = key;
    }

    private void finishLoadStatus(boolean isPull, LoadStatusListener listener) {
        // The per-call listener hears only about load-more endings; the view listener gets the
        // refresh or load-more signal that matches isPull.
        if (!isPull && listener != null) {
            listener.onLoadMoreFinish();
        }
        if (loadStatusListener != null) {
            if (isPull) {
                loadStatusListener.onRefreshFinish();
            } else {
                loadStatusListener.onLoadMoreFinish();
            }
        }
    }

    /**
     * Sets adOffset from every "advertisement" card, so the last one wins. With d entries after
     * the ad: if d > adSkipNum, adOffset = i + 1 + adSkipNum, else adSkipNum - d. For 12 entries
     * and adSkipNum 5, an ad at index 5 gives d = 6 and adOffset 11; an ad at index 9 gives d = 2
     * and adOffset 3.
     */
    private void setBuCha(List<Object> listData) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i) instanceof NewsCardBean && ((NewsCardBean) listData.get(i)).getCtype().equals("advertisement")) {
                adOffset = listData.size() - i - 1;
                if (adOffset > adSkipNum) {//控制广告位
                    adOffset = i + 1 + adSkipNum;
                } else {
                    adOffset = adSkipNum - adOffset;
                }
            }
        }
    }

    /**
     * 更新广告偏移位置
     */
    private void updateAdOffset() {
        // Scans all of items, and the last ad, material or "otherAd" wins. Each branch sets
        // adOffset to adSkipNum minus the entries after it, floored at 0. With 20 items, adSkipNum
        // 5 and the last ad at index 17, two entries follow, so adOffset is 3. The next batch's
        // first slot is then five entries after that ad.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof NewsCardBean && ((NewsCardBean) items.get(i)).getCtype().equals("advertisement") || items.get(i) instanceof AdBean.ListBean.MaterialBean) {
                adOffset = items.size() - (i + 1);
                adOffset = adSkipNum - adOffset;
                if (adOffset < 0) {
                    adOffset = 0;
                }
            } else if (items.get(i) instanceof NewsCardBean && ((NewsCardBean) items.get(i)).getCtype().equals("otherAd")) {
                adOffset = items.size() - (i + 1);
                adOffset = adSkipNum - adOffset;
                if (adOffset < 0) {
                    adOffset = 0;
                }
            }
        }
    }
}
