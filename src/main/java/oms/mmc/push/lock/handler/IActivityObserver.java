package oms.mmc.push.lock.handler;

/**
 * 应用界面观察者
 */
public interface IActivityObserver {

    /**
     * @return 应用最后关闭的界面类，它销毁时恢复锁屏开启标记
     */
    Class onRegisterLastCloseActivityClass();
}
