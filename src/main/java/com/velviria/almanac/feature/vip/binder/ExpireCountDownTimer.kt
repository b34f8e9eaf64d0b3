/*
 * Counts down once per second, writing the time left into the binding's tick text view and calling
 * the binder's onTimerFinish callback when time runs out.
 */
package com.velviria.almanac.feature.vip.binder

import android.os.CountDownTimer

import app.almanac.util3.DateFormatUtil

import com.velviria.almanac.feature.databinding.VipBinderNewUserBinding

class ExpireCountDownTimer(
    private val binding: VipBinderNewUserBinding,
    private val binder: VipNewUserBinder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        binder.onTimerFinish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.tvTick.text = buildString {
            if (millisUntilFinished > 24 * 60 * 60 * 1000L) {
                // A day count is shown only when more than one day remains; for example,
                // 90,000,000 ms gives 1天.
                append("${millisUntilFinished / (24 * 60 * 60 * 1000L)}天")
            }
            append(DateFormatUtil.timeTickFormat(millisUntilFinished - 24 * 60 * 60 * 1000L, "HH:mm:ss"))
        }
    }
}
