/*
 * Drives the prop shop screen. requestData loads the shop props and the user's owned props, then
 * publishes one list: an owned-prop row first, then one card per shop prop. mScore mirrors the
 * coin balance. Buying with money or coins and returning from a detail-page purchase both end in
 * refresh, which reloads balance and list. Gifting an owned prop instead hands the result back and
 * closes the screen. Each entry point needs a live activity and returns quietly without one.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.app.Activity
import android.content.Intent
import activityresult.IntentResultLauncher
import androidx.lifecycle.MutableLiveData
import app.common.ext.getStringForResExt
import app.evlenix.adapter.PropShopCardBinder
import app.evlenix.adapter.PropShopUserBinder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.showToastExt
import mmc.fortunetelling.pray.qifutai.activity.BuddhaPropShopDetailActivity
import mmc.fortunetelling.pray.qifutai.activity.BuddhaUseExplainActivity
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaPropPayDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaPropShopPaySuccessDialog
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil

/**
 * 道具商店：已拥有的道具一行，其后每件商品一张卡片
 */
class BuddhaPropShopVM : BaseSuperXViewModel() {

    /**
     * 商店的道具分类
     */
    private val shopType = 8

    //福币余额
    val mScore = MutableLiveData<Int?>(QifuOfferUtil.getQFCoinNum())

    //列表数据：PropShopUserBinder.Item 在前，PropShopCardBinder.Item 在后
    val mShopItems = MutableLiveData<List<Any>>()

    /**
     * 拉取商店道具与用户已有道具，callback(是否成功, 失败信息)
     */
    fun requestData(callback: (Boolean, String?) -> Unit) {
        // Without an activity the function returns before the coroutine starts, and callback is
        // never called.
        val context = getActivity() ?: return
        doUILaunchX {
            val propResult = doIOAsyncAndAwaitX { fetchPropBean(shopType) }
            val userPropResult = doIOAsyncAndAwaitX { loadUserPropBean(context) }
            val propList = propResult.bean?.content?.data
            // Only the shop load can fail the request. The owned-prop result is used as far as its
            // bean goes, and a null bean leaves the owned row empty.
            if (!propResult.isSuccess || propList == null) {
                callback(false, propResult.msg ?: getStringForResExt(R.string.alc_data_error))
                return@doUILaunchX
            }
            // 用户拥有数量大于0的道具
            val userList = ArrayList<BuddhaPropNormalBean>()
            propList.forEach { prop ->
                val userProp = userPropResult.bean?.firstOrNull { it.offerid == prop.id }
                if ((userProp?.nums ?: 0) > 0) {
                    userList.add(BuddhaPropNormalBean(prop).apply { hasCount = userProp?.nums ?: 0 })
                }
            }
            val items = ArrayList<Any>()
            // The owned row is always added, even when empty, so shop cards always start at index
            // 1.
            items.add(PropShopUserBinder.Item(userList))
            propList.forEach { items.add(PropShopCardBinder.Item(it)) }
            mShopItems.value = items
            callback(true, null)
        }
    }

    /**
     * 刷新福币余额
     */
    fun updateScore() {
        // Falls back to the locally cached coin count when the refresh yields no score.
        QifuOfferUtil.refreshQFScoreAndUserInfo(getActivity()) { score, _ ->
            mScore.value = score ?: QifuOfferUtil.getQFCoinNum()
        }
    }

    /**
     * 商店说明
     */
    fun showDetailDialog() {
        BuddhaUseExplainActivity.startActivity(getActivity(), null)
    }

    /**
     * 把已有的道具供奉给进入商店时的佛像，成功后带着结果返回
     */
    fun userGift(propData: BuddhaPropData?, godId: Int) {
        val activity = getActivity() ?: return
        propData ?: return
        showLoading()
        QifuOfferUtil.offerPropGift(activity, godId, propData) { isSuccess, totalOffer, offerScore, prizeScore, msg ->
            hideLoading()
            if (isSuccess) {
                val intent = Intent()
                // Ids and scores travel as strings, while prop type and fude count keep their own
                // types, so the receiving screen has to read each extra with the matching getter.
                intent.putExtra("extra_key_qft_god_id", godId.toString())
                intent.putExtra("extra_key_qft_prop_id", propData.id?.toString())
                intent.putExtra("extra_key_qft_prop_type", propData.type)
                intent.putExtra("extra_key_qft_offer_add_all_score", totalOffer.toString())
                intent.putExtra("extra_key_qft_offer_finish_add_score", offerScore.toString())
                intent.putExtra("extra_key_qft_offer_finish_add_prize_score", prizeScore.toString())
                intent.putExtra("extra_key_qft_add_fude", propData.grant_fude_num)
                // RESULT_OK plus finish hands the gift result back to whichever screen opened the
                // shop for a result.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                msg?.let { showToastExt(it) }
            }
        }
    }

    /**
     * 道具详情；在详情页买下后提示成功并刷新列表
     */
    fun goPropDetail(launcher: IntentResultLauncher?, propData: BuddhaPropData?, isUserProp: Boolean) {
        val activity = getActivity() ?: return
        // The lambda runs after a purchase on the detail page: it shows the success dialog, then
        // reloads balance and list.
        BuddhaPropShopDetailActivity.startActivity(activity, launcher, propData) { propName, propDetail ->
            BuddhaPropShopPaySuccessDialog(activity, propName, propDetail).showNow()
            refresh()
        }
    }

    /**
     * 购买（有商品时以钱购买，否则以福币兑换）
     */
    fun showBuyDialog(data: BuddhaPropData, launcher: IntentResultLauncher) {
        val activity = getActivity() ?: return
        BuddhaPropPayDialog(activity, data) { order ->
            val product = getListItemExt(data.products?.list, order)
            // Shared by both purchase paths: hide loading, toast the message, and reload only on
            // success.
            val callback: (Boolean, String) -> Unit = { isSuccess, msg ->
                hideLoading()
                showToastExt(msg)
                if (isSuccess) {
                    refresh()
                }
            }
            // A product at the chosen index means a money purchase; otherwise the same index picks
            // a coin package.
            if (product != null) {
                showLoading()
                // Missing ids, prices or counts become 0 or empty strings instead of stopping the
                // purchase.
                QifuOfferUtil.buyGiftProp(
                    activity, launcher, data.id ?: 0, data.type?.toIntOrNull() ?: 0, product.id ?: "",
                    product.self_point ?: "", product.pay_point ?: "", product.attribute?.offering_num ?: "",
                    product.name, product.amount?.toFloatOrNull(), callback
                )
            } else {
                // With no package at that index the flow ends without loading or a request.
                val packagesNum = getListItemExt(data.packages_nums, order) ?: return@BuddhaPropPayDialog
                showLoading()
                QifuOfferUtil.buyGiftPropScore(activity, data.id?.toString(), packagesNum.score, packagesNum.nums, callback)
            }
        }.showNow()
    }

    /**
     * The list result is ignored, so a failed reload keeps the previous items on screen.
     */
    private fun refresh() {
        updateScore()
        requestData { _, _ -> }
    }
}
