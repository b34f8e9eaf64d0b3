/*
 * Turns a finished SVGA parse into playback. On success it calls onStart, shows the view and hands
 * the entity to SuperSVGAManage to draw and start; on failure it hides the view and reports
 * onError.
 */
package com.velviria.almanac.base.util

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class AssetPlayCallback(
    private val listener: SuperSVGAManage.SVGAPlayListener?,
    private val svgaImageView: SVGAImageView,
    private val superSvgaManage: SuperSVGAManage
) : SVGAParser.ParseCompletion {
    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
        listener?.onStart()
        svgaImageView.visibility = View.VISIBLE
        superSvgaManage.playSVGAVideoEntity(svgaVideoEntity, svgaImageView)
    }

    override fun onError() {
        svgaImageView.visibility = View.GONE
        listener?.onError()
    }
}
