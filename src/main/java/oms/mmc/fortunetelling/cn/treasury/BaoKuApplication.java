/*
 * An Application that turns on debug logging and starts BaoKuService each time the process is
 * created.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.app.Application;
import android.content.Intent;

import common.lib.util.LogUtils;

public class BaoKuApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.setDebug(true);
        startService(new Intent(BaoKuApplication.this, BaoKuService.class));
    }
}
