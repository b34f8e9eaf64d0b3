/*
 * Shows every special-day type as a grid: it sets up the back button, attaches the adapter with
 * 35dp by 20dp grid spacing, asks SpecialDayVm to load the types, and hands each list it emits to
 * the adapter.
 */
package com.velviria.almanac.almanac.activity

import androidx.activity.viewModels
import com.velviria.almanac.almanac.adapter.SpecialDayTypeAdapter
import com.velviria.almanac.almanac.databinding.AlcActivitySpecialDayBinding
import com.velviria.almanac.almanac.vm.SpecialDayVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.divider.GridDecoration

/**
 * 特别的日子(全部节日)
 */
class SpecialDayActivity : BindingBaseUI<AlcActivitySpecialDayBinding>() {

    val viewModel by viewModels<SpecialDayVm>()

    val adapter by lazy { SpecialDayTypeAdapter() }

    override fun initBinding(binding: AlcActivitySpecialDayBinding){

    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { finish() }

        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(
            GridDecoration().setSize(dp2pxExt(35f), dp2pxExt(20f))
        )

        // The load is requested before the observer is attached, but LiveData still gives the
        // latest value to an observer added while the activity is active.
        viewModel.getSpecialDays(this)

        viewModel.specialDays.observe(this) {
            adapter.resetNotify(it)
        }
    }
}
