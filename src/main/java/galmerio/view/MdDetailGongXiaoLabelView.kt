/*
 * An image view that shows a label icon and floats it up and down. setupLabelInfo starts loading
 * the icon through BitmapLoadCallback, which resizes this view when the bitmap arrives, and starts
 * an endless animator. The animator is cancelled when the view is detached from the window.
 */
package galmerio.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.random.Random
import galmerio.model.LampDetailLabel
import image.ImageLoader2

class MdDetailGongXiaoLabelView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private var floatAnimator: ObjectAnimator? = null

    private fun startAnimation() {
        // Cancelling the previous animator first stops repeated setup calls from stacking endless
        // animations.
        floatAnimator?.cancel()
        // The keyframes 20, 0 and -20 in REVERSE mode move the view 40 px each way over 2 s, back
        // and forth without end.
        floatAnimator = ObjectAnimator.ofFloat(this, "translationY", 20f, 0f, -20f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            // Each view waits a random 0 to 999 ms before starting, so several labels do not move
            // in step.
            startDelay = Random.nextLong(0, 1000)
        }
        floatAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        floatAnimator?.apply {
            if (floatAnimator != null && isStarted) floatAnimator?.cancel()
        }
    }

    fun setupLabelInfo(lampDetailLabel: LampDetailLabel) {
        // TextUtils.isEmpty is true for null or empty, so such a label neither loads an image nor
        // animates.
        if (!TextUtils.isEmpty(lampDetailLabel.label_icon)){
            (context as Activity).let { act ->
                ImageLoader2.getInstance().loadImageToBitmap(act,lampDetailLabel.label_icon,BitmapLoadCallback(act,this))
            }
            startAnimation()
        }
    }
}
