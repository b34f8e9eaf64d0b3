/*
 * Sends each tracking event to two sinks: an EventTracker click record and an Analytics event. A
 * key may carry a title after a "|", which splitEventKey separates before a suffix is added to the
 * name. The String and HashMap onEvent overloads take the same path: drop a blank key, split it,
 * log the click record, then the Analytics event. addEvent records one non-empty result twice,
 * once as a parameter and once folded into the event name.
 */
package app.analytics2

import android.text.TextUtils

import app.context.ContextHolder

import oms.mmc.util.LogUtil

import analytics.Analytics
import com.velviria.lamandys.liba_datapick.EventTracker

/**
 * 数据统计
 */
object AnalyticsHelper {
    @JvmStatic
    fun addEvent(eventId: String, result: String?) {
        // A null or empty result records nothing; otherwise key "pay" with "ok" is sent once as
        // "pay" with parameter "ok" and once as "pay_ok" with none.
        if (result != null && result.isNotEmpty()) {
            onEvent(eventId, result)
            onEvent(eventId, null as String?, "_$result")
        }
    }

    @JvmStatic
    fun onEvent(key: String) {
        // The cast picks the String overload, since a bare null would match the HashMap overload
        // too.
        onEvent(key, null as String?)
    }

    /**
     * 打点统计，点击事件
     */
    fun logClickEvent(moduleName: String, moduleTitle: String?, result: String?) {
        // Title and the "params" property are attached only when non-empty, so null or empty
        // values leave those fields out.
        val eventTracker =
            EventTracker.getInstance().addEventClick().putModuleName(moduleName)
        // 判断标题，是否为空
        if (moduleTitle != null && moduleTitle.isNotEmpty()) {
            eventTracker.putTitle(moduleTitle)
        }

        // 判断参数，是否为空
        if (result != null && result.isNotEmpty()) {
            eventTracker.putCustomProperty("params", result)
        }
        eventTracker.build().logConvertJson()
    }

    /**
     * 打点统计，点击事件 - Map
     */
    fun logClickEventMap(
        moduleName: String,
        moduleTitle: String?,
        result: HashMap<String, String>?
    ) {
        val eventTracker =
            EventTracker.getInstance().addEventClick().putModuleName(moduleName)
        // 判断标题，是否为空
        if (moduleTitle != null && moduleTitle.isNotEmpty()) {
            eventTracker.putTitle(moduleTitle)
        }

        // 判断参数，是否为空
        if (result != null && result.isNotEmpty()) {
            // The whole map goes to putCustomProperty, while the String version stores its result
            // under the single key "params".
            eventTracker.putCustomProperty(result)
        }
        eventTracker.build().logConvertJson()
    }

    /**
     * 打点统计，详细 Event
     */
    fun logEvent(moduleName: String, result: String?) {
        val context = ContextHolder.instance.context
        // 判断参数，是否为空
        if (result != null && result.isNotEmpty()) {
            Analytics.onEvent(context, moduleName, result)
        } else {
            // A null or empty result sends the event with no parameters.
            Analytics.onEvent(context, moduleName)
        }
    }

    /**
     * 打点统计，Map 参数
     */
    fun logEventMap(moduleName: String, result: HashMap<String, String>?) {
        val context = ContextHolder.instance.context
        // 判断参数，是否为空
        if (result != null && result.isNotEmpty()) {
            Analytics.onEvent(context, moduleName, result)
        } else {
            Analytics.onEvent(context, moduleName)
        }
    }


    /**
     * 调试日志（当前不输出）
     */
    fun logDebug(debugLog: String) {
        val tag = LogUtil.TAG
    }

    /**
     * 分割点击事件 key 和 title
     */
    fun splitEventKey(key: String, extKey: String): Pair<String, String?> {
        var keyEvent: String = key
        var titleEvent: String? = null
        // 判断是否包含 title
        if (key.contains("|")) {
            // 分割原始的 event_key
            val splits = key.split("|")
            // Only a key with exactly one "|" is split; "a|b|c" stays whole as the name with no
            // title.
            if (splits.size == 2) {
                keyEvent = splits[0]
                titleEvent = splits[1]
            }
        }
        // The suffix is added after splitting, so "pay|Buy" with "_ok" gives the pair ("pay_ok",
        // "Buy").
        val keyEventName = keyEvent + extKey
        return Pair(keyEventName, titleEvent)
    }


    /**
     * 统计优化
     */
    @JvmStatic
    fun onEvent(key: String, result: String?) {
        onEvent(key, result, "")
    }

    /**
     * 统计优化
     */
    @JvmStatic
    fun onEvent(key: String, result: String?, extKey: String) {
        // An empty key returns before any logging, while a null result still goes on and is logged
        // without parameters.
        if (TextUtils.isEmpty(key)) {
            return
        }
        // 切割字符串
        val splitEventKey = splitEventKey(key, extKey)
        val moduleName = splitEventKey.first       // 切割后，获取的事件名
        val moduleTitle = splitEventKey.second     // 切割后，获取的标题

        // Both sinks get the same split name and title, click record first.
        logClickEvent(moduleName, moduleTitle, result)
        logEvent(moduleName, result)

        logDebug("eventName:" + moduleName + ", title:" + moduleTitle + ", params:" + result)
    }


    /**
     * 统计优化 - Map
     */
    @JvmStatic
    fun onEvent(key: String, result: HashMap<String, String>?) {
        onEvent(key, result, "")
    }

    @JvmStatic
    fun onEvent(key: String, result: HashMap<String, String>?, extKey: String) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // 切割字符串
        val splitEventKey = splitEventKey(key, extKey)
        val moduleName = splitEventKey.first       // 切割后，获取的事件名
        val moduleTitle = splitEventKey.second     // 切割后，获取的标题

        logClickEventMap(moduleName, moduleTitle, result)
        logEventMap(moduleName, result)

        logDebug("eventName:" + moduleName + ", title:" + moduleTitle + ", params:" + result)
    }

}
