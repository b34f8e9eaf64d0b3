/*
 * Starts a compass sensor listener in onCreate and turns each heading into two labels for
 * subclasses. Each reading updates orientation. A valid direction sets directionText and calls
 * updateDirection, and a non-zero geomancy index passes a converted location label to
 * updateMingLiZuoXiang.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import app.lorneto.AlmanacUtils
import app.lorneto.OrientationUtils
import com.velviria.almanac.bean.jiaju.BrineRenLorneTo
import com.velviria.almanac.bean.jiaju.CommonData
import com.velviria.almanac.feature.R
import com.velviria.almanac.luopan.CompassSensorManager

import oms.mmc.fast.base.BaseFastActivity

abstract class BaseAbsOrientationActivity<T : ViewBinding>: BaseFastActivity<T>() {
    var orientation: Float = 0.0f
    var directionText: String? = null
    /**
     * Created on first use, which is the listener registration in onCreate.
     */
    private val compassManager: CompassSensorManager by lazy {
        CompassSensorManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compassManager.registerSensorListener { orientation, pitch, roll ->
            this.orientation = orientation

            val fangXiang = BrineRenLorneTo.getFangXiang(orientation).value
            if (fangXiang != CommonData.FangXiang.INVALID.value) {
                val formattedOrientation = AlmanacUtils.formatNum(orientation, 2, false)
                // FangXiang values count from one, so a value of 3 reads directionArray[2].
                val text = directionArray[fangXiang - 1] + ":" + formattedOrientation
                directionText = text
                updateDirection(text, orientation)
            }

            val locationIndex = OrientationUtils.getGeomancyIdByOrientation(orientation)
            // Index 0 means there is no location; other values count from one into locationArray,
            // and the converted text is asserted non-null.
            if (locationIndex != 0) {
                updateMingLiZuoXiang(OrientationUtils.changeFangWei(locationArray[locationIndex - 1])!!, orientation)
            }
        }
        initData()
    }

    open fun updateDirection(directionInfo: String, orientation: Float) {}
    open fun updateMingLiZuoXiang(zuoXiangInfo: String, orientation: Float) {}
    /**
     * Both arrays are lateinit and read by the listener, so reading them before initData runs
     * throws.
     */
    lateinit var directionArray: Array<String>
    lateinit var locationArray: Array<String>

    private fun initData() {
        directionArray = this.resources.getStringArray(R.array.fslp_shijing_fangwei_1)
        locationArray = this.resources.getStringArray(R.array.fslp_shijing_fangwei_2)
    }
}
