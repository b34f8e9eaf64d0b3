/*
 * Makes the news module's HTTP calls: channel list, news refresh and paging, horoscope, essays,
 * psychology tests, self-run ads, dislike feedback, and ad downloads with monitor pings. The
 * channel and news calls parse JSON themselves and report onEmpty, a success method or onError to
 * an ApiCallback. The horoscope, essay, test and ad calls hand the response to the caller's
 * callback and use REQUEST_FAILED_READ_CACHE. getPublicIp fills the static publicIp, which each
 * later news-list request sends.
 */
package app.binding3;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.velviria.almanac.base.api.ApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.base.bean.AdBean;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.newsmodule.bean.ChannelBean;
import com.velviria.newsmodule.bean.NewsCardBean;
import com.velviria.newsmodule.bean.NewsRequestClientInfo;
import com.velviria.newsmodule.bean.XinLangBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.garberix.ApiResult;
import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import newslist.ApiCallback;

/**
 * 资讯模块的网络接口
 */
public class NewsApi {

    /**
     * Hosts are passed to ApiClient.getApi on every call, so each request resolves its base anew.
     */
    public static final String PSYCHOLOGY_HOST = "api.psychology.example";
    public static final String AD_HOST = "api.ad.example";
    public static final String NEWS_HOST = "api.news.example";
    public static final String XINGZUO_HOST = "api.xingzuo.example";
    public static final String ESSAY_HOST = "api.essay.example";

    /**
     * 本机的外网ip，getPublicIp 取到后随资讯请求上报；未取到时为空
     */
    public static String publicIp = "";

    /**
     * 取本机外网ip，存入 publicIp
     */
    public static void getPublicIp() {
        // Failures leave publicIp unchanged. News requests made before the reply arrives send the
        // old value, which is empty at first.
        HttpClient.<String>get(ApiClient.getApi(NEWS_HOST) + "/api/news/ip")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        String ip = response.body();
                        if (ip != null) {
                            // Trimmed so that whitespace or a newline in the body does not reach
                            // client_info.
                            publicIp = ip.trim();
                        }
                    }
                });
    }

    /**
     * 资讯频道列表，回调 onGetChanelListSuccess（可改动的列表）；没有频道时 onEmpty
     */
    public static void getChannelList(Context context, ApiCallback callback) {
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the cache only when the
        // request fails.
        HttpClient.<String>get(ApiClient.getApi(NEWS_HOST) + "/api/news/channels")
                .tag(context)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(ApiResult<String> response) {
                        // Cached data goes through the same parsing and empty check as a fresh
                        // response.
                        onSuccess(response);
                    }

                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // A null body skips parsing. Gson also returns null for an empty JSON
                        // string, and both cases end in onEmpty.
                        ChannelBean bean = response.body() == null ? null : new Gson().fromJson(response.body(), ChannelBean.class);
                        if (bean == null || bean.getChannels() == null || bean.getChannels().isEmpty()) {
                            callback.onEmpty();
                        } else {
                            // Copied into a new ArrayList, so the receiver can edit the list
                            // without changing what getChannels returns.
                            callback.onGetChanelListSuccess(new ArrayList<>(bean.getChannels()));
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        // Only the message reaches the callback, not the response itself.
                        callback.onError(response.message());
                    }
                });
    }

    /**
     * 星座运势，index 为星座序号（0 为白羊）；返回的 data 为加密串
     */
    public static void getXingzuoData(int index, Context context, StringCallback callback) {
        // index goes out as the xingzuo query parameter. The body reaches the caller's
        // StringCallback unparsed.
        HttpClient.<String>get(ApiClient.getApi(XINGZUO_HOST) + "/api/xingzuo/fortune")
                .tag(context)
                .params("xingzuo", index)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 文化频道的随笔，page 从 1 开始
     */
    public static void getEssay(Context context, int page, int pageSize, JsonCallback<EssayBean> callback) {
        // page and page_size are sent as given. Turning the body into an EssayBean is left to the
        // JsonCallback.
        HttpClient.<EssayBean>get(ApiClient.getApi(ESSAY_HOST) + "/api/essay/list")
                .tag(context)
                .params("page", page)
                .params("page_size", pageSize)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 刷新一个频道的资讯；channelId 为星座等频道的分类id（可为空）
     */
    public static void refreshNewsList(Context context, String channelName, String channelId, ApiCallback callback) {
        // Refresh sends last_time 0 and offset 0 through the same request that loadMore uses with
        // real values.
        requestNewsList(context, "/api/news/refresh", channelName, channelId, 0, 0, callback);
    }

    /**
     * 加载更多：lastTime 为已有最后一条（刷新时为第一条）卡片的时间戳（秒），offset 为已有条数
     */
    public static void loadMore(Context context, String channelName, String channelId, int lastTime, int offset, ApiCallback callback) {
        // Identical to refresh apart from the path and the paging values.
        requestNewsList(context, "/api/news/more", channelName, channelId, lastTime, offset, callback);
    }

    /**
     * Builds client_info as nested beans holding only publicIp, then posts it as a JSON string
     * form field next to the channel and paging fields.
     */
    private static void requestNewsList(Context context, String path, String channelName, String channelId, int lastTime, int offset, ApiCallback callback) {
        NewsRequestClientInfo.ClientInfoBean.UserInfoBean userInfo = new NewsRequestClientInfo.ClientInfoBean.UserInfoBean();
        userInfo.setIp(publicIp);
        NewsRequestClientInfo.ClientInfoBean clientInfo = new NewsRequestClientInfo.ClientInfoBean();
        clientInfo.setUserInfo(userInfo);
        NewsRequestClientInfo info = new NewsRequestClientInfo();
        info.setClientInfo(clientInfo);
        // A null channelId becomes an empty string, so null never reaches params.
        HttpClient.<String>post(ApiClient.getApi(NEWS_HOST) + path)
                .tag(context)
                .params("channel_name", channelName)
                .params("channel_id", channelId == null ? "" : channelId)
                .params("last_time", lastTime)
                .params("offset", offset)
                .params("client_info", new Gson().toJson(info))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // Parsed as a generic JsonObject first, so that request_time, userid and
                        // topic can be read next to result.
                        JsonObject json = response.body() == null ? null : new Gson().fromJson(response.body(), JsonObject.class);
                        // A missing body or a missing result key counts as empty, not as an error.
                        if (json == null || !json.has("result")) {
                            callback.onEmpty();
                            return;
                        }
                        // The anonymous TypeToken subclass carries List<NewsCardBean> as its type,
                        // which Gson needs to build typed elements.
                        List<NewsCardBean> cards = new Gson().fromJson(json.get("result"), new TypeToken<List<NewsCardBean>>() {
                        }.getType());
                        if (cards == null || cards.isEmpty()) {
                            callback.onEmpty();
                        } else {
                            // The three extra values go in the order request_time, userid, topic.
                            // Each is null when its key is missing or holds JSON null.
                            callback.onGetNewsListSuccess(cards, string(json, "request_time"), string(json, "userid"), string(json, "topic"));
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        callback.onError(response.message());
                    }
                });
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    /**
     * 下载广告应用到 savePath，开始下载时上报 fid 监测链接
     */
    public static void downloadAdFile(Context context, String url, String savePath, List<String> fidMonitorUrls) {
        // Uses its own OkHttpClient, not HttpClient, so no tag or cache mode applies. The
        // callbacks run on OkHttp's worker thread, and the file is written there.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // Closing releases the connection, since the body is never read.
                    response.close();
                    return;
                }
                // Both resources close even if writing throws. The stream opens before the null
                // check, so a null body leaves an empty file at savePath. bytes() reads the whole
                // download into memory before the single write.
                try (ResponseBody body = response.body(); FileOutputStream out = new FileOutputStream(savePath)) {
                    if (body != null) {
                        out.write(body.bytes());
                    }
                }
            }
        });
        // Monitor links are sent right after the download is queued, without waiting for it to
        // succeed.
        if (fidMonitorUrls != null) {
            for (String monitorUrl : fidMonitorUrls) {
                uploadAdLog(context, monitorUrl);
            }
        }
    }

    /**
     * 上报一条广告监测链接，不关心结果
     */
    public static void uploadAdLog(Context context, String url) {
        // url is requested as given, not joined to any host.
        HttpClient.<String>get(url)
                .tag(context)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                    }
                });
    }

    /**
     * 心理测试列表，page 从 1 开始。请求失败时用同一页的缓存回调 onCacheSuccess
     */
    public static void getXinglanTestList(int page, JsonCallback<XinLangBean> callback) {
        // Untagged. Results, and the cached page when the request fails, go to the JsonCallback.
        HttpClient.<XinLangBean>get(ApiClient.getApi(PSYCHOLOGY_HOST) + "/api/test/sina/list")
                .params("page", page)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 自营广告，position 为广告位（如 "xinli_text"、"culture"）。请求失败时用同一广告位的缓存回调 onCacheSuccess
     */
    public static void getSelfAd(JsonCallback<AdBean> callback, String position) {
        // position is the only query parameter, so cache fallback is tied to this URL with that
        // position.
        HttpClient.<AdBean>get(ApiClient.getApi(AD_HOST) + "/api/ad/self")
                .params("position", position)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(callback);
    }

    /**
     * 资讯“不感兴趣”反馈：文章id、资讯用户id和选中的原因（以逗号连接）。只上报，不关心结果
     */
    public static void dislikeLog(Context context, String docId, String userId, String content) {
        // content is sent as one string; joining the reasons with commas is up to the caller.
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
