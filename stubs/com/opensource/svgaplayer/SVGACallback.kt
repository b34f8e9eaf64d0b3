// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
