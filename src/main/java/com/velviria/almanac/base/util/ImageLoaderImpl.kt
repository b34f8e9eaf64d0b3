/*
 * Adapts the picture selector's ImageEngine to the app's own image helpers: full-size and
 * album-cover loads go through ImageLoadUtils, and grid thumbnails go through ImageLoader2 with a
 * transparent placeholder. Pause and resume requests do nothing.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.velviria.almanac.base.R
import com.velviria.almanac.util.ImageLoadUtils
import com.luck.picture.lib.engine.ImageEngine
import image.ImageLoader2

class ImageLoaderImpl : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // "localPic:<name>" refers to a drawable resource by name
        if (url.startsWith("localPic:")) {
            // For "localPic:icon" the split gives ["localPic", "icon"], so arr[1] is the resource
            // name; any text after a second colon is dropped.
            val arr = url.split(":")
            val resId = context.resources.getIdentifier(arr[1], "drawable", context.packageName)
            ImageLoadUtils.loadImage(resId, imageView)
        }else{
            ImageLoadUtils.loadImage(url, imageView)
        }
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        // A null view skips the load entirely; a null url is passed on as is.
        if (imageView != null) {
            ImageLoadUtils.loadImg(url, imageView)
        }
    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (imageView != null) {
            ImageLoadUtils.loadImg(url, imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // The context is only passed on as an Activity; any other Context becomes null.
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, url, imageView, R.drawable.transparent)
    }

    /**
     * Both hooks are empty, so loads are never paused or resumed here.
     */
    override fun resumeRequests(context: Context?) {
    }

    override fun pauseRequests(context: Context?) {
    }
}
