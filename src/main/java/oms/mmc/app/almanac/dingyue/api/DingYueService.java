/*
 * Turns shared-calendar replies from DingYueApi into objects. Each method passes DingYueApi a
 * callback built by reply, which parses the response text as JSON, runs a Parser for that method,
 * and hands the result or an error to the caller's callback. loadRiCheng wraps its list callback
 * as a DingYueCallback so it can share reply, and converts its millisecond range to seconds. One
 * instance is shared through getInstance.
 */
package oms.mmc.app.almanac.dingyue.api;

import android.content.Context;

import com.velviria.base.http.error.HttpError;
import com.velviria.core.callback.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac.dingyue.callback.DingYueCallback;
import oms.mmc.app.almanac.dingyue.callback.RiChengListCallback;
import oms.mmc.app.almanac.dingyue.model.AuthorBean;
import oms.mmc.app.almanac.dingyue.model.RiChengBean;

/**
 * 共享日历的数据：把 DingYueApi 的回复读成作者、日程等对象
 */
public class DingYueService {

    private static DingYueService instance;

    private final Context context;

    private DingYueService(Context context) {
        // The application context is kept, so the shared instance does not hold on to an Activity
        // that was passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so two threads cannot each create an instance; after the first call, the
     * context argument is ignored.
     */
    public static synchronized DingYueService getInstance(Context context) {
        if (instance == null) {
            instance = new DingYueService(context);
        }
        return instance;
    }

    /**
     * 是否为日历作者，onSuccess 得到 Boolean
     */
    public void checkAuthor(String sid, String token, DingYueCallback callback) {
        DingYueApi.checkAuthor(context, sid, token, reply(callback, new Parser() {
            @Override
            public Object parse(JSONObject reply) {
                // optInt gives 0 when status is missing, so a missing field reads as not the
                // author.
                return reply.optInt("status") == 1;
            }
        }));
    }

    /**
     * 日历作者，onSuccess 得到 AuthorBean
     */
    public void loadAuthor(final String sid, DingYueCallback callback) {
        DingYueApi.getAuthor(context, sid, reply(callback, new Parser() {
            @Override
            public Object parse(JSONObject reply) throws JSONException {
                // getJSONObject throws when data is missing or not an object, and reply turns that
                // into error -1. The optString calls below give empty strings for missing fields
                // instead.
                JSONObject data = reply.getJSONObject("data");
                AuthorBean author = new AuthorBean();
                // sid is taken from the argument, not from the reply.
                author.sid = sid;
                author.nickname = data.optString("nickname");
                author.avatar = data.optString("avatar");
                return author;
            }
        }));
    }

    /**
     * 时间段内的日程（start、end 为毫秒），onSuccess 得到 RiChengBean 的列表
     */
    public void loadRiCheng(final String sid, long start, long end, final RiChengListCallback callback) {
        // Adapts DingYueCallback to RiChengListCallback. The cast in onSuccess holds because the
        // parser below always returns a List.
        DingYueCallback listCallback = new DingYueCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess((List<?>) data);
            }

            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
        // Integer division truncates, so 1,700,000,000,999 ms is sent as 1,700,000,000 s.
        DingYueApi.getRiChengList(context, sid, start / 1000, end / 1000, reply(listCallback, new Parser() {
            @Override
            public Object parse(JSONObject reply) throws JSONException {
                JSONArray array = reply.optJSONArray("data");
                List<RiChengBean> list = new ArrayList<>();
                // A missing or non-array data gives an empty list instead of an error. One element
                // that is not an object throws, and the whole list fails with -1.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Beans keep the default viewType 0 and state 0, which RiChengBean documents
                    // as a schedule row not yet alerted.
                    RiChengBean bean = new RiChengBean();
                    bean.sid = sid;
                    bean.aid = item.optString("aid");
                    bean.title = item.optString("title");
                    bean.content = item.optString("content");
                    bean.r_time = item.optLong("r_time");
                    list.add(bean);
                }
                return list;
            }
        }));
    }

    /**
     * Reads one endpoint's reply; a thrown JSONException becomes error -1 in reply.
     */
    private interface Parser {
        Object parse(JSONObject reply) throws JSONException;
    }

    /**
     * 把回复读成对象交给 callback；读不出时为错误 -1
     */
    private static HttpCallback reply(final DingYueCallback callback, final Parser parser) {
        // Errors from the request pass through unchanged. onFinish is forwarded only when the
        // underlying request finishes, not after a parse failure.
        return new HttpCallback(null) {
            @Override
            public void onSuccess(String response) {
                Object data;
                try {
                    data = parser.parse(new JSONObject(response));
                } catch (JSONException e) {
                    // Returning here skips onSuccess, so for one reply a callback gets either data
                    // or an error, never both.
                    callback.onError(new HttpError(-1, e.getMessage()));
                    return;
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
    }
}
