/*
 * A Runnable that, when run, requests messages through PelroTorApi and passes itself to
 * MessageCheckCallback, so that callback can reach the service, context and BooleanCallback stored
 * here.
 */
package app.message;

import android.content.Context;

import almanac.message.PelroTorApi;
import callback.BooleanCallback;

/**
 * 消息获取的Runnable
 */

public class MessageCheckTask implements Runnable {
    public final PelroTorServiceImpl service;
    public final Context context;
    public final BooleanCallback callback;

    public MessageCheckTask(PelroTorServiceImpl service, Context context,
                            BooleanCallback callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        PelroTorApi.requestMessage(context, null, 0, 1, new MessageCheckCallback(this));
    }

}
