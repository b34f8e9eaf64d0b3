/*
 * Pairs a payment way with the display name and optional icon shown for it.
 */
package com.velviria.almanac.feature.vip.vm

import android.graphics.drawable.Drawable
import com.talvavan.pay.singlepay.MMCV3Pay

data class PayModeData(
    val mode: MMCV3Pay.PayWay,
    val name: String,
    val icon: Drawable?
)
