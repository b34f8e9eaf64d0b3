/*
 * Binds a custom message that carries a record: the payload is parsed from JSON into a record bean
 * and set on the binding along with the message, time label and default avatar. A click on the
 * user or self record layout passes that bean to the callback, which does nothing by default.
 */
package com.velviria.almanac.im.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessageRecordBinding
import com.velviria.almanac.im.bean.IMCustomRecordBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt
import app.im.message.ImMessageHelper

/**
 * 自定义消息
 */
class IMChatMessageRecordBinder(val clickCallback: (record: IMCustomRecordBean?)->Unit = {}) :
    IMMessageBaseBinder<ImBinderChatMessageRecordBinding>() {

    override fun onBindViewHolder(
        binding: ImBinderChatMessageRecordBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {

        val message = data.message
        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)

        val customElem = message.customElem
        // Empty text or JSON that fails to parse gives a null record, which the binding and the
        // click callback both receive unchanged.
        val customBean: IMCustomRecordBean? = customElem?.data?.let {
            val text = String(it)
            if (text.isNotEmpty()) {
                try {
                    Gson().fromJson<IMCustomRecordBean>(
                        text, object :
                            TypeToken<IMCustomRecordBean>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        binding.record = customBean
        // defaultHour falls back to false when the record or its field is null. The same formatted
        // string fills both the user-side and the self-side birthday views.
        val birthDayStr = ImMessageHelper.formatRecordBirthday(customBean?.birthday, customBean?.defaultHour?:false)
        binding.vATvRecordBirthday.text = birthDayStr
        binding.vATvSelfRecordBirthday.text = birthDayStr

        arrayListOf<View>(binding.vLlRecordUser, binding.vLlRecordSelf).dealClickMultiExt {
            clickCallback.invoke(customBean)
        }

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessageRecordBinding {
        return ImBinderChatMessageRecordBinding.inflate(inflater, parent, false)
    }

}
