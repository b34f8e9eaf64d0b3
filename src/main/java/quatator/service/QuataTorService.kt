/*
 * Declares what the fortune module offers to other modules through ARouter. Callers get fragments
 * to embed, activity classes to start themselves, and methods that open its screens or refresh a
 * widget.
 */
package quatator.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.Calendar

/**
 * Implementations are found through ARouter as an IProvider at the path QUATATOR_SERVICE_MAIN, so
 * that constant must match the route the implementation registers.
 */
interface QuataTorService: IProvider {
    /**
     * Reached from the interface name, so callers can look up the route without an instance.
     */
    companion object {
        // 本服务的路由路径
        const val QUATATOR_SERVICE_MAIN = "/quatator/service/main"
    }

    /**
     * 运势模块对外暴露Fragment
     */
    fun getCalraVioFragment(index: Int = 0, subIndex: Int = 0): Fragment

    /**
     * Both arguments have no default, so every caller must supply a Calendar and the style flag.
     */
    fun getTodayQuataTorFragment(calendar: Calendar, xingzuoStyle: Boolean): Fragment

    fun getQuataTorMainFragment(): Fragment

    /**
     * 运势模块对外暴露Activity
     */
    fun getTodayQuataTorAct(): Class<*>

    /**
     * Returns the class, not an instance, leaving the caller to build the Intent.
     */
    fun getBzAnalyseAct(): Class<*>

    /**
     * 去运势模块的八字分析
     */
    fun openBzAnalyseMainActivity(context: Context, action: String? = null)

    fun openBZMPActivity(context: Context, action: String? = null)

    /**
     * The action defaults to null when omitted, as in the other open methods.
     */
    fun openQuataTorPaiPanActivity(context: Context, action: String? = null)

    /**
     * Context is nullable here, unlike the open methods, so implementations must cope with a null
     * caller.
     */
    fun goToFateVip(context: Context?)

    /**
     * Kotlin forbids overrides from redeclaring defaults, so these zeros apply to every
     * implementation.
     */
    fun openCalravioTab(context: Context?, tab: Int = 0, subChild: Int = 0)

    fun goToShenShaExplain(context: Context?, tab: Int = 0)

    fun getWidgetConfigAct(): Class<*>

    /**
     * Takes two separate Int identifiers, and neither has a default.
     */
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    fun openTodayQuataTor(context: Context, tab: String? = null)
}
