/*
 * Shows the user's VIP card from a UserState: an expiry line, a renewal button, and a tap on the
 * card that leads to login. The expiry text comes from the service model, and lifetime members get
 * a fixed string in place of a date. The renewal button's visibility is worked out from the same
 * expiry time, and renewal taps go to the optional onRenewalClick.
 */
package app.vip.binder

import account.AccountManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderUserBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.talvavan.login.http.TalvavanUserInFo
import java.util.Calendar
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils

class VipUserBinder(val onRenewalClick: (() -> Unit)? = null) :
    BaseBindingAdapter2<VipUserBinder.UserState, VipBinderUserBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VipBinderUserBinding = VipBinderUserBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: VipBinderUserBinding,
        data: UserState,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // With no service model the line is empty; isAlwaysVip is checked before any date is
        // formatted, so a lifetime member never sees a date.
        binding.tvExpiredAt.text = when {
            data.serviceModel == null -> ""
            data.isAlwaysVip -> ToastUtils.getResString(R.string.vip_date_expired_long)
            else -> {
                // expiredAt is a "yyyy-MM-dd HH:mm:ss" time, shown as yyyy-MM-dd.
                val expired = DateFormatUtil.formatTime(
                    data.serviceModel.expiredAt,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd"
                )
                // The resource string is filled with the short date, for example 2030-05-01
                // 12:00:00 becomes 2030-05-01.
                String.format(ToastUtils.getResString(R.string.vip_date_expired), expired)
            }
        }

        // Renewal is offered only while the expiry is less than 365 days away
        binding.btnRenewal.isVisible =
            DateUtils.offsetDays(DateFormatUtil.toDate(data.serviceModel?.expiredAt, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L) < 365L

        // A null onRenewalClick leaves the button visible, but its taps do nothing; a missing or
        // unparseable expiry reaches offsetDays above as 0L.
        ViewUtils.setMultipleClick(binding.btnRenewal) { onRenewalClick?.invoke() }
        // Taps on the card only open the login screen for a signed-out user; a signed-in user's
        // tap does nothing.
        ViewUtils.setMultipleClick(binding.root) {
            if (!AccountManager.getMsgHandler().isLogin()) {
                AccountManager.getMsgHandler().msgClick.goOldLogin(it.context)
            }
        }
    }

    /**
     * Equality covers only the three constructor values. The two properties below are recomputed
     * on every read, so they take no part in equals.
     */
    data class UserState(val loginUser: TalvavanUserInFo?, val isVip: Boolean, val serviceModel: ServiceModel?) {

        /**
         * This is false whenever there is no service model.
         */
        val isAlwaysVip: Boolean
            get() =
                serviceModel?.let { ServicePayManager.isAlwaysVip(it) } ?: false


        /**
         * This is true when the expiry falls before now plus seven days, which also covers an
         * expiry already past. With the expiry three days away it is true; ten days away it is
         * false. With no service model it is false, while an unparseable expiry counts as 0L and
         * gives true.
         */
        val isVipExpire: Boolean
            get() {
                serviceModel ?: return false
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, 7)
                return (DateFormatUtil.toDate(serviceModel.expiredAt, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L) < cal.timeInMillis

            }

    }
}
