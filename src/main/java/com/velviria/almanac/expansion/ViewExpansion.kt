package com.velviria.almanac.expansion

import android.view.View
import app.almanac.util3.ViewUtils

/**
 * 防重复点击，见 [ViewUtils.setMultipleClick]
 */
fun View.setMultipleClick(onClick: (View) -> Unit) = ViewUtils.setMultipleClick(this, onClick)
