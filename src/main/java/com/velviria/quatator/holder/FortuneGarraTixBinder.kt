/*
 * Shows a list row with a random number drawn on every bind, and opens a screen through the
 * registered feature provider when tapped. onCreateBinding inflates the row once per view holder,
 * and onBindViewHolder fills the text and click handler each time the row is bound.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import app.almanac.util3.setMultipleClick
import extensions.getLayoutInflater
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemGarratixBinding
import kotlin.random.Random
import app.provider.ProviderRegistry

/**
 * 描述   运势-灵签
 */
class FortuneGarraTixBinder:
    ItemBinder<FortuneGarraTixBinder.FortuneGarraTixItem, QuatatorItemGarratixBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemGarratixBinding {
        // attachToRoot is false because the list adds the row to its parent itself.
        return QuatatorItemGarratixBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(binding: QuatatorItemGarratixBinding, data: FortuneGarraTixItem, holder: RecyclerHolder) {
        // The upper bound is exclusive, so the value is 10000..49999, for example "23817" placed
        // into the resource's format placeholder. It is redrawn on every bind, so a row scrolled
        // away and back shows a new number.
        binding.tvNumber.text = String.format(holder.context.getString(R.string.quatator_garratix_number_tip), Random.nextInt (10000,50000)
            .toString())

        binding.root.setMultipleClick {
            // When featureProvider is null, the safe call makes the tap do nothing.
            ProviderRegistry.getInstance().featureProvider?.openGarraTixMain(it.context)
        }
    }

    class FortuneGarraTixItem(var fortuneData: FortuneData? = null)
}
