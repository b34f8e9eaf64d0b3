/*
 * Shows one tab of the pairing rank page through the data-bound ShengxiaoPaihangTabBinding.
 * initBinding hands the layout the ShengXiaoPeiDuiVm and an RAdapter that renders PaiHangItem rows
 * with ZodiacRankAdapter and MoreItem rows with ZodiacMatchMoreAdapter. initViews then picks the
 * male or female ranking from the PaiHang payload and posts it to the view model.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangTabBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.ZodiacMatchMoreAdapter
import shengxiao.ui.ZodiacRankAdapter

/**
 * 配对排行的一个tab：type 0 为男生排行，1 为女生排行，下面接12生肖配对入口
 */
class PaiHangTabFm : BaseBindingFragment<ShengxiaoPaihangTabBinding>() {
    private val peiDuiVm by viewModels<ShengXiaoPeiDuiVm>()

    override fun initBinding(binding: ShengxiaoPaihangTabBinding) {
        binding.vm = peiDuiVm
        binding.adapter = RAdapter().apply {
            register(ZodiacRankAdapter.PaiHangItem::class.java, ZodiacRankAdapter())
            register(ZodiacMatchMoreAdapter.MoreItem::class.java, ZodiacMatchMoreAdapter())
        }
    }

    override fun initViews() {
        val type = arguments?.getInt("TYPE", 0) ?: 0
        // Any type other than 0 selects femalePaiHang, so 2 behaves like 1; with no payload the
        // view model receives null.
        val data = arguments?.getSerializable("Data") as ShengXiaoQuataTor.PaiHang?
        peiDuiVm.postPaiHangUpdate(if (type == 0) data?.malePaiHang else data?.femalePaiHang)
    }

    companion object {
        fun newInstance(type: Int, data: ShengXiaoQuataTor.PaiHang?) = PaiHangTabFm().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
                putSerializable("Data", data)
            }
        }
    }
}
