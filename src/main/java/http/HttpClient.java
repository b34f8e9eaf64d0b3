/*
 * Wraps OkGo for the app's network calls. Static helpers start GET, POST and PUT requests. The
 * shared instance reads or extends the common parameters OkGo attaches to requests and cancels
 * requests by tag. It also decides from the default locale whether simplified-Chinese responses
 * should be turned into traditional script.
 */
package http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.Locale;

/**
 * 网络请求入口，请求由OkGo发出
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return OkGo.get(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return OkGo.post(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return OkGo.put(url);
    }

    /**
     * 每个请求都带上的公共参数
     */
    public HttpParams getCommonParams() {
        return OkGo.getInstance().getCommonParams();
    }

    /**
     * Returns this so several additions can be chained.
     */
    public HttpClient addCommonParams(HttpParams params) {
        OkGo.getInstance().addCommonParams(params);
        return this;
    }

    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 繁体中文环境（台湾、香港、澳门或Hant）下，返回的简体内容要转为繁体
     */
    public boolean isTurnToTraditional() {
        Locale locale = Locale.getDefault();
        // Any non-Chinese locale never converts, so zh_TW or zh_Hant converts while zh_CN or en_TW
        // does not.
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String country = locale.getCountry();
        return "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
