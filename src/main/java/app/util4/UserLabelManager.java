/*
 * Sends fu signatures to the server and reads them back through one shared instance. addUserLabel
 * queues fu in memory, and uploadAllInfo issues one POST per queued fu, then empties the queue.
 * uploadOneInfo can also be called on its own with a callback. The fetch request hands the
 * server's data array to a UserLabelTask, and the bind request passes the device and user IDs.
 * Only the GET and bind requests are tagged with this instance, so cancelAllRequest stops just
 * those.
 */
package app.util4;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import callback.DailyDataCallback;
import com.velviria.almanac.base.api.ApiClient;
import http.HttpClient;
import httperror.ApiError;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.utils.UserLabelTask;
import account.AccountManager;
import fudata.DalroZaDataManager;
import app.analytics.DeviceUtils;

/**
 * 灵符签名（用户标签）上传到服务器：字段与 UserLabelTask 读回的一致（app_id、amulet_id、pay_id、name …）。
 * 灵符的 amulet_id 为 种类×10+序号（DalroZaImageUtils.convertFuUniqueIdToFuTypeAndId 的反算）
 */
public class UserLabelManager {

    /**
     * 路径是猜的，树里没有
     */
    private static final String URL_LABEL = "/api/v3/dade/amulet/label";

    /**
     * This singleton is created eagerly, so every caller shares this instance, its pending list
     * and its request tag.
     */
    private static final UserLabelManager INSTANCE = new UserLabelManager();

    /**
     * Guarded by the instance lock: addUserLabel and uploadAllInfo are synchronized, so an add
     * that arrives during an upload pass waits until the pass is done.
     */
    private final List<DalroZa> pending = new ArrayList<>();

    public static UserLabelManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addUserLabel(DalroZa fu) {
        pending.add(fu);
    }

    /**
     * 逐条上传 addUserLabel 攒下的签名，发出后清空
     */
    public synchronized void uploadAllInfo(Context context) {
        for (DalroZa fu : pending) {
            // No callback is passed, so no one is told the result of these requests.
            uploadOneInfo(context, fu, null);
        }
        // The list is cleared after a request has been issued for every queued fu, so a fu added
        // later waits for the next call.
        pending.clear();
    }

    public void uploadOneInfo(Context context, DalroZa fu, final DailyDataCallback<JSONObject> callback) {
        // A fu with no userLabel still uploads, with empty strings in all five text fields.
        UserLabel label = fu.userLabel;
        // This POST carries no tag, so cancelAllRequest does not cancel uploads.
        HttpClient.<String>post(ApiClient.getApi("backend.example") + URL_LABEL)
                .params("app_id", "dadefuyun")
                .params("amulet_id", fu.getType() * 10 + fu.getId())
                .params("pay_id", fu.getFuId())
                .params("name", label == null ? "" : label.name)
                .params("address", label == null ? "" : label.addr)
                .params("birthday", label == null ? "" : label.time)
                .params("wish", label == null ? "" : label.wish)
                .params("family_name", label == null ? "" : label.jiaRen)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // With no callback, the response body is never parsed.
                        if (callback == null) {
                            return;
                        }
                        try {
                            // A body that is not a JSON object becomes an ApiError holding the
                            // parser's message, so callback.onError runs instead of onSuccess.
                            callback.onSuccess(new JSONObject(response.body()));
                        } catch (JSONException e) {
                            ApiError error = new ApiError();
                            error.setMsg(e.getMessage());
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        // super.onError runs first. The callback then gets an ApiError with only
                        // the response's code set.
                        super.onError(response);
                        if (callback != null) {
                            ApiError error = new ApiError();
                            error.setCode(response.code());
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The caller's onFinish runs whenever the library calls this one.
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * 取回服务器上这台设备（登录后为这个用户）的全部签名（data 数组），交 UserLabelTask 写进 dataHolder 的灵符
     */
    public void getAllUserLabelInfoFromNetAndBindDalroZa(final Context context, final DalroZaDataManager dataHolder) {
        // The request is tagged with this instance so that cancelAllRequest can cancel it. Both
        // device_id and user_id are sent.
        HttpClient.<String>get(ApiClient.getApi("backend.example") + URL_LABEL)
                .tag(this)
                .params("app_id", "dadefuyun")
                .params("device_id", DeviceUtils.getDeviceId(context))
                .params("user_id", AccountManager.getMsgHandler().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        try {
                            // optJSONArray gives null when "data" is missing or is not an array,
                            // and that null is passed to the task as it is.
                            JSONArray labels = new JSONObject(response.body()).optJSONArray("data");
                            UserLabelTask task = new UserLabelTask(context, UserLabelTask.TASK_ACTION_GET);
                            task.putUserLabelInfoAndNeedThing(labels, dataHolder);
                            // The task is filled before execute(). A body that is not JSON is only
                            // printed, and nothing is bound.
                            task.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 登录后把这台设备的签名归到登录用户名下
     */
    public void syncDeviceUserLabelInfoToLoginUserId(Context context) {
        HttpClient.<String>post(ApiClient.getApi("backend.example") + URL_LABEL + "/bind")
                .tag(this)
                .params("app_id", "dadefuyun")
                .params("device_id", DeviceUtils.getDeviceId(context))
                .params("user_id", AccountManager.getMsgHandler().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                    }
                });
    }

    /**
     * 页面关闭时取消还没回来的签名请求
     */
    public void cancelAllRequest(Context context) {
        // Cancels by the singleton's tag, so it also stops requests that other pages started.
        HttpClient.getInstance().cancelTag(this);
    }
}
