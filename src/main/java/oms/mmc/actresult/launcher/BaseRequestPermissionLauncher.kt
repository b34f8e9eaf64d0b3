/*
 * Adds permission dialogs on top of an activity launcher: explaining why permissions are needed,
 * and pointing the user to app settings once they are denied. buildMessage maps permission names
 * to localized labels through getPermissionLabel, joins them into readable text, and substitutes
 * the result into a message template. Both default callbacks and showRemindDialog show their
 * prompt through the single confirmDialog hook. Because of that, a dialog set with
 * setConfirmDialog also changes how the default callbacks look. checkSelfPermission reports
 * whether every requested permission is granted.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import oms.mmc.actresult.R

open class BaseRequestPermissionLauncher<I, O> constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) : BaseActivityLauncher<I, O>(caller, contract) {

    companion object

    /**
     * Walks the list in reverse, prepending each label: [A, B, C] builds "C", then "B and C", then
     * "A、B and C". The second-to-last item gets the localized "and" and earlier items get "、".
     * Permissions sharing a label, such as read and write storage, repeat that label. An empty
     * list substitutes an empty string.
     */
    private fun buildMessage(list: List<String>, msg: String): String {
        var str = ""
        list.reversed().forEachIndexed { i, value ->
            str = when (i) {
                0 -> str + getPermissionLabel(value)
                1 -> getPermissionLabel(value) + context.getString(R.string.actresult_and) + str
                else -> getPermissionLabel(value) + "、" + str
            }
        }
        // Replaces every "%s" in the template, not just the first.
        return msg.replace("%s", str)
    }

    /**
     * Several permissions share a label, so the user sees one entry per permission even when
     * entries match.
     */
    private val permissionLabels: HashMap<String, Int> = hashMapOf(
        Manifest.permission.CAMERA to R.string.actresult_camera,
        Manifest.permission.READ_EXTERNAL_STORAGE to R.string.actresult_external_storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.actresult_external_storage,
        Manifest.permission.BLUETOOTH to R.string.actresult_bluetooth,
        Manifest.permission.ACCESS_FINE_LOCATION to R.string.actresult_location,
        Manifest.permission.ACCESS_COARSE_LOCATION to R.string.actresult_location,
        Manifest.permission.RECORD_AUDIO to R.string.actresult_record_audio,
    )

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val mediaPermissionLabels: HashMap<String, Int> = hashMapOf(
        Manifest.permission.READ_MEDIA_IMAGES to R.string.actresult_images,
        Manifest.permission.READ_MEDIA_AUDIO to R.string.actresult_audio,
        Manifest.permission.READ_MEDIA_VIDEO to R.string.actresult_video,
    )

    private fun getPermissionLabel(permission: String): String {
        // On API 33+ mediaPermissionLabels is looked up first, then permissionLabels.
        val label = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true -> {
                mediaPermissionLabels[permission] ?: permissionLabels[permission]
            }
            else -> {
                permissionLabels[permission]
            }
        }
        // A permission in neither map falls back to the generic system label, e.g. BLUETOOTH_SCAN
        // on any API level.
        val labelRes = label ?: R.string.actresult_system
        return context.getString(labelRes)
    }

    /**
     * Default dialog: Cancel only dismisses, and Confirm runs the action. Replacing this lambda
     * changes the prompt for both callbacks and for showRemindDialog, because they read this
     * property each time they are invoked.
     */
    private var confirmDialog:
        (title: String, message: String, onConfirm: () -> Unit) -> Unit = { title, message, onConfirm ->
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.actresult_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(R.string.actresult_confirm)) { dialog, _ ->
                onConfirm()
                // The confirm action runs before the dismiss, so anything it launches starts while
                // the dialog is still showing.
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * 拒绝权限回调
     */
    open var onDeniedCallback: (permissions: List<String>, openAppSettings: AppDetailsSettingsLauncher) -> Unit = { list, settingsLauncher ->
        val message = buildMessage(list, context.getString(R.string.actresult_denied_msg))
        confirmDialog(context.getString(R.string.actresult_denied_permission), message) {
            // Confirming opens the app's system settings page, where denied permissions can be
            // granted by hand.
            settingsLauncher.launch()
        }
    }

    /**
     * 解释权限回调
     */
    open var onExplainRequestCallback: (permissions: List<String>, requestMultiplePermissions: () -> Unit) -> Unit = { list, requestMultiplePermissions ->
        val message = buildMessage(list, context.getString(R.string.actresult_explain_msg))
        confirmDialog(context.getString(R.string.actresult_remind), message) {
            // Confirming re-runs the permission request that the explanation was shown for.
            requestMultiplePermissions()
        }
    }

    fun setConfirmDialog(confirmDialog: (title: String, message: String, onConfirm: () -> Unit) -> Unit) {
        this.confirmDialog = confirmDialog
    }

    fun setOnDenied(onDenied: (permissions: List<String>, openAppSettings: AppDetailsSettingsLauncher) -> Unit) {
        onDeniedCallback = onDenied
    }

    fun setOnExplainRequest(onExplainRequest: (permissions: List<String>, requestMultiplePermissions: () -> Unit) -> Unit) {
        onExplainRequestCallback = onExplainRequest
    }

    open fun checkSelfPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An empty argument list counts as not granted. Otherwise the result is true only if every
     * permission is granted: with CAMERA granted and RECORD_AUDIO denied, it returns false.
     */
    open fun checkSelfPermission(vararg permission: String): Boolean {
        if (permission.isEmpty()) {
            return false
        }
        var isGranted = true
        permission.forEach {
            if (!checkSelfPermission(context, it)) {
                isGranted = false
            }
        }
        return isGranted
    }

    /**
     * 显示权限使用目的对话框，如：[查看文件系统] 权限，允许应用获得 设备文件系统 的读写权限来保存照片。相关功能：拍照获取 和 头像更换
     */
    fun showRemindDialog(permissions: Array<String>, msg: String, callback: () -> Unit) {
        // The caller's msg must contain "%s" to show the permission labels. If the user cancels,
        // callback is never run.
        val message = buildMessage(permissions.toList(), msg)
        confirmDialog(context.getString(R.string.actresult_remind), message) {
            callback()
        }
    }
}
