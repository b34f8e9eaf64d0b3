/*
 * Binds each AdBlockModel to a KaiyunAdapterTypeBinding row inflated through the
 * onCreateViewBinding hook, showing only its title in tvName.
 */
package com.velviria.newsmodule.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.newsmodule.databinding.KaiyunAdapterTypeBinding
import oms.mmc.repository.dto.model.AdBlockModel

class KaiYunTypeAdapter :
    BaseBindingAdapter<AdBlockModel, KaiyunAdapterTypeBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return KaiyunAdapterTypeBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: KaiyunAdapterTypeBinding,
        data: AdBlockModel
    ) {
        // data is non-null, so the ?. has no effect; a null title shows as empty text.
        binding.tvName.text = data?.title
    }


}
