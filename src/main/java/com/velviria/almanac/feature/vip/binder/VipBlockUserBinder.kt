/*
 * Shows the user's membership header and a line of expiry text. Item carries the login user, a VIP
 * flag and an optional ServiceModel. Bind chooses the text: empty without a service model, a fixed
 * string when ServicePayManager treats the service as permanent, and otherwise the formatted
 * expiry date. Tapping the block opens the login page only when nobody is logged in.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getResString
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.timeInMillisFormat
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderUserBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.talvavan.login.http.TalvavanUserInFo
import java.util.Calendar
import msghandler.MsgHandlerProvider

class VipBlockUserBinder : ItemBinder<VipBlockUserBinder.Item, VipBinderUserBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderUserBinding {
        return VipBinderUserBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: VipBinderUserBinding, data: Item, holder: RecyclerHolder
    ) {
        binding.data = data

        // The null branch is checked first, which is what lets the else branch use !! on
        // serviceModel; a permanent membership is checked before the date so it never shows an
        // expiry date.
        val content = when {
            data.serviceModel == null -> {
                ""
            }
            data.isAlwaysVip() -> {
                getResString(R.string.vip_date_expired_long)
            }
            else -> {
                // expiredAt is in seconds and is multiplied by 1000 to give milliseconds, so 86400
                // becomes 86400000 before formatting as yyyy-MM-dd.
                String.format(
                    getResString(R.string.vip_date_expired), timeInMillisFormat(
                        data.serviceModel!!.expiredAt * 1000, "yyyy-MM-dd"
                    )
                )
            }
        }
        binding.tvExpiredAt.text = content

        // Tapping the user block opens the login page when nobody is logged in
        binding.root.setMultipleClick {
            if (!MsgHandlerProvider.getMsgHandler().isLogin()) {
                MsgHandlerProvider.getMsgHandler().getMsgClick().goOldLogin(it.context)
            }
        }
    }

    data class Item(
        val loginUser: TalvavanUserInFo?, val isVip: Boolean, val serviceModel: ServiceModel?
    ) {
        fun isAlwaysVip(): Boolean {
            // With no service model this gives false without asking ServicePayManager.
            return serviceModel?.let { ServicePayManager.isAlwaysVip(it) } ?: false
        }

        // True when the membership expires within the next 7 days (or already has)
        fun isVipExpire(): Boolean {
            if (serviceModel == null) {
                return false
            }
            val calendar = Calendar.getInstance()
            // Adding to DAY_OF_MONTH rolls over into the next month or year as needed.
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            // Both sides are in milliseconds; an expiry 3 days from now is less than now plus 7
            // days, so the result is true, while one 10 days out gives false.
            return serviceModel.expiredAt * 1000 < calendar.timeInMillis
        }
    }
}
