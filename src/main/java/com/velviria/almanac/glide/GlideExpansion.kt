/*
 * Extension helpers that apply the app's Glide placeholder, crop and rounding presets, and play
 * SVGA animations in an SVGAImageView. The loadDefault and loadCircle overloads that return a
 * RequestBuilder build the request, and their ImageView overloads call into() on it. Failures in
 * the SVGA helpers go to an optional onError callback that does nothing by default.
 */
package com.velviria.almanac.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.DensityUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * 这里集中放一些常用的配置，如占位图
 *
 */
fun RequestManager.loadDefault(path: String?, imageView: ImageView, @DrawableRes placeholder: Int = R.drawable.default_image) {
    // Center crop is merged with the placeholder options that the builder overload has already
    // applied.
    val options = RequestOptions()
        .centerCrop()
    loadDefault(path, placeholder)
        .apply(options)
        .into(imageView)
}

/**
 * Returns an unstarted builder, so callers can add more options or a target of their own.
 */
fun RequestManager.loadDefault(path: String?, @DrawableRes placeholder: Int = R.drawable.default_image): RequestBuilder<Drawable> {
    val options = RequestOptions().placeholder(placeholder)
    return load(path).apply(options)
}

/**
 * @param dp 圆角大小
 */
fun RequestManager.loadRound(
    path: String?,
    imageView: ImageView,
    dp: Float = 5f,
    @DrawableRes placeholder: Int = R.drawable.default_image_round
) {
    val options = RequestOptions()
        .placeholder(placeholder)
        .transforms(
            CenterCrop(),
            RoundedCorners(DensityUtils.getDp(dp))
        )
    load(path).apply(options).into(imageView)
}

/**
 * Differs from loadCircle only in its default placeholder.
 */
fun RequestManager.loadAvatar(path: String?, imageView: ImageView, @DrawableRes placeholder: Int = R.drawable.liba_login_image_avatar) {
    loadCircle(path, imageView, placeholder)
}

fun RequestManager.loadCircle(
    path: String?,
    imageView: ImageView,
    @DrawableRes placeholder: Int = R.drawable.default_image_circle
) {
    loadCircle(path, placeholder).into(imageView)
}

fun RequestManager.loadCircle(path: String?, @DrawableRes placeholder: Int = R.drawable.default_image_circle): RequestBuilder<Drawable> {
    val options = RequestOptions()
        .circleCrop()
        .placeholder(placeholder)
    return load(path)
        .apply(options)
}

fun RequestManager.loadToCache(path: String?) {
    // The target drops the delivered drawable, so this only fetches and decodes the image through
    // Glide without showing it.
    load(path).into(object : SimpleTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

        }
    })
}

fun SVGAImageView.loadAsses(fileName: String, onError: () -> Unit = {}) {
    SVGAParser.shareParser().decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            // The scale type is set to FIT_CENTER before the drawable is set and playback starts.
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(drawable)
            startAnimation()
        }

        override fun onError() {
            onError.invoke()
        }
    })
}

fun SVGAImageView.loadUrl(url: String, onError: () -> Unit = {}) {
    // URL(url) throws MalformedURLException for a string it cannot parse, and this happens before
    // onError can run.
    SVGAParser.shareParser().apply {
        // The shared parser is given the view's context before decoding. Unlike loadAsses, this
        // path leaves the view's scale type unchanged.
        init(this@loadUrl.context)
    }.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            setImageDrawable(drawable)
            startAnimation()
        }

        override fun onError() {
            onError.invoke()
        }

    })
}
