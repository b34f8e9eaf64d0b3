/*
 * Every Application.ActivityLifecycleCallbacks method has an empty body here, so a subclass
 * overrides only the events it cares about; ScreenLockUtil does so for creation and destruction to
 * track live activities.
 */
package oms.mmc.push.lock.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 空实现的界面生命周期回调，子类只覆写需要的方法
 */
public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
