/*
 * Fetches BC data from BcDataRepository for a timing and turns each returned entry into a
 * BCDialogCheck that BaseMultiDialogManager runs. Before the checks are built, the server's
 * isClickIntercept flag is written onto the DialogConfig, and every check from one fetch shares
 * that same config object, so each one reads the same interception state. The parameter-based
 * showDialog assembles a DialogConfig from callbacks and passes it to the config overload.
 * getDialogCheckList hands the builder back to its caller instead of registering it, and
 * continueShowDialog passes on only the config's timing.
 */
package oms.mmc.bcdialog.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.bcdialog.DialogConfig
import app.quatebex.BaseConfig
import app.dialog2.BCDialogListeners
import ad.network.BcDataRepository
import oms.mmc.bcdialog.BCDialog
import oms.mmc.bcdialog.check.BCDialogCheck
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import oms.mmc.repository.dto.model.BCModel

object BCDialogManager : BaseMultiDialogManager() {

    /**
     * Default event id that the parameter-based showDialog passes to AdClickHelper.getListener.
     */
    const val AD_DIALOG = "ad_dialog|广告弹窗"

    /**
     * @Description 连续弹窗
     */
    @JvmStatic
    fun continueShowDialog(activity: FragmentActivity?, config: DialogConfig) {
        // Only config.timing is passed on; the other config fields are not read here.
        continueCheckShow(activity, config.timing)
    }

    /**
     * @param filterHandler 后台返回的数据进行过滤
     */
    @JvmStatic
    fun getDialogCheckList(
        activity: FragmentActivity?,
        config: DialogConfig,
        callback: (Builder) -> Unit,
        filterHandler: ((List<BCData>?) -> Unit)? = null
    ) {
        // The access token function, if set, is invoked once per fetch, at the moment this call is
        // made.
        BcDataRepository.getBCData(
            BaseConfig.IS_TEST,
            config.channel,
            config.timing,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) {
            val builder = Builder()

            // When the model is missing, no checks are added, and a missing isClickIntercept
            // counts as true.
            it?.let { model ->
                config.clickIntercept = model.data?.isClickIntercept ?: true

                model.data?.list?.apply {
                    // filterHandler runs before any check is built and its return value is
                    // ignored, so it can only act through side effects on the list.
                    filterHandler?.invoke(this)
                    forEach {
                        builder.addDialogCheck(
                            BCDialogCheck(activity, config, it)
                        )
                    }
                }
            }
            // The callback runs even when the fetch gave no model, and it then receives an empty
            // builder.
            callback(builder)
        }

    }

    /**
     * JvmOverloads lets Java callers omit the trailing defaulted parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        activity: FragmentActivity?,
        timing: String,
        eventId: String = AD_DIALOG,
        accessToken: (() -> String)? = BaseConfig.globalAccessToken,
        bcAssembleDialogInstance: ((FragmentActivity, DialogConfig, BCData) -> BCDialog)? = null,
        adBlockFilter: ((AdBlockModel, Int, AdContentModel?) -> Boolean)? = null,
        adClickAction: ((Activity?, AdClickModel?) -> Unit)? = BCPageConfig.globalOpenAction,
        filter: ((String, BCData) -> Boolean)? = null,
        onOpen: ((Activity?, BCData) -> Unit)? = BaseConfig.globalOpenAction
    ) {
        val config = DialogConfig().also {
            it.timing = timing
            it.accessToken = accessToken
            it.bcAssembleDialogInstance = bcAssembleDialogInstance
            // The dialog listener takes filter and onOpen, while the page listener takes eventId,
            // adBlockFilter and adClickAction.
            it.listener = BCDialogListeners.getListener(activity, filter, onOpen)
            it.bcPageListener = AdClickHelper.getListener(
                activity,
                eventId,
                adBlockFilter,
                adClickAction,
            )
        }
        showDialog(activity, config)
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity?, config: DialogConfig) {
        // Runs the same fetch as getDialogCheckList, but it applies no filter and registers the
        // builder under config.timing.
        BcDataRepository.getBCData(
            BaseConfig.IS_TEST,
            config.channel,
            config.timing,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) { model: BCModel? ->
            createDialogCheck(activity, config.timing) {
                val builder = Builder()
                model?.let {
                    // This is set inside the builder lambda, so it is in place before any
                    // BCDialogCheck reads it in createPopupView.
                    config.clickIntercept = model.data?.isClickIntercept ?: true
                    it.data?.list?.forEach { data ->
                        builder.addDialogCheck(
                            BCDialogCheck(activity, config, data)
                        )
                    }
                }
                // The builder is empty when the model or its list is null.
                builder
            }
        }
    }

}
