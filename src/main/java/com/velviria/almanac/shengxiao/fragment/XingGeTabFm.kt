/*
 * Shows one tab of the personality analysis page as a list in rvContent. newInstance stores the
 * tab type and a XingGe payload. initViews registers XingGeAdapter with that type for Item rows
 * and ChartAdapter for ChartItem rows in one RAdapter. It observes XingGeTabVm.itemsData and then
 * posts the payload so the view model can build the mixed list.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabBinding
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.ChartAdapter
import shengxiao.ui.XingGeAdapter

/**
 * 性格分析的一个tab：type 0 总体、1 男、2 女的性格，下面接生辰时间的日、月解析图
 */
class XingGeTabFm : BaseBindingFragment<ShengxiaoXinggeTabBinding>() {
    private val tabVm by viewModels<XingGeTabVm>()

    override fun initViews() {
        val type = arguments?.getInt("TYPE", 0) ?: 0
        val adapter = RAdapter().apply {
            register(XingGeAdapter.Item::class.java, XingGeAdapter(type))
            register(ChartAdapter.ChartItem::class.java, ChartAdapter())
        }
        viewBinding.rvContent.adapter = adapter
        // Every emission swaps in the whole list and redraws all rows; the observer is bound to
        // the view lifecycle.
        tabVm.itemsData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        tabVm.postTabUpdate(arguments?.getSerializable("Data") as ShengXiaoQuataTor.XingGe?)
    }

    companion object {
        fun newInstance(type: Int, data: ShengXiaoQuataTor.XingGe?) = XingGeTabFm().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
                putSerializable("Data", data)
            }
        }
    }
}
