/*
 * Shows one tab of the zodiac-and-star-sign personality page. It uses the same tab layout and view
 * model type as BloodTabFm but registers ZodiacSignAdapter for ZodiacItem rows. newInstance stores
 * the tab type and a XingZuo payload. initViews reads them, sets up the adapter with that type,
 * observes itemsData and posts the payload through postTabUpdate.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoTabBinding
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.ZodiacSignAdapter

/**
 * 生肖星座性格的一个tab：type 0 总体、1 男、2 女
 */
class XingZuoTabFm : BaseBindingFragment<ShengxiaoXingzuoTabBinding>() {
    private val tabVm by viewModels<XingZuoTabVm>()

    override fun initViews() {
        val type = arguments?.getInt("TYPE", 0) ?: 0
        val adapter = RAdapter().apply {
            register(ZodiacSignAdapter.ZodiacItem::class.java, ZodiacSignAdapter(type))
        }
        viewBinding.rvContent.adapter = adapter
        tabVm.itemsData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // A missing "Data" argument casts to null, which is what the view model then receives.
        tabVm.postTabUpdate(arguments?.getSerializable("Data") as ShengXiaoQuataTor.XingZuo?)
    }

    companion object {
        fun newInstance(type: Int, data: ShengXiaoQuataTor.XingZuo?) = XingZuoTabFm().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
                putSerializable("Data", data)
            }
        }
    }
}
