/*
 * Base view model for bazi screens, adding two helpers on top of LoadingViewModel's loading
 * behaviour. getMoreItem builds a fixed menu of eight entries, each pairing an icon, a localized
 * label and an index. showUnlockDialog logs a click event, then checks an online flag. Depending
 * on that flag it either shows a configured unlock dialog whose listener logs the dialog's show,
 * click and dismiss events, or shows a toast and opens the VIP activity.
 */
package com.velviria.quatator.vm.fate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import almanac.appext.AnalyticsEvents
import app.almanac.util3.ToastUtils
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.bean.MoreQuataTorItem
import oms.mmc.bcdialog.manager.BCDialogManager

abstract class BaseBaziViewModel : LoadingViewModel() {


    /**
     * The third argument runs from 0 to 7 in insertion order, matching each item's position in the
     * returned list; keep the two aligned if entries are reordered or removed.
     */
    fun getMoreItem(context: Context): List<MoreQuataTorItem> {
        val items = arrayListOf<MoreQuataTorItem>()
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_mingpan,
                context.getString(R.string.fate_explain_mingpan),
                0
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_love,
                context.getString(R.string.fate_explain_love),
                1
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_caiyun,
                context.getString(R.string.fate_explain_caifu),
                2
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shiye,
                context.getString(R.string.fate_explain_career),
                3
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_health,
                context.getString(R.string.fate_explain_health),
                4
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_year,
                context.getString(R.string.fate_explain_tenyear),
                5
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_minggong,
                context.getString(R.string.fate_explain_minggong),
                6
            )
        )
        items.add(
            MoreQuataTorItem(
                R.drawable.bazi_icon_shishen,
                context.getString(R.string.fate_explain_shishen),
                7
            )
        )
        return items
    }

    /**
     * The click event is logged on every call, before either branch runs.
     */
    fun showUnlockDialog(activity: FragmentActivity) {
        AnalyticsEvents.onEvent(activity, "V667_bazi_date_future_click")
        if (OnlineDataManager.isShowBaZiUnlockDialog()) {
            // The string key selects which dialog configuration is used, and the listener reports
            // the pop-up's show, click and dismiss events.
            BCDialogManager.showDialog(
                activity,
                getDefaultDialogConfig(
                    activity,
                    "bazi_unlock_dialog",
                    BaziUnlockDialogListener(activity)
                )
            )
        } else {
            // Used when the online switch is off: a toast appears first, then the VIP page opens.
            ToastUtils.showToast("开通运势会员后查看")
            BaziVIPActivity.start(activity)
        }
    }
}
