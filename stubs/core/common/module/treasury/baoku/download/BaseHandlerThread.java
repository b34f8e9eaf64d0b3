package core.common.module.treasury.baoku.download;

import android.os.HandlerThread;

/**
 * Stand-in for the treasury (宝库) SDK's worker thread, not served anywhere: a named HandlerThread.
 */
public class BaseHandlerThread extends HandlerThread {

    public BaseHandlerThread(String name) {
        super(name);
    }
}
