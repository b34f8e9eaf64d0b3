/*
 * Reports the end of the animation as onComplete to a listener that may be null; pause, repeat and
 * step events are ignored.
 */
package com.velviria.almanac.base.util

import com.opensource.svgaplayer.SVGACallback

class OnlinePlayCallback(private val listener: SuperSVGAManage.SVGAPlayListener?) :
    SVGACallback {
    override fun onFinished() {
        listener?.onComplete()
    }

    override fun onPause() {}
    override fun onRepeat() {}
    override fun onStep(i: Int, v: Double) {}
}
