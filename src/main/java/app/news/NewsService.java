/*
 * Contract for a news module. It supplies fragments, scroll and auto-refresh controls on a given
 * view, and entry points that open other screens from a Context. It also offers a list fetch that
 * reports through a NewsLoadListener, and hooks to observe or query an SDK's init state. It
 * extends FragmentProvider and redeclares its newInstance.
 */
package app.news;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import fragmentprovider.FragmentProvider;

import news.NewsLoadListener;

public interface NewsService extends FragmentProvider {
    /**
     * KEY_NEWS_FRAGMENT is a plain key, while the other two constants hold slash-separated path
     * strings.
     */
    String KEY_NEWS_FRAGMENT = "key_yidian_news_fragment";
    String NEWS_SERVICE_MAIN = "/yidian_news/service/main";
    String NEW_ACT_WEB = "/yidian_news/act/web";

    @Deprecated
    void setReadNewsStatus(boolean isread);

    /**
     * 获取新闻Fragment
     */
    Fragment getNewsFragment();

    /**
     * 获取新闻Fragment
     */
    Fragment getNewsFragment(@Nullable final String type);

    /**
     * 咨询页，返回到顶部
     */
    void scrollTop(final View view);

    /**
     * 设置是否自动刷新
     */
    void setAutoRefreshAd(View view, boolean isAutoRefreshAd);

    // 十二星座界面
    void openConstellationUI(Context context);

    void openLittleVideoFullActivity(Context context);

    @Deprecated
    void setCanScroll(View view, boolean canScroll);

    void addViewDelegateBinder(List list, LifecycleOwner lifecycleOwner, Object data);

    /**
     * The method returns nothing, so results arrive only through loadListener.
     */
    void getSimpleNewsList(Context context, String channel, int limit, NewsLoadListener loadListener);


    void openNovelActivity(Context context);

    /**
     * 监听穿山甲新闻SDK的初始化状态
     */
    void pangleNewsSdkInitObserver(LifecycleOwner owner, Observer<Boolean> function);

    /**
     * 穿山甲新闻SDK是否已初始化
     */
    boolean pangleNewsSdkIsInit();

    void goReadIntroduceActivity(Context context);

    Class getNewsClassLinker(Object object);
    /**
     * Overrides FragmentProvider's factory so implementations return a Fragment built from the
     * given varargs.
     */
    @Override
    Fragment newInstance(Object... objects);
}
