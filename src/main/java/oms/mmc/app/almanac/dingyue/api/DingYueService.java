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
        this.context = context.getApplicationContext();
    }

    public static synchronized DingYueService getInstance(Context context) {
        if (instance == null) {
            instance = new DingYueService(context);
        }
        return instance;
    }

    /**
     * 是否为日历作者，onSuccess 得到 Boolean
     */
    public void checkAuthor(String sid, String token, final DingYueCallback callback) {
        DingYueApi.checkAuthor(context, sid, token, new HttpCallback(null) {
            @Override
            public void onSuccess(String response) {
                try {
                    callback.onSuccess(new JSONObject(response).optInt("status") == 1);
                } catch (JSONException e) {
                    callback.onError(new HttpError(-1, e.getMessage()));
                }
            }

            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * 日历作者，onSuccess 得到 AuthorBean
     */
    public void loadAuthor(final String sid, final DingYueCallback callback) {
        DingYueApi.getAuthor(context, sid, new HttpCallback(null) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    AuthorBean author = new AuthorBean();
                    author.sid = sid;
                    author.nickname = data.optString("nickname");
                    author.avatar = data.optString("avatar");
                    callback.onSuccess(author);
                } catch (JSONException e) {
                    callback.onError(new HttpError(-1, e.getMessage()));
                }
            }

            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * 时间段内的日程（start、end 为毫秒），onSuccess 得到 RiChengBean 的列表
     */
    public void loadRiCheng(final String sid, long start, long end, final RiChengListCallback callback) {
        DingYueApi.getRiChengList(context, sid, start / 1000, end / 1000, new HttpCallback(null) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("data");
                    List<RiChengBean> list = new ArrayList<>();
                    for (int i = 0; array != null && i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        RiChengBean bean = new RiChengBean();
                        bean.sid = sid;
                        bean.aid = item.optString("aid");
                        bean.title = item.optString("title");
                        bean.content = item.optString("content");
                        bean.r_time = item.optLong("r_time");
                        list.add(bean);
                    }
                    callback.onSuccess(list);
                } catch (JSONException e) {
                    callback.onError(new HttpError(-1, e.getMessage()));
                }
            }

            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
