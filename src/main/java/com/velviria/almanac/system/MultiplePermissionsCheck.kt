/*
 * Requests several runtime permissions at once and turns the returned arrays into a
 * PermissionResult that maps each permission to granted or not. PermissionResult then derives
 * category labels for the denied permissions and builds a denial message from a string resource.
 * It also tells whether a denied permission would no longer show a rationale, and can show a
 * dialog that leads to the app's settings page. A cancelled request, or one that comes back
 * without data or permissions, yields null instead of a result.
 */
package com.velviria.almanac.system

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.almanac.util3.formatText
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.ResourceUtils

/**
 * 申请多个权限
 *
 * 申请成功返回已授权权限Map，申请失败回调片刻消息{@link PermissionResult.getDeniedMessage()}
 */
class MultiplePermissionsCheck : ActivityResultContract<Array<String>, MultiplePermissionsCheck.PermissionResult?>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        // The Intent uses the same action and extra as the AndroidX RequestMultiplePermissions
        // contract, so the activity-result registry treats it as a permission request.
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PermissionResult? {
        // A non-OK code or a missing data intent gives null rather than a result with everything
        // denied.
        if (resultCode != Activity.RESULT_OK) return null
        if (intent == null) return null
        val permissions =
            intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
        val grantResults =
            intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        // An empty or missing permission array also gives null, so a returned result always has at
        // least one permission.
        if (permissions == null || permissions.isEmpty()) return null
        if (grantResults == null) return null

        val result = PermissionResult(permissions = permissions)
        // Each permission is paired with the grant result at the same index; e.g. [CAMERA,
        // RECORD_AUDIO] with [GRANTED, DENIED] gives CAMERA→true and RECORD_AUDIO→false.
        permissions.forEachIndexed { index, permission ->
            result.resultMap[permission] = grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
        return result
    }

    class PermissionResult(
        val permissions: Array<String>
    ) {
        /**
         * Filled by parseResult; a permission missing from the map counts as denied when building
         * deniedPermissionText.
         */
        val resultMap = HashMap<String, Boolean>()

        val deniedPermissionText: List<String>
            get() {
                // Recomputed on every read. It walks the permissions in order, maps each denied
                // one to a label and keeps each label once, so denying both contacts permissions
                // yields one label. Unmapped permissions are dropped, so the list can be empty
                // even when something was denied.
                val list = ArrayList<String>()
                permissions.forEach { permission ->
                    if (resultMap[permission] != true) {
                        //权限没有授予
                        val title = when (permission) {
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_WAP_PUSH,
                            Manifest.permission.RECEIVE_MMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.SEND_SMS -> "短信"
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR -> "日历"
                            Manifest.permission.CAMERA -> "相机"
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.GET_ACCOUNTS -> "手机账号/通讯录"
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION -> "位置信息"
                            Manifest.permission.RECORD_AUDIO -> "麦克风"
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ANSWER_PHONE_CALLS,
                            Manifest.permission.ADD_VOICEMAIL,
                            Manifest.permission.USE_SIP -> "电话"

                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.WRITE_CALL_LOG,
                            Manifest.permission.PROCESS_OUTGOING_CALLS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "通话记录" else "电话"
                            Manifest.permission.BODY_SENSORS -> "身体传感器"
                            Manifest.permission.ACTIVITY_RECOGNITION -> "健身运动"
                            else -> null
                        }
                        if (title != null && !list.contains(title)) list.add(title)
                    }
                }
                return list
            }

        /**
         * True only when every stored value is true.
         */
        val isPermissionOpen: Boolean
            get() = resultMap.all { it.value }


        /**
         * True when something was denied and none of the requested permissions asks for a
         * rationale. Granted permissions report no rationale, so only a denied one can turn this
         * false.
         */
        fun isNeverDenied(context: Activity): Boolean {
            if (isPermissionOpen) return false
            val shouldShow = permissions.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
            }
            return !shouldShow
        }


        fun getDeniedMessage(): String {
          val denied = deniedPermissionText.joinToString("、")

            // Labels are joined with 、 and filled into base_permission_denied; orEmpty gives an
            // empty string if formatText returns null.
            return ResourceUtils.getString(R.string.base_permission_denied).formatText(denied).orEmpty()
        }

        /**
         * 打开App的权限设置页面
         */
        fun openSetting(context: Context) {
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens the details screen on this app; any exception from
                // startActivity is printed and swallowed, so this call does not throw.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * tips defaults to getDeniedMessage, evaluated at each call. The positive button opens the
         * settings page, and the negative button only closes the dialog.
         */
        fun showDeniedDialog(context: Activity, tips: String? = getDeniedMessage()) {
            val dialog = AlertDialog.Builder(context)
                .setMessage(tips)
                .setCancelable(true)
                .setNegativeButton(R.string.oms_mmc_cancel) { di, _ ->
                    // 取消
                    di.dismiss()
                }
                .setPositiveButton(R.string.oms_mmc_confirm) { di, _ ->
                    // 去授权 - 跳转到App的设置应用权限的页面
                    openSetting(context)
                    di.dismiss()
                }
                .create()
            dialog.show()
        }
    }
}
