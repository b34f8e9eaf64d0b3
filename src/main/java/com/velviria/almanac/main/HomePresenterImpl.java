/*
 * Presenter for the home screen. It queues launch jump handlers and pop-up dialogs and runs them
 * against the home activity, sends user details to the app log tracker, and trims the volley disk
 * cache. The constructor hands itself to the view. handleHomeJump does nothing until addHomeJump
 * has created the jump control. handleDialogShow does nothing until addDialog has queued a dialog.
 */
package com.velviria.almanac.main;

import com.velviria.almanac.main.dailog.BaseAdVersionAlertDialog;
import com.velviria.almanac.main.home.HomeAlertDialogControl;
import com.velviria.almanac.main.home.HomeJumpControl;

import java.io.File;

import applog.AppLogTracker;
import logpick.AppLogPicker;
import oms.mmc.util.DeviceUtil;
import oms.mmc.util.LogUtil;
import push.PushTagManager;
import app.mission.UserServiceBridge;

public class HomePresenterImpl implements HomePresenter, AppLogPicker {

    public HomeCopyActivity activity;
    public HomeView view;
    public HomeJumpControl jumpControl;
    public HomeAlertDialogControl alertDialogControl;

    public HomePresenterImpl(HomeView view, HomeCopyActivity activity) {
        this.activity = activity;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void addHomeJump() {
        jumpControl = new HomeJumpControl();
        // The four jump codes are registered in this order; calling addHomeJump again replaces the
        // control and its registrations.
        jumpControl.addControl(203);
        jumpControl.addControl(201);
        jumpControl.addControl(202);
        jumpControl.addControl(204);
    }



    @Override
    public void handleHomeJump() {
        if (jumpControl != null) {
            jumpControl.handleJump(activity, activity.getIntent());
        }
    }

    @Override
    public void addDialog(BaseAdVersionAlertDialog dialog, int type) {
        // Created lazily on the first addDialog, so every later dialog goes into the same control.
        if (alertDialogControl == null) {
            alertDialogControl = new HomeAlertDialogControl();
        }
        alertDialogControl.addDialog(activity, dialog, type);
    }

    @Override
    public void handleDialogShow() {
        if (alertDialogControl != null) {
            alertDialogControl.handleShow(activity);
        }

    }

    @Override
    public void startAppLogPick() {
        // A logged-in user is reported twice: a link record by uid, then an add record with
        // profile fields and both push tokens. Otherwise a single add record, keyed by the
        // device's unique id, carries only the push tokens.
        if (UserServiceBridge.isLogin(activity)) {
            AppLogTracker
                    .getInstance()
                    .userLink()
                    .putAppUserId(UserServiceBridge.getUid(activity))
                    .build().logConvertJson();

            AppLogTracker
                    .getInstance()
                    .userAdd()
                    .putAppUserId(UserServiceBridge.getUid(activity))
                    .putPhoneNumber(UserServiceBridge.getTelePhone(activity))
                    .putMaritalStatus(UserServiceBridge.getLove(activity))
                    .putUserName(UserServiceBridge.getNickname(activity))
                    .putUserProfession(UserServiceBridge.getWork(activity))
                    .putUserBirthday(UserServiceBridge.getBirtherDayDate(activity))
                    .putUserGender(UserServiceBridge.getSex(activity))
                    .putUserMail(UserServiceBridge.getEmail(activity))
                    .putUserTokenUmeng(PushTagManager.getDeviceToken(activity))
                    .putUserTokenGeTui(PushTagManager.getClientid(activity))
                    .build()
                    .logConvertJson();

        } else {
            AppLogTracker
                    .getInstance()
                    .userAdd()
                    .putAppUserId(DeviceUtil.getUniqueId(activity))
                    .putUserTokenGeTui(PushTagManager.getClientid(activity))
                    .putUserTokenUmeng(PushTagManager.getDeviceToken(activity))
                    .build()
                    .logConvertJson();
        }
    }

    @Override
    public void cleanCache() {
        File volleyFile = new File(activity.getCacheDir(),
                "volley");
        if (volleyFile.exists()) {
            // listFiles returns null when the path is not a readable directory, hence the guard.
            File[] files = volleyFile.listFiles();
            if(files !=null)
            for (File cacheFile : files) {
                long size = cacheFile.length();

                // Only regular files larger than 5120 bytes are removed: a 5120-byte file stays
                // and a 5121-byte one goes, and subdirectories are left alone.
                if (cacheFile.isFile() && size > 5120L) {
                    cacheFile.delete();

                    LogUtil.e("Moore", "delete volley cache，file size==" + size);
                }
            }
        }
    }
}
