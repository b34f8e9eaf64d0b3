package app.storage;

import oms.mmc.util.MmkvPrefs;

/**
 * The ids of this device's user (app user id, user-centre id, ltv id), kept in the sdk info store.
 */
public class DeviceInfoPrefs extends MmkvPrefs {

    private static final String APP_USER_ID_KEY = "app_user_id";
    private static final String USER_CENTER_ID_KEY = "user_center_id";
    private static final String LTV_ID_KEY = "device_ltv_id";

    private static final DeviceInfoPrefs MANAGER = new DeviceInfoPrefs();

    public static DeviceInfoPrefs getManager() {
        return MANAGER;
    }

    public String getAppUserId() {
        return getData(APP_USER_ID_KEY, "");
    }

    public void saveAppUserId(String userId) {
        saveData(APP_USER_ID_KEY, userId);
    }

    public void saveUserCenterId(String userCenterId) {
        saveData(USER_CENTER_ID_KEY, userCenterId);
    }

    public void saveLtvId(String ltvId) {
        saveData(LTV_ID_KEY, ltvId);
    }
}
