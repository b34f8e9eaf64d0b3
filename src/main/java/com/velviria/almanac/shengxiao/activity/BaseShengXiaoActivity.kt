/*
 * Base screen for the zodiac pages that counts visits, offers a rating dialog on back press and
 * then claims a server-side task reward. A back press runs showRateDialog once the stored count
 * reaches 3, as long as no comment is recorded and the dialog has not yet appeared on this
 * instance. A successful comment goes through CommentSuccessListener, which calls claimReward for
 * non-VIP users or goes straight to showRewardDialog for VIP users. claimReward leads either to
 * showRewardDialog, which closes the activity when dismissed, or to showRetryDialog, which calls
 * claimReward again. The visit count, the commented flag, the pending reward id and the next
 * comment time all live in MmkvSettings.
 */
package com.velviria.almanac.shengxiao.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import account.AccountManager
import net.melsatia.JsonCallback
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import net.garberix.ApiResult
import app.almanac.util2.MmkvSettings

abstract class BaseShengXiaoActivity<T : ViewBinding> : BindingBaseUI<T>() {
    /**
     * Limits the rating dialog to one showing per activity instance; once it is set, every later
     * back press takes the normal back path.
     */
    private var rateDialogShown = false

    fun claimReward() {
        // When the user is not logged in, no network call is made. The reward id is stored as
        // pending and the login screen is opened instead.
        if (!AccountManager.getMsgHandler().isLogin()) {
            ToastUtils.makeText(this, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("231")
            return
        }

        SuperNetManager.getTaskReward("231", object : JsonCallback<BaseBean<String>>() {
            override fun onError(result: ApiResult<BaseBean<String>>?) {
                super.onError(result)
                // The error body is read as raw text and parsed as BaseBean only to get the server
                // code. If errorBean is null, the safe call makes the comparison false, so the
                // retry dialog is shown.
                val content = result?.rawResponse?.body()?.string()
                val errorBean = GsonUtils.fromJson(
                    content,
                    BaseBean::class.java
                )
                if (errorBean?.code == 460001) {
                    // 460001 也按领取成功处理
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                } else {
                    showRetryDialog()
                }
            }

            override fun onSuccess(result: ApiResult<*>?) {
                // The pending reward is cleared only on a successful claim, so a failure keeps any
                // pending id that was stored earlier.
                if (result != null && result.isSuccessful) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                } else {
                    showRetryDialog()
                }
            }
        })
    }

    private fun showRateDialog() {
        val rateDialog =
            RateDialog.newInstance(8, "看黄历，就看${AlcCommonUtil.getAppName(this)}")
        val commentSuccessListener = CommentSuccessListener(rateDialog, this@BaseShengXiaoActivity)
        rateDialog.setOnCommentListener(commentSuccessListener)
        rateDialog.showNow(supportFragmentManager)
    }

    private fun showRetryDialog() {
        // Retrying calls claimReward again, so every failed attempt opens a new copy of this
        // dialog until a claim succeeds or the user stops.
        val rateErrorDialog = RateErrorDialog(this, 8)
        rateErrorDialog.setOnReGetListener(object : RateErrorDialog.OnReGetListener {
            override fun onGetClick() {
                claimReward()
            }
        })
        rateErrorDialog.show()
    }

    fun showRewardDialog() {
        MmkvSettings.setNextTimeComment(0L)
        val successDialog = RateSuccessDialog(this, 8)
        successDialog.show()
        // Dismissing the success dialog finishes the activity, so both the reward path and the VIP
        // path end by leaving this screen.
        successDialog.setOnDismissListener { di -> finish() }
    }

    override fun onBackPressed() {
        // Example: with the count at 3 and no comment recorded, the first press shows the rating
        // dialog and sets the flag; the second press goes back as usual. With the count at 2, back
        // always works normally.
        if (!MmkvSettings.isCommented() && !rateDialogShown && MmkvSettings.getShengXiaoCount() >= 3) {
            this.showRateDialog()
            rateDialogShown = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The count is only updated while it is below the threshold of 3 that onBackPressed
        // checks.
        if (MmkvSettings.getShengXiaoCount() < 3) {
            MmkvSettings.setShengXiaoCount()
        }
    }

    /**
     * Marks the user as commented, so onBackPressed never shows the rating dialog again. It
     * dismisses the dialog with state loss allowed, so it does not fail if the activity has
     * already saved its state.
     */
    private class CommentSuccessListener(
        private val dialog: RateDialog,
        private val activity: BaseShengXiaoActivity<*>
    ) : RateDialog.CommentListener {
        override fun onCommentSuccess() {
            MmkvSettings.setIsCommented(true)
            MmkvSettings.setNextTimeComment(0L)
            dialog.dismissAllowingStateLoss()
            if (!ServicePayManager.isVip()) {
                activity.claimReward()
            } else {
                activity.showRewardDialog()
            }
        }
    }
}
