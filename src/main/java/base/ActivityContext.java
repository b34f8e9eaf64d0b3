/*
 * Contract through which a screen reaches its Activity, the app's MMCApplication and
 * VersionHelper, and reports analytics events keyed by an object, optionally with a key or a
 * parameter map.
 */
package base;

import android.app.Activity;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;

import version.VersionHelper;

public interface ActivityContext {
    /**
     * 获得没一个界面的Activity的Application
     */
    MMCApplication getMMCApplication();

    VersionHelper getVersionHelper();

    /**
     * @return 返回当前界面的Activity
     */
    Activity getActivity();

    void onEvent(Object clazz);

    void onEvent(Object clazz, String key);

    void onEvent(Object clazz, HashMap<String, String> params);

}
