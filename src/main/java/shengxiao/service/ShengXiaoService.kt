/*
 * Declares a provider contract, looked up through ARouter's IProvider, for a module that refreshes
 * widgets and exposes its widget configuration activity and main fragment. It also opens zodiac,
 * star-sign and blood-type pickers and various module screens. Picker results come back through an
 * untyped callback, and an optional lifecycle observer can be attached.
 */
package shengxiao.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

interface ShengXiaoService : IProvider {

    companion object {
        /**
         * Path string under which an implementation is registered for lookup.
         */
        const val SHENGXIAO_MODULE_MAIN = "/shengxiao/service/main"
    }

    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    fun getWidgetConfigAct(): Class<*>

    /**
     * The callback gets an untyped result that callers must cast; both callback and observer may
     * be null.
     */
    fun openPickShengXiaoDialog(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, index: Int, callback: ((Any?) -> Unit)?, observer: LifecycleObserver?)

    fun openPickXingZuoDialog(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, index: Int, callback: ((Any?) -> Unit)?, observer: LifecycleObserver?)

    fun openPickXueXingDialog(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, index: Int, callback: ((Any?) -> Unit)?, observer: LifecycleObserver?)

    /**
     * Year and month default to -1.
     */
    fun openShengXiaoMainUI(context: Context, animalIndex: Int = 0, tab: Int = 0, year: Int = -1, month: Int = -1)

    /**
     * year has no default, so callers must pass it even when null.
     */
    fun openShengXiaoActivityUI(
        context: Context,
        animalIndex: Int = 0,
        year: Int?
    )

    fun openShengXiaoMActivityUI(
        context: Context,
        animalIndex: Int = 0,
        year: Int?,
        month: Int?
    )

    fun openShengXiaoYearUI(context: Context, animalIndex: Int = 0, animalYear: Int = 2023)

    fun openShengXiaoXingZuoUI(context: Context, animalIndex: Int = 0, xingzuoIndex: Int = 0,)

    fun openShengXiaoXueXingUI(context: Context, animalIndex: Int = 0, xuexingIndex: Int = 0,)

    fun openPaiHangUI(context: Context, animalIndex: Int = 0)

    fun openShengXiaoPeiDuiUI(context: Context, animalIndex: Int = 0, itsAnimalIndex: Int = 0)

    fun openXingGeUI(context: Context, animalIndex: Int = 0, tabIndex: Int = 0)

    fun getShengXiaoMainFragment(): Fragment
}
