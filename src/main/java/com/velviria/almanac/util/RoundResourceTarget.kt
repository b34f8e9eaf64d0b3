/*
 * Passes the Bitmap result of loadTopRoundResource to LoadCallback: a failure calls onFail after
 * the base handling, a ready bitmap goes to onSuccess, and a null callback turns both into no-ops.
 */
package com.velviria.almanac.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import callback.LoadCallback

class RoundResourceTarget(private val callback: LoadCallback?):SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onFail()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onSuccess(resource)
    }
}
