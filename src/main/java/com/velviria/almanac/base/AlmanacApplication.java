package com.velviria.almanac.base;

import android.content.Context;

import com.velviria.almanac.utils.Utils;

import oms.mmc.app.MMCApplication;

/**
 * 应用基类：保存应用实例供静态访问；版本功能的注册表见 MMCApplication
 */
public class AlmanacApplication extends MMCApplication {

    public static AlmanacApplication mApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mApplication = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        Utils.init(this);
        initVersionHelper();
    }

    /**
     * 子类在此向 getMMCVersionHelper() 注册各版本功能的实现
     */
    protected void initVersionHelper() {
    }

    public static Context getContext() {
        return mApplication;
    }

    public static AlmanacApplication getApplication() {
        return mApplication;
    }
}
