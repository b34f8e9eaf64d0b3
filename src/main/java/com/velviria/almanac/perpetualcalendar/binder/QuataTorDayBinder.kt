/*
 * Binds one fortune card on the calendar page. A tap anywhere on the card opens today's fortune
 * screen through the provider registry. The user line shows the record's name and its formatted
 * Gregorian birthday, an example record gets a leading demo icon, and the day's fortune data is
 * passed to the custom view.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockQuatatorDayBinding

import app.provider.ProviderRegistry as ServiceHub

/**
 * description ： 日历页【运势】
 */
class QuataTorDayBinder : ItemBinder<QuataTorDayBinder.Item, CalendarBlockQuatatorDayBinding>() {


    override fun onBindViewHolder(binding: CalendarBlockQuatatorDayBinding, data: Item, holder: RecyclerHolder) {
        // 点击查看运势详情
        binding.root.setMultipleClick {
            ServiceHub.getInstance().quataTorProvider.openTodayQuataTor(it.context)
        }


        // 显示档案信息
        val birthday = data.recordModel.birthday
        // The birthday is read with the pattern yyyyMMddHHmmss and rewritten, so 19900102030400
        // becomes 1990年01月02日03:04. If the birthday is null or toDate gives null, time is null and
        // the line ends right after 公历.
        val time = birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyy年MM月dd日HH:mm")
        binding.tvUser.text = "${data.recordModel.name}\t公历${time ?: ""}"

        // 示例档案显示示例图标
        val drawableResId = if (data.recordModel.id == "example") R.mipmap.calendar_block_quatator_demo else 0
        // Resource id 0 means no drawable, so a non-example record clears any icon left over from
        // a recycled holder.
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)

        // 绑定命运数据
        binding.quatatorView.setBaziData(data.data?.today)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockQuatatorDayBinding {
        return CalendarBlockQuatatorDayBinding.inflate(inflater, parent, false)
    }


    data class Item(
        var recordModel: RecordModel,  // 档案信息
        var data: FortuneData? = null  // 命运数据
    )

}
