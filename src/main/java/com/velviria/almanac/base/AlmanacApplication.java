/*
 * Application subclass that publishes itself through a static field as soon as its base context is
 * attached. In onCreate it initialises Utils, then the subclass's version features, then registers
 * lifecycle callbacks that count activities. appCount rises on each start and falls on each stop;
 * activityCount rises on each create and falls on each destroy. The two getters report these
 * counts directly. updateSetting sends the user to the store page of this package.
 */
package com.velviria.almanac.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.velviria.almanac.utils.Utils;

import app.navigation.AppLauncher;

import oms.mmc.app.MMCApplication;

/**
 * 应用基类：保存应用实例供静态访问；版本功能的注册表见 MMCApplication
 */
public class AlmanacApplication extends MMCApplication {

    public static AlmanacApplication mApplication;

    // 已启动（可见）的 activity 数与存活的 activity 数
    private int appCount;
    private int activityCount;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate, so getContext and getApplication already return this
        // instance to code that runs between attachBaseContext and onCreate.
        mApplication = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        Utils.init(this);
        // Runs after Utils.init, so a subclass override can already use Utils.
        initVersionHelper();
        // Android delivers these callbacks on the main thread, which is why the plain int counters
        // are changed without locking.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
            }
        });
    }

    /**
     * 处于前台（已启动未停止）的 activity 数，大于0即应用在前台
     */
    public int getAppCount() {
        return appCount;
    }

    /**
     * 存活（已创建未销毁）的 activity 数
     */
    public int getActivityCount() {
        return activityCount;
    }

    /**
     * 子类在此向 getMMCVersionHelper() 注册各版本功能的实现
     */
    protected void initVersionHelper() {
    }

    /**
     * 检查更新：这里没有版本更新服务，打开应用市场里本应用的页面
     */
    public void updateSetting(Activity activity) {
        AppLauncher.goMark(activity, activity.getPackageName());
    }

    public static Context getContext() {
        return mApplication;
    }

    public static AlmanacApplication getApplication() {
        return mApplication;
    }
}
