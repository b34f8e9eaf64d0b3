/*
 * Fills one list row with a prayer record and the user's ranking. The top area comes from
 * QiFuItem.data, with fallbacks for null fields, and the bottom panel comes from userBaseRank. The
 * bottom panel is visible only while the account handler reports a login. Four buttons lead to
 * other screens, and one of them asks the user to log in first.
 */
package oms.mmc.app.almanac_inland.version.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.qifu.BaseRank
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import app.image.load
import app.route.ShenFoNavigator
import app.provider.ProviderRegistry
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderQifuBinding
import almanac.alc.push.AlmanacRouter
import account.AccountManager

class QiFuBinder : ItemBinder<QiFuBinder.QiFuItem, AlcCnBinderQifuBinding>() {

  /**
   * Every top field is read through the nullable item.data, so a null data leaves name and status
   * empty, shows "--" for date and shows 0 for the day counts and fuDe.
   */
  override fun onBindViewHolder(binding: AlcCnBinderQifuBinding, item: QiFuItem, holder: RecyclerHolder) {

    with(binding) {
      vIvIcon.load(item.data?.img)
      vTvName.text = item.data?.name
      tvDate.text = item.data?.date ?: "--"
      tvStatus.text = item.data?.status
      tvContinueDay.text = "${item.data?.day ?: 0}天"
      tvTotalDay.text = "${item.data?.totalDay ?: 0}天"
      tvFuDe.text = (item.data?.fuDe ?: 0).toString()

      // 底部
      val baseRank = item.userBaseRank
      val rank = baseRank?.user_num ?: 0

      // 先判断是否登录
      llBottom.visibility = if (AccountManager.getMsgHandler().isLogin) View.VISIBLE else View.GONE

      tvTodayFu.text = holder.context.resources.getString(R.string.alc_today_fude, baseRank?.user_heart?.toString() ?: "0")
      tvTotalFuDe.text = holder.context.resources.getString(R.string.alc_total_fude, baseRank?.hearts?.toString() ?: "0")

      // A rank of 0 (no rank object or no user_num) and any rank above 100 both show the
      // not-ranked label; for example, 57 shows "57" and 150 shows the label.
      val rankStr = if (rank > 100 || rank == 0) "未上榜" else rank.toString()
      tvRank.text = holder.context.resources.getString(R.string.alc_current_rank, rankStr)

      // tvQiFu and tvMore open the same screen.
      tvQiFu.setMultipleClick {
        AlmanacRouter.goQiFuTai(holder.context)
      }
      tvFuDeBang.setMultipleClick {
        ShenFoNavigator.sfd_launchRanking(holder.context)
      }
      tvJieFu.setMultipleClick {
        // Login is checked when the button is tapped, not when the row was bound.
        if (!AccountManager.getMsgHandler().isLogin) {
          showToast("请先登录")
          AccountManager.getMsgHandler().getMsgClick().goOldLogin(holder.context)
        } else {
          ProviderRegistry.getInstance().torraNixProvider.openDayTask(holder.context)
        }
      }
      tvMore.setMultipleClick {
        AlmanacRouter.goQiFuTai(holder.context)
      }
    }
  }

  override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderQifuBinding {
    // attachToParent is false because the RecyclerView adds the item view itself.
    return AlcCnBinderQifuBinding.inflate(inflater, parent, false)
  }

  data class QiFuTaiItem(
      var date: String? = null,
      var name: String? = "",
      var img: String = "",
      var fuDe: Long = 0,
      var day: Int = 0,
      var totalDay: Int = 0,
      var status: String = "",
  )

  class QiFuItem(
      var data: QiFuTaiItem? = null,
      var userBaseRank: BaseRank? = null,
  )
}
