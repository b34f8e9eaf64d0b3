/*
 * Application subclass whose five overridden callbacks each run the MMCApplication handler first
 * and then pass the same arguments to a_2, so a_2 receives attach, configuration, create,
 * low-memory and trim events only after the superclass has handled them.
 */
package com.velviria.linghithost;

import android.content.Context;
import android.content.res.Configuration;

import f.k.g.a.a_2;

import oms.mmc.app.MMCApplication;

public class PluginApplication extends MMCApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.attachBaseContext(base, this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        a_2.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        a_2.onCreate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        a_2.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        a_2.onTrimMemory(level);
    }



}
