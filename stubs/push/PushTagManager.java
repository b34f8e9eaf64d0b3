package push;

import android.content.Context;

/**
 * Stand-in for the push SDK's tag manager. The device is never registered with a push service
 * here, so nothing is sent: adding or deleting a tag fails and the callback hears false.
 */
public class PushTagManager {

    public interface TagResultCallback {
        void onResult(boolean success);
    }

    public static void addTags(Context context, TagResultCallback callback, String... tags) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public static void deleteTags(Context context, TagResultCallback callback, String... tags) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * Replaces the device's tags; the device is never registered here, so it fails.
     */
    public static void updateTags(Context context, TagResultCallback callback, String... tags) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * The device token the push service gave this device; never registered here, so there is none.
     */
    public static String getDeviceToken(Context context) {
        return "";
    }
}
