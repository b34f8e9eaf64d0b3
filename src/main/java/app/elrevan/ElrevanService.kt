/*
 * ARouter provider interface for the elrevan module, exposing a VIP entry, two activity classes, a
 * widget refresh, a fragment and an intent helper. The constants hold a route path and a second
 * string value.
 */
package app.elrevan

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface ElrevanService :IProvider{
    companion object {
        const val ELREVAN_SERVICE_MAIN = "/library_elrevan2014/main"
        const val ELREVAN_VIP_BRO = "com.velviria.almanac.elrevan.success"
    }
    fun goToElreVanVip(context: Context?)
    val widgetConfigAct: Class<*>
    val elrevanQuataTorAct: Class<*>
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)
    val fragment:Fragment
    fun elrevanIntentHelper(mContext: Context, moduleName: String, isClick: Boolean)


}
