/*
 * Implemented by a lock screen page; both methods take no arguments.
 */
package oms.mmc.push.lock;

import android.os.Bundle;

/**
 * 锁屏界面：交出打开它的数据，可被强制关闭
 */
public interface IScreenLockUI {

    Bundle getBundle();

    void forceFinish();
}
