/*
 * Shows a zodiac fortune resource page. The caller passes a zodiac index and an optional year as
 * extras. A top grid lets the user switch zodiac, and a second list renders the blocks the view
 * model loads. Each change of the view model's list data, and each tap on a grid item, runs
 * loadData for the current index and year.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import java.util.Calendar
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter

/**
 * 生肖-运势资源详情
 */
class ShengXiaoResourceActivity : BindingBaseUI<ShengxiaoActivityResourceBinding>() {

    private val viewModel: ShengXiaoResourceVm by viewModels()

    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    /**
     * Selected zodiac index, set from the extra and later replaced by grid taps.
     */
    private var index = 0
    /**
     * -1 means no year was given; loadData then resolves it to the current lunar year.
     */
    private var year = -1

    override fun initViews() {
        viewModel.loadPageData()
        // Every emission reloads the data, so the page follows the latest list data.
        viewModel.shengXiaoListData.observe(this) {
            loadData()
        }
    }

    override fun initBinding(binding: ShengxiaoActivityResourceBinding) {
        index = intent.getIntExtra("INDEX", 0)
        year = intent.getIntExtra("EXTRA1", -1)

        binding.actionBar.setLeftIconClick {
            onBackPressed()
        }

        binding.vm = viewModel

        val topAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
        topAdapter.register(
            ZodiacAdBinderAdapter.AdGridItem::class.java,
            ZodiacAdBinderAdapter(index) { model ->
                // The selected index is the numeric suffix after the last "_" of the block flag
                index = model.flag.substring(model.flag.lastIndexOf("_") + 1, model.flag.length)
                    .toIntOrNull() ?: 0
                // For a flag like "block_7" the index becomes 7 before the reload; a suffix that
                // is not a number gives 0.
                loadData()
            })
        binding.topAdapter = topAdapter

        val adapter = createBlockAdapter(this, RAdapter(), pageConfig)
        adapter.register(ShengXiaoQuataTorBinder.QuataTorItem::class.java, ShengXiaoQuataTorBinder(pageConfig))
        adapter.register(QuataTorBinder.QuataTorItem::class.java, QuataTorBinder(pageConfig))
        binding.adapter = adapter
    }

    private fun loadData() {
        // This local shadows the field, which stays -1, so each call reads the current date again
        // instead of caching the first lunar year.
        val year =
            if (this.year == -1) AlmanacDataProvider.getFullData(this, Calendar.getInstance()).lunarYear else this.year
        viewModel.loadShengXiaoData(index, arrayOf(4), year)
    }

    companion object {
        fun start(context: Context?, index: Int, year: Int?) {
            Intent(context, ShengXiaoResourceActivity::class.java).apply {
                // Starting an activity from a non-Activity context needs a new task. With a null
                // context, no activity is started.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("INDEX", index)
                putExtra("EXTRA1", year)
                context?.startActivity(this)
            }
        }
    }
}
