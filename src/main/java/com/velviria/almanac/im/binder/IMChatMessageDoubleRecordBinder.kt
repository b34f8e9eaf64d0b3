/*
 * Renders a shared two-person record message. It sets the shared message fields and parses the
 * custom element's UTF-8 payload into an IMCustomDoubleRecordBean. The male and female names and
 * formatted birthdays are written to two parallel sets of views. Taps on either record container
 * hand the parsed record, which may be null, to the clickCallback given at construction; by
 * default that callback does nothing.
 */
package com.velviria.almanac.im.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageDoubleRecordBinding
import com.velviria.almanac.im.bean.IMCustomDoubleRecordBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt
import app.im.message.ImMessageHelper

/**
 * @des  IM 聊天 分享双人档案dataBinder
 */
class IMChatMessageDoubleRecordBinder(
    // 卡片点击事件
    private val clickCallback:(doubleRecord:IMCustomDoubleRecordBean?) -> Unit = {},
): IMMessageBaseBinder<ImBinderChatMessageDoubleRecordBinding>() {

    // 双人档案泛型解析
    class DoubleRecordBeanTypeToken : TypeToken<IMCustomDoubleRecordBean>()

    override fun onBindViewHolder(
        binding: ImBinderChatMessageDoubleRecordBinding,
        data: IMItemBean,
        holder: RecyclerHolder,
    ) {
        val message = data.message
        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)

        // 转换卡片 json
        val doubleRecord = message.customElem?.data
            ?.toString(Charsets.UTF_8)?.let {
            // An empty or unparseable payload gives null, so every name and birthday view is then
            // bound from a null record.
            if (it.isNotEmpty()) try {
                Gson().fromJson<IMCustomDoubleRecordBean>(it, DoubleRecordBeanTypeToken().type)
            }catch (e:Exception) {
                e.printStackTrace()
                null
            } else null
        }

        binding.apply {
            // 时间
            vATvTime.text = getTimeStr(holder.bindingAdapterPosition, data)
            val imUtils = ImMessageHelper
            // Each birthday is formatted once and reused by both view sets; a missing default-hour
            // flag counts as false.
            val maleBirthday = imUtils.formatRecordBirthday(doubleRecord?.maleBirthday,
                doubleRecord?.maleDefaultHour?:false)
            val femaleBirthday = imUtils.formatRecordBirthday(doubleRecord?.femaleBirthday,
                doubleRecord?.femaleDefaultHour?:false)
            // 档案
            vATvMaleRecordName.text = doubleRecord?.maleName
            vATvMaleRecordBirthday.text = maleBirthday
            vATvFemaleRecordName.text = doubleRecord?.femaleName
            vATvFemaleRecordBirthday.text = femaleBirthday

            // 自己的档案使用
            vATvSelfMaleRecordName.text = doubleRecord?.maleName
            vATvSelfMaleRecordBirthday.text = maleBirthday
            vATvSelfFemaleRecordName.text = doubleRecord?.femaleName
            vATvSelfFemaleRecordBirthday.text = femaleBirthday

            // 点击事件
            arrayListOf(vLlRecordUser,vLlRecordSelf).dealClickMultiExt {
                // One handler serves both containers and passes the record captured at this bind,
                // so a recycled row reports its current message.
                clickCallback.invoke(doubleRecord)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ImBinderChatMessageDoubleRecordBinding {
        return ImBinderChatMessageDoubleRecordBinding.inflate(inflater, parent, false)
    }
}
