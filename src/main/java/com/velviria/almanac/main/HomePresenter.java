/*
 * Contract between the home screen and its presenter: registering launch jumps and dialogs,
 * showing them, and clearing cache.
 */
package com.velviria.almanac.main;

import com.velviria.almanac.main.dailog.BaseAdVersionAlertDialog;

public interface HomePresenter {

    void addHomeJump();

    void handleHomeJump();

    void addDialog(BaseAdVersionAlertDialog dialog, int type);

    void handleDialogShow();

    void cleanCache();

}
