/*
 * Binds a five-elements dress card from a response. It takes the first and last description
 * entries as the favourable and unfavourable elements, then labels and tints two tags by element
 * id. It also fills two nested color lists with the first three colors of each element. The nested
 * adapters are created once, when the binding is inflated, and each bind only resets their data.
 * Clicks on the more link, the card root and every color item all open the same dress screen
 * through the provider registry, which may return no provider.
 */
package oms.mmc.app.almanac_inland.version.binder

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util2.dp
import app.provider.ProviderRegistry
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.almanac.wuxing2.WuXingColorStore

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.dress.bean.WuXingColor
import com.velviria.almanac.dress.bean.WuXingResp

import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderWuxingBinding

class WuXingDressBinder : BaseBindingAdapter2<WuXingDressBinder.Item, AlcCnBinderWuxingBinding>() {

    data class Item(
        var list: WuXingResp? = null,
    )

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderWuxingBinding {
        return AlcCnBinderWuxingBinding.inflate(inflater, parent, false).also {
            // Each binding gets its own pair of adapters, so onBindViewHolder can cast them back
            // and reset their lists.
            it.rvListLeft.adapter = WuXingColorAdapter()
            it.rvListRight.adapter = WuXingColorAdapter()

            it.tvMore.setMultipleClick {
                ProviderRegistry.getInstance().getAlmanacProvider()
                    ?.openWuXingDress(parent.context)
            }
        }
    }

    override fun onBindViewHolder(binding: AlcCnBinderWuxingBinding, data: Item, holder: RecyclerHolder) {
        val colorResp = data.list
        // Any null in the response chain, or an empty dec list, returns before any view is
        // touched, so a recycled card keeps what it last showed.
        val datas = colorResp?.data ?: return
        val items = datas.wuXingClothing ?: return
        val decs = items.dec
        if (decs.isNullOrEmpty()) return
        val wuxingStr = holder.context.resources.getStringArray(R.array.alc_wu_xing_text_str)

        // First entry is shown as the favourable element, last as the unfavourable one
        val dec1 = decs.first()
        // With only one entry, first and last are the same object, so both tags show the same
        // element.
        val dec2 = decs.last()

        // wuXingId is used directly as an index into the string array, and the color lists below
        // need at least three colors for subList(0, 3).
        binding.tvJi.text = wuxingStr.get(dec1.wuXingId)
        binding.tvJi.backgroundTintList =
            ColorStateList.valueOf(WuXingColorStore.getColorSeries(dec1.wuXingId))

        binding.tvBad.text = wuxingStr.get(dec2.wuXingId)
        binding.tvBad.backgroundTintList =
            ColorStateList.valueOf(WuXingColorStore.getColorSeries(dec2.wuXingId))

        (binding.rvListLeft.adapter as WuXingColorAdapter?)?.resetNotify(
            WuXingColorStore.getWuXingColor(dec1.wuXingId).subList(0, 3)
        )

        (binding.rvListRight.adapter as WuXingColorAdapter?)?.resetNotify(
            WuXingColorStore.getWuXingColor(dec2.wuXingId).subList(0, 3)
        )

        // The listener is replaced on every bind and uses the holder's context.
        binding.root.setMultipleClick {
            ProviderRegistry.getInstance().getAlmanacProvider()
                ?.openWuXingDress(holder.context)
        }
    }

    inner class WuXingColorAdapter : BaseBindingAdapter<WuXingColor, AlcWuxingBinderColorItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWuxingBinderColorItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcWuxingBinderColorItemBinding, data: WuXingColor) {
            binding.tvName.text = data.dec
            // The size is set in sp on every bind, overriding whatever the item layout declares.
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            binding.vColor.setColor(data.color)
            // Reassigning the changed params makes the view lay out again as a 32dp square.
            binding.vColor.layoutParams = binding.vColor.layoutParams.apply {
                width = 32.dp
                height = width
            }

            binding.root.setMultipleClick {
                ProviderRegistry.getInstance().getAlmanacProvider()
                    ?.openWuXingDress(holder.context)
            }
        }
    }
}
