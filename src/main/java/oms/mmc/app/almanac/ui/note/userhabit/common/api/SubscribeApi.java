/*
 * Static helpers that reach the subscribed-column table through the database manager's subscriber
 * helper; callers pass only a Context.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.api;

import android.content.Context;

import java.util.List;

import almanac.db.AlmanacDbManager;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * 本地订阅的习惯栏目
 */
public class SubscribeApi {

    /**
     * 此刻起三分钟内该提醒、今天还没提醒过的栏目，没有时为 null
     */
    public static List<SubscribeColumnBean> getNotifyColumns(Context context) {
        // Passes the current time in milliseconds; the helper chooses the columns from it.
        return AlmanacDbManager.getInstance(context).getSubscriberDBHelper().getNotifyDatas(System.currentTimeMillis());
    }

    public static void updateColumn(Context context, SubscribeColumnBean column) {
        // Writes the whole column back, so set every changed field on the bean before calling.
        AlmanacDbManager.getInstance(context).getSubscriberDBHelper().update(column);
    }
}
