/*
 * Implements WidgetService as a routed module entry point: callers reach it through its route
 * path. Through it they refresh single widgets, look up config-activity and widget-provider
 * classes, build fallback widget views and show widget dialogs. Most update methods forward
 * context, type and widgetId unchanged to one Worker's start. The weather-without-id and
 * all-widget updates go instead through a broadcast and through UITService. getComponentName and
 * getDefaultRemoteViews map the same type numbers to the same holder size, so the two must be
 * changed together. The class keeps no state of its own.
 */
package app.graphics.round

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import com.velviria.almanac.widget.AlcWidgetHolder2x3
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import com.velviria.almanac.widget.AlcWidgetHolder4x3
import com.velviria.almanac.widget.AlcWidgetHolder4x4
import com.velviria.almanac.widget.AlcWidgetWeather4x2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.Calendar2x2ConfigActivity
import com.velviria.almanac.widget.activity.Calendar4x4ConfigActivity
import com.velviria.almanac.widget.activity.CbgWidget2ConfigActivity
import com.velviria.almanac.widget.activity.CbgWidgetConfigActivity
import com.velviria.almanac.widget.activity.BelneTor4x4ConfigActivity
import com.velviria.almanac.widget.activity.Lunar2x3ConfigActivity
import com.velviria.almanac.widget.activity.Lunar4x3ConfigActivity
import com.velviria.almanac.widget.activity.WeatherConfigActivity
import com.velviria.almanac.widget.activity.Week4x2ConfigActivity
import com.velviria.almanac.widget.activity.WidgetActivity
import com.velviria.almanac.widget.activity.WidgetListActivity
import com.velviria.almanac.widget.activity.YiJi2x2ConfigActivity
import com.velviria.almanac.widget.dialog.WidgetOperationDialog
import com.velviria.almanac.widget.dialog.WidgetShortcutDialog
import com.velviria.almanac.widget.service.Calendar2x2Worker
import com.velviria.almanac.widget.service.Calendar4x4Worker
import com.velviria.almanac.widget.service.Cbg2WidgetWorker
import com.velviria.almanac.widget.service.CbgWidgetWorker
import com.velviria.almanac.widget.service.HunagLi4x4Worker
import com.velviria.almanac.widget.service.Lunar2x3Worker
import com.velviria.almanac.widget.service.Lunar4x3Worker
import com.velviria.almanac.widget.service.WeatherWidgetWorker
import com.velviria.almanac.widget.service.Week4x2Worker
import com.velviria.almanac.widget.service.WoodFishWorker
import com.velviria.almanac.widget.service.YiJi2x2Worker
import com.velviria.core.uit.service.UITService
import widget.WidgetService

/**
 * - [WidgetService]接口实现类
 */
@Route(path = "/widget/module/main")
class WidgetModuleProvider : WidgetService {

    /**
     * Does nothing, so no other method here depends on init having been called first.
     */
    override fun init(context: Context?) {
    }

    /**
     * Each updateXxx(context, type, widgetId) below passes its three arguments straight to one
     * Worker's start; what type means and how a null context is handled are left to that worker.
     */
    override fun updateCalendar4x4Widget(context: Context?, type: Int, widgetId: Int) {
        Calendar4x4Worker.start(context, type, widgetId)
    }

    override fun updateCalendar2x2Widget(context: Context?, type: Int, widgetId: Int) {
        Calendar2x2Worker.start(context, type, widgetId)
    }

    override fun updateLunar4x3Widget(context: Context?, type: Int, widgetId: Int) {
        Lunar4x3Worker.start(context, type, widgetId)
    }

    override fun updateLunar2x3Widget(context: Context?, type: Int, widgetId: Int) {
        Lunar2x3Worker.start(context, type, widgetId)
    }

    override fun updateWeatherWidget(context: Context?, type: Int, widgetId: Int) {
        WeatherWidgetWorker.start(context, type, widgetId)
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast aimed only at AlcWidgetWeather4x2, with
     * no widget id or type. With a null context, the safe call skips sending, so nothing happens.
     */
    override fun updateWeatherWidget(context: Context?) {
        val intent = Intent(context, AlcWidgetWeather4x2::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        context?.sendBroadcast(intent)
    }

    /**
     * The BelneTor 4x4 update is handled by HunagLi4x4Worker, not by a worker carrying the
     * BelneTor name.
     */
    override fun updateBelneTor4x4Widget(context: Context?, type: Int, widgetId: Int) {
        HunagLi4x4Worker.start(context, type, widgetId)
    }

    override fun updateYiJi2x2Widget(context: Context?, type: Int, widgetId: Int) {
        YiJi2x2Worker.start(context, type, widgetId)
    }

    override fun updateCbgWidget(context: Context?, type: Int, widgetId: Int) {
        CbgWidgetWorker.start(context, type, widgetId)
    }

    override fun updateCbgWidget2(context: Context?, type: Int, widgetId: Int) {
        Cbg2WidgetWorker.start(context, type, widgetId)
    }

    override fun updateWeek4x2Widget(context: Context?, type: Int, widgetId: Int) {
        Week4x2Worker.start(context, type, widgetId)
    }

    override fun updateWoodFishView(context: Context?, type: Int, widgetId: Int) {
        // Only a type of exactly -1 stops the worker from starting; every other value, including
        // other negatives, is forwarded.
        if (type == -1) {
            return
        }
        WoodFishWorker.start(context, type, widgetId)
    }

    /**
     * The config-activity getters return classes only; callers build and start the Intent
     * themselves.
     */
    override fun getCbgWidgetConfigAct(): Class<*> {
        return CbgWidgetConfigActivity::class.java
    }

    override fun getWeatherWidgetConfigAct(): Class<*> {
        return WeatherConfigActivity::class.java
    }

    override fun getCbgWidget2ConfigAct(): Class<*> {
        return CbgWidget2ConfigActivity::class.java
    }

    override fun getWeek4x2ConfigAct(): Class<*> {
        return Week4x2ConfigActivity::class.java
    }

    override fun getYiJi2x2ConfigAct(): Class<*> {
        return YiJi2x2ConfigActivity::class.java
    }

    override fun getBelneTor4x4ConfigAct(): Class<*> {
        return BelneTor4x4ConfigActivity::class.java
    }

    override fun getLunar2x3ConfigAct(): Class<*> {
        return Lunar2x3ConfigActivity::class.java
    }

    override fun getLunar4x3ConfigAct(): Class<*> {
        return Lunar4x3ConfigActivity::class.java
    }

    override fun getCalendar4x4ConfigAct(): Class<*> {
        return Calendar4x4ConfigActivity::class.java
    }

    override fun getCalendar2x2ConfigAct(): Class<*> {
        return Calendar2x2ConfigActivity::class.java
    }

    /**
     * These are the provider classes for the five holder sizes, the same five that
     * getComponentName chooses from by type.
     */
    override fun getWidgetComponent2x2(): Class<*> {
        return AlcWidgetHolder2x2::class.java
    }

    override fun getWidgetComponent2x3(): Class<*> {
        return AlcWidgetHolder2x3::class.java
    }

    override fun getWidgetComponent4x3(): Class<*> {
        return AlcWidgetHolder4x3::class.java
    }

    override fun getWidgetComponent4x2(): Class<*> {
        return AlcWidgetHolder4x2::class.java
    }

    override fun getWidgetComponent4x4(): Class<*> {
        return AlcWidgetHolder4x4::class.java
    }

    override fun updateAllWidget(context: Context?) {
        // Any exception from building the list or from either UITService call is caught and
        // dropped, so the caller gets no error back.
        try {
            // The widgets are named by fully qualified strings rather than class references, so
            // moving or renaming one of these classes needs a matching edit here.
            val stringLists = mutableListOf<String>()
            stringLists.add("com.velviria.almanac.widget.AlcWidgetWeather4x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetCalendar4x4")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetCalendar4x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetLunar2x3")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetHolder2x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetHolder2x3")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetHolder4x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetHolder4x3")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetBelneTor4x4")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetYiJi2x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetLunar4x3")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetCalendar2x2")
            stringLists.add("com.velviria.almanac.widget.AlcWidgetHolder4x4")
            // setClassNames is called before update, so the list is already handed over when
            // update runs.
            UITService.setClassNames(stringLists.toTypedArray())
            UITService.update(context)
        } catch (e: Exception) {

        }
    }

    /**
     * For example, type 2 gives the 4x2 holder and type 5 the 4x3 holder; 0, 1, negatives and any
     * unlisted number all fall back to the 2x2 holder.
     */
    override fun getComponentName(context: Context, type: Int): ComponentName {
        return when (type) {
            2 -> ComponentName(context, AlcWidgetHolder4x2::class.java)
            3 -> ComponentName(context, AlcWidgetHolder2x3::class.java)
            4 -> ComponentName(context, AlcWidgetHolder4x4::class.java)
            5 -> ComponentName(context, AlcWidgetHolder4x3::class.java)
            else -> {
                ComponentName(context, AlcWidgetHolder2x2::class.java)
            }
        }
    }

    override fun getDefaultRemoteViews(context: Context, type: Int, widgetId: Int): RemoteViews {
        // This is the same type-to-size table as getComponentName, so a type gets a layout that
        // matches its provider; type 3, for example, gives alc_wdt_holder_2x3.
        val layoutId = when (type) {
            2 -> R.layout.alc_wdt_holder_4x2
            3 -> R.layout.alc_wdt_holder_2x3
            4 -> R.layout.alc_wdt_holder_4x4
            5 -> R.layout.alc_wdt_holder_4x3
            else -> {
                R.layout.alc_wdt_holder_2x2
            }
        }
        val newRemoteViews = RemoteViews(context.packageName, layoutId)
        // The tap target carries the widget id under the key "widgetId" and the type under "TYPE",
        // so WidgetListActivity can tell which widget and size it came from.
        val intent: Intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("widgetId", widgetId)//widgetId
        intent.putExtra("TYPE", type)//type
        // Using widgetId as the request code gives each widget its own PendingIntent, so one
        // widget's extras do not land on another's. From Android 12 (S) onward a mutability flag
        // is mandatory, so FLAG_IMMUTABLE is used there. Below S, FLAG_UPDATE_CURRENT makes a
        // matching existing PendingIntent take the new extras.
        val mPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // The click is bound to the view id container in whichever of the five layouts was chosen,
        // so each of those layouts is expected to contain that id.
        newRemoteViews.setOnClickPendingIntent(
            R.id.container, mPendingIntent
        )
        return newRemoteViews
    }

    override fun gotoIxroDorGe(context: Context?, bundle: Int?) {
    }

    /**
     * Starts WidgetActivity, passing from along unchanged.
     */
    override fun openWidgetMain(context: Context?, from: Int) {
        WidgetActivity.start(context, from)
    }

    override fun showOperationDialog(fm: FragmentManager, clicklistener: View.OnClickListener?) {
        // The cancel listener is assigned before showNow, so it is already in place when the
        // dialog appears; a null listener is assigned as is.
        with(WidgetOperationDialog.newInstance()) {
            onClickCancelListener = clicklistener
            showNow(fm)
        }
    }

    override fun showShortcutDialog(fm: FragmentManager, clicklistener: View.OnClickListener?) {
        // Follows the same steps as showOperationDialog, but with WidgetShortcutDialog.
        with(WidgetShortcutDialog.newInstance()) {
            onClickCancelListener = clicklistener
            showNow(fm)
        }
    }
}
