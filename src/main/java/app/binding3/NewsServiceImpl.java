/*
 * Implements the news service registered under the route path NewsService.NEWS_SERVICE_MAIN. Every
 * fragment request returns a new YiDianNewsFragment, and the constellation, video, novel and
 * read-introduction screens all open through the shared start helper. getSimpleNewsList fetches a
 * channel through NewsApi.refreshNewsList and turns the cards into NewsSimpleBean objects, capped
 * at the caller's limit. The only state is the pangleNewsInit LiveData, which starts at false and
 * is never set anywhere in this class, so observers see false and pangleNewsSdkIsInit returns
 * false.
 */
package app.binding3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.modelnterface.module.news.data.NewsSimpleBean;
import com.velviria.news.activity.ConstellationActivity;
import com.velviria.news.activity.NovelMainActivity;
import com.velviria.news.activity.VideoFullScreenActivity;
import com.velviria.newsmodule.YiDianNewsListView;
import com.velviria.newsmodule.bean.NewsCardBean;
import com.velviria.newsmodule.ui.YiDianNewsFragment;
import com.velviria.newsmodule.ui.YiDianNewsReadIntroduceActivity;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsService;
import news.NewsLoadListener;
import newslist.ApiCallback;

/**
 * 资讯模块的服务：资讯页、星座、小说、小视频页面的入口，和给每日弹窗的简要资讯
 */
@Route(path = NewsService.NEWS_SERVICE_MAIN)
public class NewsServiceImpl implements NewsService {

    /**
     * 穿山甲资讯SDK的初始化状态：这里没有这个SDK，它从不初始化
     */
    private final MutableLiveData<Boolean> pangleNewsInit = new MutableLiveData<>(false);

    /**
     * Nothing needs setting up here; every other method works without init having been called.
     */
    @Override
    public void init(Context context) {
    }

    @Deprecated
    @Override
    public void setReadNewsStatus(boolean isread) {
    }

    @Override
    public Fragment getNewsFragment() {
        // A new fragment is built on each call, so callers never share one instance.
        return new YiDianNewsFragment();
    }

    @Override
    public Fragment getNewsFragment(@Nullable String type) {
        // The type is ignored, so every type gets the same news fragment.
        return getNewsFragment();
    }

    @Override
    public void scrollTop(View view) {
        // RecyclerView is tested before ViewGroup because it is itself a ViewGroup; once a
        // RecyclerView is scrolled to the top, its own children are not searched.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Every child is visited, so all RecyclerViews in sibling branches are reset, not only
            // the first one found.
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollTop(group.getChildAt(i));
            }
        }
    }

    @Override
    public void setAutoRefreshAd(View view, boolean isAutoRefreshAd) {
        // Only the first list found in depth-first order gets the setting; with no list in the
        // tree this does nothing.
        YiDianNewsListView newsList = findNewsList(view);
        if (newsList != null) {
            newsList.setAutoRefreshAd(isAutoRefreshAd);
        }
    }

    @Override
    public void openConstellationUI(Context context) {
        start(context, ConstellationActivity.class);
    }

    @Override
    public void openLittleVideoFullActivity(Context context) {
        start(context, VideoFullScreenActivity.class);
    }

    @Deprecated
    @Override
    public void setCanScroll(View view, boolean canScroll) {
        YiDianNewsListView newsList = findNewsList(view);
        if (newsList != null) {
            newsList.setCanScroll(canScroll);
        }
    }

    /**
     * 资讯模块没有给运营页区块的展示器
     */
    @Override
    public void addViewDelegateBinder(List list, LifecycleOwner lifecycleOwner, Object data) {
    }

    /**
     * 取频道最新的 limit 条资讯
     */
    @Override
    public void getSimpleNewsList(Context context, String channel, final int limit, final NewsLoadListener loadListener) {
        // Each callback sends exactly one of onGetSimpleNews or onGetFailed to loadListener.
        NewsApi.refreshNewsList(context, channel, null, new ApiCallback() {
            @Override
            public void onGetNewsListSuccess(List<NewsCardBean> newsCardBeans, String requestTime, String userId, String topic) {
                List<NewsSimpleBean> list = new ArrayList<>();
                for (NewsCardBean card : newsCardBeans) {
                    // The limit is checked before each add: with limit 3 and 10 cards the list
                    // holds 3, and a limit of 0 or less gives an empty list.
                    if (list.size() >= limit) {
                        break;
                    }
                    list.add(new NewsSimpleBean(card.getTitle(), card.getImage_urls(), card.getActionUrl()));
                }
                loadListener.onGetSimpleNews(list);
            }

            @Override
            public void onEmpty() {
                // An empty channel is reported as an empty list rather than a failure, so the
                // listener can tell "no news" from an error.
                loadListener.onGetSimpleNews(new ArrayList<NewsSimpleBean>());
            }

            @Override
            public void onError(String msg) {
                // The error message is not passed on; the listener only learns that the load
                // failed.
                loadListener.onGetFailed();
            }
        });
    }

    @Override
    public void openNovelActivity(Context context) {
        start(context, NovelMainActivity.class);
    }

    @Override
    public void pangleNewsSdkInitObserver(LifecycleOwner owner, Observer<Boolean> function) {
        // LiveData sends its current value, false, to the observer as soon as the owner is active.
        pangleNewsInit.observe(owner, function);
    }

    @Override
    public boolean pangleNewsSdkIsInit() {
        // Boolean.TRUE.equals also returns false when the LiveData holds null.
        return Boolean.TRUE.equals(pangleNewsInit.getValue());
    }

    @Override
    public void goReadIntroduceActivity(Context context) {
        start(context, YiDianNewsReadIntroduceActivity.class);
    }

    /**
     * 运营页区块都不是资讯区块
     */
    @Override
    public Class getNewsClassLinker(Object object) {
        // Null is returned for every object, so no block is ever linked to a news view.
        return null;
    }

    @Override
    public Fragment newInstance(Object... objects) {
        // The arguments are ignored; this is the same as getNewsFragment().
        return getNewsFragment();
    }

    private static void start(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Nullable
    private static YiDianNewsListView findNewsList(View view) {
        // Depth-first search that returns the first match in child order, or null when the tree
        // holds no YiDianNewsListView.
        if (view instanceof YiDianNewsListView) {
            return (YiDianNewsListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                YiDianNewsListView found = findNewsList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
