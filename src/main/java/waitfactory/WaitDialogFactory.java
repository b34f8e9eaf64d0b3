/*
 * Declares how a page gets its WaitDialogManager from its activity; DefaultWaitDialogFactory is
 * one implementation.
 */
package waitfactory;

import android.app.Activity;

import waitcontrol.WaitDialogManager;

/**
 * 给页面做等待框；页面可换用自己的样式
 */
public interface WaitDialogFactory {

    WaitDialogManager madeWaitDialogController(Activity activity);
}
