/*
 * Opens this app's details page in system settings through an activity-result launch, calling back
 * when the user returns.
 */
package oms.mmc.actresult.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 打开本应用的设置详情页
 */
class AppDetailsSettingsLauncher(caller: ActivityResultCaller) :
    BaseActivityLauncher<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {

    @JvmOverloads
    fun launch(callback: ActivityResultCallback<ActivityResult>? = null) {
        // The package-scheme URI names this app, which the settings action uses to choose which
        // app's page to show.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        launch(intent, callback)
    }
}
