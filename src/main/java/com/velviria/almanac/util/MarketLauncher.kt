/*
 * Opens an app-store page for an app, mostly so the user can rate this app. openComment is the
 * entry point: it checks the device's system type through AppUtils and hands off to one
 * store-specific method. Each of those methods builds a VIEW intent whose URI scheme and target
 * package suit that store. Some methods report success as a Boolean, some swallow exceptions, and
 * goHWMarket and goVivoMarket let any exception from startActivity reach the caller.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import logging.ErrorLogger

/**
 * 跳转应用商店
 */
object MarketLauncher {

    /**
     * 获取应用的版本号，未安装时返回-1
     */
    private fun getAppVersionCode(activity: Activity, pkg: String): Long {
        try {
            // Throws NameNotFoundException when the package is not installed; the catch below
            // turns that into -1.
            val info = activity.packageManager.getPackageInfo(pkg, PackageManager.GET_META_DATA)
            if (info != null) {
                // From API 28 onward the full long version code is read; older releases only have
                // the int versionCode.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode
                } else {
                    info.versionCode.toLong()
                }
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        // Also reached when getPackageInfo returns null, so -1 means both "not installed" and "no
        // info".
        return -1
    }

    private fun launchMarketIntent(activity: Activity, uri: Uri, marketPackge: String): Boolean {
        return try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage(marketPackge)
            intent.data = uri
            // Starts with request code 100, so any result comes back to this activity's
            // onActivityResult. A launch failure is caught and returned as false.
            activity.startActivityForResult(intent, 100)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Nothing is caught here, so if no app handles the appmarket scheme, the exception from
     * startActivity reaches the caller.
     */
    fun goHWMarket(context: Context, pkgname: String) {
        val uri = Uri.parse("appmarket://details?id=$pkgname")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }


    /**
     * 打开商店详情页，可指定商店包名
     */
    fun goMarketNormal(context: Context, pkgname: String, marketPkg: String? = null): Boolean {
        val uri = Uri.parse("market://details?id=$pkgname")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets a plain non-Activity context start the store page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no store package given, the system picks any app that handles market URIs, and may
        // show a chooser.
        if (marketPkg != null) {
            intent.setPackage(marketPkg)
        }
        var success = false
        try {
            context.startActivity(intent)
            success = true
        } catch (ignore: Exception) {
        }
        // True only when startActivity returned without throwing.
        return success
    }


    fun goOppoMarket(context: Activity): Boolean {
        var success = false
        val param = "oaps://mk/developer/comment?pkg=" + context.packageName
        // The com.heytap.market package is tried first, then com.oppo.market. A store that is not
        // installed reports -1 and fails the check. If neither store passes, nothing is launched
        // and false is returned.
        if (getAppVersionCode(context, "com.heytap.market") >= 84000) {
            success = launchMarketIntent(context, Uri.parse(param), "com.heytap.market")
        } else if (getAppVersionCode(context, "com.oppo.market") >= 84000) {
            success = launchMarketIntent(context, Uri.parse(param), "com.oppo.market")
        }
        return success
    }

    fun goVivoMarket(context: Context, pkgname: String) {
        val uri = Uri.parse("market://details?id=$pkgname&th_name=need_comment")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.bbk.appstore")
        context.startActivity(intent)
    }

    fun goXiaoMiMarket(context: Context, pkgname: String) {
        try {
            val uri = Uri.parse("market://comments?id=$pkgname")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            context.startActivity(intent)
        } catch (e: Exception) {
            val uri = Uri.parse("mimarket://details?id=$pkgname")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.xiaomi.market")
            try {
                context.startActivity(intent)
            } catch (ignore: Exception) {
            }
            ErrorLogger.e(e)
        }
    }

    /**
     * 打开系统商店评分界面
     */
    fun openComment(context: Activity?) {
        if (context == null) {
            return
        }
        val packageName = context.packageName
        // The branches are checked in order and the first match wins, so a device that passes more
        // than one check takes the earliest branch. The result from goOppoMarket is ignored.
        when {
            AppUtils.isEmui() -> {
                goHWMarket(context, packageName)
            }
            AppUtils.isOppo() -> {
                goOppoMarket(context)
            }
            AppUtils.isVivo() -> {
                goVivoMarket(context, packageName)
            }
            AppUtils.isMiui() -> {
                goXiaoMiMarket(context, packageName)
            }
            AppUtils.isFlyme() -> {
                goMarketNormal(context, packageName, "com.meizu.mstore")
            }
            else -> {
                goMarketNormal(context, packageName)
            }
        }
    }

    /**
     * 通过action跳转商店
     */
    fun toMarketByActionAndPkgname(context: Context, pkgname: String?, marketPkg: String?, action: String?): Boolean {
        // Both action and marketPkg may be null. A null package leaves the intent open to any app
        // that handles the action.
        val intent = Intent(action)
        intent.setPackage(marketPkg)
        // The target app's package name travels as the APP_PACKAGENAME extra, not in a URI.
        intent.putExtra("APP_PACKAGENAME", pkgname)
        return try {
            context.startActivity(intent)
            true
        } catch (ignore: Exception) {
            false
        }

    }
}
