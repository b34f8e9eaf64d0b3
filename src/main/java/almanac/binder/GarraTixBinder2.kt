/*
 * Binds a fixed entry card whose whole surface opens the GarraTix main screen through the feature
 * provider. GarraTixData2 has no fields, so binding only attaches the click handler.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderGarratixBinding

class GarraTixBinder2 : BaseBindingAdapter2<GarraTixBinder2.GarraTixData2, AlcCnBinderGarratixBinding>() {

    /**
     * 打开灵签
     */
    fun openGarraTix(holder: RecyclerHolder, v: View) {
        // Navigation uses the holder's context from the provider registry's feature provider, not
        // the clicked view.
        ProviderRegistry.getInstance().featureProvider.openGarraTixMain(holder.context)
    }

    override fun onBindViewHolder(
        binding: AlcCnBinderGarratixBinding,
        data: GarraTixData2,
        holder: RecyclerHolder
    ) {

        // The handler is on the root view, so a tap anywhere on the card opens the screen.
        ViewUtils.setMultipleClick(binding.root) {
            openGarraTix(holder, it)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlcCnBinderGarratixBinding.inflate(inflater, parent, false)

    class GarraTixData2()
}
