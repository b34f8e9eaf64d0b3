/*
 * Binds each FuBiBean into a selectable list row, showing its price in one of two layouts
 * depending on the user's VIP state. For VIP users the VIP price is shown as the main price and
 * the original price is struck through; for other users the prices swap places. Each row's label
 * comes from its position. The selected row is kept in currentSelect, and changing it redraws
 * every row.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuAdapterFubiBinding
import mmc.fortunetelling.pray.qifutai.dao.FuBiBean

class FuBiAdapter : BaseBindingAdapter<FuBiBean, QifuAdapterFubiBinding>() {

    /**
     * Maps a row position to its label: positions 0 to 4 each get their own label, and any other
     * position, including 5 and above, gets the sixth.
     */
    fun getChargeTextRes(position: Int): Int {
        return when (position) {
            0 -> R.string.lingji_score_charge_1
            1 -> R.string.lingji_score_charge_2
            2 -> R.string.lingji_score_charge_3
            3 -> R.string.lingji_score_charge_4
            4 -> R.string.lingji_score_charge_5
            else -> R.string.lingji_score_charge_6
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return QifuAdapterFubiBinding.inflate(
            ViewUtils.getLayoutInflater(parent),
            parent, false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: QifuAdapterFubiBinding,
        data: FuBiBean
    ) {
        if(ServicePayManager.isVip()){
            // Prices come in as strings and are cut to whole numbers: "12.9" becomes 12.9f and
            // then 12. Null or unparseable text shows "-".
            binding.tvPrice.text = data.vip?.toFloatOrNull()?.toInt()?.toString() ?: "-"
            binding.tvVipPrice.text = data.original_price?.toFloatOrNull()?.toInt()?.toString() ?: "-"
            binding.ivVip2.visibility = View.VISIBLE
            binding.ivVip1.visibility = View.GONE
            // Assigning flags replaces every paint flag, so anti-aliasing has to be turned back on
            // in the next line.
            binding.tvVipPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvVipPrice.paint?.isAntiAlias = true
        }else{
            binding.tvPrice.text = data.original_price?.toFloatOrNull()?.toInt()?.toString() ?: "-"
            binding.tvVipPrice.text = data.vip?.toFloatOrNull()?.toInt()?.toString() ?: "-"
            // The VIP block only appears when a VIP price exists.
            binding.llVip.visibility = if (data.vip.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.ivVip2.visibility = View.GONE
            binding.ivVip1.visibility = View.VISIBLE
            // Holders are recycled, so this clears a strike-through left over from an earlier
            // VIP-state bind.
            binding.tvVipPrice.paint?.flags = Paint.ANTI_ALIAS_FLAG
        }
        binding.tvNum.text = holder.getString(getChargeTextRes(holder.layoutPosition))
        binding.clContent.isSelected = currentSelect == holder.layoutPosition
        binding.clContent.setOnClickListener {
            // The assignment goes through the setter, which refreshes the whole list so the
            // previously selected row loses its highlight.
            currentSelect = holder.layoutPosition
        }
    }

    /**
     * Starts at 0, so the first row is selected by default.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

}
