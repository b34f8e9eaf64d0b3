/*
 * Singleton wrapper over MmkvSettings for two notification switches. It holds no state of its own:
 * each getter reads storage with true as the default, and each save writes straight back.
 */
package notification2;

import app.almanac.util2.MmkvSettings;

/**
 * 通知提醒的设置：全部通知、个性化推荐，默认都打开
 */
public class NotificationSettings {

    private static final String KEY_ALL_NOTIFICATION_OPEN = "notification_all_open";
    private static final String KEY_PERSON_RECOMMEND_OPEN = "notification_person_recommend_open";

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final NotificationSettings INSTANCE = new NotificationSettings();

    public static NotificationSettings getInstance() {
        return INSTANCE;
    }

    public boolean isAllNotificationOpen() {
        return MmkvSettings.INSTANCE.getBoolData(KEY_ALL_NOTIFICATION_OPEN, true);
    }

    public void saveAllNotificationOpen(boolean open) {
        MmkvSettings.INSTANCE.saveData(KEY_ALL_NOTIFICATION_OPEN, open);
    }

    public boolean isPersonRecommendOpen() {
        return MmkvSettings.INSTANCE.getBoolData(KEY_PERSON_RECOMMEND_OPEN, true);
    }

    public void savePersonRecommendOpen(boolean open) {
        MmkvSettings.INSTANCE.saveData(KEY_PERSON_RECOMMEND_OPEN, open);
    }
}
