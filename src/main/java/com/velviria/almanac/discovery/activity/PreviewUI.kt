/*
 * Runs a full-screen image pager that appears to grow out of the tapped image view and shrink back
 * into it. start records that view's screen position and sizes in a serializable PreviewList,
 * passes it as an intent extra and turns off window transitions. After the pager's first layout,
 * enterPreview translates and scales the pager from the source rectangle up to full size while
 * fading in a black background. Tapping an unzoomed page runs exitPreview, which plays the reverse
 * and finishes when it ends. The page counter shows only when there is more than one image.
 */
package com.velviria.almanac.discovery.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.discovery.databinding.DiscoverUiPreviewBinding
import java.io.Serializable
import app.almanac.util3.ToastUtils

class PreviewUI : BindingBaseUI<DiscoverUiPreviewBinding>() {

    /**
     * Pager bounds in its own coordinates, set in the first global layout callback. The enter and
     * exit math reads it, so it must be assigned before they run.
     */
    private lateinit var screenRect: RectF

    companion object {
        fun start(
            context: Context, imageView: ImageView?, imagePaths: List<String>,
            position: Int = 0
        ) {
            // A null imageView leaves location at 0,0 and every size at 0. viewWidth 0 later makes
            // enter only fade the background and makes exit finish at once.
            val location = IntArray(2)
            imageView?.getLocationOnScreen(location)
            val drawableWidth = imageView?.drawable?.bounds?.width() ?: 0
            val drawableHeight = imageView?.drawable?.bounds?.height() ?: 0
            val onScreenWidth = imageView?.width ?: 0
            val onScreenHeight = imageView?.height ?: 0
            val intent = ToastUtils.createIntent(context, PreviewUI::class.java)
            val previewList = PreviewList(
                imagePaths,
                position,
                location,
                drawableWidth,
                drawableHeight,
                onScreenWidth,
                onScreenHeight
            )
            intent.putExtra("data", previewList)
            context.startActivity(intent)
            // Zero animations suppress the default window transition, so only the custom enter
            // animation is seen.
            if (context is Activity)
                context.overridePendingTransition(0, 0)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private var previewList: PreviewList? = null
    override fun initViews() {
        previewList = intent.getSerializableExtra("data") as PreviewList
        viewBinding.viewPager.adapter = pageAdapter
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // The counter is one-based: page index 2 of 5 shows "3/5".
            override fun onPageSelected(position: Int) {
                viewBinding.tvNum.text = String.format(
                    "%s/%s",
                    position + 1,
                    viewBinding.viewPager.adapter?.count
                )
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        previewList?.let {
            if (it.imagePaths.size <= 1) {
                viewBinding.tvNum.isVisible = false
            }
            // A 15 dp gap between pages, converted to pixels; at density 3 it is 45 px.
            viewBinding.viewPager.pageMargin = (15 * resources.displayMetrics.density).toInt()
            viewBinding.viewPager.currentItem = it.position
            val targetView = viewBinding.viewPager
            // Waits for layout so the pager's measured size is known before screenRect is built
            // and the enter animation starts. The listener then removes itself, so this runs once.
            targetView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    screenRect = RectF(
                        0f, 0f,
                        viewBinding.viewPager.measuredWidth.toFloat(),
                        viewBinding.viewPager.measuredHeight.toFloat()
                    )
                    enterPreview(it)
                    targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Created at construction, so it exists before initViews assigns it. previewList is null until
     * initViews reads the extra, and a null previewList gives a count of 0.
     */
    private val pageAdapter = object : PagerAdapter() {

        override fun getCount() = previewList?.imagePaths?.size ?: 0

        // instantiateItem returns the page view itself as its key.
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = PhotoView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(imageView.context).load(previewList!!.imagePaths[position]).into(imageView)
            container.addView(imageView)
            imageView.setOnClickListener {
                // At scale 1 a tap closes the preview, and when zoomed it only animates back to
                // scale 1. Before closing, the pager jumps without animation to the position that
                // was first opened, because the exit animation targets the source view recorded
                // for that image.
                if (imageView.scale == 1f) {
                    if (previewList != null) {
                        viewBinding.viewPager.setCurrentItem(previewList!!.position, false)
                        exitPreview(previewList!!)
                    } else finish()
                } else {
                    imageView.setScale(1f, true)
                }
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Animates the target's translation and scale, together with the black background's alpha.
     * With isStart true it runs from (toX, toY, toScale, alpha 0) to (0, 0, 1, alpha 1), otherwise
     * in reverse. Scaling uses the view's pivot, which defaults to its centre, so the offsets are
     * centre-to-centre distances.
     */
    private fun animateTransition(
        target: View, toX: Int, toY: Int, toScale: Float,
        isStart: Boolean, listener: Animator.AnimatorListener?
    ) {
        val startX: Float
        val endX: Float

        val startY: Float
        val endY: Float

        val startScale: Float
        val endScale: Float

        val startAlpha: Float
        val endAlpha: Float

        if (isStart) {
            startX = toX.toFloat()
            endX = 0f

            startY = toY.toFloat()
            endY = 0f

            startScale = toScale
            endScale = 1f

            startAlpha = 0f
            endAlpha = 1f
        } else {
            startX = 0f
            endX = toX.toFloat()

            startY = 0f
            endY = toY.toFloat()

            startScale = 1f
            endScale = toScale

            startAlpha = 1f
            endAlpha = 0f
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(target, "translationX", startX, endX))
            .with(ObjectAnimator.ofFloat(target, "translationY", startY, endY))
            .with(ObjectAnimator.ofFloat(target, "scaleX", startScale, endScale))
            .with(ObjectAnimator.ofFloat(target, "scaleY", startScale, endScale))
            .with(ObjectAnimator.ofFloat(viewBinding.ivBlackBg, "alpha", startAlpha, endAlpha))
        animatorSet.duration = 300
        listener?.let {
            animatorSet.addListener(it)
        }
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Serializable so it can travel as an intent extra. onScreen holds the source view's screen x
     * and y, the picture sizes are its drawable bounds, and the view sizes are its width and
     * height.
     */
    class PreviewList(
        val imagePaths: List<String>,
        val position: Int = 0,
        val onScreen: IntArray,
        val pictureWidth: Int = 0,
        val pictureHeight: Int = 0,
        val viewWidth: Int = 0,
        val viewHeight: Int = 0,
    ) : Serializable

    /**
     * Picks the scale at which the pager matches the source. For a 1080x1920 pager (aspect
     * 0.5625), a square drawable takes the else branch, so a source view 270 px wide gives
     * 270/1080 = 0.25. A 500x2000 drawable (aspect 0.25) takes the first branch and gives
     * 2000/1920, about 1.04.
     */
    private fun computeScale(previewList: PreviewList): Float {
        val toScalePassW = previewList.viewWidth * 1f / screenRect.width()

        // 竖向图片
        val toScaleNeverCutH = previewList.pictureHeight * 1f / viewBinding.viewPager.height
        val pictureAspectRatio = previewList.pictureWidth * 1f / previewList.pictureHeight
        val screenAspectRatio = viewBinding.viewPager.width * 1f / viewBinding.viewPager.height
        val toScale: Float
        if (screenAspectRatio > pictureAspectRatio) {
            toScale = toScaleNeverCutH
        } else {
            toScale = toScalePassW
        }
        return toScale
    }

    /**
     * Shows the counter only when passed false and there is more than one image; passing true
     * always hides it.
     */
    private fun setNumVisibility(visible: Boolean) {
        viewBinding.tvNum.isVisible = !visible && (previewList?.imagePaths?.size ?: 0) > 1
    }

    private fun enterPreview(previewList: PreviewList) {
        // viewWidth 0 leaves no rectangle to grow from, so only the background fades in and the
        // counter appears.
        if (previewList.viewWidth == 0) {
            viewBinding.ivBlackBg.animate().alpha(1f).start()
            setNumVisibility(false)
        } else {
            // Offset from the pager's centre to the source view's centre. A source at x 100, width
            // 200, on a 1080 px wide pager gives 100 + 100 - 540 = -340.
            val screenDx =
                (previewList.onScreen[0] + previewList.viewWidth / 2 - screenRect.width() / 2).toInt()
            val screenDy =
                (previewList.onScreen[1] + previewList.viewHeight / 2 - screenRect.height() / 2).toInt()
            val toScale: Float = computeScale(previewList)

            animateTransition(
                viewBinding.viewPager, screenDx, screenDy, toScale, true,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        setNumVisibility(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
        }
    }

    private fun exitPreview(previewList: PreviewList) {
        if (previewList.viewWidth == 0) {
            finish()
        } else {
            // The counter is hidden before the pager starts shrinking.
            setNumVisibility(true)
            val screenDx =
                (previewList.onScreen[0] + previewList.viewWidth / 2 - screenRect.width() / 2).toInt()
            val screenDy =
                (previewList.onScreen[1] + previewList.viewHeight / 2 - screenRect.height() / 2).toInt()
            val toScale: Float = computeScale(previewList)

            animateTransition(
                viewBinding.viewPager, screenDx, screenDy, toScale, false,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The activity closes only after the pager has shrunk back over the source
                        // view.
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
        }
    }
}
