/*
 * Hides the SVGA view after playback, whether it completes or fails, so it takes no layout space;
 * starting needs no action.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.view.View

import com.velviria.almanac.base.util.SvgaPlayer
import com.opensource.svgaplayer.SVGAImageView

class SvgaAnimationListener(private val view: SVGAImageView) : SvgaPlayer.PlayCallback {
    override fun onStart() {
    }

    override fun onError() {
        view.visibility = View.GONE
    }

    override fun onComplete() {
        view.visibility = View.GONE
    }
}
