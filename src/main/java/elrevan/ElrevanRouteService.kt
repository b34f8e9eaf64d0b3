/*
 * Registers an ElrevanService implementation under a route path through the ARouter annotation. It
 * hands callers the module's activity classes and a fragment. It forwards VIP opening, widget
 * refreshes and intent handling to other classes without doing that work itself.
 */
package elrevan

import android.content.Context
import androidx.fragment.app.Fragment
import app.navigation2.ModuleNavigator
import app.elrevan.ElrevanService
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanWidgetConfigActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanQuataTorMainActivty
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import com.talvavan.elrevan.lib.system.work.ElreVanWidgetWorker

@Route(path = "/library_elrevan2014/main")
class ElrevanRouteService : ElrevanService {
    override val elrevanQuataTorAct: Class<*>
        get() = ElrevanQuataTorMainActivty::class.java

    /**
     * A new fragment instance is built on every read of this property, so callers should keep the
     * one they attach.
     */
    override val fragment: Fragment
        get() = ElreVanQuataTorFragment()

    override val widgetConfigAct: Class<*>
        get() = ElreVanWidgetConfigActivity::class.java

    override fun goToElreVanVip(context: Context?) {
        // The nullable context is passed through unchanged, so the activity's start method decides
        // what a null context means.
        ElreVanVipActivity.start(context)
    }

    /**
     * The widget is redrawn through ElreVanWidgetWorker, not directly here.
     */
    override fun updateWidgetView(
        context: Context?,
        id: Int,
        widgetId: Int
    ) {
        // Both ids are forwarded unchanged to the worker.
        ElreVanWidgetWorker.start(
            context, id,
            widgetId
        )
    }

    override fun elrevanIntentHelper(
        mContext: Context,
        moduleName: String,
        isClick: Boolean
    ) {
        // Pure delegation to ModuleNavigator with the same arguments.
        ModuleNavigator.userIntentHelper(mContext, moduleName, isClick)
    }

    /**
     * No setup is done here, so calling init is not needed before the other members.
     */
    override fun init(context: Context?) {

    }
}
