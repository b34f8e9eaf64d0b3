/*
 * Binds an ad content item as a question row that can be closed. The row text is the "title" field
 * parsed from the item's extend string, the close icon runs the onClose callback given to the
 * constructor, and tapping the row passes the item's content type and content to
 * PushActionHandler. The parsed JSONObject is kept on the model's json holder, so rebinding the
 * same item does not parse it again.
 */
package com.velviria.almanac.almanac.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcBinderYijiQuestionBinding
import app.almanac.util3.setMultipleClick
import extend.ExtendJsonHelper
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import almanac.alc.push.PushActionHandler

class BelneTorDetailYiJiQuestionBinder(val onClose: () -> Unit) :
    ItemBinder<BelneTorDetailYiJiQuestionBinder.YiJiQuestionData, AlcBinderYijiQuestionBinding>() {

    override fun onBindViewHolder(
        binding: AlcBinderYijiQuestionBinding,
        data: YiJiQuestionData,
        holder: RecyclerHolder
    ) {
        // Text is null when the item is null, extend is empty, or parsing throws. For example,
        // extend {"title":"A"} shows A, while JSON without a title key shows an empty string,
        // because optString returns an empty string for a missing key.
        binding.tvContent.text = data.data?.let {
            if (it.json == null) {
                it.json = ExtendJsonHelper()
            }
            val json = it.json
            if (json != null && !TextUtils.isEmpty(it.extend)) {
                try {
                    if (json.extendJson == null) {
                        json.extendJson = JSONObject(it.extend)
                    }
                    json.extendJson?.optString("title")
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        }

        binding.ivClose.setMultipleClick {
            onClose.invoke()
        }

        binding.root.setMultipleClick {
            // When the wrapper holds no model, both arguments passed to the handler are null.
            PushActionHandler().handleEvent(holder.context, data.data?.contentType, data.data?.content)
        }


    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcBinderYijiQuestionBinding {
        return AlcBinderYijiQuestionBinding.inflate(inflater, parent, false)
    }


    class YiJiQuestionData(val data: AdContentModel?);
}
