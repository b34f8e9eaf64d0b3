/*
 * Draws a single card with no data. Tapping anywhere on it opens the GarraTix main screen through
 * the feature provider held by ProviderRegistry, so binding only attaches that click.
 */
package oms.mmc.app.almanac_inland.version.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderGarratixBinding

/**
 * 灵签业务
 */
class GarraTixBinder : ItemBinder<GarraTixBinder.GarraTixItem, AlcCnBinderGarratixBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderGarratixBinding {
        return AlcCnBinderGarratixBinding.inflate(inflater,parent,false)
    }

    override fun onBindViewHolder(
        binding: AlcCnBinderGarratixBinding,
        data: GarraTixItem,
        holder: RecyclerHolder
    ) {
        // The provider is looked up at click time, using the holder's context.
        binding.root.setMultipleClick {
            ProviderRegistry.getInstance().featureProvider
                .openGarraTixMain(holder.getContext())
        }
    }

    /**
     * Has no fields; it only marks a list position for this binder.
     */
    class GarraTixItem
}
