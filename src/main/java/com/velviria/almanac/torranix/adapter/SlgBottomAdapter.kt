/*
 * Lists AdContentModel entries as icon-and-title items. A tap passes the entry's content straight
 * to PushActionRouter, which decides where it leads. Compared with BottomAdAdapter it uses a
 * different layout and logs no analytics event.
 */
package com.velviria.almanac.torranix.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomAdBinding

import app.image.load
import almanac.alc.push.PushActionRouter
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

import oms.mmc.repository.dto.model.AdContentModel

class SlgBottomAdapter : BaseBindingAdapter<AdContentModel, SlgLayoutBottomAdBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutBottomAdBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SlgLayoutBottomAdBinding,
        data: AdContentModel
    ) {
        binding.ivIcon.load(data.img)
        // A null title shows as empty text.
        binding.tvName.text = data.title ?: ""
        binding.root.setMultipleClick {
            handleAdClick(holder, data, it)
        }
    }

    /**
     * Only the holder's context and data.content are used; the view argument is ignored.
     */
    private fun handleAdClick(holder: RecyclerHolder, data: AdContentModel, it: View?) {
        PushActionRouter.dealWithModule(holder.context, data.content)
    }


}
