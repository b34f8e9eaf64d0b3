package app.binding3;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.AdBean;
import com.velviria.newsmodule.bean.XinLangBean;

import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

import http.HttpClient;

/**
 * 资讯模块的网络接口
 */
public class NewsApi {

    public static final String PSYCHOLOGY_HOST = "api.psychology.example";
    public static final String AD_HOST = "api.ad.example";
    public static final String NEWS_HOST = "api.news.example";

    /**
     * 心理测试列表，page 从 1 开始。请求失败时用同一页的缓存回调 onCacheSuccess
     */
    public static void getXinglanTestList(int page, JsonCallback<XinLangBean> callback) {
        HttpClient.<XinLangBean>get(ApiClient.getApi(PSYCHOLOGY_HOST) + "/api/test/sina/list")
                .params("page", page)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 自营广告，position 为广告位（如 "xinli_text"、"culture"）。请求失败时用同一广告位的缓存回调 onCacheSuccess
     */
    public static void getSelfAd(JsonCallback<AdBean> callback, String position) {
        HttpClient.<AdBean>get(ApiClient.getApi(AD_HOST) + "/api/ad/self")
                .params("position", position)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 资讯“不感兴趣”反馈：文章id、资讯用户id和选中的原因（以逗号连接）。只上报，不关心结果
     */
    public static void dislikeLog(Context context, String docId, String userId, String content) {
        HttpClient.<String>post(ApiClient.getApi(NEWS_HOST) + "/api/news/dislike")
                .tag(context)
                .params("docid", docId)
                .params("userid", userId)
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                    }
                });
    }
}
