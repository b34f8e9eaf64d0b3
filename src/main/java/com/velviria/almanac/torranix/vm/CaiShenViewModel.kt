/*
 * Feeds one screen with a page block, a payment launch and a door-opening animation. loadPageData
 * asks ApiClient for page "510" and posts the block with the matching flag into pageBottomData.
 * payCaiShen builds PayParams for one product and hands them to ServicePayManager with the
 * caller's launcher and listener. doDoorAnim first resizes both door images from their laid-out
 * height, then slides them apart over 2500 ms, reporting progress from the right door and hiding
 * both doors at the end.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import account.AccountManager
import oms.mmc.repository.dto.model.AdBlockModel
import app.almanac.util2.ScreenUtils2
import activityresult.IntentResultLauncher
import pay.PayOrderListener

class CaiShenViewModel : LoadingViewModel() {

    val pageBottomData: MutableLiveData<AdBlockModel> = MutableLiveData()

    fun loadPageData() {
        ApiClient.getPageData("510") { dto ->
            if (dto == null) {
                return@getPageData
            }
            val flag = "setion_zhaocai"
            // Starting from the current value keeps the old block when no entry matches; with
            // several matches the last one is posted.
            var dtoValue: AdBlockModel? = pageBottomData.value
            dto.data.forEach {
                if (it.flag == flag) {
                    dtoValue = it
                }
            }
            pageBottomData.value = dtoValue
        }
    }

    fun payCaiShen(activity: Context, launcher: IntentResultLauncher, callback: PayOrderListener) {
        val products = PayParams.Products()
        val parameters = JsonObject()
        products.id = "100490061"
        products.parameters = parameters
        val payParams = PayParams.genPayParams(activity, "10049", "tools", "user", RecordModel(), listOf(products))
        // userId is assigned only for a signed-in user; otherwise it keeps whatever genPayParams
        // set.
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            payParams.userId = AccountManager.getMsgHandler().getUserInFo().id
        }
        ServicePayManager.goToPay(launcher, payParams, callback)
    }

    fun doDoorAnim(ivLeftDoor: ImageView, ivRightDoor: ImageView, onAnimProgress: (Int) -> Unit) {
        // 适配门尺寸
        resizeDoor(ivLeftDoor, true)
        resizeDoor(ivRightDoor, false)
        val half = ScreenUtils2.windowWidth / 2f
        // 动画
        val left = ObjectAnimator.ofFloat(ivLeftDoor, "translationX", -50f, -half)
        val right = ObjectAnimator.ofFloat(ivRightDoor, "translationX", 50f, half)
        // Progress follows the right door alone: with half = 540 it starts at 50/540*100 = 9, not
        // 0, and ends at 100.
        right.addUpdateListener { animation -> dispatchAnimProgress(onAnimProgress, half, animation) }
        right.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                ivLeftDoor.visibility = View.INVISIBLE
                ivRightDoor.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        val set = AnimatorSet()
        set.playTogether(left, right)
        // The set's duration applies to both animators, so the two doors finish together.
        set.duration = 2500
        set.start()
    }

    /**
     * Reads the measured height, so the views must be laid out first or the width becomes 0. With
     * height 1000 and window 1080, the width is 550, half is 540, and translationX is -10 for the
     * left door and +10 for the right; the animation's ∓50 start values replace these offsets once
     * it runs.
     */
    private fun resizeDoor(imageView: ImageView, left: Boolean) {
        val params = imageView.layoutParams
        val doorWidth = imageView.height * 0.55
        params.width = doorWidth.toInt()
        imageView.layoutParams = params
        val half = ScreenUtils2.windowWidth / 2f
        imageView.translationX = if (left) (params.width - half) * -1 else params.width - half
    }

    companion object {
        private fun dispatchAnimProgress(onAnimProgress: (Int) -> Unit, half: Float, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            onAnimProgress.invoke((animatedValue / half * 100).toInt())
        }
    }
}
