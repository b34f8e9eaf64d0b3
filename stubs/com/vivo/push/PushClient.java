package com.vivo.push;

import android.content.Context;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

/**
 * Stand-in for the vivo push SDK's client. The device never registers with vivo here, so there is
 * no registration id.
 */
public class PushClient {

    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public String getRegId() {
        return null;
    }

    public void initialize(PushConfig config) throws VivoPushException {
    }

    /** Turning push on fails with state 101: this device has no vivo push service. */
    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(101);
    }

    /** There is no reg id to give: the query fails with state 101. */
    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(101);
    }
}
