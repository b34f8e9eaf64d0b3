/*
 * Renders two ad blocks side by side, each with a title, a "more" link and its own nested list.
 * onCreateBinding gives each list its own RankItemAdapter and a 10dp decoration. onBindViewHolder
 * fills both titles, wires each more link to its block's contentType and content, and passes each
 * block's ad list to its adapter. Each entry shows an image, a title and the "desc" value from its
 * extend JSON, which stays cached on the model after a successful parse.
 */
package com.velviria.almanac.torranix.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import almanac.alc.push.PushActionHandler
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.torranix.databinding.SlgAdapterRankItemBinding
import com.velviria.almanac.torranix.databinding.SlgBinderRankBinding
import extend.ExtendJsonHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class SlgRankBinder : BaseBindingAdapter2<SlgRankBinder.RankPair, SlgBinderRankBinding>() {

    override fun onBindViewHolder(
        binding: SlgBinderRankBinding,
        data: RankPair,
        holder: RecyclerHolder
    ) {
        binding.tvLeftTitle.text = data.left.title
        binding.tvRightTitle.text = data.right.title

        // Listeners are set again on every bind, so a recycled view acts on the current pair and
        // not on the one it showed before.
        binding.tvMore.setMultipleClick { onLeftMoreClick(holder, data, it) }
        binding.tvRightMore.setMultipleClick { onRightMoreClick(holder, data, it) }

        // Both casts assume onCreateBinding installed a separate RankItemAdapter on each list.
        val leftAdapter = binding.rvLeft.adapter as RankItemAdapter
        leftAdapter.resetNotify(data.left.adList?.toMutableList())

        val rightAdapter = binding.rvRight.adapter as RankItemAdapter
        rightAdapter.resetNotify(data.right.adList?.toMutableList())
    }

    private fun onLeftMoreClick(holder: RecyclerHolder, data: RankPair, view: View) {
        PushActionHandler().handleEvent(holder.context, data.left.contentType, data.left.content)
    }

    private fun onRightMoreClick(holder: RecyclerHolder, data: RankPair, view: View) {
        PushActionHandler().handleEvent(holder.context, data.right.contentType, data.right.content)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SlgBinderRankBinding {
        return SlgBinderRankBinding.inflate(inflater, parent, false).apply {
            rvLeft.addItemDecoration(LinearDecoration().setSizeDp(10f))
            rvRight.addItemDecoration(LinearDecoration().setSizeDp(10f))

            rvLeft.adapter = RankItemAdapter()
            rvRight.adapter = RankItemAdapter()
        }
    }

    inner class RankItemAdapter : BaseBindingAdapter<AdContentModel, SlgAdapterRankItemBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return SlgAdapterRankItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: SlgAdapterRankItemBinding,
            data: AdContentModel
        ) {
            // Stays null unless a desc value is found. This clears the text view for entries
            // without one, so a recycled row does not keep its old text.
            var desc: CharSequence? = null
            binding.ivIcon.loadUrl(data.img)
            binding.tvName.text = data.title

            // The parsed extend JSON is cached on the model so it is only parsed once
            if (data.json == null) {
                data.json = ExtendJsonHelper()
            }
            // Copied into a local because a mutable property like data.json cannot be smart-cast
            // after a null check.
            val json = data.json
            if (json != null) {
                val extend = data.extend
                if (!TextUtils.isEmpty(extend)) {
                    try {
                        // Once extendJson is set it is reused, so a later change to extend on the
                        // same model is not parsed again.
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(extend)
                        }
                        val extendJson = json.extendJson
                        if (extendJson != null) {
                            // opt returns null for a missing key, which gives an empty
                            // description. A non-string value such as a number fails the cast and
                            // goes to the catch.
                            desc = extendJson.opt("desc") as CharSequence?
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            binding.tvDesc.text = desc

            binding.root.setMultipleClick { openContent(holder, data, it) }
        }

        private fun openContent(holder: RecyclerHolder, model: AdContentModel, view: View) {
            PushActionHandler().handleEvent(holder.context, model.contentType, model.content)
        }
    }

    class RankPair(
        val left: AdBlockModel,
        val right: AdBlockModel
    )
}
