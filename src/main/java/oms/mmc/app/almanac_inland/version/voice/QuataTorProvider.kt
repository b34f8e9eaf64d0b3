/*
 * Adapter for a row that shows the today part of a QuataTorData in the vQuataTor view through view
 * binding. getHolder binds the already inflated view, and setView forwards each item to the
 * holder's setData. A click anywhere on the row asks the registered quataTor provider to open its
 * today screen.
 */
package oms.mmc.app.almanac_inland.version.voice

import android.view.View
import app.adapter.ListItemAdapter
import app.almanac.util3.ViewUtils
import app.provider.ProviderRegistry
import com.velviria.almanac.base.bean.QuataTorData
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnTodayItemQuatatorBinding
import oms.mmc.holder.MMCBaseHolder

class QuataTorProvider : ListItemAdapter<QuataTorProvider.QuataTorItem, QuataTorProvider.QuataTorHolder>(
    R.layout.alc_cn_today_item_quatator
) {

    class QuataTorItem(var data: QuataTorData? = null)

    inner class QuataTorHolder(val binding: AlcCnTodayItemQuatatorBinding) :
        MMCBaseHolder<QuataTorItem>(binding.root) {

        override fun setData(t: QuataTorItem) {
            // When the item's data is null, null is passed on to setBaziData.
            binding.vQuataTor.setBaziData(t.data?.today)
            // The click handler is set again on each bind, on the whole row rather than only the
            // chart view.
            ViewUtils.setMultipleClick(binding.root) { onQuataTorClick(it) }
        }

        private fun onQuataTorClick(view: View) {
            // If no quataTor provider is registered, the click does nothing.
            ProviderRegistry.getInstance().quataTorProvider?.openTodayQuataTor(view.context)
        }
    }

    override fun getHolder(view: View): QuataTorHolder {
        // bind only attaches the binding to the view the base adapter already inflated; it does
        // not inflate a new one.
        val binding = AlcCnTodayItemQuatatorBinding.bind(view)
        return QuataTorHolder(binding)
    }

    override fun setView(holder: QuataTorHolder, t: QuataTorItem, position: Int) {
        holder.setData(t)
    }

}
