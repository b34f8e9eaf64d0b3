/*
 * Lists Explain tips whose content is shown only once ServicePayManager reports the feature
 * unlocked, and otherwise covers the row with a lock layer. Each row offers a VIP button that
 * opens the VIP intro UI and an unlock button that runs the callback passed to the constructor.
 */
package com.velviria.almanac.almanac.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.bean.Explain
import com.velviria.almanac.almanac.databinding.AlcItemZeriTipBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.manager.ServicePayManager

class ZeRiTipAdapter(val onUnlockClick: () -> Unit) : BaseBindingAdapter<Explain, AlcItemZeriTipBinding>(){


    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding{
        return AlcItemZeriTipBinding.inflate(ViewUtils.getLayoutInflater(parent),parent,false)
    }
    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcItemZeriTipBinding, data: Explain) {
        // Every "风水" is removed from the title, and a null title leaves the text null.
        binding.tvTitle.text = data.title?.replace("风水", "")
        // The unlock state is read again on each bind, so rows rebound after a state change show
        // the new state.
        if(ServicePayManager.isZeRiTipUnlock()){
            binding.tvContent.text = data.content
            binding.clLock.visibility = View.GONE
        }else{
            binding.clLock.visibility = View.VISIBLE
        }
        binding.tvVip.setMultipleClick { view ->
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(holder.context)
        }
        // The same callback runs for every row and receives no item data.
        binding.tvUnlock.setMultipleClick { view ->onUnlockClick.invoke() }
    }
}
