/*
 * Binds a row with a number tip that opens the divination slip main screen when tapped. The tap
 * goes to the feature provider in ProviderRegistry. The item's fortuneData is never read when
 * binding.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemGarratixBinding
import kotlin.random.Random

/**
 * @Description 灵签
 */
class GarraTixBinder2 : BaseBindingAdapter2<GarraTixBinder2.GarraTixItem, QuatatorItemGarratixBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemGarratixBinding,
        data: GarraTixItem,
        holder: RecyclerHolder
    ) {
        // A new number in [10000, 50000) is drawn on every bind, so the tip changes whenever the
        // row is rebound.
        binding.tvNumber.text = String.format(
            holder.context.getString(R.string.quatator_garratix_number_tip),
            Random.nextInt(10000, 50000).toString()
        )
        // The whole row is the tap target, and the handler is reattached on each bind.
        binding.root.setMultipleClick { openGarraTix(it) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemGarratixBinding {
        val binding = QuatatorItemGarratixBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
        return binding
    }

    private fun openGarraTix(view: View) {
        // If featureProvider is null, the tap does nothing. The tapped view's context is what
        // opens the screen.
        ProviderRegistry.getInstance().featureProvider?.openGarraTixMain(view.context)
    }


    /**
     * Carries fortune data that this binder does not use.
     */
    class GarraTixItem(
        var fortuneData: FortuneData? = null,
    )
}
