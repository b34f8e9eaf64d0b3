/*
 * Shows a timed compass calibration screen. onCreate starts a 5-second CountDownTimer that updates
 * a percentage about every 300 ms; when it finishes, it shows the finished text and reveals a
 * button that closes the page. onDestroy cancels the timer so its callbacks stop touching views.
 */
package com.velviria.almanac.luopan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.velviria.almanac.activity.ThemeActionbarUI
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityLuopanCalibrateBinding
import app.almanac.util3.ViewUtils

class CompassCalibrateUI : ThemeActionbarUI() {
    companion object {
        fun startUI(context: Context) {
            context.startActivity(Intent(context, CompassCalibrateUI::class.java))
        }
    }

    private lateinit var viewBinding: AlcActivityLuopanCalibrateBinding

    private var calibrationTimer: CountDownTimer? = null

    private fun finishOnClick(it: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alc_activity_luopan_calibrate)
        setDayStatus()
        // The binding is bound to contentView inside the already inflated layout, so it must come
        // after setContentView.
        viewBinding = AlcActivityLuopanCalibrateBinding.bind(findViewById(R.id.contentView))
        titleHelper?.apply {
            showBack(true, 0)
            showTitle(true, getString(R.string.almanac_luopan_calibrate))
        }
        /**
         * 点击完成退出当前页面
         */
        ViewUtils.setMultipleClick(viewBinding.btnFinish, ::finishOnClick)

        calibrationTimer = object : CountDownTimer(5000, 300) {
            override fun onFinish() {
                viewBinding.tvProgress.text = getString(R.string.almanac_compass_calibrate_finish)
                viewBinding.btnFinish.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed share of 5000 ms: 3500 ms left gives (1 - 0.7) * 100 =
                // 30%. Ticks arrive only about every 300 ms, so the value jumps in steps and may
                // stop short of 100 before onFinish replaces the text.
                viewBinding.tvProgress.text = String.format(
                    getString(R.string.almanac_compass_calibrating),
                    ((1 - millisUntilFinished / 5000.toDouble()) * 100).toInt().toString() + "%"
                )
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops both pending ticks and onFinish.
        calibrationTimer?.cancel()
    }
}
