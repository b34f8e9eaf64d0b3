/*
 * Base class for ad dialog managers. showBCDialog gathers the subclass hooks (timing, token,
 * dialog assembly, filters and open actions) into a new DialogConfig and passes it to
 * BCDialogManager.getDialogCheckList. That call's callback stores the returned builder in
 * dialogBuilder and then calls createDialogCheck. createBuilder copies the checks held in
 * dialogBuilder into a new builder, so it sees checks only after that callback has run. By
 * default, opening a dialog or a page falls through to the global actions in BaseConfig and
 * BCPageConfig.
 */
package oms.mmc.bcdialog.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.dialog2.BCDialogListeners
import oms.mmc.bcdialog.BCDialog
import app.bcdialog.DialogConfig
import app.quatebex.BaseConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.fastdialog.check.BaseDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData

/**
 * 广告弹窗管理
 */
abstract class BaseAdDialogManager : BaseDialogManager() {

    /**
     * Set only by the showBCDialog callback; it stays null until that callback has run at least
     * once.
     */
    var dialogBuilder: BaseMultiDialogManager.Builder? = null

    /**
     * Returns a fresh builder each call, which is empty when dialogBuilder or its list is null;
     * checks are re-added in list order.
     */
    override fun createBuilder(activity: FragmentActivity?): BaseMultiDialogManager.Builder {
        val builder = BaseMultiDialogManager.Builder()
        dialogBuilder?.let { b ->
            b.list?.let { list ->
                for (item in list) {
                    builder.addDialogCheck(item)
                }
            }
        }
        return builder
    }

    /**
     * showBCDialog wires this in as config.bcAssembleDialogInstance; the default null means a
     * subclass must override it to supply a dialog.
     */
    open fun assembleDialog(
        activity: FragmentActivity?,
        config: DialogConfig,
        data: BCData
    ): BCDialog? {
        return null
    }

    /**
     * dialog 显示时机
     */
    abstract fun getTiming(): String


    /**
     * Passed to AdClickHelper.getListener as the key for ad clicks made from the dialog.
     */
    open fun getDialogKey(): String {
        return "ad_dialog|广告弹窗"
    }

    /**
     * 弹窗过滤器 需要提前过滤一部分的弹窗则用这个
     */
    open fun getDialogFilter(): ((String, BCData) -> Boolean)? {
        return null
    }
    /**
     * 弹窗打开的token
     */
    open fun getAccessToken(): (() -> String)? {
        // The global provider is read on each call, so the result is null while
        // BaseConfig.globalAccessToken is unset.
        return BaseConfig.globalAccessToken
    }




    open fun getAdBlockFilter(): ((AdBlockModel, Int, AdContentModel?) -> Boolean)? {
        return null
    }

    /**
     * Builds a fresh DialogConfig on every call, so overridden getters are read again each time.
     */
    open fun showBCDialog(activity: FragmentActivity?) {
        val config = DialogConfig()
        config.timing = getTiming()
        config.accessToken = getAccessToken()
        config.bcAssembleDialogInstance = { a, d, data ->
            assembleDialog(a, d, data)
        }
        config.listener = BCDialogListeners.getListener(
            activity,
            getDialogFilter()
        ) { activity, data ->
            openDialogAction(activity, data)
        }


        config.bcPageListener = AdClickHelper.getListener(
            activity, getDialogKey(),
            getAdBlockFilter(),
        ){ activity, data ->
            openPageAction(activity, data)
        }

        // The order is required: dialogBuilder must be assigned before createDialogCheck runs, so
        // that createBuilder can copy the new checks.
        BCDialogManager.getDialogCheckList(activity, config, {
            /*需要其它校验，继续添加*/
            dialogBuilder = it
            createDialogCheck(activity)
        })
    }

    /**
     * Because of the safe call, nothing happens while BaseConfig.globalOpenAction is unset.
     */
    open fun openDialogAction(activity: Activity?, bcData: BCData) {
        BaseConfig.globalOpenAction?.invoke(activity, bcData)
    }

    open fun openPageAction(activity: Activity?, data: AdClickModel?) {
        BCPageConfig.globalOpenAction?.invoke(activity, data)
    }
}
