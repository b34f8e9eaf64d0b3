/*
 * Merges parse success and failure into one callback: the entity on success, null on error.
 */
package com.velviria.almanac.base.util

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class UrlPlayCallback(private val callback: (SVGAVideoEntity?) -> Unit) :
    SVGAParser.ParseCompletion {
    override fun onComplete(entity: SVGAVideoEntity) {
        callback.invoke(entity)
    }

    override fun onError() {
        callback.invoke(null)
    }
}
