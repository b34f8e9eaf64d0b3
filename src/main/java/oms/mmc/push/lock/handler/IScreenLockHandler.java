package oms.mmc.push.lock.handler;

import android.app.Activity;

/**
 * 锁屏回调处理接口
 */
public interface IScreenLockHandler {

    /**
     * @return 展示锁屏内容的界面类
     */
    Class<? extends Activity> getScreenLockActivity();
}
