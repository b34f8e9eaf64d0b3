/*
 * Opens the news detail page through ARouter: one static call builds the route
 * "/yidian_news/act/web", attaches the url under the "ext_data" key plus the channel and both
 * boolean flags, and navigates from the given context.
 */
package app.newsweb;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开资讯详情页（/yidian_news/act/web）
 */
public class NewsWebNavigator {

    /**
     * @param channel 所在频道，详情页按频道选底部广告
     * @param isAd    打开的是广告落地页
     * @param isSelf  打开的是自营随笔/广告，详情页底部显示自营广告
     */
    public static void launchNewsWeb(Context context, String url, String channel, boolean isAd, boolean isSelf) {
        ARouter.getInstance().build("/yidian_news/act/web")
                .withString("ext_data", url)
                .withString("channel", channel)
                .withBoolean("isAd", isAd)
                .withBoolean("isSelf", isSelf)
                .navigation(context);
    }
}
