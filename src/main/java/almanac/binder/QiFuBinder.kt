/*
 * Binds a prayer-platform card. The top area shows the item's name, icon, date, status and day
 * counts. A bottom panel, shown only while logged in, shows today's merit, total merit and rank
 * from a BaseRank. Four tap targets lead to the prayer platform, the ranking list and the daily
 * task, and the daily task checks login first. Either data part may be null, and each text then
 * falls back to a default.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.AccountManager
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.image.load
import app.provider.ProviderRegistry
import app.route.ShenFoNavigator
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.qifu.BaseRank
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderQifuBinding

class QiFuBinder : BaseBindingAdapter2<QiFuBinder.QiFuTaiData, AlcCnBinderQifuBinding>() {

    private fun openQiFu(holder: RecyclerHolder, v: View) {
        AlmanacRouter.goQiFuTai(holder.context)
    }

    private fun openRanking(holder: RecyclerHolder, v: View) {
        ShenFoNavigator.sfd_launchRanking(holder.context)
    }

    /**
     * If the user is not logged in, this shows a toast, opens the login flow and returns without
     * opening the daily task.
     */
    private fun clickDayTask(holder: RecyclerHolder, v: View) {
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.showToast("请先登录")
            AccountManager.getMsgHandler().msgClick.goOldLogin(holder.context)
            return
        }
        ProviderRegistry.getInstance().torraNixProvider.openDayTask(holder.context)
    }

    /**
     * Goes to the same place as openQiFu but is public and is wired to the "more" link.
     */
    fun openQiFuMore(holder: RecyclerHolder, v: View) {
        AlmanacRouter.goQiFuTai(holder.context)
    }

    override fun onBindViewHolder(
        binding: AlcCnBinderQifuBinding,
        item: QiFuTaiData,
        holder: RecyclerHolder
    ) {
        binding.vTvName.text = item.data?.name

        binding.vIvIcon.load(item.data?.img)
        // Missing data shows "--" for the date, and the counts fall back to zero; for example, a
        // null item shows "0天" for both day fields.
        binding.tvDate.text = item.data?.date ?: "--"
        binding.tvStatus.text = item.data?.status
        binding.tvContinueDay.text = "${item.data?.day ?: 0}天"
        binding.tvTotalDay.text = "${item.data?.totalDay ?: 0}天"
        binding.tvFuDe.text = "${item.data?.fuDe ?: 0L}"

        // With no rank object, or no user number in it, the rank is 0, which is shown as not
        // ranked below.
        val tRank = item.userBaseRank?.user_num ?: 0

        // Visibility is worked out again on each bind, so a rebind after login shows the panel.
        binding.llBottom.visibility =
            if (AccountManager.getMsgHandler().isLogin) View.VISIBLE else View.GONE

        binding.tvTodayFu.text = holder.context.resources.getString(
            R.string.alc_cn_qb_today_fude,
            "${item.userBaseRank?.user_heart ?: 0}"
        )
        binding.tvTotalFuDe.text = holder.context.resources.getString(
            R.string.alc_cn_qb_total_fude,
            "${item.userBaseRank?.hearts ?: 0}"
        )
        // Only ranks 1 to 100 show as a number; for example, 37 shows "37", while 0 or 150 shows
        // "未上榜".
        binding.tvRank.text = holder.context.resources.getString(
            R.string.alc_cn_qb_ranking,
            if (tRank <= 100 && tRank != 0) "$tRank" else "未上榜"
        )

        ViewUtils.setMultipleClick(binding.tvQiFu) {
            openQiFu(holder, it)
        }

        ViewUtils.setMultipleClick(binding.tvFuDeBang) {
            openRanking(holder, it)
        }

        ViewUtils.setMultipleClick(binding.tvJieFu) {
            clickDayTask(holder, it)
        }

        ViewUtils.setMultipleClick(binding.tvMore) {
            openQiFuMore(holder, it)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlcCnBinderQifuBinding.inflate(inflater, parent, false)

    class QiFuTaiData(
        var data: QiFuTaiItem? = null,
        var userBaseRank: BaseRank? = null
    )

    /**
     * Every field has a default, so an empty instance binds as "--" for the date and zero for each
     * count.
     */
    data class QiFuTaiItem(
        var date: String? = null,
        var name: String? = "",
        var img: String = "",
        var fuDe: Long = 0L,
        var day: Int = 0,
        var totalDay: Int = 0,
        var status: String = "",
    )
}
