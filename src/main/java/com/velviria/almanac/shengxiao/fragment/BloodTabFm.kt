/*
 * Shows one tab of the blood-type personality page as a list in rvContent. newInstance stores the
 * tab type and a BloodType payload in the arguments. initViews reads them back, registers
 * ZodiacConstellationAdapter for BloodTypeItem rows with that type, observes
 * XingZuoTabVm.itemsData and then asks the view model to build items from the payload.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoTabBinding
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.ZodiacConstellationAdapter

/**
 * 生肖血型性格的一个tab：type 0 总体、1 男、2 女
 */
class BloodTabFm : BaseBindingFragment<ShengxiaoXingzuoTabBinding>() {
    private val tabVm by viewModels<XingZuoTabVm>()

    override fun initViews() {
        val type = arguments?.getInt("TYPE", 0) ?: 0
        val adapter = RAdapter().apply {
            register(ZodiacConstellationAdapter.BloodTypeItem::class.java, ZodiacConstellationAdapter(type))
        }
        viewBinding.rvContent.adapter = adapter
        // Each emission replaces the adapter's whole item list and redraws every row. The observer
        // is scoped to the view lifecycle, so it stops when the view is destroyed.
        tabVm.itemsData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // A missing "Data" argument casts to null and is passed on as null.
        tabVm.postBloodTabUpdate(arguments?.getSerializable("Data") as ShengXiaoQuataTor.BloodType?)
    }

    companion object {
        fun newInstance(type: Int, data: ShengXiaoQuataTor.BloodType?) = BloodTabFm().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
                putSerializable("Data", data)
            }
        }
    }
}
