package com.velviria.almanac.base;

import android.app.Application;
import android.content.Context;

import com.velviria.almanac.utils.Utils;

import version.VersionHelper;

/**
 * 应用基类：保存应用实例供静态访问，并持有版本功能的注册表
 */
public class AlmanacApplication extends Application {

    public static AlmanacApplication mApplication;

    private VersionHelper mVersionHelper;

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
     * 子类在此注册各版本功能的实现
     */
    protected void initVersionHelper() {
        mVersionHelper = new VersionHelper();
    }

    public VersionHelper getMMCVersionHelper() {
        return mVersionHelper;
    }

    public static Context getContext() {
        return mApplication;
    }

    public static AlmanacApplication getApplication() {
        return mApplication;
    }
}
