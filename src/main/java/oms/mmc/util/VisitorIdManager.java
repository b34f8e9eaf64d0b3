package oms.mmc.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the visitor / ltv id service (its server can't be had): each id is made once on
 * the device, kept in the sdk info store, and handed to the callback; nothing is sent.
 */
public class VisitorIdManager extends MmkvPrefs {

    private static final String VISITOR_ID_KEY = "visitor_id";
    private static final String LTV_ID_KEY = "ltv_id";

    private static final VisitorIdManager INSTANCE = new VisitorIdManager();

    public interface IdCallback {
        void onId(String id);
    }

    public static VisitorIdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The saved visitor id, or null before one was requested.
     */
    public String getVisitorId(Context context) {
        return loadId(VISITOR_ID_KEY);
    }

    public String getLtvId(Context context) {
        return loadId(LTV_ID_KEY);
    }

    public void requestVisitor(Context context, IdCallback callback) {
        callback.onId(obtainId(VISITOR_ID_KEY));
    }

    public void requestLtvid(Context context, IdCallback callback) {
        callback.onId(obtainId(LTV_ID_KEY));
    }

    private static String loadId(String key) {
        String id = getData(key, "");
        return TextUtils.isEmpty(id) ? null : id;
    }

    private static synchronized String obtainId(String key) {
        String id = loadId(key);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            saveData(key, id);
        }
        return id;
    }
}
