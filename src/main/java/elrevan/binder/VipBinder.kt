/*
 * Shows the user's VIP expiry in a row that opens ElreVanVipActivity when tapped. Binding formats
 * ElreVanVip.expired into a localized string and sets the row's click handler.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.DateFormatUtil
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.elrevan.lib.system.bean.ElreVanVip
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipBinding

/**
 * The deprecation suppression covers the whole class.
 */
@Suppress("DEPRECATION")
class VipBinder : BaseBindingAdapter2<ElreVanVip, ElrevanBinderVipBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderVipBinding {
        return ElrevanBinderVipBinding.inflate(inflater, parent, false)
    }

    private fun openVip(holder: RecyclerHolder, v: View) {
        // The activity starts from the holder's context, and the clicked view argument is not
        // used.
        ElreVanVipActivity.start(holder.context)
    }

    override fun onBindViewHolder(binding: ElrevanBinderVipBinding, data: ElreVanVip, holder: RecyclerHolder) {
        // The expiry is formatted down to the minute and placed into the elrevan_vip_time string.
        binding.tvLimit.text = holder.context.getString(R.string.elrevan_vip_time, DateFormatUtil.formatTime(data.expired, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日HH時mm分"))

        // The listener is set again on every bind, so a recycled row opens the VIP screen as well.
        binding.root.setOnClickListener { view -> this.openVip(holder, view) }
    }
}
