/*
 * Read-only view of reward claim times keyed by tag; getInstance builds a new instance on each
 * call.
 */
package shared.app.earn.core.record;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 奖励的领取记录：每个奖励（如 "0_tuia_advert_rewards"）最近一次领取的时间，存在 "reward_record" 里；
 * 没领过的为 0
 */
public class RewardRecordStore {

    private final SharedPreferences prefs;

    private RewardRecordStore(Context context) {
        // Uses the application context, so a store that is kept around does not hold on to an
        // activity.
        prefs = context.getApplicationContext().getSharedPreferences("reward_record", Context.MODE_PRIVATE);
    }

    /**
     * 系统已缓存 SharedPreferences，每次给一个轻的 store
     */
    public static RewardRecordStore getInstance(Context context) {
        return new RewardRecordStore(context);
    }

    /**
     * 奖励 tag 最近一次领取的时间（毫秒）
     */
    public long getLastGetRecordTime(String tag) {
        return prefs.getLong(tag, 0L);
    }
}
