/*
 * Each call returns a new WaitDialogManager around a new WaitDialogIml, so pages never share a
 * dialog. The dialog itself is built later from the activity given to showWaitDialog.
 */
package waitfactory;

import android.app.Activity;

import waitcontrol.WaitDialogIml;
import waitcontrol.WaitDialogManager;

/**
 * 默认的等待框：系统的进度框
 */
public class DefaultWaitDialogFactory implements WaitDialogFactory {

    @Override
    public WaitDialogManager madeWaitDialogController(Activity activity) {
        return new WaitDialogManager(new WaitDialogIml());
    }
}
