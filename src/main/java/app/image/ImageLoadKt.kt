/*
 * These extension functions load images into views through Glide, plus SVGA animations through the
 * shared SVGAParser. Each Glide loader first checks uiIsDestroyed, then picks an asGif builder
 * when the path ends in ".gif" (case-insensitive) or a plain one otherwise. It then adds a
 * placeholder, crop, rounding or blur options and calls into(this). The SVGA loaders decode
 * asynchronously and, on success, set FIT_CENTER, install an SVGADrawable and start the animation.
 * Private no-op ZeroArgFunction values act as default callbacks.
 */
package app.image

import app.almanac.util3.ViewUtils
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.almanac.util2.ScreenUtils2
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import app.function.ZeroArgFunction

fun ImageView.load(
    path: String?,
    placeholderSrc: Drawable? = null,
) {
    // Glide.with refuses to start a load for a destroyed Activity and throws, so the guard has to
    // come first.
    if (uiIsDestroyed()) return
    // A path such as "a/B.GIF" matches and is decoded as a GifDrawable. A null path fails the
    // check and goes to the plain builder.
    val requestBuilder: RequestBuilder<out Drawable> =
        if (path?.endsWith(".gif", true) == true) {
            Glide.with(this).asGif().load(path)
        } else {
            Glide.with(this).load(path)
        }
    if (placeholderSrc != null) {
        requestBuilder.apply(RequestOptions().placeholder(placeholderSrc)).into(this)
    } else {
        requestBuilder.into(this)
    }
}

/**
 * Context wrappers are unwrapped to find the Activity. A context with no Activity behind it counts
 * as alive.
 */
fun View.uiIsDestroyed() = ViewUtils.getActivity(this)?.isDestroyed ?: false

/**
 *  回调
 */
fun ImageView.load(path: String?, placeholderSrc: Drawable? = null, onSuccess: ZeroArgFunction<Unit> = emptyOnSuccessZeroArgFunction) {
    // The same destroyed-Activity guard applies before Glide.with is called.
    if (uiIsDestroyed()) return
    val requestBuilder: RequestBuilder<out Drawable> =
        if (path?.endsWith(".gif", true) == true) {
            Glide.with(this).asGif().load(path)
                .addListener(object : RequestListener<GifDrawable> {
                    // Returning false lets Glide continue its normal failure handling. onSuccess
                    // is not called on failure.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Both listeners return false, so Glide still puts the resource into the
                        // view after onSuccess runs. onSuccess fires on every ready resource,
                        // including cache hits.
                        onSuccess.invoke()
                        return false
                    }
                })
        } else {
            Glide.with(this).load(path).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onSuccess.invoke()
                    return false
                }
            })
        }
    if (placeholderSrc != null) {
        requestBuilder.apply(RequestOptions().placeholder(placeholderSrc)).into(this)
    } else {
        requestBuilder.into(this)
    }
}

/**
 * This shared no-op is the default onSuccess for load, so callers that pass no callback avoid a
 * new allocation.
 */
private val emptyOnSuccessZeroArgFunction = ZeroArgFunction<Unit> {  }
fun ImageView.loadDrawable(drawableRes: Int, isGif: Boolean = false) {
    if (uiIsDestroyed()) return
    // Unlike the path loaders, the gif choice here comes from the caller, because a resource id
    // has no extension to test.
    val requestBuilder: RequestBuilder<out Drawable> = if (isGif) {
        Glide.with(this).asGif().load(drawableRes)
    } else {
        Glide.with(this).load(drawableRes)
    }
    requestBuilder.into(this)
}

// -----------------------------------------loadUrl---------------------------------------------------------

fun SVGAImageView.loadUrl(url: String?, placeholderSrc: Drawable? = null) {
    // Null or blank URLs are dropped before they reach the ImageView.load extension, which would
    // otherwise pass them to Glide.
    if (url.isNullOrBlank()) return
    load(url, placeholderSrc)
}

/**
 * The scaleType argument only chooses a Glide transform; it is never set on the view itself.
 */
fun SVGAImageView.loadUrlWithScale(url: String?, scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER) {
    if (url.isNullOrBlank()) return
    if (uiIsDestroyed()) return
    val requestBuilder: RequestBuilder<out Drawable> = if (url.endsWith(".gif", true)) {
        Glide.with(this).asGif().load(url)
    } else {
        Glide.with(this).load(url)
    }
    (if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        requestBuilder.centerCrop()
    } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
        requestBuilder.fitCenter()
    } else requestBuilder).into(this)
}


// -----------------------------------------loadCircle---------------------------------------------------------

/**
 * 自定义圆形图片
 */
fun ImageView.loadCircle(path: String?, placeImage: Int? = null) {
    // A null or 0 resource id becomes a null drawable, which makes loadCircleDrawable use
    // default_image_circle.
    loadCircleDrawable(path, if (placeImage != null && placeImage != 0) ContextCompat.getDrawable(context, placeImage) else null)
}

fun ImageView.loadCircleDrawable(path: String?, resourceDrawable: Drawable? = null) {
    if (uiIsDestroyed()) return
    // circleCrop is applied after the placeholder option, so the loaded image is masked to a
    // circle. The placeholder is the caller's drawable or the default circle image.
    val options = RequestOptions().placeholder(resourceDrawable ?: ContextCompat.getDrawable(context, R.drawable.default_image_circle))
        .circleCrop()
    (if (path?.endsWith(".gif", true) == true) {
        Glide.with(this).asGif().load(path)
    } else {
        Glide.with(this).load(path)
    }).apply(options).into(this)
}

/**
 * 加载默认圆形图片
 */
fun ImageView.loadAvatar(path: String?, placeImage: Int = R.drawable.liba_login_image_avatar) {
    // This delegates to loadCircle with the avatar drawable as the default placeholder.
    loadCircle(path, placeImage)
}

fun ImageView.loadDefault(path: String?, resourceId: Int? = null) {
    // As in loadCircle, a 0 id falls back to the default_image placeholder.
    loadDefaultDrawable(path, if (resourceId != null && resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null)
}

fun ImageView.loadDefaultDrawable(path: String?, resourceDrawable: Drawable? = null) {
    if (uiIsDestroyed()) return
    val options = RequestOptions().placeholder(resourceDrawable ?: ContextCompat.getDrawable(context, R.drawable.default_image))
    (if (path?.endsWith(".gif", true) == true) {
        Glide.with(this).asGif().load(path)
    } else {
        Glide.with(this).load(path)
    }).load(path).apply(options).into(this)
}

fun ImageView.loadRound(path: String?, dp: Float = 5f, resourceId: Int? = null) {
    // A null or 0 id leads to the default_image_round placeholder in loadRoundDrawable.
    loadRoundDrawable(path, dp, if (resourceId != null && resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null)
}

fun ImageView.loadRoundDrawable(path: String?, dp: Float = 5f, resourceDrawable: Drawable? = null) {
    if (uiIsDestroyed()) return
    // The crop transform follows the view's current scaleType: FIT_CENTER gives FitCenter, and
    // every other value gives CenterCrop.
    var options = RequestOptions().placeholder(resourceDrawable ?: ContextCompat.getDrawable(context, R.drawable.default_image_round))
    (if (scaleType == ImageView.ScaleType.FIT_CENTER) {
        FitCenter()
    } else {
        CenterCrop()
    }).apply {
        // When dp is 0 or less, no transforms are set at all, so neither the crop nor the rounding
        // is applied. The dp value is converted to pixels by ScreenUtils2.dp2px.
        if (dp > 0f) {
            options = options.transforms(this, RoundedCorners(ScreenUtils2.dp2px(dp)))
        }
    }
    (if (path?.endsWith(".gif", true) == true) {
        Glide.with(this).asGif().load(path)
    } else {
        Glide.with(this).load(path)
    }).apply(options).into(this)
}

/**
 * The blur radius defaults to 20 and is passed with 2 to BlurTransformation. The GIF branch sets
 * the transform before load, and options set on the builder apply either way.
 */
fun ImageView.loadBlur(path: String?, blurRadius: Int = 20, placeholderSrc: Drawable? = null) {
    if (uiIsDestroyed()) return
    val requestBuilder = if (path?.endsWith(".gif", true) == true) {
        Glide.with(this).asGif()
            .transform(BlurTransformation(blurRadius, 2))
            .load(path)
    } else {
        Glide.with(this).load(path)
            .transform(BlurTransformation(blurRadius, 2))
    }
    if (placeholderSrc != null) {
        requestBuilder.apply(
            RequestOptions().placeholder(placeholderSrc)
        ).into(this)
    } else {
        requestBuilder.into(this)
    }
}

fun loadToCache(path: String?) {
    // The load uses the application context, so it is not tied to any view or Activity lifecycle.
    // preload fetches the image into Glide's cache without a target.
    Glide.with(Utils.getApp())
        .load(path)
        .preload()
}


/**
 * 显示Assets目录下的SVGA动画
 * @receiver SVGAImageView
 * @param fileName assets目录下的文件名
 */
fun SVGAImageView.loadAsses(fileName: String, onError: ZeroArgFunction<Unit> = emptyAssesCallback) {
    val parser = SVGAParser.shareParser()
    // The shared parser is initialised with this view's context before each asset decode.
    parser.init(context)

    parser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            // FIT_CENTER is forced whatever scale type the view had before.
            this@loadAsses.scaleType = ImageView.ScaleType.FIT_CENTER
            this@loadAsses.setImageDrawable(drawable)
            this@loadAsses.startAnimation()
        }

        override fun onError() {
            // Only the caller's onError runs; the view keeps whatever it showed before.
            onError.invoke()
        }
    })
}

private val emptyAssesCallback = ZeroArgFunction<Unit> { }

/**
 * 显示Assets目录下的SVGA动画
 * @receiver SVGAImageView
 * @param fileName assets目录下的文件名
 */
fun SVGAImageView.loadAssets(fileName: String, onError: ZeroArgFunction<Unit> = emptyAssetsCallback) {
    // Unlike loadAsses, this does not call init on the shared parser before decoding.
    val parser = SVGAParser.shareParser()
    parser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            this@loadAssets.scaleType = ImageView.ScaleType.FIT_CENTER
            this@loadAssets.setImageDrawable(drawable)
            this@loadAssets.startAnimation()
        }

        override fun onError() {
            onError.invoke()
        }
    })
}
private val emptyAssetsCallback = ZeroArgFunction<Unit> { }


/**
 * 显示Url对应的SVGA动画，非.svga链接按普通图片加载
 * @receiver SVGAImageView
 * @param url svga的链接地址
 */
fun SVGAImageView.loadSVGA(url: String?, drawable: Drawable? = null, onError: ZeroArgFunction<Unit> = emptySvgaCallback) {
    if (url.isNullOrBlank()) return
    // This suffix test is case-sensitive, unlike the ".gif" checks. "x.svga" goes to the parser,
    // while "x.SVGA" or "x.png" goes to ImageView.load with drawable as the placeholder.
    if (!url.endsWith(".svga")) {
        load(url, drawable)
        return
    }
    val parser = SVGAParser.shareParser()
    // The parser is initialised with this view's context before the URL decode.
    parser.init(context)
    // A malformed string is reported through onError.
    val svgaUrl = try { URL(url) } catch (e: MalformedURLException) { onError.invoke(); return }
    parser.decodeFromURL(svgaUrl, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // This local drawable shadows the placeholder parameter; the placeholder is only used
            // in the non-SVGA path.
            val drawable = SVGADrawable(videoItem)
            this@loadSVGA.scaleType = ImageView.ScaleType.FIT_CENTER
            this@loadSVGA.setImageDrawable(drawable)
            this@loadSVGA.startAnimation()
        }

        override fun onError() {
            onError.invoke()
        }
    })
}

/**
 * This no-op is the default onError for loadSVGA, so parse and URL failures are ignored silently
 * unless a callback is passed.
 */
private val emptySvgaCallback = ZeroArgFunction<Unit> { }
