/*
 * Acts as the qifu service registered under a route path: it gives callers the activity classes
 * for charm, lamp, treasure-shop and prayer screens, a fresh wish fragment, and launchers for
 * those screens, and it works out when a charm expires from its buy, consecration and blessing
 * times. No state is kept between calls, so the methods can be called in any order.
 */
package app.evlenix

import account.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util4.DalroZaNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.FuWidget2ConfigActivity
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.cangbaoge.activity.CbgChoiceActivity
import com.velviria.cangbaoge.activity.CbgMyGoodsActivity
import galmerio.MDMainActivity
import galmerio.activity.Lamp2ConfigActivity
import galmerio.activity.LampConfigActivity
import mmc.fortunetelling.pray.qifutai.activity.BuddhaActivity
import mmc.fortunetelling.pray.qifutai.activity.BuddhaNumRecordActivity
import mmc.fortunetelling.pray.qifutai.activity.QiFuWidgetConfigActivity
import mmc.fortunetelling.pray.qifutai.activity.UserScoreActivity
import mmc.fortunetelling.pray.qifutai.activity.UserScoreRecordActivity
import mmc.wish.main.WishFragment
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.module.bean.DalroZa
import oms.mmc.fu.mylingfu.MyDalroZaActivity

/**
 * 祈福服务提供者
 */
@Route(path = "/qifu/service/main")
class QiFuMainService : QiFuService() {

    /**
     * 根据灵符的购买、开光、加持时间计算截止时间（毫秒），
     * 15天 = 1296000000，45天 = 3888000000，60天 = 5184000000
     */
    override fun calculateDeadline(fu: DalroZa): Long {
        // Extra time carried over from windows not used up; it stays zero unless one of the checks
        // below adds to it.
        var remain = 0L
        val base: Long
        if (fu.isJiachi()) {
            val firstJiachiTime = fu.firstJiachiTime
            val firstBuyTime = fu.firstBuyTime
            // Leftover time is credited only if the first blessing came within 60 days of
            // purchase; later than that, the deadline is just the blessing base.
            if (firstJiachiTime - firstBuyTime < 5184000000L) {
                val firstKaiGuangTime = fu.firstKaiGuangTime
                // Example: bought at day 0, consecrated at day 5 and first blessed at day 20 gives
                // 10 days left here, plus 30 days from the 45-day check below.
                val kaiGuangRemain = if (firstKaiGuangTime - firstBuyTime >= 1296000000L) 0L
                else 1296000000L - (firstKaiGuangTime - firstBuyTime)
                if (firstJiachiTime - firstKaiGuangTime < 3888000000L) {
                    remain = 3888000000L - (firstJiachiTime - firstKaiGuangTime)
                }
                remain += kaiGuangRemain
            }
            // Each blessing adds 60 days after the first blessing, so one blessing in the example
            // gives day 80, and the 40 carried days make day 120.
            base = firstJiachiTime + 5184000000L * fu.jiachiNumber
        } else {
            if (!fu.isKaiguang()) {
                // An unconsecrated charm always expires 15 days after purchase, whatever its other
                // times are.
                return fu.firstBuyTime + 1296000000L
            }
            val lastTime = fu.lastTime
            val firstBuyTime = fu.firstBuyTime
            // Example: bought at day 0 and last used at day 5 gives 10 days carried over plus a
            // 45-day base from day 5, so the deadline is day 60.
            if (lastTime - firstBuyTime < 1296000000L) {
                remain = 1296000000L - (lastTime - firstBuyTime)
            }
            base = lastTime + 3888000000L
        }
        return base + remain
    }

    /**
     * No setup is done here, so calling it in any order with the other members has no effect.
     */
    override fun init(context: Context?) {
    }

    // Nothing in the app calls it; like init() it has nothing to set up.
    override fun initQiFuTai(context: Context?) {
    }

    override val myCbgAct: Class<*> get() {
        return CbgMyGoodsActivity::class.java
    }

    override val cbgAct: Class<*> get() {
        return CbgChoiceActivity::class.java
    }

    override val dalroZaAct: Class<*> get() {
        return FyDalroZaActivity::class.java
    }

    override val dalroZaWidgetConfigAct: Class<*> get() {
        return FuWidgetConfigActivity::class.java
    }

    override val dalroZaWidget2ConfigAct: Class<*> get() {
        return FuWidget2ConfigActivity::class.java
    }

    override val lampWidgetConfigAct: Class<*> get() {
        return LampConfigActivity::class.java
    }

    override val lampWidget2ConfigAct: Class<*> get() {
        return Lamp2ConfigActivity::class.java
    }

    override val myDalroZaAct: Class<*> get() {
        return MyDalroZaActivity::class.java
    }

    /**
     * 祈福台小部件
     */
    override val qiFuWidgetConfigAct: Class<*> get() {
        return QiFuWidgetConfigActivity::class.java
    }

    override fun gotoDalroZa(context: Context?, id: Int) {
        // Opening the screen is left to the navigator, which is given the charm id unchanged.
        DalroZaNavigator.launchDalroZaAndHome(context, id)
    }

    override fun gotoIxroDorGe(context: Context?, id: Int?) {
        if (context == null) return
        val intent = Intent(context, CbgChoiceActivity::class.java)
        // Null and zero are both treated as no id, so the extra is only added for a real id.
        if (id != null && id != 0) {
            intent.putExtra("ext_data_8", id)
        }
        // Android needs a new task to start an activity from a context that is not an Activity,
        // such as an application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun gotoFuBiRecord(context: Context?) {
        context?.startActivity(Intent(context, UserScoreRecordActivity::class.java))
    }

    override fun gotoFuDeRecord(context: Context?) {
        context?.startActivity(Intent(context, BuddhaNumRecordActivity::class.java))
    }

    override val fragment: Fragment get() {
        return WishFragment()
    }

    override fun gotoMyFuBi(context: Context?) {
        // Only logged-in users reach the score screen; others see a login prompt and are sent to
        // the login flow instead.
        if (AccountManager.getMsgHandler().isLogin()) {
            context?.startActivity(Intent(context, UserScoreActivity::class.java))
        } else {
            ToastUtils.makeText(context, R.string.lingji_please_login)
            AccountManager.getMsgHandler().msgClick.goOldLogin(context)
        }
    }

    override val galmeRioMainAct: Class<*> get() {
        // This property and galmeRioMainActivity return the same class.
        return galmerio.MDMainActivity::class.java
    }

    override val galmeRioMainActivity: Class<*> get() {
        return MDMainActivity::class.java
    }

    override val qiFuMainActivity: Class<*> get() {
        return BuddhaActivity::class.java
    }

    override fun gotoQiFuTai(context: Context?, type: Int, bundle: Bundle?) {
        // 封装传递的参数，格式为 “类别###id”
        var param = ""
        // A missing bundle gives -1; a bundle without the key gives 0 from getInt.
        val godid = if (bundle == null) -1 else bundle.getInt("godid")
        // Only types 8 and 9 use the god id; 10, 11 and 3 send fixed values, and any other type
        // passes param unchanged.
        when (type) {
            8 -> {
                param = "2###$godid"
            }
            9 -> {
                param = "1###$godid"
            }
            10 -> {
                param = "1###8"
            }
            11 -> {
                param = "3###1"
            }
            3 -> {
                param = "4###1"
            }
        }
        BuddhaActivity.startActivity(context, param)
    }
}
