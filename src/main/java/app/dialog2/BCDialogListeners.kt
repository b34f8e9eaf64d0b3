/*
 * Builds BCDataListener instances that report click, dismiss and show events to an optional
 * onEvent callback, tagged with the method name as a string. Clicks may then open the item through
 * onOpen.
 */
package app.dialog2

import android.app.Activity

import app.bcdata.callback.BCDataListener
import app.bcdata.callback.NoOpBCDataListener
import app.quatebex.BaseConfig

import oms.mmc.repository.dto.model.BCData

object BCDialogListeners {

    /**
     *
     * onOpen 默认使用全局配置的点击打开事件
     * onOpen = null 时点击不跳转，但仍会回调 onEvent
     *
     */
    @JvmStatic
    @JvmOverloads
    fun getListener(
        activity: Activity?,
        onEvent: ((method: String, data: BCData) -> Boolean)? = null,
        onOpen: ((Activity?, BCData) -> Unit)? = BaseConfig.globalOpenAction,
    ): BCDataListener {
        return object : NoOpBCDataListener() {
            override fun onClick(data: BCData) {
                super.onClick(data)
                // If onEvent returns true, the click is consumed and onOpen is skipped. A false
                // result, or no onEvent at all, lets onOpen run, which by default is the global
                // open action.
                if (onEvent?.invoke("onClick", data) == true) {
                    return
                }
                onOpen?.invoke(activity, data)
            }

            override fun onDismiss(data: BCData) {
                super.onDismiss(data)
                // The result is ignored for dismiss and show, and neither event ever calls onOpen.
                onEvent?.invoke("onDismiss", data)
            }

            override fun onShow(data: BCData) {
                super.onShow(data)
                onEvent?.invoke("onShow", data)
            }
        }
    }
}
