/*
 * Static helpers that load images through Glide and SVGA animations through SuperSVGAManage,
 * taking nullable contexts and views. A path ending in ".svga" is played as an animation; any
 * other path goes to Glide or the load extension. setViewRealSize and loadImgForMultiRealSize size
 * the target from an explicit width and the image's real width and height before loading, so the
 * aspect ratio holds before decoding. Bitmap results reach callers as LoadCallback calls, through
 * an inline SimpleTarget or through RoundBitmapTarget and RoundResourceTarget. The object has no
 * fields, so no state is kept between calls.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velviria.almanac.base.util.SuperSVGAManage
import app.image.load
import com.velviria.almanac.utils.Utils
import com.opensource.svgaplayer.SVGAImageView

import callback.LoadCallback

import app.nullsafe.safeLet

import mmc.image.GlideImageLoader

object GlideUtil {

    /**
     * 加载图片，得到Bitmap，尤其是从网络上加载图片的时候使用，此处使用Glide.with(context)
     * 通过回调返回Bitmap
     * url 图片地址
     * isGausse 是否进行高斯模糊
     * callback 加载回调
     */
    @JvmStatic
    fun loadImageToBitmap(
        context: Context?,
        url: String?,
        isGausse: Boolean = false,
        callback: LoadCallback?
    ) {
        // A null context ends the call without invoking callback, so a caller waiting for onFail
        // or onSuccess hears nothing.
        if (context == null) {
            return
        }
        val newUrl = removeEscapes(url)
        val loadRequestBuilder = Glide.with(context).asBitmap().load(newUrl)
        if (isGausse) {
            loadRequestBuilder.transform(GlideImageLoader.BlurTransformation(context))
        }
        // Glide delivers results to this target on the main thread: failure maps to onFail, and a
        // decoded bitmap to onSuccess.
        loadRequestBuilder.into(object : SimpleTarget<Bitmap>() {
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
     * 加载SVGA动画，非SVGA链接按普通图片加载
     */
    @JvmStatic
    fun loadSVGAImg(
        context: Context?, path: String?, svgaImageView: SVGAImageView?,
        defaultImage: Int = 0, listener: SuperSVGAManage.SVGAPlayListener? = null,
        layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f, isPreventRecyclerHeight: Boolean = false
    ) {
        // The as? cast turns a non-Activity context into null before it reaches safeLet.
        safeLet(context as? Activity, svgaImageView) { _, v ->
            setViewRealSize(v, layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight)
            // The test is case-sensitive and looks only at the end of the string, so "a.SVGA" or
            // "a.svga?v=2" go to v.load(path) as plain images.
            when {
                path?.endsWith(".svga") == true -> SuperSVGAManage(context).playOnline(
                        path, v, listener
                )
                else -> {
                    v.load(path)
                }
            }
        }
    }

    /**
     * 设置图片的真实宽高，当未设置显示宽高，或真实宽高回调后使用
     * @param layoutWidthPx 显式宽，将此宽度作为真实宽度
     * @param imgRealWidthPX 图片真实宽度
     * @param imgRealHeightPX 图片真实高度
     * @param isPreventRecyclerHeight 是否特殊处理高度
     */
    fun setViewRealSize(
        view: View?, layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f, isPreventRecyclerHeight: Boolean = false
    ) {
        // No size is written unless lw truncates to a positive int. Example: lw=360, irw=720,
        // irh=480 gives width 360 and height 360/720*480=240. With lw=360 and no real size, the
        // height becomes WRAP_CONTENT only if isPreventRecyclerHeight is set; otherwise the
        // earlier height stays.
        safeLet(view, layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { v, lw, irw, irh ->
            val vlp = v.layoutParams
            (lw.toInt().let { it > 0 } ?: false).let { has ->
                if (has) {
                    vlp.width = lw.toInt()
                    if (irw > 0 && irh > 0) {
                        (lw / irw * irh).toInt().let {
                            if (it > 0) {
                                vlp.height = it
                            }
                        }
                    } else { //无真实尺寸，则按之前优先
                        if (isPreventRecyclerHeight) {
                            vlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }

            // Assigning layoutParams again, even the same object, makes the view request a layout
            // for the changed width and height.
            v.layoutParams = vlp
        }
    }

    /**
     * 是否为gif图片
     */
    fun isGifUrl(suffix: String?): Boolean {
        // Case-sensitive suffix test. A URL with a query, such as "x.gif?s=1", returns false, and
        // so does null.
        return suffix?.endsWith(".gif") ?: false
    }

    /**
     * 去除图片链接中的转义字符，即去除\
     */
    fun removeEscapes(url: String?): String? {
        if (!TextUtils.isEmpty(url)) {
            // In Kotlin source "\\\\" is the regex \\, which matches one literal backslash, so
            // every backslash is removed. Empty and null input come back unchanged.
            return url?.replace("\\\\".toRegex(), "")
        }
        return url
    }

    /**
     * 去除图片链接中的\
     */
    fun removeBackslashes(url: String?): String? {
        if (!TextUtils.isEmpty(url)) {
            return url?.replace("\\\\".toRegex(), "")
        }
        return url
    }

    /**
     * 创建默认的[RequestOptions]
     */
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        // Each call returns a new instance, so placeholders that loadImg sets on one request don't
        // carry over to another.
        return RequestOptions()
    }

    /**
     * 加载图片
     * model 图片来源
     * imageView ImageView
     */
    fun loadImage(model: Any?, imageView: ImageView) {
        Glide.with(Utils.getApp()).load(model).into(imageView)
    }

    /**
     * A null imageView does nothing, and a defaultResId of 0 or null means no placeholder. The GIF
     * test runs on the URL after backslashes are stripped.
     */
    @SuppressLint("CheckResult")
    fun loadImg(imgUrl: String?, imageView: ImageView?, defaultResId: Int? = 0) {
        imageView?.let {
            val options = createDefaultRequestOptions()
            defaultResId?.let {
                if (it > 0) {
                    // The returned options are discarded; @SuppressLint("CheckResult") silences
                    // the lint warning about that. The same drawable serves as both the
                    // placeholder and the error image.
                    options.placeholder(it).error(it)
                }
            }
            val newURL = removeBackslashes(imgUrl)
            if (isGifUrl(newURL)) {
                Glide.with(imageView).asGif().load(newURL)
                        .apply(options)
                        .into(imageView)
            } else {
                Glide.with(imageView).load(newURL)
                        .apply(options)
                        .into(imageView)
            }
        }
    }

    /**
     * 加载图片，自动适配外层大小，宽度优先
     * @param context Context
     * @param path 图片链接
     * @param frameLayout 外层FrameLayout
     * @param defaultImage 默认图片资源，当前未使用
     * @param scaleType 图片缩放类型
     * @param layoutWidthPx 内容实际宽度，优先级最高
     * @param imgRealWidthPX 图片实际宽度
     * @param imgRealHeightPX 图片实际高度
     */
    fun loadImgForMultiRealSize(
        context: Context?, path: String?, frameLayout: FrameLayout?,
        defaultImage: Int = 0, scaleType: ImageView.ScaleType? = null,
        layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0f, imgRealHeightPX: Float? = 0f
    ) {
        // Whether each side of the container is WRAP_CONTENT decides how the new child is laid
        // out. An explicit lw sets the width, and a height derived from the image ratio sets the
        // height.
        safeLet(context as? Activity, frameLayout) { act, panel ->
            val layoutParams = panel.layoutParams
            var widthWrapContent = layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
            var heightWrapContent = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
            safeLet(layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { lw, irw, irh ->
                (lw.toInt().let { it > 0 } ?: false).let { has ->
                    if (has) {
                        layoutParams.width = lw.toInt()
                        widthWrapContent = false
                    }
                }
                // Example: lw=300, irw=600, irh=900 gives height 300/600*900=450 and clears
                // heightWrapContent. If either real size is zero, the container keeps its height
                // and its flag.
                if (lw > 0 && irw > 0 && irh > 0) {
                    (lw / irw * irh).toInt().let {
                        if (it > 0) {
                            layoutParams.height = it
                            heightWrapContent = false
                        }
                    }
                }
                panel.layoutParams = layoutParams
            }
            if (path?.endsWith(".svga") == true) {
                // Old children are removed on every call, so loading into the same panel again
                // replaces the previous view instead of stacking a new one.
                panel.removeAllViews()
                val imageView = SVGAImageView(act)
                // adjustViewBounds lets a wrapping side follow the image's aspect ratio. When
                // neither side wraps, the child fills the panel with MATCH_PARENT.
                if (widthWrapContent || heightWrapContent) {
                    imageView.adjustViewBounds = true
                }
                scaleType?.let {
                    imageView.scaleType = it
                }
                panel.addView(imageView, ViewGroup.LayoutParams(
                        if (widthWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                        if (heightWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                ))
                SuperSVGAManage(act).playOnline(path, imageView, null)
            } else {
                panel.removeAllViews()
                val imageView = ImageView(act)
                if (widthWrapContent || heightWrapContent) {
                    imageView.adjustViewBounds = true
                }
                scaleType?.let {
                    imageView.scaleType = it
                }
                panel.addView(imageView, ViewGroup.LayoutParams(
                        if (widthWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                        if (heightWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                ))
                imageView.load(path)
            }
        }
    }

    /**
     * The url is loaded as given, without removeEscapes, and the transformed bitmap reaches
     * savedCall through RoundBitmapTarget.
     */
    fun loadTopRoundBitmap(context: Context,url : String?,radius : Float,savedCall: LoadCallback?){
        val transform = RoundCornerTransform(context,radius)
        transform.setNeedCorner(true, true, false,
                false)
        val loadRequestBuilder = Glide.with(context).asBitmap().transform(transform).load(url)
        loadRequestBuilder.into(RoundBitmapTarget(savedCall))

    }

    fun loadTopRoundResource(context: Context,resource : Int,radius : Float,savedCall: LoadCallback?){
        val transform = RoundCornerTransform(context,radius)
        transform.setNeedCorner(true, true, false,
                false)
        // For a local resource, fitCenter is requested before the corner transform, and the result
        // reaches savedCall through RoundResourceTarget.
        val loadRequestBuilder = Glide.with(context).asBitmap().fitCenter().transform(transform).load(resource)
        loadRequestBuilder.into(RoundResourceTarget(savedCall))

    }

    /**
     * 预加载网络图片
     */
    fun preLoadNetImg(context: Context?, imgURL: String?) {
        context?.also { act ->
            imgURL?.also {
                // Empty URLs are skipped. preload() fills Glide's caches without a target view, so
                // a later load of the same URL can be served from the cache.
                if (it.isNotEmpty()) {
                    Glide.with(act).load(it)
                            .apply(createDefaultRequestOptions())
                            .preload()
                }
            }
        }
    }
    fun preLoadNetImg(context: Context?, imgURL: List<String>?) {
        context?.also { act ->
            imgURL?.also {
                // Unlike the single-URL form, entries here are not checked for emptiness, and each
                // URL starts its own preload request.
                it.forEach {
                    Glide.with(act).load(it)
                            .apply(createDefaultRequestOptions())
                            .preload()
                }
            }
        }
    }
}
