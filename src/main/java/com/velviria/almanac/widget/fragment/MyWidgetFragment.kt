/*
 * Lists the saved widgets for one integer type and lets the user pin one to the home screen or
 * delete it. initViews reads the type, builds the list and calls loadData, which queries the
 * database on a pool thread and hands the rows to listHandler to fill the adapter on its looper.
 * Installing stores the tapped bean in selectedWidget and asks the launcher to pin a widget; the
 * success broadcast reaches widgetReceiver, which records the new app widget id and draws it via
 * updateWidgetView. Deleting removes the database row, then resets the home-screen widgets
 * recorded for that row after a delay.
 */
package com.velviria.almanac.widget.fragment

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import almanac.widget.EmptyStateAdapter
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.util.ThreadPoolManager
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.system.ShortcutPermission
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.adapter.MyWidgetAdapter
import com.velviria.almanac.widget.bean.ChangeTabEvent
import com.velviria.almanac.widget.databinding.AlcFragmentMyWidgetBinding
import com.velviria.almanac.widget.vm.MyWidgetViewModel
import config.DefaultConfigAccess
import java.util.Locale
import oms.mmc.util.ReceiverUtils

class MyWidgetFragment : BaseBindingFragment<AlcFragmentMyWidgetBinding>() {

    /**
     * Scoped to the host activity, so the edit flag is shared with whatever else in that activity
     * uses this view model.
     */
    private val viewModelLazy: MyWidgetViewModel by activityViewModels()

    /**
     * The adapter is built on first access of adapter and receives type at that moment, so type
     * must already hold the argument value by then; initViews sets it before touching the adapter.
     */
    private val adapterLazy = lazy {
        createAdapter()
    }

    private fun createAdapter(): MyWidgetAdapter {
        // The first callback handles install taps and the second handles delete taps; both
        // remember the bean in selectedWidget before acting on it.
        return MyWidgetAdapter(type, { widgetBean ->
            AnalyticsEvents.onEvent(
                activity,
                "V642_widgetMine_widget_install",
                widgetBean.type
            )
            selectedWidget = widgetBean
            addWidgetToDesktop()
        }, { position, widgetBean ->
            AnalyticsEvents.onEvent(activity, "V642_widgetMine_widget_delete")
            updateStatusView(position)
            selectedWidget = widgetBean
            WidgetDbUtil.getInstance(activity).delete(widgetBean.id)
            // 延时删除已安装的小组件
            val context = requireContext().applicationContext
            // Captures the application context rather than the fragment's activity, so the reset
            // after one second does not rely on the fragment still being attached.
            Handler().postDelayed({ updateInstalledWidgets(context, widgetBean) }, 1000)
        })
    }

    private fun loadData() {
        viewBinding.statusView.showLoading("")
        ThreadPoolManager.getInstance().fixedThreadPool.execute {
            loadWidgetsInBackground()
        }
    }

    /**
     * Reads every app widget id recorded for the deleted row, redraws each with the provider's
     * default views for this fragment's type and forgets it in WidgetPrefs; with no recorded ids
     * nothing happens.
     */
    private fun updateInstalledWidgets(context: Context, widgetBean: WidgetBean) {
        val widgets = WidgetPrefs.getInstallWidgets(widgetBean.id)
        for (i in widgets) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val remoteViews =
                ProviderRegistry.getInstance().widgetProvider.getDefaultRemoteViews(context, type, i)
            appWidgetManager.updateAppWidget(i, remoteViews)
            WidgetPrefs.removeWidget(i)
        }
    }

    private val viewModel: MyWidgetViewModel
        get() = viewModelLazy


    /**
     * Wired as the status view's retry action: posts a tab change to index 0 and closes the
     * hosting activity.
     */
    private fun returnToHome(view: View) {
        DefaultConfigAccess.getDefault().post(ChangeTabEvent(0))
        activity?.finish()
    }

    private fun showShortcutDialog() {
        ProviderRegistry.getInstance().widgetProvider.showShortcutDialog(childFragmentManager) {
            onShortcutDialogClick(it)
        }
    }

    private fun onShortcutDialogClick(view: View) {
    }

    private fun onEditChanged(it: Boolean) {
        adapter.isEdit = it
    }

    private var type: Int = 0
    override fun initViews() {
        // Falls back to 1 when no "TYPE" argument was passed. The receiver action, the provider
        // component and database queries all depend on this value, so it is read before the
        // adapter is built and the list is queried.
        type = arguments?.getInt("TYPE", 1) ?: 1
        viewBinding.rvList.setLayoutManager(LinearLayoutManager(activity))
        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(0.5f).setColor(Color.parseColor("#E8E8E8")))
        viewBinding.rvList.setAdapter(adapter)
        val emptyStateAdapter = EmptyStateAdapter()
        viewBinding.statusView.setEmptyStatus(emptyStateAdapter)
        viewBinding.statusView.setOnRetryClickListener(this::returnToHome)
        // Seeds the adapter from the current edit value before observing, so a null value counts
        // as not editing.
        adapter.isEdit = viewModel.isEdit.value == true
        viewModel.isEdit.observe(this) { it ->
            onEditChanged(it)
        }
        loadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DefaultConfigAccess.getDefault().register(this)
        val filter = IntentFilter()
        // The action is the constant plus the type, e.g. type 2 gives the constant followed by
        // "2", so each fragment only hears pin callbacks requested for its own type.
        filter.addAction(ACTION_ADD_WIDGET + type)
        ReceiverUtils.registerReceiver(requireActivity(), widgetReceiver, filter)
    }

    /**
     * Removing queued list messages stops handleMessage from touching the binding after the
     * fragment is gone; the shared database helper is closed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(widgetReceiver)
        DefaultConfigAccess.getDefault().unregister(this)
        listHandler.removeCallbacksAndMessages(null)
        WidgetDbUtil.getInstance(activity).close()
    }

    @SuppressLint("HandlerLeak")
    private val listHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // what is not checked; any message is treated as a widget list, possibly null.
            val list = msg.obj as MutableList<WidgetBean>?
            adapter.resetNotify(list)
            // Content is shown first and then replaced by the empty view when the list is null or
            // has no items.
            viewBinding.statusView.showContent()
            if (list.isNullOrEmpty()) {
                viewBinding.statusView.showEmpty(ResourceUtils.getString(R.string.alc_widget_empty_tip))
            }
        }
    }

    private fun loadWidgetsInBackground() {
        // Runs on a pool thread; the query result is passed back through listHandler rather than
        // used here, so views are only changed in handleMessage.
        val widgets = WidgetDbUtil.getInstance(activity).queryBySize(type)
        val message = Message.obtain()
        message.obj = widgets
        message.what = 10
        listHandler.sendMessage(message)
    }

    /**
     * Holds the bean last tapped in the list; the receiver reads it when the pin callback arrives,
     * and a null value is saved as id -1.
     */
    var selectedWidget: WidgetBean? = null
    private val adapter: MyWidgetAdapter
        get() = adapterLazy.value

    private val widgetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            // userVisibleHint restricts handling to the fragment currently visible to the user.
            if ((ACTION_ADD_WIDGET + type) == intent.action && userVisibleHint) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    getWidgetComponent(
                        type
                    )
                )
                // An empty array means no widget of this component exists, so nothing is saved or
                // drawn.
                if (appWidgetIds.isNotEmpty()) {
                    val appWidgetId = appWidgetIds[appWidgetIds.size - 1] // 取最后一个新安装的小组件ID
                    // Two mappings are kept: app widget id to row id, and row id to its installed
                    // app widget ids, the latter read back by updateInstalledWidgets on delete.
                    WidgetPrefs.saveWidgetDbId(appWidgetId, selectedWidget?.id ?: -1)
                    WidgetPrefs.addInstallWidget(selectedWidget?.id ?: -1, appWidgetId)
                    ToastUtils.showToast("已安裝至桌面")
                    updateWidgetView(appWidgetId)
                }

            }
        }
    }

    private fun getWidgetComponent(type: Int): ComponentName {
        return ProviderRegistry.getInstance().widgetProvider.getComponentName(requireActivity(), type)
    }

    /**
     * 添加小组件到桌面
     */
    fun addWidgetToDesktop() {
        // Pinning needs API 26; below that, when the launcher can't pin, or when the request is
        // not accepted, the provider's operation dialog is shown instead.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            val preVal = ShortcutPermission.checkWidgetPermission(requireActivity())
            // Without the widget permission the shortcut dialog is shown and no pin request is
            // made.
            if (preVal != PackageManager.PERMISSION_GRANTED) {
                showShortcutDialog()
                return
            }

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = getWidgetComponent(type)
            val isRequestPinAppWidgetSupported =
                appWidgetManager.isRequestPinAppWidgetSupported()
            if (isRequestPinAppWidgetSupported) {
                val intent = Intent(ACTION_ADD_WIDGET + type)
                val successCallback: PendingIntent
                // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is used there; request code 0 and one action per type mean repeat requests for a
                // type reuse the same PendingIntent.
                successCallback = if (sdkInt >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
                val pinned = appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                // The operation dialog also appears after an accepted request when the
                // manufacturer contains "vivo" in any case, e.g. "VIVO" lowercases to a match.
                if (pinned && !Build.MANUFACTURER.lowercase(Locale.ROOT).contains("vivo")) {
                } else {
                    ProviderRegistry.getInstance().widgetProvider.showOperationDialog(childFragmentManager)
                }
            } else {
                ProviderRegistry.getInstance().widgetProvider.showOperationDialog(childFragmentManager)
            }
        } else {
            ProviderRegistry.getInstance().widgetProvider.showOperationDialog(childFragmentManager)
        }
    }

    /**
     * Event-bus callback, active between register in onActivityCreated and unregister in
     * onDestroy; other types' saves are ignored.
     */
    fun onEventMainThread(widgetSaveEvent: WidgetSaveEvent) {
        if (this.type == widgetSaveEvent.type) {
            loadData()
        }
    }

    fun updateStatusView(position: Int) {
        // Position 0 switches to the empty view; any other position shows the list.
        if (position == 0) {
            viewBinding.statusView.showEmpty(ResourceUtils.getString(R.string.alc_widget_empty_tip))
        } else {
            viewBinding.statusView.showContent()
        }
    }

    fun updateWidgetView(appWidgetId: Int) {
        // This local type is the selected bean's type string and shadows the integer field; with
        // no selection it is empty, matches no prefix, and the id falls back to -1.
        val type = selectedWidget?.type ?: ""
        val widgetProvider = ProviderRegistry.getInstance().widgetProvider
        val ctx = activity
        val widgetId = selectedWidget?.id ?: -1

        // Branches are tried top to bottom and the first matching prefix decides which provider
        // redraws the app widget; a type matching none leaves the widget untouched.
        when {
            type.startsWith("qfky_qfmd_mv") -> ProviderRegistry.getInstance().qifuProvider.updateLampWidget(
                ctx,
                widgetId,
                appWidgetId
            )

            type.startsWith("qfky_qfmd_s") -> ProviderRegistry.getInstance().qifuProvider.updateLampWidget2(ctx, widgetId, appWidgetId)
            type.startsWith("qfky_cbg_mv") -> widgetProvider.updateCbgWidget(ctx, widgetId, appWidgetId)
            type.startsWith("qfky_cbg_s") -> widgetProvider.updateCbgWidget2(ctx, widgetId, appWidgetId)
            type.startsWith("gj_dzmy") -> widgetProvider.updateWoodFishView(ctx, widgetId, appWidgetId)
            type.startsWith("ys_bzpp") -> ProviderRegistry.getInstance().quataTorProvider.updateWidgetView(ctx, widgetId, appWidgetId)
            type.startsWith("gj_mylq") -> ProviderRegistry.getInstance().featureProvider.updateWidgetView(ctx, widgetId, appWidgetId)
            type.startsWith("rl_hltq_m") -> widgetProvider.updateWeatherWidget(ctx, widgetId, appWidgetId)
            type.startsWith("rl_zl_m") -> widgetProvider.updateWeek4x2Widget(ctx, widgetId, appWidgetId)
            type.startsWith("rl_mrrl_s") -> widgetProvider.updateCalendar2x2Widget(ctx, widgetId, appWidgetId)
            type.startsWith("rl_jrhl") -> widgetProvider.updateBelneTor4x4Widget(ctx, widgetId, appWidgetId)
            type.startsWith("nl_2x3") -> widgetProvider.updateLunar2x3Widget(ctx, widgetId, appWidgetId)
            type.startsWith("nl_4x3") -> widgetProvider.updateLunar4x3Widget(ctx, widgetId, appWidgetId)
            type.startsWith("rl_yl_l") -> widgetProvider.updateCalendar4x4Widget(ctx, widgetId, appWidgetId)
            type.startsWith("rl_jryj") -> widgetProvider.updateYiJi2x2Widget(ctx, widgetId, appWidgetId)
            type.startsWith("qfky_ddfy_mv") -> ProviderRegistry.getInstance().qifuProvider.updateFuWidget(ctx, widgetId, appWidgetId)
            type.startsWith("qfky_ddfy_s") -> ProviderRegistry.getInstance().qifuProvider.updateFuWidget2(ctx, widgetId, appWidgetId)
        }

        // The toast is shown only when setFinishMission returns false for the "xzj" mission.
        if (!MissionManager.setFinishMission(MissionManager.getMission("xzj"))) {
            ToastUtils.showToast("小组件 已完成")
        }
    }


    companion object {
        /**
         * Base action string; the type number is appended to it both when sending the pin callback
         * and when registering the receiver.
         */
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.fragment.MyWidgetFragment"

        fun newInstance(size: Int): MyWidgetFragment {
            val newFragment = MyWidgetFragment()
            val bundle = Bundle()
            // The size is stored under "TYPE" and read back as type in initViews.
            bundle.putInt("TYPE", size)
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
