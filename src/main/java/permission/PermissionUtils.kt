/*
 * Checks and requests phone, storage, usage-access and overlay permissions against the application
 * context from Utils.getApp(). Each request method opens the matching system settings screen only
 * when its check fails, adding NEW_TASK because it starts from the application context.
 * requestWindowPermissionOfDay shows a prompt at most once per calendar day by keeping the last
 * prompt date in preferences.
 */
package permission

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.almanac.util2.PrefsHelper
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils
import java.util.Calendar

object PermissionUtils {

	/**
	 * 判断body 是否有权限
	 */
	fun hasAppPermission(): Boolean {
		val application: Context = Utils.getApp()
		// All three permissions must be granted; the check stops with false at the first missing
		// one.
		if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return false
		if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) return false
		return (ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
			   == PackageManager.PERMISSION_GRANTED)
	}

	fun hasUsagePermission(): Boolean {
		val applicationInfo = Utils.getApp().packageManager.getApplicationInfo(Utils.getApp().packageName, 0)
		val systemService = Utils.getApp().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
		// Only MODE_ALLOWED counts; default, ignored or errored modes all give false.
		if (AppOpsManager.MODE_ALLOWED != systemService.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName)) return false
		return true
	}

	/**
	 * 判断是否有悬浮框权限
	 */
	fun hasWindowPermission(): Boolean {
		val b = Settings.canDrawOverlays(Utils.getApp())

		return b
	}

	fun requestUsagePermission() {
		if (!hasUsagePermission()) {
			val localIntent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
			localIntent.data = Uri.parse("package:" + Utils.getApp().packageName)
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			Utils.getApp().startActivity(localIntent)
		}
	}

	fun requestWindowPermission(){
		if (!hasWindowPermission()){
			val localIntent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
			localIntent.data = Uri.parse("package:" + Utils.getApp().packageName)
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			Utils.getApp().startActivity(localIntent)
		}
	}

	fun requestWindowPermissionOfDay(context: Activity){
		if (hasWindowPermission()){
			return
		}
		val lastDate = PrefsHelper.getPrefString(context, "WINDOW_PERMISSION_DATE", null)
		// Dates compare as "yyyy-MM-dd" strings, so a prompt on 2 March blocks others until the
		// string changes on 3 March.
		val currentDate = DateFormatUtil.dateFormat(Calendar.getInstance().time, "yyyy-MM-dd")

		// On the first run the stored value is null, which never equals today's string, so the
		// dialog shows.
		if (lastDate == currentDate)
			return

		AlertDialog.Builder(context, R.style.CustomAlertDialog)
			.setTitle("提示")
			.setMessage("前往设置开启悬浮窗权限，可以获得更优质的内容推荐哦")
			.setPositiveButton("确定") { d, w -> requestWindowPermission() }
			.create().show()

		// The date is saved as soon as the dialog is shown, so dismissing it without confirming
		// still suppresses it for the rest of the day.
		PrefsHelper.setPrefString(context, "WINDOW_PERMISSION_DATE", currentDate)
	}
}
