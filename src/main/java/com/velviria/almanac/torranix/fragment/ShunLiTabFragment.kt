/*
 * Shows a tab whose list is built from server-configured blocks. initViews registers item binders
 * on a shared RAdapter and wraps it in a block adapter from the default page config. A per-block
 * selector reads the block's extend JSON to pick how the block is laid out. The top background
 * follows the app theme, set at start and again on each UseAppThemeEvent from EventBus. Changes to
 * the current archive trigger a data request in the view model; EventBus registration in initViews
 * is paired with unregistration in onDestroy.
 */
package com.velviria.almanac.torranix.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.event.UseAppThemeEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.binder.SlgDailyItemBinder
import com.velviria.almanac.torranix.binder.SlgRankBinder
import com.velviria.almanac.torranix.databinding.SlgFragmentTabBinding
import com.velviria.almanac.torranix.vm.ShunLiTabVm
import de.greenrobot.event.EventBus
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import org.json.JSONObject
import almanac.binder2.AdBlockBinder
import almanac.binder2.QuatatorBinder
import app.image.loadUrlWithScale
import activityresult.IntentResultLauncher
import app.theme.AppThemeStore
import extend.ExtendJsonHelper

class ShunLiTabFragment : BaseBindingFragment<SlgFragmentTabBinding>() {

    /**
     * Built from this fragment on first read, which the lifecycle observer below forces during
     * onCreate.
     */
    private val contentHelper by lazy {
        IntentResultLauncher(this)
    }

    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }
    /**
     * Item types must be registered here before the adapter is passed into createBlockAdapter.
     */
    val adapter = RAdapter()

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property here builds the launcher during onCreate, before the
                // views and QuatatorBinder use it.
                contentHelper
            }
        })
    }

    val viewModel by viewModels<ShunLiTabVm>()

    /**
     * 应用顶部背景主题
     */
    private fun applyTopTheme(newAppTheme: AppThemeData? = null) {
        // With no argument it uses the stored current theme; the event handler passes the newly
        // applied theme instead.
        val appTheme = newAppTheme ?: AppThemeStore.currentAppTheme
        // A default theme or a missing image hides the image and paints the title bar solid red.
        // Otherwise the bar is transparent so the loaded image shows through.
        if (appTheme.topBgImage.isNullOrEmpty() || appTheme.isDefault) {
            viewBinding.ivTopBg.visibility = View.GONE
            viewBinding.titleBar.setBackgroundColor(resources.getColor(R.color.alc_base_red))
        } else {
            viewBinding.ivTopBg.visibility = View.VISIBLE
            viewBinding.ivTopBg.loadUrlWithScale(appTheme.topBgImage)
            viewBinding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun initViews() {

        EventBus.getDefault().register(this)
        applyTopTheme()

        viewBinding.vm = viewModel
        // Each data class maps to one binder; only QuatatorBinder receives the result launcher.
        adapter.register(QuatatorBinder.QuatatorItem::class.java, QuatatorBinder(contentHelper))
        adapter.register(SlgDailyItemBinder.DailyItemData::class.java, SlgDailyItemBinder())
        adapter.register(SlgRankBinder.RankPair::class.java, SlgRankBinder())

        viewBinding.adapter = createBlockAdapter(
            requireActivity(),
            adapter,
            pageConfig,
            { _, list ->
                list.add(AdBlockBinder(pageConfig))
            },
            {
                // A helper is attached to the block so the parsed extend JSON is cached on it.
                if (it.json == null) it.json = ExtendJsonHelper()

                // 根据扩展配置中的 customize_layout 选择区块样式
                val json = it.json
                var layout: String? = null
                if (json != null && !TextUtils.isEmpty(it.extend)) {
                    try {
                        // Parse only once per block; later calls reuse the stored JSONObject.
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(it.extend)
                        }
                        layout = json.extendJson?.optString("customize_layout")
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
                // For example, extend {"customize_layout":"cards_columns5"} selects AdBlockBinder;
                // any other, empty or missing value selects LinearVerticalAdBlockViewBinder.
                if (layout == "cards_columns5") {
                    return@createBlockAdapter AdBlockBinder::class
                }

                LinearVerticalAdBlockViewBinder::class
            }
        )

        viewBinding.rvContent.addItemDecoration(
            LinearDecoration()
                .setSizeDp(10f)
                .setBorderBottom(60f)
                .footerLine(true)
        )

        //监听档案切换
        ArchiveManager.currentArchives.observe(this) {
            // Observed with this fragment as owner, so each archive change requests that archive's
            // daily data.
            viewModel.requestDayQuataTor(it)
        }
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Balances the register call in initViews so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread for each posted UseAppThemeEvent, based on the method
     * name.
     */
    fun onEventMainThread(event: UseAppThemeEvent) {
        applyTopTheme(event.data)
    }
}
