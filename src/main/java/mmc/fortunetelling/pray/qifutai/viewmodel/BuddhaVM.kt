/*
 * Drives an offering-altar screen: it loads god configuration and the user's offered gods, keeps
 * them as a carousel list in LiveData, and turns the screen's numeric click codes into dialogs,
 * prop purchases, offerings and navigation. User data flows from requestUserData (user gods and
 * icon config loaded on IO, then ad page data) into QifuOfferUtil.analysisUserGodData and
 * mBuddhaList; updateUserGodData wraps this with a loading indicator and index selection. Most
 * actions read the current item from mBuddhaList at mCurrentBuddhaPosition, so the two must be
 * kept in step. initBR must run before any launcher-based flow, because launches do nothing while
 * launcher is null. Broadcasts only raise refresh flags, and onCleared releases the media player
 * and the receiver.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.bean.BaseBean as BaseRespBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBinding
import com.velviria.almanac.util.BuddhaLastOfferStore
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import account.AccountManager
import net.melsatia.JsonCallback
import app.evlenix.dialog.DailyRewardDialog
import app.evlenix.dialog.SuccessWishDialog
import qifu.QiFuRequest
import app.provider.ProviderRegistry
import net.garberix.ApiResult as HttpResponse
import mmc.fortunetelling.pray.qifutai.activity.BuddhaPropShopActivity
import mmc.fortunetelling.pray.qifutai.activity.BuddhaPropShopDetailActivity
import mmc.fortunetelling.pray.qifutai.activity.GodListActivity
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter.BuddhaItem
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconBean
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropBean
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaByeDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaDetailDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaGuideDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaOfferFinishDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaOfferListDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaPeaceDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaPropShopPaySuccessDialog
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaSupportDialog
import mmc.fortunetelling.pray.qifutai.util.BroadcastController
import mmc.fortunetelling.pray.qifutai.util.BuddhaPropTracker
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.MediaPlayerUtil
import mmc.fortunetelling.pray.qifutai.util.QiFuManager
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.util.ScorePrefs
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import activityresult.IntentResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.AdContentModel
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils as ToastHelper
import com.lxj.xpopup.XPopup
import app.route.QifuNavigator
import app.route.ShenFoNavigator
import app.util4.DalroZaNavigator
import almanac.alc.push.PushActionRouter
import analytics.Analytics

/**
 * Relies on the base class for getActivity(), showLoading/hideLoading and the
 * doUILaunchX/doIOAsyncAndAwaitX coroutine helpers; most UI methods return early when
 * getActivity() yields null.
 */
class BuddhaVM : BaseSuperXViewModel() {

    // 轮播图集合
    val mBuddhaList = MutableLiveData<List<BuddhaItem>>()

    // 当前展示的神明位置
    var mCurrentBuddhaPosition = 0

    /**
     * Filled only by a successful requestBaseData; goToOfferGod reads it to find a god's faction,
     * so before that load every god falls back to type 1.
     */
    val mGodList: MutableList<God> = mutableListOf()

    /**
     * Holds the receiver returned by the registration in initBR so that onCleared can unregister
     * the same instance.
     */
    var mBR: BroadcastReceiver? = null

    /**
     * Stays null until initBR; while it is null, every launcher?.launch call and goToOfferGod
     * silently do nothing.
     */
    internal var launcher: IntentResultLauncher? = null

    private var binding: LjPlugQfActivityBuddhaBinding? = null

    // 福币数量
    val mQFCoinNum = MutableLiveData(0)

    // 福德值
    val mQFNum = MutableLiveData(0L)

    // 动画是否会展示
    val mIsCheckShowScreenAnim = MutableLiveData(false)

    // 需要展示第几个神明，从0开始
    val mShowGodIndex = MutableLiveData(0)

    // 是否需要刷新神明列表
    val mIsNeedShowRefreshUserGodNet = MutableLiveData(false)

    // 是否需要刷新道具数量
    val mIsNeedShowRefreshUserPropNet = MutableLiveData(false)

    /**
     * Lazy, so the player is created on first use; onCleared calls dealMusic(5), which touches it
     * even if music never played.
     */
    private val mediaPlayerUtil: MediaPlayerUtil by lazy { MediaPlayerUtil() }

    /**
     * Passed with every launcher launch in this class; it forwards the returned result code, so
     * onActivityResultReceived branches on what the launched screen reports.
     */
    private val callback = ActivityResultCallback<ActivityResult> { result ->
        onActivityResultReceived(result.resultCode, result.data)
    }

    /**
     * Result code 900 refreshes from the network and then shows the success dialog; 901 refreshes
     * starting from the local store; any other code is ignored.
     */
    private fun onActivityResultReceived(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // 许愿成功返回
            900 -> {
                // When the extra is absent this is 0, and showBuddhaIndexForUserGodId then skips
                // its search and keeps the current position.
                val usergodid = data?.getLongExtra("usergodid", 0L)

                //刷新信息后显示提示框
                updateUserGodData(false, usergodid) { _, _ -> showDialogOnDismiss() }
            }
            901 -> {
                updateUserGodData(true)
            }
        }
    }

    /**
     * Chains after a successful wish: closing the dialog opens the fruit (type 3) offering flow
     * for whichever item is current at that moment.
     */
    private fun showDialogOnDismiss() {
        val context = getActivity() ?: return
        val dialog = SuccessWishDialog(context)
        dialog.setOnDismissListener {
            // Nothing happens when no item is found at mCurrentBuddhaPosition.
            mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)?.let { clickOfferByType(3, it) }
        }
        dialog.show()
    }

    /**
     * Loads altar configuration and prop configuration, awaiting each result in turn; only the god
     * list is kept here, and the prop bean serves solely as a success check.
     */
    fun requestBaseData(callback: ((suc: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX {
            val buddhaResult =
                    doIOAsyncAndAwaitX { loadBuddhaBean(this@BuddhaVM) } //神台配置
            val propDataResult =
                    doIOAsyncAndAwaitX { loadGongPingBean(this@BuddhaVM) } //道具配置

            // Both results must be non-null; on failure the altar message is preferred and the
            // prop message is used only when it is null. On success mGodList is replaced only if
            // the bean really is a List<God>.
            if (buddhaResult.bean == null || propDataResult.bean == null) {
                callback?.invoke(false, buddhaResult.msg ?: propDataResult.msg)
            } else {
                (buddhaResult.bean as? List<God>)?.let {
                    mGodList.clear()
                    mGodList.addAll(it)
                }

                callback?.invoke(true, null)
            }
        }
    }

    /**
     * isMustRefreshNet is passed only to the user-god loader; the icon loader takes no flags.
     */
    fun requestUserData(
            isFirstFormDB: Boolean,
            isMustRefreshNet: Boolean,
            callback: ((suc: Boolean, msg: String?) -> Unit)? = null
    ) {
        doUILaunchX {
            val userDataResult =
                    doIOAsyncAndAwaitX { loadUserBuddhaBean(isFirstFormDB, isMustRefreshNet) } //用户供奉信息
            val buddhaMainIconResult =
                    doIOAsyncAndAwaitX { loadIconBean() } //获取物品等信息

            // The list is rebuilt inside this ad callback, so mBuddhaList and the caller's
            // callback both wait for the ad page request to answer.
            ApiClient.getPageData("683") { adInfoDto ->
                var adInfo: AdContentModel? = null

                // Takes the first entry flagged "left_top_ad" and the first ad inside it; an empty
                // or missing response leaves adInfo null, and the list is still built without it.
                adInfoDto?.data?.takeIf { it.isNotEmpty() }?.let { adList ->
                    adList.firstOrNull { it.flag == "left_top_ad" }?.let { data ->
                        adInfo = data.adList?.firstOrNull()
                    }
                }

                onUserDataLoaded(userDataResult, buddhaMainIconResult, adInfo, callback)
            }
        }
    }

    /**
     * Only a null user-god result counts as failure; a missing icon result still builds the list
     * with null content.
     */
    private fun onUserDataLoaded(
            userDataResult: CoroutineResultBean<List<UserGod>>,
            buddhaMainIconResult: CoroutineResultBean<BuddhaMainIconBean>,
            adInfo1: AdContentModel?,
            callback: ((suc: Boolean, msg: String?) -> Unit)?
    ) {
        if (userDataResult.bean == null) {
            callback?.invoke(false, userDataResult.msg)
        } else {
            userDataResult.bean?.let {
                val buddhaMainIconBean = buddhaMainIconResult.bean //获取物品等信息

                // Replaces the whole list but leaves mCurrentBuddhaPosition as it was, so callers
                // such as updateUserGodData pick the index afterwards.
                mBuddhaList.value = QifuOfferUtil.analysisUserGodData(it, buddhaMainIconBean?.content, adInfo1)
            }

            // Keeps mQFNum in step with the rebuilt item at the unchanged position.
            updateQFNum()

            callback?.invoke(true, null)
        }
    }

    /**
     * Reports only success or failure; the loaded prop bean is not stored in this class.
     */
    fun requestUserPropData(
            isFirstFormDB: Boolean,
            isMustRefreshNet: Boolean,
            callback: ((suc: Boolean, msg: String?) -> Unit)? = null
    ) {
        doUILaunchX {
            val userPropResult =
                    doIOAsyncAndAwaitX { loadUserPropBean(isFirstFormDB, isMustRefreshNet) } //获取用户擁有的物品道具

            if (userPropResult.bean == null) {
                callback?.invoke(false, userPropResult.msg)
            } else {
                callback?.invoke(true, null)
            }
        }
    }

    /**
     * Leaves mQFNum unchanged when there is no item at the current position.
     */
    fun updateQFNum() {
        mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)?.let {
            mQFNum.value = it.qfNum
        }
    }

    /**
     * 福币
     */
    fun updateScore(isNet: Boolean = false) {
        // Publishes the locally held coin count first so the UI updates at once; with isNet the
        // network value then overwrites it, and on failure the local value stays and the error is
        // toasted.
        val result = QifuOfferUtil.getQFCoinNum()
        mQFCoinNum.value = result

        if (isNet) {
            QifuOfferUtil.refreshQFScoreAndUserInfo(getActivity()) { qfNum, errorMsg ->
                if (qfNum != null) {
                    mQFCoinNum.value = qfNum
                } else {
                    showToastExt(errorMsg)
                }
            }
        }
    }

    /**
     * 主动请求刷新用户数据
     */
    fun updateUserGodData(
            isFirstFormDB: Boolean = true,
            userGodId: Long? = null,
            noFindShowType: Int = 0, //0:不处理 1:第一个 2:最后一个 3:倒数第二个
            isShowLoading: Boolean = true,
            callback: ((suc: Boolean, msg: String?) -> Unit)? = null
    ) {
        // A network refresh (isFirstFormDB false) satisfies any pending broadcast-triggered
        // refresh, so the flag is cleared before the request starts.
        if (!isFirstFormDB) {
            mIsNeedShowRefreshUserGodNet.value = false
        }

        if (isShowLoading) {
            showLoading()
        }

        // Always passes isMustRefreshNet = false. Index selection and hiding the loader run before
        // the caller's callback and happen on failure as well.
        requestUserData(isFirstFormDB, false) { suc, msg ->
            showBuddhaIndexForUserGodId(userGodId, noFindShowType)

            if (isShowLoading) {
                hideLoading()
            }

            callback?.invoke(suc, msg)
        }
    }

    /**
     * 需要展示第几个神明: userGodId
     */
    fun showBuddhaIndexForUserGodId(userGodId: Long?, noFindShowType: Int = 0) {
        // Searches for the item with this userGodId, and the last match wins because the loop
        // never breaks; ids of 0 or null skip the search.
        var userGodIndex: Int? = null
        if ((userGodId ?: 0L) > 0L) {
            mBuddhaList.value?.forEachIndexed { index, buddhaItem ->
                if (userGodId != null && buddhaItem.userGodId == userGodId) {
                    userGodIndex = index
                }
            }
        }

        // Applied after the search, so a type of 1 to 3 replaces any match. Example with 5 items:
        // type 2 gives index 4 and type 3 gives index 3. Type 3 with one item and type 2 with an
        // empty list leave the found value as it was, while type 1 sets 0 even for an empty list.
        when (noFindShowType) {
            1 -> {
                userGodIndex = 0
            }
            2 -> {
                mBuddhaList.value?.takeIf { it.isNotEmpty() }?.let {
                    userGodIndex = it.size - 1
                }
            }
            3 -> {
                mBuddhaList.value?.takeIf { it.size > 1 }?.let {
                    userGodIndex = it.size - 2
                }
            }
        }

        // When no index was chosen, neither the position nor the observed index changes.
        userGodIndex?.let {
            mCurrentBuddhaPosition = it
            mShowGodIndex.value = it
        }
    }

    /**
     *  购买道具成功（仅主界面有）：刷新道具数量和福币数量
     */
    fun updateBuySendPropNum(isNetRefreshScore: Boolean) {
        // Clears the pending prop-refresh flag, refreshes coins (from the network when asked) and
        // reloads the user's props from the network.
        mIsNeedShowRefreshUserPropNet.value = false

        updateScore(isNetRefreshScore)

        requestUserPropData(false, true)
    }

    /**
     * Sets the position, raises the animation flag and re-syncs the merit value for the newly
     * selected item.
     */
    fun checkItem(position: Int) {
        mCurrentBuddhaPosition = position
        mIsCheckShowScreenAnim.setValue(true)//动画
        updateQFNum()
    }

    /**
     * Handles top-bar codes 0 to 6; any other code does nothing, and nothing runs unless the
     * activity is an Activity.
     */
    fun clickMainUI(type: Int) {
        val context = getActivity() as? Activity ?: return

        when (type) {
            //返回按钮
            0 -> context.finish()
            1 -> {
                EventTagUtil.onEvent("祈福台_顶部按钮_更多：V1024_qifutai_more_click")

                showUserProtocolDialog()
            }
            //跳转供奉(神明列表)
            2 -> {
                EventTagUtil.onEvent("V550_qifu_qifutai_gongfengshenming_click")

                //跳转到GodListActivity
                goToOfferGod()
            }
            // 我的祈福点击事件
            3 -> {
                EventTagUtil.onEvent("祈福台_顶部按钮_我的祈福：V550_qifu_qifutai_wodeqifu_click")

                // More than one list item is required to open the user's god list; otherwise a
                // toast is shown.
                if ((mBuddhaList.value?.size ?: 0) > 1) {
                    QifuNavigator.launchUserGodListActivity(context, 501)
                } else {
                    showToastExt(R.string.qifu_qingxian_must)
                }
            }
            //福德榜
            4 -> {
                Analytics.onEvent(context, "V1014_qifutai_fudebang_click")
                ShenFoNavigator.sfd_launchRanking(context)
            }
            //跳转福币
            5 -> {
                EventTagUtil.onEvent("V550_qifu_qifutai_fubi_click")

                ProviderRegistry.getInstance().qifuProvider.gotoMyFuBi(context)
            }
            //跳转福德值
            6 -> {
                EventTagUtil.onEvent("祈福台_顶部_福德值：V550_qifu_qifutai_fudezhi_click")

                // Does nothing when the current item has no userGod.
                mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)?.userGod?.let {
                    ShenFoHeartsActivity.launchActivity(
                            context,
                            it.godid
                    )
                }
            }
        }
    }

    /**
     * Unlike showBuddhaIndexForUserGodId, this updates only mShowGodIndex and leaves
     * mCurrentBuddhaPosition untouched.
     */
    fun showBuddhaIndexForGodId(godId: Int?) {
        // A null or non-positive id leaves the index unchanged.
        if ((godId ?: 0) <= 0) return

        // The return inside the inline forEach exits the whole method at the first match, so the
        // last-index fallback below is skipped.
        mBuddhaList.value?.forEachIndexed { index, buddhaItem ->
            if (buddhaItem.godId == godId) {
                mShowGodIndex.value = index
                return
            }
        }

        // With no match the last index is posted; an empty list posts -1.
        mBuddhaList.value?.let {
            mShowGodIndex.value = it.size - 1
        }
    }

    /**
     * Null arguments are ignored, and codes not listed in the when block below do nothing.
     */
    fun dealClick(type: Int?, buddhaItem: BuddhaItem?) {
        if (type == null || buddhaItem == null) return

        // An item without a god redirects every code to the god list; codes 100 to 102 skip the
        // "offer a god first" toast.
        if (!buddhaItem.isHasGod) {
            if (type != 100 && type != 101 && type != 102) {
                showToastExt(R.string.lj_plug_qf_qingxian_tip)
            }
            goToOfferGod()
            return
        } else if (type == 100 || type == 101 || type == 102) {
            loadGodDetail(buddhaItem)
            return
        }
        // Codes 1 to 3 go through clickOfferByType, which checks offering progress; 5, 7, 9, 10
        // and 11 open the prop dialog directly, and 10 is skipped when buddhaType is 2.
        when (type) {
            1 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                clickOfferByType(1, buddhaItem)
            }
            2 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                clickOfferByType(2, buddhaItem)
            }
            3 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                clickOfferByType(3, buddhaItem)
            }
            5 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                showPropDialog(5, buddhaItem)
            }
            7 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                showPropDialog(7, buddhaItem)
            }
            9 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                showPropDialog(9, buddhaItem)
            }
            // buddhaType 为 2 时不处理
            10 -> buddhaItem.takeIf { it.buddhaType != 2 }?.let {
                BuddhaPropTracker.sendQFTMainClick(type)
                showPropDialog(10, buddhaItem)
            }
            11 -> {
                BuddhaPropTracker.sendQFTMainClick(type)
                showPropDialog(11, buddhaItem)
            }
            // 许愿
            103 -> {
                // isNeedWish chooses between the wish-marking screen and the user's wish list;
                // either result returns through callback, where codes 900 and 901 are handled.
                if (buddhaItem.isNeedWish) {
                    launcher?.launch(
                            QifuNavigator
                                    .getMarkIntent(
                                            getActivity() as? Activity,
                                            buddhaItem.godId,
                                            buddhaItem.userGodId
                                    ), callback
                    )
                } else {
                    launcher?.launch(
                            QifuNavigator
                                    .getMyWishIntent(
                                            getActivity() as? Activity,
                                            buddhaItem.userGodId,
                                            501
                                    ), callback
                    )
                }
            }
            // 仓宝阁
            104 -> {
                getActivity()?.let {
                    PushActionRouter.dealWithModule(it, Module.IxroDorGe.moduleName, "")
                }
            }
            // 明灯
            105 -> {
                getActivity()?.let {
                    PushActionRouter.dealWithModule(it, Module.GalmeRio.moduleName, "")
                }
            }
            // 道具商店
            8, 12, 106 -> {
                // The shop reports score, isPeace and isWish as strings, and submitOfferWithParams
                // parses them before completing the offering.
                BuddhaPropShopActivity.startActivity(
                        getActivity() as? Activity,
                        launcher,
                        buddhaItem.godId
                ) { _, _, _, score, isPeace, isWish, _ ->
                    submitOfferWithParams(score, isPeace, isWish, buddhaItem)
                }
            }
            107 -> {
                showIncense()
            }
            // 灵符
            108 -> {
                getActivity()?.let {
                    DalroZaNavigator.launchDalroZa(it, 0)
                }
            }
            // Each of these codes opens the shop detail for a fixed pair of prop type and config
            // id.
            181 -> {
                goToShopDetail(8, 181)
            }
            182 -> {
                goToShopDetail(3, 182)
            }
            226 -> {
                goToShopDetail(12, 226)
            }
        }
    }

    /**
     * boolean isLastOfferGod   是否设置为最后一个供奉的神明
     */
    private fun offerGod(
            score: Int,
            isPeace: Int,
            isWish: Int,
            isLastOfferGod: Boolean,
            mBuddhaItem: BuddhaItem
    ) {
        // Coins are credited first and in every case, even when the rest is skipped because there
        // is no current item, no userGod, or isLastOfferGod is false.
        val context = getActivity() as? Activity ?: return

        // 更新福币
        addQfCoinAndUpdateScore(score)
        // The saved record takes its fields from the passed item but its merit value from the item
        // at the current position.
        mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)?.let {
            val userGod = it.userGod
            if (userGod != null && isLastOfferGod) {
                val userGodBean = mBuddhaItem.userGod
                val buddhaLastOfferBean = BuddhaLastOfferBean(
                        mBuddhaItem.godId.toString(), mBuddhaItem.centerBuddhaImg,
                        mBuddhaItem.godName, mBuddhaItem.godType,
                        userGodBean?.total_days, userGodBean?.continue_days,
                        userGodBean?.update_time, it.qfNum, userGodBean?.create_time
                )
                // The mission finish call and the broadcast run only on this last-offering path.
                BuddhaLastOfferStore.saveLastOfferGod(buddhaLastOfferBean)
                // 将任务设为已完成
                if (!MissionManager.setFinishMission(MissionManager.getMission("sxqf"))) {
                    ToastHelper.showToast(context, "上香祈福 已完成")
                }

                // 供奉成功，发送广播
                BroadcastController.sendGongDeXianBroadCast(context)
                // The date is compared as a string with the stored value, so the peace dialog
                // appears at most once per distinct date string for each user key.
                val currentDate = DateUtils.getStringDateShort()
                // 供奉后的弹框
                val offerFinishDialog =
                        BuddhaOfferFinishDialog(context, it.userGod, isPeace, isWish, it.godName ?: "") { mode ->
                            when (mode) {
                                1 -> {
                                    EventTagUtil.onEvent("祈福台_神台_供奉成功_供奉明灯：V1024_qifu_qifutai_shangxiang_galmerio")

                                    //明灯
                                    ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, "")
                                }
                                2 -> {
                                    EventTagUtil.onEvent("祈福台_神台_供奉成功_供奉圣品：V1024_qifu_qifutai_shangxiang_shengpin")

                                    //仓宝阁
                                    ProviderRegistry.getInstance().qifuProvider.gotoIxroDorGe(context, 0)
                                }
                                // Mode 3 moves the carousel to the first god whose offering is not
                                // yet finished.
                                3 -> {
                                    selectFirstUnfinishedGod()
                                }
                            }
                        }

                // When the finish dialog closes, the screen animation flag is raised and the rate
                // dialog may appear.
                offerFinishDialog.setOnDismissListener {
                    mIsCheckShowScreenAnim.value = true
                    showRateDialog()
                }

                // The key joins the user id; with no message handler the interpolated id is the
                // text "null", so every such case shares one stored date.
                val lastPeaceDate = MmkvSettings.getStringData("key_qft_last_peace_date" + AccountManager.getMsgHandler()?.userId, "")
                // On a new date the peace dialog is shown first and opens the finish dialog from
                // its callback; the date is saved right after the peace dialog is shown, not when
                // it closes.
                if (lastPeaceDate != currentDate) {
                    BuddhaPeaceDialog(context) {
                        offerFinishDialog.showNow()
                    }.showNow()
                    MmkvSettings.saveData("key_qft_last_peace_date" + AccountManager.getMsgHandler()?.userId, currentDate)
                } else {
                    offerFinishDialog.showNow()
                }
            }
        }
    }


    /**
     * Preloads six remote images, but only while the guide flag has not been set.
     */
    fun preLoadImg() {
        doUILaunchX {
            if (!MmkvSettings.getBoolData("key_qft_is_show_guide", false)) {
                arrayOf(
                        "https://cdn.example/image/727e8de354a138-620x899.png",
                        "https://cdn.example/image/a50715c47c8c98-620x899.png",
                        "https://cdn.example/image/e8d5d1549a2a81-620x899.png",
                        "https://cdn.example/image/20e424c340ba97-620x899.png",
                        "https://cdn.example/image/6dd8e2aaff90a8-620x899.png",
                        "https://cdn.example/image/ee6ca90f8da728-620x899.png"
                ).forEach {
                    ImageLoadUtils.preLoadNetImg(getActivity(), it)
                }
            }
        }
    }

    /**
     * 更多菜单
     */
    fun showUserProtocolDialog() {
        // The music flag is read once when the menu opens; both the third item's label and the
        // toggle in position 2 use that snapshot.
        val context = getActivity() ?: return
        val mIsOpenBgMusic = MmkvSettings.getBoolData("key_qft_is_open_bg_music", false)

        XPopup.Builder(context)
                .asBottomList(
                        "", arrayOf(
                        R.string.qifu_menu_text1.getStringForResExt(), R.string.qifu_menu_text2.getStringForResExt(),
                        (if (mIsOpenBgMusic) {
                            R.string.lj_plug_qf_bg_music_close
                        } else {
                            R.string.lj_plug_qf_bg_music_open
                        }).getStringForResExt()
                )
                ) { position, _ ->
                    when (position) {
                        0 -> {//福币解说
                            Dialog(context, R.style.qifu_xian_dialog).apply {
                                setContentView(R.layout.lingji_qifutai_score_dialog)
                                findViewById<View?>(R.id.qifu_dialog_confirm_button).dealClickExt {
                                    dismiss()
                                    EventTagUtil.onEvent("祈福台_顶部_福币_解说确认：v1024_qifutai_fubi_jeishuo")
                                }
                            }.show()
                        }
                        1 -> {
                            BuddhaGuideDialog(context).showNow()
                        }
                        // Calls dealMusic with the opposite of the snapshot: 2 turns music off and
                        // 1 turns it on.
                        2 -> {//背景音乐开关
                            if (mIsOpenBgMusic) {
                                dealMusic(2)
                            } else {
                                dealMusic(1)
                            }
                        }
                    }
                }.showNow()
    }

    //背景音频播放状态
    fun dealMusic(type: Int) {
        // Code 0 plays only if the flag is saved as true, since its default is false; codes 3 and
        // 4 default to true, so resume and pause are attempted even when the flag was never saved.
        // Code 5 releases the player, and unknown codes are ignored.
        when (type) {
            0 -> {//进入页面，已开启则播放
                if (MmkvSettings.getBoolData("key_qft_is_open_bg_music", false)) {
                    mediaPlayerUtil.playUrlMediaPlayer(getActivity(), R.raw.qifu_taijiyun, 0, true)
                }
            }
            1 -> {//打开背景音频
                MmkvSettings.saveData("key_qft_is_open_bg_music", true)
                mediaPlayerUtil.playUrlMediaPlayer(getActivity(), R.raw.qifu_taijiyun, 0, true)
            }
            2 -> {//关闭背景音频
                MmkvSettings.saveData("key_qft_is_open_bg_music", false)
                mediaPlayerUtil.stopPlay()
            }
            3 -> {//再次进入页面开启背景音频
                if (MmkvSettings.getBoolData("key_qft_is_open_bg_music", true)) {
                    mediaPlayerUtil.resumePlay()
                }
            }
            4 -> {//退出页面关闭背景音频
                if (MmkvSettings.getBoolData("key_qft_is_open_bg_music", true)) {
                    mediaPlayerUtil.pausePlay()
                }
            }
            5 -> {
                mediaPlayerUtil.destroyMediaPlayer()
            }
        }
    }


    /**
     * Must run before flows that launch screens, since it supplies the launcher. It registers for
     * two actions and keeps the returned receiver in mBR.
     */
    fun initBR(objLauncher: IntentResultLauncher?, binding: LjPlugQfActivityBuddhaBinding?) {
        launcher = objLauncher
        this.binding = binding

        val intentFilter = IntentFilter()
        intentFilter.addAction("qifutai_daxian_update")
        intentFilter.addAction("lj_action_qft_main_update_user_prop_num")
        // The receiver only raises flags; the actual reload happens when something observing them
        // calls updateUserGodData or updateBuySendPropNum, which clear the flags again.
        mBR = BroadcastController.registerBroadcastReceiver(getActivity(), intentFilter) { _, intent ->
            when (intent?.action) {
                "qifutai_daxian_update" -> {
                    // 刷新神明列表
                    mIsNeedShowRefreshUserGodNet.value = true
                }
                "lj_action_qft_main_update_user_prop_num" -> {//刷新道具数量
                    mIsNeedShowRefreshUserPropNet.value = true
                }
            }
        }
    }

    /**
     * 跳转神明列表
     */
    fun goToOfferGod(godId: Int? = null) {
        // A bundle is sent only for a positive godId. Example: godId 5 whose entry in mGodList has
        // faction 2 sends godid=5 and godtype=2; an id that is not found, or a null faction, gives
        // godtype 1.
        val bundle = if (godId != null && godId > 0) {
            var godType = 1
            // Scans the whole list without stopping, so the last matching god decides the type.
            mGodList.forEach { god ->
                if (god.id == godId) {
                    godType = god.faction ?: 1
                }
            }
            Bundle().apply {
                putInt("godid", godId)
                putInt("godtype", godType)
            }
        } else {
            null
        }

        // Without a launcher no screen opens and the bundle is discarded.
        launcher?.let {
            val intent = Intent(getActivity(), GodListActivity::class.java)
            if (bundle != null) {
                intent.putExtra("DATA_KEY", bundle)
            }
            it.launch(intent, callback)
        }
    }

    /**
     * 上香
     */
    fun showIncense() {
        // Loads type 3 props and then either offers an owned prop with id 182 or opens its
        // purchase page.
        val context = getActivity() as? Activity ?: return
        showLoading()
        requestPropForType(3) { bondsTList, userPropMap, msg ->
            onOfferPropsLoaded(context, bondsTList, userPropMap, msg)
        }
    }

    /**
     * The loading indicator shown by showIncense is hidden first. An owned count above zero takes
     * priority over buying, and both paths require login.
     */
    private fun onOfferPropsLoaded(context: Activity, bondsTList: List<BuddhaPropData>?, userPropMap: List<UserGongPing>?, msg: String) {
        hideLoading()

        // Owning the prop is not enough; an item must also exist at the current position,
        // otherwise the scan continues and falls through to the purchase path.
        userPropMap?.forEach { userGongPing ->
            if (userGongPing.offerid == 182 && (userGongPing.nums ?: 0) > 0) {
                val buddhaItem = mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)
                if (buddhaItem != null) {
                    if (!AccountManager.getMsgHandler().isLogin) {
                        ToastUtils.makeText(getActivity(), R.string.lingji_please_login)
                        AccountManager.getMsgHandler().msgClick.goLogin(getActivity())
                        return
                    }
                    clickOfferByType(3, buddhaItem)
                    return
                }
            }
        }

        // Each config entry with id 182 opens the purchase detail; after payment a success dialog
        // appears, and coins and props are refreshed.
        bondsTList?.forEach {
            if (it.id == 182) {
                if (!AccountManager.getMsgHandler().isLogin) {
                    ToastUtils.makeText(getActivity(), R.string.lingji_please_login)
                    AccountManager.getMsgHandler().msgClick.goLogin(getActivity())
                    return
                }
                BuddhaPropShopDetailActivity.startActivity(context, launcher, it) { msgId, titleName ->
                    BuddhaPropShopPaySuccessDialog(context, msgId, titleName).showNow()

                    doUILaunchX {
                        updateBuySendPropNum(true)
                    }
                }
            }
        }
    }

    /**
     * Requires an AppCompatActivity and opens the detail for the config entry whose id equals
     * confId among props of the given type.
     */
    fun goToShopDetail(type: Int, confId: Int) {
        val actvity = getActivity() as? AppCompatActivity ?: return
        showLoading()
        requestPropForType(type) { bondsTList, userPropMap, msg ->
            openPropDetailById(confId, actvity, bondsTList, userPropMap, msg)
        }
    }

    /**
     *  拉起供奉(排除特权)
     */
    fun clickOfferByType(type: Int, buddhaItem: BuddhaItem) {
        // A finished offering goes straight to the prop dialog. An unfinished one enforces an
        // order: the flower stage before type 2, and the flower and fruit stages before type 3.
        val context = getActivity() ?: return

        // Only types 1 to 3 are handled in either branch; other values do nothing.
        if (QifuOfferUtil.isOfferFinishGod(buddhaItem.userGod)) { //已完成供奉
            when (type) {
                1 -> showPropDialog(1, buddhaItem)
                2 -> showPropDialog(2, buddhaItem)
                3 -> showPropDialog(3, buddhaItem)
            }
        } else {//未完成供奉
            when (type) {
                1 -> showPropDialog(1, buddhaItem)
                // 鲜花
                2 -> {
                    if ((buddhaItem.userGod?.flowerId ?: 0) > 0) {
                        showPropDialog(2, buddhaItem)
                    } else {
                        BuddhaOfferListDialog(context, 1) {
                            offerWithType1(buddhaItem)
                        }.showNow()
                    }
                }
                // 果品
                3 -> {
                    // Example: flowerId 0 opens the stage 1 list; flowerId 4 with friutId 0 opens
                    // the stage 2 list; both positive opens the type 3 prop dialog.
                    if ((buddhaItem.userGod?.flowerId ?: 0) <= 0) {//没达到
                        BuddhaOfferListDialog(context, 1) {
                            offerWithType1Fallback(buddhaItem)
                        }.showNow()
                    } else if ((buddhaItem.userGod?.friutId ?: 0) <= 0) {//点花达到，果实没达到
                        BuddhaOfferListDialog(context, 2) {
                            offerWithType2(buddhaItem)
                        }.showNow()
                    } else {//都达到
                        showPropDialog(3, buddhaItem)
                    }
                }

            }
        }
    }

    /**
     * Shows the loader, which showSupportPropDialog hides once the props arrive.
     */
    fun showPropDialog(type: Int, buddhaItem: BuddhaItem) {
        val context = getActivity() as? Activity ?: return
        showLoading()
        requestPropForType(type) { bondsTList, userPropMap, msg ->
            showSupportPropDialog(bondsTList, userPropMap, context, type, buddhaItem, msg)
        }

    }

    // 供奉弹窗回调
    private fun onSupportDialogAction(
            context: Activity,
            buddhaItem: BuddhaItem,
            type: Int,
            chooseC: Int,
            supportDialog: BuddhaSupportDialog,
            buddhaSupportProduct: BuddhaPropNormalBean
    ) {

        // chooseC 1 offers the selected prop, 2 buys it with coins, 3 uses the cup route and 4
        // opens the paid detail page; other values do nothing.
        when (chooseC) {
            // On success the dialog is dismissed and user gods are reloaded before offerGod runs,
            // so offerGod reads the refreshed current item; the loader is hidden only after that.
            1 -> {
                showLoading()
                QifuOfferUtil.offerProp(
                        context, buddhaSupportProduct.propData,
                        buddhaItem.userGod
                ) { suc, isLastOfferGod, score, isPeace, isWish, msg ->
                    if (suc) {
                        // dismissWith defers the refresh until the dialog has closed.
                        supportDialog.dismissWith {
                            updateUserGodData { _, _ ->
                                offerGod(score, isPeace, isWish, isLastOfferGod, buddhaItem)
                                hideLoading()
                            }
                        }

                    } else {
                        hideLoading()
                        showToastExt(msg)
                    }
                }
            }
            // Nothing happens when the prop has no id.
            2 -> {//购买道具
                buddhaSupportProduct.propData.id?.let {
                    showLoading()
                    QifuOfferUtil.buyProp(
                            context,
                            it,
                            buddhaSupportProduct.propData.score,
                            buddhaSupportProduct.propData
                    ) { code, result ->
                        when (code) {
                            // 购买成功
                            1 -> {
                                // Only the local coin count is reduced, and only for a positive
                                // price; for example a price of 30 credits -30.
                                buddhaSupportProduct.propData.score?.takeIf { it > 0 }?.let { _ ->
                                    // 只减少福币的数量
                                    addQfCoinAndUpdateScore(-(buddhaSupportProduct.propData.score ?: 0))
                                }

                                showToastExt(result)

                                // Successful purchases leave the loader to refreshPropDialog,
                                // which hides it after reloading.
                                refreshPropDialog(type, supportDialog)//刷新购买界面显示信息
                            }
                            // 福币不足的情况
                            2 -> {
                                // Code 2 hides the loader and offers a path to get more coins
                                // instead of toasting.
                                hideLoading()
                                showScoreTipsDialog()
                            }
                            else -> {
                                showToastExt(result)
                                hideLoading()
                            }
                        }
                    }
                }
            }
            // On success the dialog is reloaded and refreshPropDialog hides the loader; on failure
            // it is hidden here. The message is toasted in both cases.
            3 -> {
                buddhaSupportProduct.propData.id?.let {
                    showLoading()
                    QifuOfferUtil.prizeCupProp(
                            context, it, buddhaItem.godId.toString(), buddhaItem.userGodId.toString()
                    ) { send, message ->
                        showToastExt(message)

                        if (send) {
                            refreshPropDialog(type, supportDialog)
                        } else {
                            hideLoading()
                        }
                    }
                }
            }
            // After payment the dialog contents are reloaded, a success dialog and a tracking
            // event follow, and coins and props are refreshed from the network.
            4 -> {
                BuddhaPropShopDetailActivity.startActivity(context, launcher, buddhaSupportProduct.propData) { msgId, titleName ->
                    refreshPropDialog(type, supportDialog)
                    BuddhaPropShopPaySuccessDialog(context, msgId, titleName).showNow()
                    BuddhaPropTracker.sendQFTPropDialogBuyClick(
                            buddhaSupportProduct.propData.type?.toIntOrNull() ?: 0,
                            buddhaSupportProduct.propData.name,
                            null
                    )

                    doUILaunchX {
                        updateBuySendPropNum(true)
                    }
                }
            }
        }

    }

    /**
     * 刷新用户数据后完成供奉
     */
    fun submitOfferWithParams(
            score: String?,
            isPeace: String?,
            isWish: String?,
            mBuddhaItem: BuddhaItem
    ) {
        // Non-numeric or null strings become 0, so "abc" gives a score of 0. The user data is
        // reloaded before offerGod runs, which always treats this as the last offering.
        val _score = score?.toIntOrNull() ?: 0
        val _isPeace = isPeace?.toIntOrNull() ?: 0
        val _isWish = isWish?.toIntOrNull() ?: 0


        //刷新用户数据
        updateUserGodData { _, _ ->
            offerGod(_score, _isPeace, _isWish, true, mBuddhaItem)
        }

    }

    /**
     * 刷新购买的道具界面信息
     */
    fun refreshPropDialog(index: Int, chooseAdapter: BuddhaSupportDialog) {
        // Hides the loader left by the caller; when the config is null the dialog keeps its old
        // contents.
        requestPropForType(index) { bondsTList, userPropList, _ ->
            hideLoading()

            if (bondsTList != null) {
                chooseAdapter.updatePropData(bondsTList, userPropList)
            }
        }
    }

    /**
     * 获取道具信息统一在这里处理
     */
    fun requestPropForType(index: Int, callback: ((bondsTList: List<BuddhaPropData>?, userPropMap: List<UserGongPing>?, msg: String) -> Unit)?) {
        // Without an activity it returns and never calls back. Config and user props are loaded in
        // turn, and the message falls back from the config error to the user-prop error to a
        // generic data-error string, so it is never null.
        val context = getActivity() ?: return
        doUILaunchX {
            val bondsTResult = doIOAsyncAndAwaitX { fetchPropBean(index) } //道具配置
            val userPropResult = doIOAsyncAndAwaitX { loadUserPropBean(context) } //用户擁有的物品道具
            // Only the config list decides success for callers; a null user-prop list is passed
            // through as it is.
            callback?.invoke((bondsTResult.bean as? BuddhaPropBean)?.content?.data, userPropResult.bean, bondsTResult.msg ?: userPropResult.msg ?: R.string.lingji_data_error.getStringForResExt())
        }
    }

    /**
     * 保存最近完成供奉的神明
     */
    fun checkLastOfferGod() {
        // Sorts by update_time, newest first, with null times placed last, and saves the first god
        // whose offering is finished.
        doUILaunchX {
            mBuddhaList.value?.sortedWith(compareByDescending<BuddhaItem> { it.userGod?.update_time })?.forEach {
                if (QifuOfferUtil.isOfferFinishGod(it.userGod)) {
                    val userGlodBean = it.userGod
                    val buddhaLastOfferBean = BuddhaLastOfferBean(
                            it.godId.toString(), it.centerBuddhaImg,
                            it.godName, it.godType,
                            userGlodBean?.total_days, userGlodBean?.continue_days,
                            userGlodBean?.update_time, it.qfNum, userGlodBean?.create_time
                    )
                    BuddhaLastOfferStore.saveLastOfferGod(buddhaLastOfferBean)

                    // Stops after the first save; when no god is finished nothing is saved.
                    return@doUILaunchX
                }
            }
        }
    }

    /**
     * 神明详情
     */
    fun loadGodDetail(buddhaItem: BuddhaItem) {
        // Queries the god by id through dealThread and shows the detail dialog only when the god
        // is found.
        val context = getActivity() ?: return

        // Dialog position 1 opens the ranking for this god and 2 starts the send-off flow; the
        // dialog is dismissed before either runs.
        QifuOfferUtil.dealThread(
                context,
                {
                    GodDataStore.queryGodById(buddhaItem.godId)
                }
        ) { god ->
            if (god != null) {
                BuddhaDetailDialog(context, god, buddhaItem.continueDays.toString()) { popupView, position ->
                    popupView.dismissWith {
                        when (position) {
                            1 -> {
                                EventTagUtil.onEvent("祈福台_神台_神明_供奉排行：V1024_qifutai_shenming_gongfengpaihang")

                                //供奉排行
                                ShenFoNavigator.sfd_launchOneFoRanking(context, buddhaItem.godId)
                            }
                            2 -> {
                                //送神
                                EventTagUtil.onEvent("祈福台_神台_神明_送神：V1024_qifutai_shenming_songshen")

                                showBuddhaBye(buddhaItem.userGodId, buddhaItem.godId, god.name)
                            }
                        }
                    }
                }.showNow()
            }
        }
    }

    /**
     * These three helpers map an offering stage to the prop dialog type that opens after the list
     * dialog is confirmed.
     */
    private fun offerWithType1(buddhaItem: BuddhaItem) {
        showPropDialog(1, buddhaItem)

    }

    private fun offerWithType1Fallback(buddhaItem: BuddhaItem) {
        showPropDialog(1, buddhaItem)
    }

    private fun offerWithType2(buddhaItem: BuddhaItem) {
        showPropDialog(2, buddhaItem)
    }

    /**
     * 我要送神
     */
    private fun showBuddhaBye(userGodId: Long, godId: Int, name: String) {
        // Asks for confirmation and sends the request only after the dialog has closed.
        val context = getActivity() ?: return

        BuddhaByeDialog(context, name) { popupView ->
            popupView.dismissWith {
                sendBuddhaData(context, godId, userGodId)
            }
        }.showNow()
    }

    /**
     * On success the list reloads starting from the local store with noFindShowType 1, so the
     * carousel moves to the first item; on failure the message is toasted.
     */
    private fun sendBuddhaData(context: Context, godId: Int, userGodId: Long) {
        showLoading()

        QifuOfferUtil.requestQFTSendBuddhaData(context, godId, userGodId) { suc, msg ->
            hideLoading()

            if (suc) {
                //刷新数据
                updateUserGodData(true, null, 1)
            } else {
                showToastExt(msg)
            }
        }
    }

    /**
     * Adjusts the locally held coin count (negative values subtract) and republishes it without a
     * network call.
     */
    private fun addQfCoinAndUpdateScore(score: Int) {
        QifuOfferUtil.addQFCoinNum(score)
        updateScore()
    }

    fun showScreenAnim(sImageView: SVGAImageView?) {
        // Plays the full-screen animation once, only when the current item's taocanId is 181 and
        // the view is not already animating.
        val mBuddhaItem = mBuddhaList.value?.getListItemExt(mCurrentBuddhaPosition)

        if (mBuddhaItem?.userGod?.taocanId == 181) {
            if (sImageView != null && !sImageView.isAnimating) {
                sImageView.apply {
                    visibility = View.VISIBLE
                    loops = 1
                    ImageLoadUtils.loadSVGAImg(getActivity(), "https://cdn.example/audio/e27da449ca1559.svga", this, 0, SvgaAnimationListener(this))
                }
            }
        }
    }

    private fun showCaiYunDialog(context: Context) {
        // Shown only to logged-in users when ScorePrefs allows the daily dialog; claiming shows
        // the loader and passes the dialog and this view model to the request callback.
        val isLogin = AccountManager.getMsgHandler().isLogin
        //需要登录的弹框
        if (isLogin && ScorePrefs.getEveryDayCaiYun(context)) {
            val caiYunDialog = DailyRewardDialog(context, isLogin)
            caiYunDialog.setOnClickListener { _ ->

                EventTagUtil.onEvent("祈福台领取贡品弹窗领取：v1024_qifutai_gongpin_get")

                showLoading()//弹出加载提示
                QiFuManager.getInstance(QiFuRequest.getInstance())
                        .getCaiYunLiBao(AccountManager.getMsgHandler()
                                .userInFo?.id, LoadingDismissCallback(caiYunDialog, this@BuddhaVM))
            }
            caiYunDialog.show()
        }
    }

    /**
     * Skipped once a comment has been recorded. Precondition: getActivity() must be a non-null
     * FragmentActivity, or the cast throws.
     */
    fun showRateDialog() {
        if (MmkvSettings.isCommented()) {
            return
        }

        val rateDialog = RateDialog.newInstance(9, "供奉神明，修身养德，心存感恩")
        rateDialog.setOnCommentListener(RateCommentCallback(rateDialog, this))
        rateDialog.showNow((getActivity() as FragmentActivity).supportFragmentManager)
    }

    /**
     * A logged-out user is sent to log in, and the pending reward is marked so it can be claimed
     * later.
     */
    fun showRewardCallback() {
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(getActivity(), "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("fubi")
            return
        }

        // 领取奖励
        SuperNetManager.exchangeFuBi(object : JsonCallback<BaseRespBean<String>>() {
            override fun onSuccess(response: HttpResponse<*>?) {
                // Only code 200 counts as success, leading to the success dialog and a network
                // coin refresh; any other code offers a retry.
                val baseRespBean = response?.body() as BaseRespBean<*>?
                if (baseRespBean?.code != null && baseRespBean.code == 200) {
                    showNoTimeCommentDialog()
                    // 领取完成后，刷新用户信息
                    updateScore(true)
                } else {
                    showReGetDialog()
                }
            }

            // On error the raw body is parsed again; code 400001 clears the pending reward and
            // shows the success dialog, and anything else offers a retry.
            override fun onError(response: HttpResponse<BaseRespBean<String>>?) {
                super.onError(response)
                val respBody = response?.rawResponse?.body()
                val errorBaseRespBean = GsonUtils.fromJson(respBody?.string(), BaseRespBean::class.java)
                if (errorBaseRespBean?.code != null && errorBaseRespBean.code == 400001) {
                    MmkvSettings.setUnReceiveReward(null)
                    showNoTimeCommentDialog()
                } else {
                    showReGetDialog()
                }
            }
        })
    }

    fun showReGetDialog() {
        // Retrying calls showRewardCallback again, so the claim can repeat for as long as the user
        // keeps retrying. Requires a non-null activity.
        val reGetDialog = RateErrorDialog(getActivity()!!, 9)
        reGetDialog.setOnReGetListener(object : RateErrorDialog.OnReGetListener {
            override fun onGetClick() {
                showRewardCallback()
            }
        })
        reGetDialog.show()
    }

    fun showNoTimeCommentDialog() {
        // Resets the next-comment time to 0 before showing success; also requires a non-null
        // activity.
        MmkvSettings.setNextTimeComment(0L)
        RateSuccessDialog(getActivity()!!, 9).show()
    }

    /**
     * 福币不足提示
     */
    private fun showScoreTipsDialog() {
        // Cancel only closes the dialog; confirm opens the user's coin page and then closes it.
        val context = getActivity() ?: return
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.qifu_get_score_tips_dialog)
        val cancelBtn = dialog.findViewById<View>(R.id.qifutai_score_cancelBtn) as Button
        val confirmBtn = dialog.findViewById<View>(R.id.qifutai_score_confirmBtn) as Button
        cancelBtn.setOnClickListener { dialog.cancel() }
        confirmBtn.setOnClickListener {
            ProviderRegistry.getInstance().qifuProvider.gotoMyFuBi(getActivity())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 请求完道具数据 然后弹框处理
     */
    fun showSupportPropDialog(bondsTList: List<BuddhaPropData>?, userPropList: List<UserGongPing>?, context: Activity, showType: Int, buddhaItem: BuddhaItem, msg: String) {
        // A null config list means the load failed, so only the message is toasted; otherwise the
        // dialog routes each choice to onSupportDialogAction with the original type.
        hideLoading()

        if (bondsTList == null) {
            showToastExt(msg)
        } else {
            BuddhaSupportDialog(
                    context,
                    showType,
                    bondsTList,
                    userPropList
            ) { itemType, supportDialog, buddhaSupportProduct ->
                onSupportDialogAction(context, buddhaItem, showType, itemType, supportDialog, buddhaSupportProduct)
            }.showNow()

        }
    }


    /**
     * Hides the loader left by goToShopDetail, then opens only the first entry whose id equals
     * confId; with no match nothing opens.
     */
    fun openPropDetailById(confId: Int, actvity: AppCompatActivity, bondsTList: List<BuddhaPropData>?, userPropMap: List<UserGongPing>?, msg: String) {
        hideLoading()
        bondsTList?.forEach {
            if (it.id == confId) {
                val clickShopItem = it//只点击第一个
                BuddhaPropShopDetailActivity.startActivity(actvity, launcher, clickShopItem) { msgId, titleName ->
                    BuddhaPropShopPaySuccessDialog(actvity, msgId, titleName).showNow()

                    doUILaunchX {
                        updateBuySendPropNum(true)
                    }
                }
                return
            }
        }
    }


    /**
     * Loads type 3 props and opens the purchase detail for the entry with id 182.
     */
    fun openTZXDetail() {
        val context = getActivity() as? Activity ?: return

        showLoading()

        requestPropForType(3) { bondsTList, userPropMap, msg ->
            onTZXPropsLoaded(context, bondsTList, userPropMap, msg)
        }
    }

    private fun onTZXPropsLoaded(context: Activity, bondsTList: List<BuddhaPropData>?, userPropMap: List<UserGongPing>?, msg: String) {
        hideLoading()

        // After payment, openTZXAfterPay shows the success dialog and refreshes coins and props.
        bondsTList?.forEach {
            if (it.id == 182) {
                val clickShopItem = it
                BuddhaPropShopDetailActivity.startActivity(context, launcher, clickShopItem) { msgId, titleName ->
                    openTZXAfterPay(context, msgId, titleName)
                }
            }
        }
    }

    private fun openTZXAfterPay(context: Activity, msgId: String?, msg: String?) {
        BuddhaPropShopPaySuccessDialog(context, msgId, msg).showNow()

        doUILaunchX {
            updateBuySendPropNum(true)
        }
    }

    /**
     * Runs the guide first when it has not been shown, and the daily reward dialog afterwards.
     */
    fun showUserGiftDialog() {
        val context = getActivity() ?: return
        showGuideDialogOnce {
            showCaiYunDialog(context)
        }
    }

    /**
     * 首次进入展示引导弹框，关闭后再执行后续操作
     */
    private fun showGuideDialogOnce(block: (() -> Unit)?) {
        // The flag is saved before the guide shows, so the guide never repeats even if it is not
        // dismissed normally. The block runs on dismiss, or at once when the guide was already
        // seen.
        val context = getActivity() ?: return
        if (!MmkvSettings.getBoolData("key_qft_is_show_guide", false)) {
            MmkvSettings.saveData("key_qft_is_show_guide", true)
            val dialog = BuddhaGuideDialog(context)
            dialog.setOnDismissListener {
                block?.invoke()
            }
            dialog.showNow()
        } else {
            block?.invoke()
        }
    }

    // 切换到第一个未完成供奉的神明
    fun selectFirstUnfinishedGod() {
        // Moves only mShowGodIndex to the first unfinished god; when every god is finished nothing
        // changes.
        mBuddhaList.value?.forEachIndexed { index, buddhaItem ->
            if (!QifuOfferUtil.isOfferFinishGod(buddhaItem.userGod)) {
                mShowGodIndex.value = index
                return
            }
        }
    }

    /**
     * 显示弹框，处理弹框逻辑
     */
    fun showDialog(activity: FragmentActivity) {
        //设置表示弹框的内容
        val bCDialogConfig = getDefaultDialogConfig(activity, "shunli_cn_qifutai", MarketingDialogListener())

        // Dialog checks from BCDialogManager are copied into a new builder, and the multi-dialog
        // check is created only when at least one was added.
        val baseMultiDialogManager = BaseMultiDialogManager.Builder()

        //处理页面显示
        BCDialogManager.getDialogCheckList(activity, bCDialogConfig, { builder: BaseMultiDialogManager.Builder ->
            for (dialog in builder.list) {
                baseMultiDialogManager.addDialogCheck(dialog)
            }

            if (!baseMultiDialogManager.list.isNullOrEmpty()) {
                BaseMultiDialogManager.createDialogCheck(activity, "qifutai") {
                    baseMultiDialogManager
                }
            }
        })
    }

    /**
     * Releases the media player and unregisters the receiver stored by initBR before the base
     * class clears.
     */
    override fun onCleared() {
        dealMusic(5)
        BroadcastController.unRegisterBroadCast(getActivity(), mBR)
        super.onCleared()
    }
}
