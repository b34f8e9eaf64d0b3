/*
 * Singleton around one ad SDK AdManager plus two posts to the earn service. getAdList asks the
 * AdManager directly and hands the result to the callback. uploadTaskFinished posts an install
 * report and stores the returned package list in FinishedTaskStore, and videoTimeRecord posts a
 * watch-time record and returns the server's record id. Both posts are tagged with the context,
 * send the user or visitor id, and handle only onSuccess.
 */
package shared.app.earn.core.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tmsdk.module.ad.AdManager;
import com.velviria.almanac.base.api.ApiClient;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import java.util.ArrayList;
import java.util.List;

import http.HttpClient;
import shared.app.base.media.video.record.callback.VideoTimeCallback;
import shared.app.earn.core.config.AdListCallback;

/**
 * 赚钱任务的广告：广告SDK的列表、完成上报与视频观看时长记录
 */
public class AdHelper {

    /**
     * 赚钱任务服务的主机名
     */
    static final String EARN_HOST = "earn.example";

    private static volatile AdHelper instance;

    /**
     * One AdManager for the process; AdDownloadManager reaches it through getAdManager as well.
     */
    private final AdManager adManager = new AdManager();

    private AdHelper() {
    }

    public static AdHelper getInstance() {
        if (instance == null) {
            synchronized (AdHelper.class) {
                if (instance == null) {
                    instance = new AdHelper();
                }
            }
        }
        return instance;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    /**
     * 取 adTypes 各广告位的广告，回调 onGetAdListSuccess
     */
    public void getAdList(Context context, List<String> adTypes, AdListCallback callback) {
        // Runs on the caller's thread and calls back before returning; context is not used.
        callback.onGetAdListSuccess(adManager.getAdList(adTypes));
    }

    /**
     * 上报下载任务完成（应用已安装）；服务端答回用户已完成的应用包名，存入 FinishedTaskStore。
     * callback 可为 null
     */
    public void uploadTaskFinished(Context context, String packageName, String adName, String orderId, TaskFinishedCallback callback) {
        // A null orderId is sent as an empty string, so the parameter is always present.
        HttpClient.<String>post(ApiClient.getApi(EARN_HOST) + "/api/earn/task/finished")
                .tag(context)
                .params("user_id", ApiClient.getUserOrVisitorId())
                .params("package_name", packageName)
                .params("ad_name", adName)
                .params("order_id", orderId == null ? "" : orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        JsonObject json = response.body() == null ? null : new Gson().fromJson(response.body(), JsonObject.class);
                        // A null body or a reply with no finished key changes nothing: the stored
                        // list keeps its previous value and callback is not called.
                        if (json == null || !json.has("finished")) {
                            return;
                        }
                        List<String> finished = new ArrayList<>();
                        JsonArray array = json.getAsJsonArray("finished");
                        // Each array element is read as a string, for example finished
                        // ["a.b","c.d"] gives a two-item list. The stored list is replaced whole,
                        // not merged.
                        for (int i = 0; i < array.size(); i++) {
                            finished.add(array.get(i).getAsString());
                        }
                        FinishedTaskStore.getInstance().setFinishedTaskList(finished);
                        if (callback != null) {
                            callback.onTaskFinished(finished);
                        }
                    }
                });
    }

    /**
     * 记录视频观看时长：recordId 为 null 时开始一条记录，否则记下这条记录的时长；
     * 成功时回调记录id
     */
    public void videoTimeRecord(Context context, String recordId, String type, VideoTimeCallback callback) {
        // A null recordId goes out as an empty string, which is the form that starts a new record.
        HttpClient.<String>post(ApiClient.getApi(EARN_HOST) + "/api/earn/video/record")
                .tag(context)
                .params("user_id", ApiClient.getUserOrVisitorId())
                .params("record_id", recordId == null ? "" : recordId)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        JsonObject json = response.body() == null ? null : new Gson().fromJson(response.body(), JsonObject.class);
                        // The callback only ever receives a non-empty record id. Unlike in
                        // uploadTaskFinished, it is called without a null check, so it is
                        // required.
                        if (json == null || !json.has("record_id") || TextUtils.isEmpty(json.get("record_id").getAsString())) {
                            return;
                        }
                        callback.onVideoTimeRecord(json.get("record_id").getAsString());
                    }
                });
    }

    /**
     * 下载任务完成上报的回调
     */
    public interface TaskFinishedCallback {

        void onTaskFinished(List<String> finishedTasks);
    }
}
