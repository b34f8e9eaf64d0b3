/*
 * Lists AdContentModel entries as icon-and-title buttons. A tap first logs an analytics event
 * tagged with the entry's title, then passes the entry's content to PushActionRouter, which
 * decides where it leads. Nothing is stored between binds.
 */
package com.velviria.almanac.torranix.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomBtnBinding

import almanac.appext.AnalyticsEvents
import app.image.load
import almanac.alc.push.PushActionRouter
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

import oms.mmc.repository.dto.model.AdContentModel

class BottomAdAdapter : BaseBindingAdapter<AdContentModel, SlgLayoutBottomBtnBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutBottomBtnBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutBottomBtnBinding, data: AdContentModel) {

        binding.ivIcon.load(data.img)
        // A null title shows as empty text rather than failing.
        binding.tvName.text = data.title ?: ""
        binding.root.setMultipleClick {
            onAdClick(holder, data, it)
        }
    }

    private fun onAdClick(holder: RecyclerHolder, data: AdContentModel, it: View?) {

        // 统计
        AnalyticsEvents.onEvent(holder.context, "V573_caishen_bottom_click", data.title)
        // Runs after the event is logged, so the click is counted before navigation starts.
        PushActionRouter.dealWithModule(holder.context, data.content)
    }
}
