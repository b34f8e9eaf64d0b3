/*
 * Implements MainModuleProvider and registers it with ARouter, handing out this module's Activity
 * classes and Fragments and starting its Activities. Every open method builds an explicit Intent,
 * adds FLAG_ACTIVITY_NEW_TASK when the caller's Context is not an Activity, and starts it.
 * openJieFu first requires a logged-in account, and openDaPai picks its target by VIP status. No
 * state is kept between calls.
 */
package app.torranix.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.activity.CaiShenActivity
import com.velviria.almanac.torranix.activity.DaPaiActivity
import com.velviria.almanac.torranix.activity.DaPaiUnlockActivity
import com.velviria.almanac.torranix.activity.DayTaskActivity
import com.velviria.almanac.torranix.activity.FangShengActivity
import com.velviria.almanac.torranix.activity.TorraNixActivity
import com.velviria.almanac.torranix.activity.ZhuangZhongActivity
import com.velviria.almanac.torranix.fragment.TorraNixFragment
import com.velviria.almanac.torranix.fragment.ShunLiTabFragment

import app.navigation3.MainModuleProvider

import account.AccountManager

/**
 * Callers look this class up by this path through ARouter instead of referencing the class.
 */
@Route(path = "/torranix/module/main")
class TorraNixModuleProvider : MainModuleProvider {

    /**
     * Empty body, so the provider needs no setup before its other methods are used.
     */
    override fun init(context: Context?) {

    }

    override fun getCaiShenAct(): Class<*> {
        return CaiShenActivity::class.java
    }

    override fun getFangShengAct(): Class<*> {
        return FangShengActivity::class.java
    }

    override fun openJieFu(context: Context?, tab: Int) {
        // When the user is not logged in, the tab value is dropped and the login flow is opened
        // instead. Nothing here reopens DayTaskActivity after login.
        if (AccountManager.getMsgHandler().isLogin) {
            val intent = Intent(context, DayTaskActivity::class.java)
            // Starting an Activity from a non-Activity Context, such as an Application or Service,
            // without FLAG_ACTIVITY_NEW_TASK makes startActivity throw. The flag is therefore
            // added only in that case.
            if (context !is Activity) {
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", tab)
            context?.startActivity(intent)
        } else {
            AccountManager.getMsgHandler().msgClick.goOldLogin(context)
        }
    }

    override fun openDaPai(context: Context?, type: Int) {
        // Both branches pass the same TYPE extra, and only the target differs. For example, a
        // non-VIP user asking for type 2 gets DaPaiUnlockActivity with TYPE=2.
        if(ServicePayManager.isVip()) {
            val intent = Intent(context, DaPaiActivity::class.java)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        } else {
            val intent = Intent(context, DaPaiUnlockActivity::class.java)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun openDayTask(context: Context?) {
        // Opens the same screen as openJieFu, but with no login check and no INDEX extra.
        val intent = Intent(context, DayTaskActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openFangSheng(context: Context?) {
        val intent = Intent(context, FangShengActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openYingCaiShen(context: Context?) {
        val intent = Intent(context, CaiShenActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openZhuangZhong(context: Context?) {
        val intent = Intent(context, ZhuangZhongActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openTorraNix(context: Context?) {
        val intent = Intent(context, TorraNixActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    /**
     * Returns a new Fragment on every call. Nothing is cached, so the caller owns the instance.
     * getShunLiTabFragment behaves the same way.
     */
    override fun getTorraNixFragment(): Fragment {
        return TorraNixFragment()
    }

    override fun getShunLiTabFragment(): Fragment {
        return ShunLiTabFragment()
    }


}
