/*
 * Fills a card with an avatar, name, message and button label from the first ad's extend JSON,
 * after applying the block's margins, and forwards clicks on the card to the page config's
 * listener. Each ad keeps its parsed JSON in its json holder, so the four lookups in one bind
 * parse valid extend text at most once.
 */
package com.velviria.almanac.block

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.glide.loadCircle
import com.velviria.almanac.utils.getDp
import model.ExtendJsonHolder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

/**
 * Block showing an avatar, a name, a message and a button text taken from the ad's extend JSON.
 */
class BaseBlockTeacher(@JvmField val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, BaseBinderBlockTeacherBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): BaseBinderBlockTeacherBinding {
        return BaseBinderBlockTeacherBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTeacherBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        val item = data.adList
        // With no ads the bind stops early, so a recycled view keeps whatever margins and texts it
        // was last bound with.
        if (item.isNullOrEmpty()) {
            return
        }
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            data.left.getDp(),
            data.top.getDp(),
            data.right.getDp(),
            data.bottom.getDp()
        )
        // Setting the params back makes the view request a new layout, so the changed margins take
        // effect.
        binding.root.layoutParams = layoutParams
        val element = item[0]
        binding.tvName.text = element.getBlockExtendJson("name")
        binding.tvMessage.text = element.getBlockExtendJson("message")
        binding.tvBtn.text = element.getBlockExtendJson("buttonText")
        binding.ivAvatar.loadCircle(element.getBlockExtendJson("avatarUrl"))
        binding.root.setMultipleClick {
            // The listener receives the whole block, position 0 and the shown ad; when the
            // listener is null the click does nothing.
            pageConfig.listener?.onClick(data, 0, element)
        }
    }

    /**
     * Reads [key] from the ad's extend JSON, parsing and caching it on first use.
     * Returns null when there is no extend text, it can't be parsed or the value isn't a string.
     */
    private fun AdContentModel.getBlockExtendJson(key: String): String? {
        if (json == null) {
            json = ExtendJsonHolder()
        }
        val jsonHolder = json ?: return null
        val extendText = extend
        if (TextUtils.isEmpty(extendText)) {
            return null
        }
        return try {
            if (jsonHolder.extendJson == null) {
                // A parse failure leaves extendJson null, so each later call retries the parse and
                // again returns null.
                jsonHolder.extendJson = JSONObject(extendText)
            }
            // opt gives null for a missing key, while a number, boolean or JSON null fails the
            // String cast and the catch turns it into null.
            jsonHolder.extendJson?.opt(key) as String?
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
