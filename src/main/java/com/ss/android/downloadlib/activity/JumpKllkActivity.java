/*
 * Transit activity that checks a package name and download id from its intent, hands them to
 * DownloadLauncher and then closes. handleIntent finishes the activity on every path but one, and
 * onPause finishes it whenever it leaves the foreground.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.AdDownloadConfig;
import com.ss.android.downloadlib.gs.AdLogger;
import com.ss.android.downloadlib.yb.DownloadLauncher;
import com.ss.android.socialbase.appdownloader.AppDownloadHelper;

/**
 * 根据包名和下载id进行跳转的中转Activity
 */
public class JumpKllkActivity extends TTDelegateActivity {

    /**
     * Covers the path where handleIntent leaves the activity open, so it still closes once the
     * user moves away.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppDownloadHelper.finishActivity(this);
    }

    @Override
    public void handleIntent() {

        Intent intent = getIntent();
        if (getIntent() == null) {
            AdLogger.getInstance().log("handleIntent is null");
            AppDownloadHelper.finishActivity(this);
            return;
        }
        String packageName = intent.getStringExtra("p");
        long id = intent.getLongExtra("id", 0);
        // An absent "id" extra and an explicit 0 both read as 0, so either one rejects the intent.
        if (TextUtils.isEmpty(packageName) || id == 0) {
            AdLogger.getInstance().log("getPackage or id is null");
            AppDownloadHelper.finishActivity(this);
            return;
        }

        boolean jumpImmediately = intent.getBooleanExtra("dl", false);
        String backupUrl = intent.getStringExtra("bk");
        // Both operands are always evaluated; the direct launch with the backup URL needs "dl"
        // true and a non-empty "bk".
        if (jumpImmediately & !TextUtils.isEmpty(backupUrl)) {
            DownloadLauncher.launch(this, packageName, id, backupUrl, true);
            AppDownloadHelper.finishActivity(this);
            return;
        }

        // optInt falls back to 0 when "ab" is missing, so only an explicit 1 sets disableDialog.
        boolean disableDialog = AdDownloadConfig.getConfig().optInt("ab", 0) == 1;
        DownloadLauncher.launch(this, packageName, id, disableDialog);

        // With "ab" set to 1 the activity stays open after the launch and is closed later by
        // onPause.
        if (!disableDialog) {
            AppDownloadHelper.finishActivity(this);
        }
    }
}
