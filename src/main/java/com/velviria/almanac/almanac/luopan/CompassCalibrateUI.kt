/*
 * Runs a five-second countdown that reports calibration progress as a percentage, then shows a
 * completion message and reveals the finish button, which closes the screen. The timer is created
 * and started in onCreate and kept in a field so onDestroy can cancel it.
 */
package com.velviria.almanac.almanac.luopan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.velviria.almanac.activity.ThemeActionbarUI
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityLuopanCalibrateBinding
import app.almanac.util3.setMultipleClick

/**
 * 罗盘校准界面
 */
class CompassCalibrateUI : ThemeActionbarUI() {

    companion object {
        /**
         * Starts this screen with an explicit intent from the given context and passes no extras.
         */
        fun startUI(context: Context) {
            context.startActivity(Intent(context, CompassCalibrateUI::class.java))
        }
    }

    private lateinit var viewBinding: AlcActivityLuopanCalibrateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alc_activity_luopan_calibrate)
        setDayStatus()
        viewBinding = AlcActivityLuopanCalibrateBinding.bind(findViewById<View>(R.id.contentView))
        titleHelper?.apply {
            showBack(true, 0)
            showTitle(true,getString(R.string.almanac_luopan_calibrate))
        }
        viewBinding.btnFinish.setMultipleClick { finish() }
        // Ticks every 300 ms over 5000 ms, so the label updates about sixteen times before
        // onFinish runs.
        timer = object : CountDownTimer(5000L, 300L) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed fraction. With 3500 ms left, 1 - 3500/5000 = 0.3, which
                // shows as 30%. toInt truncates, so tick labels stay below 100% until onFinish
                // replaces them.
                viewBinding.tvProgress.text = String.format(
                    getString(R.string.almanac_compass_calibrating),
                    ((1 - millisUntilFinished / 5000.toDouble()) * 100).toInt().toString() + "%"
                )
            }

            override fun onFinish() {
                viewBinding.tvProgress.text = getString(R.string.almanac_compass_calibrate_finish)
                viewBinding.btnFinish.visibility = View.VISIBLE
            }
        }.start()
    }

    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the views of a destroyed activity.
        timer?.cancel()
    }

}
