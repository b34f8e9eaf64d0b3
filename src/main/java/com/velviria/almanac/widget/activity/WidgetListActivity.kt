/*
 * Lists the widgets of one size type and, when a home-screen widget id was passed in, binds the
 * chosen widget to it. The size type and widget id come from intent extras in initIntent. Rows are
 * queried from the widget database on a pool thread and handed back through refreshHandler to fill
 * the adapter or show the empty state. Tapping a row calls installWidget, which records the
 * pairing in WidgetPrefs, asks a provider to draw the widget based on its type prefix, and after
 * 1.5 seconds sends the task to the background and closes.
 */
package com.velviria.almanac.widget.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.widget.EmptyStateAdapter
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import app.almanac.util3.ToastUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.util.ThreadPoolManager
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.adapter.WidgetListAdapter
import com.velviria.almanac.widget.databinding.AlcActivityWidgetListBinding
import oms.mmc.util.LogUtil

class WidgetListActivity : BindingBaseUI<AlcActivityWidgetListBinding>() {

    private var type = 0
    /**
     * -1 means no home-screen widget is waiting to be filled; in that case installWidget does
     * nothing.
     */
    private var widgetId = -1
    /**
     * Because the adapter is lazy, it reads type on first use in initViews and not at
     * construction, when type is still 0.
     */
    private val adapter by lazy { WidgetListAdapter(type) { installWidget(it) } }
    private var emptyStatus = EmptyStateAdapter()

    override fun initBinding(viewBinding: AlcActivityWidgetListBinding) {
    }

    override fun initIntent(intent: Intent) {
        widgetId = intent.getIntExtra("widgetId", -1)
        // A missing extra defaults to size 1, which getSizeTitle maps to the xs title.
        type = intent.getIntExtra("TYPE", 1)
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getSizeTitle(type))
        viewBinding.titleBar.setLeftIconClick { onBackIconClick(it) }
        viewBinding.titleBar.setRightMenu("更多組件")
        viewBinding.titleBar.setRightMenuClick { onMenuClick(it) }

        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.addItemDecoration(
            LinearDecoration().setBorderBottom(1.0f).setColor(Color.parseColor("#E8E8E8"))
        )
        viewBinding.rvList.adapter = adapter
        viewBinding.statusView.setEmptyStatus(emptyStatus)
        viewBinding.statusView.setOnRetryClickListener { onRetryClick(it) }

        loadWidgets()
    }

    @SuppressLint("HandlerLeak")
    private val refreshHandler = object : Handler() {

        // Content is shown first and then replaced by the empty tip when the list is null or
        // empty; a list of three rows leaves the content view visible.
        override fun handleMessage(msg: Message) {
            val list = msg.obj as MutableList<WidgetBean>?
            adapter.resetNotify(list)
            viewBinding.statusView.showContent()
            if (list.isNullOrEmpty()) {
                viewBinding.statusView.showEmpty(
                    ResourceUtils.getString(R.string.alc_widget_empty_tip)
                )
            }
        }
    }

    /**
     * Types 1, 2, 3 and 5 have their own titles; 4 and any other value, for example 7, fall to the
     * xl title.
     */
    private fun getSizeTitle(type: Int): String? {
        return when (type) {
            1 -> ToastUtils.getResString(R.string.alc_wdt_size_xs)
            2 -> ToastUtils.getResString(R.string.alc_wdt_size_mh)
            3 -> ToastUtils.getResString(R.string.alc_wdt_size_s)
            5 -> ToastUtils.getResString(R.string.alc_wdt_size_l)
            else -> ToastUtils.getResString(R.string.alc_wdt_size_xl)
        }
    }

    private fun installWidget(bean: WidgetBean?) {
        try {
            // Pairings are written in both directions before rendering: widget id to database id,
            // and database id to installed widget id. A null bean stores -1 for the database id
            // and, because its type is null, matches no renderer.
            if (widgetId != -1) {
                showLoadingDialog()
                WidgetPrefs.saveWidgetDbId(widgetId, bean?.id ?: -1)
                WidgetPrefs.addInstallWidget(bean?.id ?: -1, widgetId)
                updateWidgetView3(bean?.type, bean?.id ?: -1, widgetId)
                // The delay keeps the loading dialog visible while the provider renders;
                // finishAndMoveToBack then dismisses it.
                Handler().postDelayed({ finishAndMoveToBack() }, 1500)
            }
        } catch (e: Exception) {
            LogUtil.e(WidgetListActivity::class.java.name, e)
        }
    }

    // Picks the provider that renders the widget from the prefix of its type key
    private fun updateWidgetView3(widgetType: String?, databaseId: Int, widgetId: Int) {
        // Branches are tested from top to bottom and the first matching prefix wins. For example,
        // "rl_zl_m…" reaches updateWeek4x2Widget, and a type that matches no prefix leaves the
        // widget unrendered.
        when {
            widgetType?.startsWith("qfky_qfmd_mv") == true -> {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("qfky_qfmd_s") == true -> {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget2(this, databaseId, widgetId)
            }

            widgetType?.startsWith("gj_dzmy") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateWoodFishView(this, databaseId, widgetId)
            }

            widgetType?.startsWith("ys_bzpp") == true -> {
                ProviderRegistry.getInstance().quataTorProvider.updateWidgetView(this, databaseId, widgetId)
            }

            widgetType?.startsWith("qfky_ddfy_mv") == true -> {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("qfky_ddfy_s") == true -> {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget2(this, databaseId, widgetId)
            }

            widgetType?.startsWith("qfky_cbg_mv") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateCbgWidget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("qfky_cbg_s") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateCbgWidget2(this, databaseId, widgetId)
            }

            widgetType?.startsWith("gj_mylq") == true -> {
                ProviderRegistry.getInstance().featureProvider.updateWidgetView(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_hltq_m") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateWeatherWidget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_zl_m") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateWeek4x2Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_mrrl_s") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateCalendar2x2Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_jrhl") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateBelneTor4x4Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("nl_2x3") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateLunar2x3Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("nl_4x3") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateLunar4x3Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_yl_l") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateCalendar4x4Widget(this, databaseId, widgetId)
            }

            widgetType?.startsWith("rl_jryj") == true -> {
                ProviderRegistry.getInstance().widgetProvider.updateYiJi2x2Widget(this, databaseId, widgetId)
            }
        }
    }

    private fun finishAndMoveToBack() {
        dismissLoadingDialog()
        // Sends the whole task behind other apps, so the user returns to the home screen where the
        // widget was placed instead of to an earlier screen of this app.
        moveTaskToBack(true)
        finish()
    }

    private fun onBackIconClick(view: View) {
        finish()
    }

    /**
     * Opens the full widget gallery with this size type attached and removes this list from the
     * back stack.
     */
    private fun onMenuClick(view: View) {
        val intent = Intent(this, WidgetActivity::class.java)
        intent.putExtra("TYPE", type)
        startActivity(intent)
        finish()
    }

    /**
     * Retrying also leaves for the widget gallery and does not call loadWidgets again.
     */
    private fun onRetryClick(view: View) {
        val intent = Intent(this, WidgetActivity::class.java)
        intent.putExtra("TYPE", type)
        startActivity(intent)
        finish()
    }

    /**
     * The database query runs on the shared fixed pool so the main thread is not blocked; the
     * resulting list, possibly empty or null, travels in message.obj to refreshHandler.
     */
    private fun loadWidgets() = ThreadPoolManager.getInstance().fixedThreadPool.execute {
        val list = WidgetDbUtil.getInstance(this@WidgetListActivity).queryBySize(type)
        val message = Message.obtain()
        message.obj = list
        message.what = 10
        refreshHandler.sendMessage(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending query result so handleMessage cannot touch the views of a destroyed
        // activity.
        refreshHandler.removeCallbacksAndMessages(null)
    }
}
