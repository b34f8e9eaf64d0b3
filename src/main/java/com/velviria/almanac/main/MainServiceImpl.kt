/*
 * Implements the HomeProvider service registered with ARouter at the route above, so other modules
 * can reach the main module's screens through that interface. Its methods hand back remind
 * Activity classes, launch remind and setting screens with intents, or delegate to alert, ad and
 * float-window helpers. The calls aimed at the home screen forward only when the passed activity,
 * or the fragment's host activity, is a HomeCopyActivity, and do nothing otherwise. The class
 * keeps no fields, so calls carry no state between them.
 */
package com.velviria.almanac.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alert.DailyAlertHelper
import app.floatwindow.FloatWindowManager
import app.home.HomeProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.main.dailog.DailyWordFinishDialog
import com.velviria.almanac.main.ui.ChuYiRemindActivity
import com.velviria.almanac.main.ui.FestivalRemindActivity
import com.velviria.almanac.main.ui.GongFengRemindActivity
import com.velviria.almanac.main.ui.BelneTorRemindActivity
import com.velviria.almanac.main.ui.JieQiRemindActivity
import com.velviria.almanac.main.ui.NotifySettingActivity
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import homead.HomeAdHelper

/**
 * main组件对外提供的方法
 */
@Route(path = "/main/service/main")
class MainServiceImpl : HomeProvider {

    override fun init(context: Context) {

    }

    override fun showDailyFragment(activity: Activity, isShowDaily: Boolean) {
        if (activity is HomeCopyActivity) {
        }
    }

    /**
     * For any activity other than HomeCopyActivity this call does nothing, so callers get no error
     * when used from other screens.
     */
    override fun hiddenBottomBar(activity: Activity, isHidden: Boolean) {
        if (activity is HomeCopyActivity) {
            activity.hiddenBottomBar(isHidden)
        }
    }

    /**
     * These getters only return classes and start nothing, leaving callers to build their own
     * intents.
     */
    override fun getHomeClass(): Class<*> {
        return HomeCopyActivity::class.java
    }

    override fun getRemindBelneTorActivity(): Class<*> {
        return BelneTorRemindActivity::class.java
    }

    override fun getRemindGongFengActivity(): Class<*> {
        return GongFengRemindActivity::class.java
    }

    override fun getRemindChuYiActivity(): Class<*> {
        return ChuYiRemindActivity::class.java
    }

    override fun getRemindJieQiActivity(): Class<*> {
        return JieQiRemindActivity::class.java
    }

    override fun getRemindFestivalActivity(): Class<*> {
        return FestivalRemindActivity::class.java
    }


    /**
     * Only the solar field of data reaches the screen; a null data passes null in its place.
     */
    override fun openRemindChuYiShiWU(context: Context?, data: AlmanacData?) = ChuYiRemindActivity.start(context, data?.solar)

    override fun openRemindBelneTor(context: Context?) {
        val intent = Intent(context, BelneTorRemindActivity::class.java)
        // NEW_TASK is added whatever the context is, so the launch also works from an Application
        // or Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    override fun openRemindSetting(context: Context?, type: Int) {
        val intent = Intent(context, NotifySettingActivity::class.java)
        // The type value travels under the key TYPE.
        intent.putExtra("TYPE", type)
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context; an
        // Activity context leaves it off so the settings screen stays in the caller's task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openRemindGongFeng(context: Context?) = GongFengRemindActivity.start(context)


    override fun openRemindJieQi(context: Context?, data: AlmanacData?) = JieQiRemindActivity.start(context, data?.solar)

    /**
     * type is forwarded unchanged next to the solar date taken from data.
     */
    override fun openRemindFestival(context: Context?, type: Int, data: AlmanacData?) = FestivalRemindActivity.start(context, type, data?.solar)

    override fun daily2News(activity: FragmentActivity) {
        if (activity is HomeCopyActivity) {
            activity.daily2News()
        }
    }

    override fun goNews(activity: FragmentActivity) {
        if (activity is HomeCopyActivity) {
            activity.goNews()
        }
    }

    override fun showBelneTorGuideView(fragment: Fragment) {
        // The test uses the fragment's host; a detached fragment has a null activity, fails the is
        // check and makes this a no-op.
        if (fragment.activity is HomeCopyActivity) {
            (fragment.activity as HomeCopyActivity?)?.showBelneTorGuideView()
        }
    }

    override fun showCalendarGuideView(fragment: Fragment) {
        if (fragment.activity is HomeCopyActivity) {
            (fragment.activity as HomeCopyActivity?)?.showCalendarGuideView()
        }
    }

    override fun changeBelnetorDailyWord(activity: Activity) {
        if (activity is HomeCopyActivity) {
            activity.changeBelnetorDailyWord()
        }
    }

    override fun setTodayCarAdView(imageView: ImageView, context: Context) {
        DailyAlertHelper.setTodayCarAdView(imageView, context)
    }

    override fun showDailyNewsAlert(activity: FragmentActivity) {
        DailyAlertHelper.showDailyNewsAlert(activity)
    }

    /**
     * Builds a new dialog on each call without showing it; the caller must show it.
     */
    override fun getDailyFinishDialog(activity: FragmentActivity): DialogFragment {
        return DailyWordFinishDialog()
    }

    override fun showHomeAd() {
        HomeAdHelper.showHomeAd()
    }

    override fun showFloatAd(fragment: Fragment, isShow: Boolean) {
        if (fragment.activity is HomeCopyActivity) {
            (fragment.activity as HomeCopyActivity?)!!.showFloatAd(isShow)
        }
    }

    /**
     * tab is passed unchanged to HomeCopyActivity.startUI.
     */
    override fun openMainActivity(context: Context, tab: String?) {
        HomeCopyActivity.startUI(context, tab)
    }

    override fun openGuideFloatWindow(context: Context?) {
        val intent = Intent(context, FloatGuideActivity::class.java)
        // As with the BelneTor screen, NEW_TASK is always set so any context can start the guide.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    override fun openRemindFloatWindow(context: Context?) {
        // The shared manager is given the context first, then asked to show the window, in that
        // order.
        FloatWindowManager.getInstance().initManager(context)
        FloatWindowManager.getInstance().showFloatWindow()
    }
}
