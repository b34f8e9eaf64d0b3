/*
 * Shows a zodiac resource page for one zodiac index. The start extras fix that index and an
 * optional lunar year and month. Two block adapters share one page config: one renders a top
 * zodiac strip and the other the main list. The view model loads page data first, and every
 * emission of its list data calls loadData, which requests zodiac data for the current index and
 * period. Tapping a top block changes the index and requests again, so the index field is the
 * state shared by the click handler and loadData.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import shengxiao.ui.ShengXiaoQuataTorBinder
import shengxiao.ui.QuataTorBinder
import shengxiao.ui.ZodiacAdBinderAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Calendar

class ShengXiaoMResourceActivity : BindingBaseUI<ShengxiaoActivityResourceBinding>() {
    /**
     * 生肖索引
     */
    private var animalIndex = 0

    /**
     * 年份
     */
    private var extraYear = -1

    /**
     * 月份
     */
    private var extraMonth = -1

    val viewModel by viewModels<ShengXiaoResourceVm>()

    /**
     * 页面公用设置
     */
    private val pageConfig by lazy {
        // Built once on first use, so both adapters and both list binders share the same config
        // instance.
        createPageConfig()
    }

    private fun createPageConfig(): BCPageConfig {
        return getDefaultPageConfig()
    }


    override fun initViews() {
        viewModel.loadPageData()
        // Each emission of the list data re-requests zodiac data for the current index and period
        // through loadData.
        viewModel.shengXiaoListData.observe(this, ::onDataChanged)
    }

    override fun initBinding(binding: ShengxiaoActivityResourceBinding) {
        // Absent extras give index 0 and -1 for year and month; in loadData a -1 year means use
        // today's lunar date.
        animalIndex = intent.getIntExtra("INDEX", 0)
        extraYear = intent.getIntExtra("EXTRA1", -1)
        extraMonth = intent.getIntExtra("EXTRA2", -1)
        binding.actionBar.setLeftIconClick(::onBackClick)
        binding.vm = viewModel
        binding.topAdapter =
            createBlockAdapter(this, RAdapter(), pageConfig).apply {
                register(
                    ZodiacAdBinderAdapter.AdGridItem::class.java,
                    ZodiacAdBinderAdapter(animalIndex, ::onTopBlockClick)
                )
            }

        binding.adapter =
            createBlockAdapter(this, RAdapter(), pageConfig).apply {
                register(
                    ShengXiaoQuataTorBinder.QuataTorItem::class.java,
                    ShengXiaoQuataTorBinder(pageConfig)
                )
                register(
                    QuataTorBinder.QuataTorItem::class.java,
                    QuataTorBinder(pageConfig)
                )
            }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 点击顶部生肖项：从 flag 末尾解析生肖索引并重新加载数据
     */
    fun onTopBlockClick(it: AdBlockModel) {
        // For a flag like "animal_5" the tail is "5" and the index becomes 5. With no underscore,
        // lastIndexOf is -1 and the whole flag is parsed, and any non-numeric tail falls back to
        // index 0.
        val indexOf = it.flag.lastIndexOf("_")
        val substring = it.flag.substring(indexOf + 1, it.flag.length)
        animalIndex = substring.toIntOrNull() ?: 0
        loadData()
    }

    fun onDataChanged(it: List<Any?>) {
        loadData()
    }

    private fun loadData() {
        // A passed year wins; otherwise the lunar year of the current date comes from the almanac
        // provider.
        val lunarYear = if (extraYear != -1) extraYear else AlmanacDataProvider.getPartData(
            this,
            Calendar.getInstance()
        ).lunarYear
        // The month follows the year check, so both values come from the extras or both from
        // today's date, and a passed year with no month sends -1.
        val lunarMonth = if (extraYear != -1) extraMonth else AlmanacDataProvider.getPartData(
            this,
            Calendar.getInstance()
        ).lunarMonth
        viewModel.loadShengXiaoData(
            animalIndex,
            arrayOf(3),
            lunarYear,
            null,
            lunarMonth
        )
    }


    companion object {
        /**
         * 启动页面
         * @param index 生肖索引
         * @param year 年
         * @param month 月
         */
        fun start(context: Context?, index: Int, year: Int?, month: Int?) {
            val intent = Intent(context, ShengXiaoMResourceActivity::class.java)
            // Starting from a non-Activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", index)
            // Nullable Int values go in boxed, and a null reads back as the -1 default in
            // initBinding.
            intent.putExtra("EXTRA1", year)
            intent.putExtra("EXTRA2", month)
            // With a null context the safe call skips the launch.
            context?.startActivity(intent)
        }
    }
}
