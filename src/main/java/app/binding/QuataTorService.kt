/*
 * Implements the QuataTorService contract so other modules can fetch it through ARouter at
 * /quatator/service/main and reach this module's activity classes, fragments and pages without
 * depending on them directly. Most open methods turn an action or tab string into position indices
 * and pass them to a screen's startUI. Unmatched or null values fall back to a default page. The
 * class holds no state, and init does nothing, so the methods can be called in any order.
 */
package app.binding

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.quatator.activity.BaZiWidgetConfigActivity
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.activity.BaziQuataTorActivity
import com.velviria.quatator.activity.BzPaiPanMainActivity
import com.velviria.quatator.activity.ShenShaExplainActivity
import com.velviria.quatator.bean.AnalyseTabType
import com.velviria.quatator.bean.PaiPanTabType
import com.velviria.quatator.bean.QuataTorTabType
import com.velviria.quatator.fragment.CalraVioTabFragment
import com.velviria.quatator.fragment.QuataTorFragment
import com.velviria.quatator.fragment.QuataTorMainFragment
import com.velviria.quatator.work.BaZiWidgetWorker
import java.util.Calendar

@Route(path = "/quatator/service/main")
class QuataTorService : quatator.service.QuataTorService {


    override fun getWidgetConfigAct(): Class<*> {
        return BaZiWidgetConfigActivity::class.java
    }

    /**
     * The context, id and widgetId go to BaZiWidgetWorker unchanged, and context may be null here.
     */
    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        BaZiWidgetWorker.start(context, id, widgetId)
    }

    override fun getTodayQuataTorAct(): Class<*> {
        return BaziQuataTorActivity::class.java
    }

    override fun getBzAnalyseAct(): Class<*> {
        return BzPaiPanMainActivity::class.java
    }

    override fun getCalraVioFragment(index: Int, subIndex: Int): Fragment {
        return CalraVioTabFragment.newInstance(index, subIndex)
    }

    override fun getQuataTorMainFragment(): Fragment {
        return QuataTorMainFragment.newInstance()
    }

    override fun getTodayQuataTorFragment(calendar: Calendar, xingzuoStyle: Boolean): Fragment {
        // Builds the fragment through an instance method on a new QuataTorFragment.
        return QuataTorFragment().newInstance(calendar, xingzuoStyle)
    }

    override fun openTodayQuataTor(context: Context, tab: String?) {
        // For example, "month" gives 2, while null or any other string keeps position 0.
        var pos = 0
        when (tab) {
            "week" -> pos = 1
            "month" -> pos = 2
            "year" -> pos = 3
        }
        BaziQuataTorActivity.startUI(context, pos)
    }

    /**
     * Left empty, so no setup has to happen before the other methods are called.
     */
    override fun init(context: Context?) {
    }

    override fun openBzAnalyseMainActivity(context: Context, action: String?) {
        // Arguments are tab then sub index. The DYMP, LYYS and LNYS branches must match
        // openQuataTorPaiPanActivity so both entry points land on the same page.
        when {
            // XTGJ through JKYS map in order to sub indices 0 to 4 of tab 1. An action that
            // matches no branch, null included, opens the default page.
            action == AnalyseTabType.XTGJ.action -> BzPaiPanMainActivity.startUI(context, 1, 0)
            action == AnalyseTabType.XTYY.action -> BzPaiPanMainActivity.startUI(context, 1, 1)
            action == AnalyseTabType.BZCY.action -> BzPaiPanMainActivity.startUI(context, 1, 2)
            action == AnalyseTabType.SYFX.action -> BzPaiPanMainActivity.startUI(context, 1, 3)
            action == AnalyseTabType.JKYS.action -> BzPaiPanMainActivity.startUI(context, 1, 4)
            action == QuataTorTabType.DYMP.action -> BzPaiPanMainActivity.startUI(context, 1, 5)
            // LYYS and LNYS move to tab 2, unlike the tab 1 analysis actions above.
            action == QuataTorTabType.LYYS.action -> BzPaiPanMainActivity.startUI(context, 2, 2)
            action == QuataTorTabType.LNYS.action -> BzPaiPanMainActivity.startUI(context, 2, 3)
            else -> BzPaiPanMainActivity.startUI(context)
        }
    }

    override fun openBZMPActivity(context: Context, action: String?) {
        // Matching is by equality with each action: SSXJ opens sub index 7 and MGXJ opens sub
        // index 6, both on tab 1.
        when (action) {
            PaiPanTabType.SSXJ.action -> BzPaiPanMainActivity.startUI(context, 1, 7)
            PaiPanTabType.MGXJ.action -> BzPaiPanMainActivity.startUI(context, 1, 6)
            else -> BzPaiPanMainActivity.startUI(context)
        }
    }

    /**
     * Unlike openBzAnalyseMainActivity, an unmatched or null action opens tab 2, sub index 0, not
     * the default page.
     */
    override fun openQuataTorPaiPanActivity(context: Context, action: String?) {
        when {
            action == QuataTorTabType.DYMP.action -> BzPaiPanMainActivity.startUI(context, 1, 5)
            action == QuataTorTabType.LYYS.action -> BzPaiPanMainActivity.startUI(context, 2, 2)
            action == QuataTorTabType.LNYS.action -> BzPaiPanMainActivity.startUI(context, 2, 3)
            else -> BzPaiPanMainActivity.startUI(context, 2, 0)
        }
    }

    /**
     * The indices are passed through with no range check here.
     */
    override fun openCalravioTab(context: Context?, tab: Int, subChild: Int) {
        BzPaiPanMainActivity.startUI(context, tab, subChild)
    }

    override fun goToFateVip(context: Context?) {
        BaziVIPActivity.start(context)
    }

    /**
     * The tab value is forwarded to ShenShaExplainActivity unchanged.
     */
    override fun goToShenShaExplain(context: Context?, tab: Int) {
        ShenShaExplainActivity.start(context, tab)
    }
}
