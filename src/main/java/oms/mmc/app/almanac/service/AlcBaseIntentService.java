/*
 * Only forwards the worker thread name to IntentService; subclasses supply onHandleIntent.
 */
package oms.mmc.app.almanac.service;

import android.app.IntentService;

/**
 * 应用后台任务服务的基类：每个 Intent 依次在工作线程里交给 onHandleIntent，做完自行停止。
 */
public abstract class AlcBaseIntentService extends IntentService {

    public AlcBaseIntentService(String name) {
        super(name);
    }
}
