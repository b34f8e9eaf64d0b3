/*
 * Uses Glide and the SVGA player to load URLs or resources into image views, into bitmap
 * callbacks, or into Glide's cache before display. Backslashes are stripped from URLs first, and a
 * .gif or .svga suffix picks the decoder or the player. The sizing helpers work out a view height
 * from a target width and the picture's real width and height. They then resize a given view, or
 * build a fresh child inside a FrameLayout, before loading. Bitmap results reach callers through
 * ImageLoadCallback, whose onSuccess or onFail is called from Glide targets.
 */
package com.velviria.almanac.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velviria.almanac.base.util.SvgaPlayer
import com.velviria.almanac.utils.Utils
import com.opensource.svgaplayer.SVGAImageView
import app.image.load
import app.image.loadUrl
import image.ImageLoadCallback
import mmc.image.GlideImageLoader
import app.nullsafe.safeLet

object ImageLoadUtils {
    /**
     * Each call returns a new, empty RequestOptions, so a caller that adds placeholders with apply
     * does not change options used by other loads.
     */
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        return RequestOptions()
    }

    // 高斯模糊
    @JvmStatic
    fun loadBlurImage(context: Context?, url: String?, imageView: ImageView, blurRadius: Int = 20) {
        // A null context skips the load entirely.
        if (context == null) return
        // BlurTransformation gets the radius and a sampling factor of 2, which scales the bitmap
        // down before blurring. CenterCrop then runs on the blurred result.
        Glide.with(context)
            .load(stripBackslashes(url))
            .transform(BlurTransformation(blurRadius, 2), CenterCrop())
            .into(imageView)
    }

    /**
     * 格式转换为Bitmap
     * @param context Context
     * @param url String?
     * @param isRecycle Boolean
     * @param callback [ImageLoadCallback]<[Bitmap]>?
     */
    @JvmStatic
    fun loadImageToBitmap(context: Context?, url: String?, isRecycle: Boolean = false, callback: ImageLoadCallback?) {
        if (context == null) return
        val uri = stripBackslashes(url)
        val loadBitmap = Glide.with(context).asBitmap().load(uri)
        // With isRecycle, the request gets GlideImageLoader.BitmapTransform as its transformation.
        // Without it, the bitmap is delivered untransformed.
        if (isRecycle) {
            loadBitmap.transform(GlideImageLoader.BitmapTransform(context))
        }
        // The target sends failure to onFail and success to onSuccess, and ignores the transition.
        // With a null callback, nobody observes the result.
        loadBitmap.into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onFail()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onSuccess(resource)
            }
        })
    }

    /**
     * 加载网络图片
     *
     * @param imgUrl    网络图片链接
     * @param imageView 图片展示控件
     */
    @SuppressLint("CheckResult")
    fun loadImg(imgUrl: String?, imageView: ImageView?, defaultResId: Int? = 0) {
        // A null view returns without loading. The placeholder and error image are set only for a
        // positive resource id, so the default 0, or null, leaves both unset.
        imageView?.let {
            val requestOptions = createDefaultRequestOptions().apply {
                if (defaultResId != null && defaultResId > 0) {
                    placeholder(defaultResId)
                    error(defaultResId)
                }
            }
            val url = stripBackslashesForLoad(imgUrl)
            // Glide.with(imageView) ties the request to the view, so it follows that view's host
            // rather than an explicit context.
            if (isGifUrl(url)) {
                Glide.with(imageView)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView)
            } else {
                Glide.with(imageView)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView)
            }
        }
    }

    /**
     * 加载网络正确尺寸的图片
     *
     * @param context
     * @param path          网络图片链接
     * @param frameLayout   FrameLayout
     */
    fun loadImgForMultiRealSize(
        context: Context?, path: String?, frameLayout: FrameLayout?, defaultImage: Int = 0,
        scaleType: ImageView.ScaleType? = null,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f, //图片真实宽度
        imgRealHeightPX: Float? = 0f //图片真实高度
    ) {
        // The context must be an Activity, because the child views are built with it. The as? cast
        // gives null for any other context, and the block takes only non-null values, so such a
        // call does nothing.
        safeLet(context as? Activity, frameLayout) { activity, frameLayout ->
            loadSvgaOrImageWithSize(layoutWidthPx, imgRealWidthPX, imgRealHeightPX, path, scaleType, activity,
                frameLayout)
        }
    }

    /**
     * Sizes the FrameLayout, replaces all its children with one new SVGAImageView or ImageView,
     * and then starts the load.
     */
    private fun loadSvgaOrImageWithSize(layoutWidthPx: Float?, imgRealWidthPX: Float?, imgRealHeightPX: Float?, path: String?, scaleType: ImageView.ScaleType?, activity: Activity, frameLayout: FrameLayout) {
        val layoutParams = frameLayout.layoutParams
        // A fixed or MATCH_PARENT dimension already counts as set.
        var setWidth = layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT
        var setHeight = layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
        // Sizing runs only when all three size values are non-null; otherwise the flags come from
        // the existing layout params alone. The width is applied when it truncates to a positive
        // int. The height is layoutW / rW * rH, truncated: a 300 px width for a 600 by 400 picture
        // gives 200.
        safeLet(layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { layoutW, rW, rH ->
            val v1 = layoutW.toInt()
            if (v1 > 0) {
                layoutParams.width = v1.also { setWidth = true }
            }
            if (rW > 0 && rH > 0 && layoutW > 0) {
                val from = (layoutW / rW * rH).toInt()
                if (from > 0) {
                    layoutParams.height = from.also {
                        setHeight = true
                    }
                }
            }
            // Reassigning the params, rather than only changing their fields, requests a new
            // layout so the size takes effect.
            frameLayout.layoutParams = layoutParams
        }
        // A path ending in .svga is played by SvgaPlayer. Any other path, including null, is
        // loaded as a plain image.
        if (path?.endsWith(".svga") == true) {
            frameLayout.removeAllViews()
            val sIv = SVGAImageView(activity)
            // If either dimension was left wrapping, adjustViewBounds lets the child work out that
            // side from the picture's aspect ratio.
            if (!setWidth || !setHeight) {
                sIv.adjustViewBounds = true
            }
            scaleType?.let {
                sIv.scaleType = it
            }
            // Each side the container has fixed is filled with MATCH_PARENT, and the other side
            // wraps its content.
            frameLayout.addView(
                sIv,
                ViewGroup.LayoutParams(
                    if (setWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (!setHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // No play callback is passed, so completion or failure is not reported to the caller.
            SvgaPlayer(activity).playOnline(path, sIv, null)
        } else {
            frameLayout.removeAllViews()
            val img = ImageView(activity)
            if (!setWidth || !setHeight) {
                img.adjustViewBounds = true
            }
            scaleType?.let {
                img.scaleType = it
            }
            frameLayout.addView(
                img,
                ViewGroup.LayoutParams(
                    if (setWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (setHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            img.load(path)
        }
    }

    @JvmStatic
    fun loadSVGAImg(
        context: Context?, path: String?, sIv: SVGAImageView?, default_resId: Int = 0,
        callback: SvgaPlayer.PlayCallback? = null,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f, //图片真实宽度
        imgRealHeightPX: Float? = 0f, //图片真实高度
        isPreventRecyclerHeight: Boolean = false
    ) {
        // Resizes the given SVGAImageView instead of creating one, then loads the path into it. A
        // context that is not an Activity, or a null view, skips the whole call.
        safeLet(context as? Activity, sIv) { act, sIv ->
            loadSvgaWithCallback(layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight, path, context, callback, act, sIv)
        }
    }

    private fun loadSvgaWithCallback(layoutWidthPx: Float?, imgRealWidthPX: Float?, imgRealHeightPX: Float?, isPreventRecyclerHeight: Boolean, path: String?, context: Context?, callback: SvgaPlayer.PlayCallback?, act: Activity, sIv: SVGAImageView) {
        setViewRealSize(sIv, layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight)
        // The callback is used only for .svga paths. Other paths go to loadUrl and report nothing
        // through it.
        if (path?.endsWith(".svga") == true) {
            SvgaPlayer(context).playOnline(path, sIv, callback)
        } else {
            sIv.loadUrl(path)
        }
    }

    fun setViewRealSize(
        view: View?, layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f, //图片真实宽度
        imgRealHeightPX: Float? = 0f, //图片真实高度
        isPreventRecyclerHeight: Boolean = false
    ) {
        // Does nothing unless the view and all three size values are non-null.
        safeLet(view, layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { v, layoutWidth, rW, rH ->
            applyViewRealSize(v, layoutWidth, rW, rH, isPreventRecyclerHeight)
        }
    }

    /**
     * If layoutWidth truncates to 0 or less, for example 0.5, only the params are reassigned. With
     * a positive width and both real sizes positive, the height follows the picture's ratio. If
     * the real sizes are missing and isPreventRecyclerHeight is set, the height goes back to
     * WRAP_CONTENT, which drops any height an earlier call put on the same view.
     */
    private fun applyViewRealSize(v: View, layoutWidth: Float, rW: Float, rH: Float, isPreventRecyclerHeight: Boolean) {
        val layoutParams = v.layoutParams
        val v1 = layoutWidth.toInt()
        if (v1 > 0) {
            layoutParams.width = v1
            if (rW > 0 && rH > 0) {
                val from = (layoutWidth / rW * rH).toInt()
                // If the ratio is so small that the height truncates to 0, the view keeps its
                // previous height.
                if (from > 0) {
                    layoutParams.height = from
                }
            } else if (isPreventRecyclerHeight) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        v.layoutParams = layoutParams
    }

    /**
     * 加载圆角图片, 仅上面圆角有效
     */
    fun loadTopRoundBitmap(context: Context, imgUrl: String?, radius: Float, callback: ImageLoadCallback?) {
        // A new RoundCornerTransform is built on every call. The bitmap goes to the callback
        // through BitmapCallbackTarget rather than into a view.
        val roundRadius = RoundCornerTransform(context, radius)
        roundRadius.setNeedCorner(true, true, false, false)
        val build = Glide.with(context).asBitmap().transform(roundRadius).load(imgUrl)
        build.into(BitmapCallbackTarget(callback))
    }

    /**
     * 加载圆角图片, 仅上面圆角有效
     */
    fun loadTopRoundResource(context: Context, resId : Int, radius: Float, callback: ImageLoadCallback?) {
        val roundRadius = RoundCornerTransform(context, radius)
        roundRadius.setNeedCorner(true, true, false, false)
        // This variant loads a drawable resource id, and calls fitCenter before the corner
        // transform.
        val build = Glide.with(context).asBitmap().fitCenter().transform(roundRadius).load(resId)
        build.into(BitmapResourceCallbackTarget(callback))
    }

    /**
     * Adapts a Glide bitmap target to ImageLoadCallback, calling onFail after the default failure
     * handling. A null callback means the result is dropped.
     */
    class BitmapCallbackTarget(private val callback: ImageLoadCallback?) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback?.onFail()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback?.onSuccess(resource)
        }

    }

    /**
     * Forwards results the same way as BitmapCallbackTarget; it is used for loads by resource id.
     */
    class BitmapResourceCallbackTarget(private val callback: ImageLoadCallback?) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback?.onFail()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback?.onSuccess(resource)
        }
    }

    fun preLoadNetImg(context: Context?, imgUrl: String?) {
        context?.let {
            // The return inside the inline let exits preLoadNetImg itself, so a null or empty URL
            // starts no request.
            if (imgUrl.isNullOrEmpty()) {
                return
            }
            // preload fetches into Glide's caches without a target, so a later load of the same
            // URL can be served from the cache.
            Glide.with(context).load(imgUrl).apply(createDefaultRequestOptions()).preload()
        }
    }

    fun preLoadNetImg(context: Context?, imgUrlList: List<String>?) {
        context?.let {
            // Each list entry gets its own preload request with no per-entry check. A null context
            // or list does nothing.
            imgUrlList?.forEach {
                Glide.with(context).load(it).apply(createDefaultRequestOptions()).preload()
            }
        }
    }

    /**
     * 判断是否为gif图片
     */
    fun isGifUrl(url: String?): Boolean {
        // Only text that ends exactly with .gif counts. An upper-case suffix, or a trailing query
        // string, is loaded through the normal path.
        return url?.endsWith(".gif") == true
    }
    
    /**
     * 处理URL中的反斜杠
     */
    fun stripBackslashes(url: String?): String? {
        return if (!TextUtils.isEmpty(url)) url?.replace("\\\\".toRegex(), "") else url
    }

    /**
     * 处理URL中的反斜杠
     */
    fun stripBackslashesForLoad(url: String?): String? {
        // Gives the same result as stripBackslashes; loadImg calls this one.
        return if (!TextUtils.isEmpty(url)) {
            // 直接替换反斜杠
            url?.replace("\\\\".toRegex(), "")
        } else {
            url
        }
    }

    fun loadImage(url: Any?, imageView: ImageView) {
        // Uses the application context, so the request follows the application's lifecycle and not
        // any Activity's. The url can be any model type that Glide accepts.
        Glide.with(Utils.getApp())
            .load(url)
            .into(imageView)
    }
}
