/*
 * Returns the fixed class LockScreenActivity2, so every caller gets the same activity class.
 */
package oms.mmc.push.lock.handler.impl;

import android.app.Activity;

import com.velviria.almanac.lockscreen.activity.LockScreenActivity2;

import oms.mmc.push.lock.handler.IScreenLockHandler;

/**
 * 默认的锁屏处理：锁屏内容由应用的锁屏页展示
 */
public class DefaultScreenLockHandler implements IScreenLockHandler {

    @Override
    public Class<? extends Activity> getScreenLockActivity() {
        return LockScreenActivity2.class;
    }
}
