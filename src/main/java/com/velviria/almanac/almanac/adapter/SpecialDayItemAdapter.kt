/*
 * Fills one row per AlmanacData with its solar date, weekday, lunar date, day count from now and
 * several almanac strings. Each bind reads only the bound item and the current time, so rows keep
 * nothing between binds.
 */
package com.velviria.almanac.almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcItemSpecialDayBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import java.util.Calendar

/**某种特殊日期接下来的各日: 阳历、星期、农历、距今天数、干支、纳音、建除、冲煞、值神
 */
class SpecialDayItemAdapter : BaseBindingAdapter<AlmanacData, AlcItemSpecialDayBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcItemSpecialDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcItemSpecialDayBinding, data: AlmanacData) {
        // solarMonth is shown plus one, so a stored 0 reads as 1月; solarMonth 4 with solarDay 9
        // gives 5月9日.
        binding.tvDate.text = "${data.solarMonth + 1}月${data.solarDay}日"
        binding.tvDay.text = data.weekCNStr
        binding.tvLunarDay.text = "${data.lunarMonthStr}${data.lunarDayStr}"
        // 距今天数: 今天为 0
        val days = LunarCalendarUtil.daysBetween(Calendar.getInstance(), data.solar)
        // Any result of zero or below shows 今天, and a positive n shows n天后, so 3 gives 3天后.
        binding.tvNum.text = if (days <= 0) "今天" else "${days}天后"
        binding.tvName.setText(data.cyclicalDayStr)
        binding.tvNianBa.text = "${data.cyclicalYearStr}年 ${data.cyclicalMonthStr}月 ${data.cyclicalDayStr}日"
        // 纳音各字竖排, 不足四字的格子留空
        val naYin = data.nayinwuxingStr ?: ""
        listOf(binding.tvNaYin1, binding.tvNaYin2, binding.tvNaYin3, binding.tvNaYin4).forEachIndexed { index, view ->
            view.setText(naYin.getOrNull(index)?.toString() ?: "")
        }
        binding.tvShiErShen.text = data.jianChuStr
        binding.tvXiangChong.text = data.animalcsnsStr
        binding.tvXingShen.text = data.xingshenStr
    }
}
