/*
 * Runs label work on a background thread in one of two modes chosen at construction.
 * TASK_ACTION_GET applies a JSONArray of labels, stored beforehand with
 * putUserLabelInfoAndNeedThing, to matching DalroZa children found through a DalroZaDataManager.
 * It saves each match through FuOrderManager and sets the stored label version to "0" for invalid
 * input. TASK_ACTION_UPLOAD collects every labelled DalroZa from getAllPayedDalroza and sends them
 * through UserLabelManager. A false result sets a preference flag asking for all labels to be
 * uploaded.
 */
package oms.mmc.fu.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

import oms.mmc.fu.module.bean.DalroZa;

import org.json.JSONArray;
import org.json.JSONObject;

import fudata.DalroZaDataManager;

import dade.fu.FuOrderManager;

import app.util4.DalroZaImageUtils;
import app.util4.UserLabelManager;
import app.util4.DalroZaPreferences;

public class UserLabelTask extends AsyncTask<Void, Void, Boolean> {


    public static final int TASK_ACTION_UPLOAD = 0x01;
    public static final int TASK_ACTION_GET = 0x02;

    @IntDef({TASK_ACTION_GET, TASK_ACTION_UPLOAD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskAction {
    }
    public int taskAction;
    public WeakReference<Context> contextRef;
    public JSONArray userLabelInfo;
    public DalroZaDataManager dataHolder;

    public UserLabelTask(Context context, @TaskAction int taskAction) {
        this.contextRef = new WeakReference<>(context);
        this.taskAction = taskAction;
    }

    /**
     * Returns false when the context is already gone or when an upload found nothing to send; the
     * GET path and any other action value return true.
     */
    @Override
    public Boolean doInBackground(Void... params) {
        Context context = contextRef.get();
        if (context == null) return false;
        Context appContext = context.getApplicationContext();
        if (taskAction == TASK_ACTION_UPLOAD) {
            return uploadAllLabels(appContext);
        } else if (taskAction == TASK_ACTION_GET) {
            processUserLabels(appContext);

        }
        return true;
    }

    /**
     * Only a false result sets the upload-all flag; a true result leaves the flag as it was.
     */
    @Override
    public void onPostExecute(Boolean result) {
        if (!result) {
            DalroZaPreferences.setIsWantToUploadAllUserLabelToService(contextRef.get(), true);
        }
    }

    /**
     * Must run after putUserLabelInfoAndNeedThing. A null or empty array only resets the version,
     * while a non-empty one also needs dataHolder, which is notified once after all entries, valid
     * or not, have been handled. A null entry resets the version, but the loop carries on with the
     * next one.
     */
    public final void processUserLabels(Context context) {
        if (userLabelInfo != null && userLabelInfo.length() > 0) {
            int infoCount = userLabelInfo.length();
            for (int i = 0; i < infoCount; i++) {
                JSONObject labelInfoObj = userLabelInfo.optJSONObject(i);
                if (labelInfoObj == null) {
                    resetLabelVersion(context);
                    continue;
                }
                applyUserLabel(context, dataHolder, labelInfoObj);
            }
            dataHolder.notifyUpdate();
        } else {
            resetLabelVersion(context);
        }
    }

    public final void applyUserLabel(Context context, DalroZaDataManager dataHolder, JSONObject labelInfoObj) {
        // Each of these checks resets the version to "0" and stops: an empty app_id; an amulet_id
        // that is missing or 0 (optInt returns 0 for a missing key); an id that
        // convertFuUniqueIdToFuTypeAndId cannot map; no DalroZa or an empty child list; an empty
        // pay_id; or any exception while looking up or applying the label.
        String appId = labelInfoObj.optString("app_id", "");
        if (appId.isEmpty()) {
            resetLabelVersion(context);
            return;
        }
        int fuUniqueId = labelInfoObj.optInt("amulet_id");
        if (fuUniqueId == 0) {
            resetLabelVersion(context);
            return;
        }
        DalroZa fuIdAndType = DalroZaImageUtils.convertFuUniqueIdToFuTypeAndId(fuUniqueId);
        if (fuIdAndType == null) {
            resetLabelVersion(context);
            return;
        }
        try {
            // The wrapped list is indexed by type minus one, so type 1 is looked up at index 0.
            DalroZa fuInfo = DalroZaImageUtils
                    .getDalroZaFromWrappedList(dataHolder.getWrapperedDalroZa(), fuIdAndType.getType() - 1, fuIdAndType.getId());
            if (fuInfo != null && fuInfo.list != null && fuInfo.list.size() > 0) {
                int childCount = fuInfo.list.size();
                String payId = labelInfoObj.optString("pay_id");
                if (payId.isEmpty()) {
                    resetLabelVersion(context);
                    return;
                }
                // Only the first child whose fu id equals pay_id is updated and saved; if none
                // matches, the method returns without touching the version. The extend_ fields are
                // copied only when the label has a next entry.
                for (int j = 0; j < childCount; j++) {
                    DalroZa fu = fuInfo.list.get(j);
                    if (fu.getFuId().equals(payId)) {
                        fu.userLabel.name = labelInfoObj.optString("name");
                        fu.userLabel.addr = labelInfoObj.optString("address");
                        fu.userLabel.time = labelInfoObj.optString("birthday");
                        fu.userLabel.wish = labelInfoObj.optString("wish");
                        fu.userLabel.jiaRen = labelInfoObj.optString("family_name");
                        if (fu.userLabel.next != null) {
                            fu.userLabel.next.name = labelInfoObj.optString("extend_name");
                            fu.userLabel.next.addr = labelInfoObj.optString("extend_address");
                            fu.userLabel.next.time = labelInfoObj.optString("extend_birthday");
                        }
                        FuOrderManager.putUserLabel(context, fu.userLabel, fu.getFuId());
                        return;
                    }
                }
            } else {
                resetLabelVersion(context);
            }
        } catch (Exception e) {
            resetLabelVersion(context);
        }
    }

    /**
     * 标签数据无效时，版本号置为0
     */
    public final void resetLabelVersion(Context context) {
        DalroZaPreferences.setUserLabelVersionFromService(context, "0");
    }

    public final boolean uploadAllLabels(Context context) {

        // Entries that are null, have no label, or have name, addr, wish and time all empty are
        // skipped; jiaRen alone does not count. For example, two items, one with only a wish and
        // one with all four fields empty, upload one label. The SparseArray is keyed 0 to n−1, so
        // get(i) walks the items in insertion order.
        List<DalroZa> payedFuSet = DalroZaImageUtils.getAllPayedDalroza(context);
        if (payedFuSet.size() == 0) return false;
        SparseArray<DalroZa> labeledFuSet = new SparseArray<>();
        for (DalroZa fu : payedFuSet) {
            if (fu == null || fu.userLabel == null) continue;
            String name = fu.userLabel.name;
            String addr = fu.userLabel.addr;
            String wish = fu.userLabel.wish;
            String time = fu.userLabel.time;
            if ((name == null || name.isEmpty()) && (addr == null || addr.isEmpty()) && (wish == null || wish.isEmpty()) && (time == null || time.isEmpty()))
                continue;
            labeledFuSet.put(labeledFuSet.size(), fu);
        }
        if (labeledFuSet.size() > 0) {
            for (int i = 0; i < labeledFuSet.size(); i++) {
                UserLabelManager.getInstance().addUserLabel(labeledFuSet.get(i));
            }
            UserLabelManager.getInstance().uploadAllInfo(context);
            return true;
        }
        return false;
    }

    /**
     * 保存服务器拿回来的标签数据和数据管理器
     *
     * @param userLabelInfo 标签信息
     * @param dataHolder    DalroZaDataManager
     */
    public void putUserLabelInfoAndNeedThing(JSONArray userLabelInfo,
                                             DalroZaDataManager dataHolder) {
        this.userLabelInfo = userLabelInfo;
        this.dataHolder = dataHolder;
    }
}
