/*
 * Posts task orders to the earn service and acts on the coins in the reply. For download tasks the
 * amount is kept in a field that a later screen reads with getDownloadAppTaskGetCoin and clears
 * with setDownloadAppTaskReset. For other tasks a coins dialog is shown on the calling activity.
 */
package shared.app.earn.core.manager;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velviria.almanac.base.api.ApiClient;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import http.HttpClient;
import shared.app.base.ui.dialog.CoinsDialogHelper;

/**
 * 赚钱任务的提交：提交订单，领取金币
 */
public class TaskManager {

    private static volatile TaskManager instance;

    /**
     * 下载应用任务领到的金币，等任务列表页回到前台时再弹出；-1 为没有
     */
    private int downloadAppTaskGetCoin = -1;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void submitTask(Context context, String orderId) {
        // Treats the order as a regular task, so its reward is shown at once.
        submitTask(context, orderId, false);
    }

    /**
     * 提交任务订单。下载应用任务（downloadAppTask）领到的金币留给 getDownloadAppTaskGetCoin，
     * 其他任务的金币当即在 context 的页面上弹窗
     */
    public void submitTask(Context context, String orderId, boolean downloadAppTask) {
        // download_app is sent as 1 or 0, and a null orderId as an empty string.
        HttpClient.<String>post(ApiClient.getApi(AdHelper.EARN_HOST) + "/api/earn/task/submit")
                .tag(context)
                .params("user_id", ApiClient.getUserOrVisitorId())
                .params("order_id", orderId == null ? "" : orderId)
                .params("download_app", downloadAppTask ? 1 : 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        JsonObject json = response.body() == null ? null : new Gson().fromJson(response.body(), JsonObject.class);
                        // A reply without coins leaves the pending amount untouched and shows
                        // nothing.
                        if (json == null || !json.has("coins")) {
                            return;
                        }
                        int coins = json.get("coins").getAsInt();
                        if (downloadAppTask) {
                            // Overwrites any amount not yet shown, so two download rewards before
                            // a reset keep only the later one.
                            downloadAppTaskGetCoin = coins;
                        } else if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
                            String msg = json.has("msg") ? json.get("msg").getAsString() : "";
                            DialogFragment dialog = CoinsDialogHelper.getCoinsGetDialog(msg, coins, "submit_task_rewards");
                            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), dialog.getClass().getSimpleName());
                        }
                    }
                });
    }

    public int getDownloadAppTaskGetCoin() {
        return downloadAppTaskGetCoin;
    }

    public void setDownloadAppTaskReset() {
        downloadAppTaskGetCoin = -1;
    }
}
