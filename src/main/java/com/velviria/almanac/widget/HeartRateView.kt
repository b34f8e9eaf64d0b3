/*
 * Shows a row of heart images as a tappable rating. Init gives each child of the inflated layout a
 * click listener that plays one shared press animation, sets rate to the child's position plus
 * one, then notifies onRateClickListener with that value.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseLayoutHeartRateBinding
import com.velviria.almanac.im.ext.layoutInflater

/**
 * <pre>
 *     desc  : 心率控件
 * </pre>
 */
class HeartRateView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding by lazy {
        BaseLayoutHeartRateBinding.inflate(layoutInflater, this, true)
    }

    var onRateClickListener: OnRateClickListener? = null
    /**
     * The setter is private, so rate changes only through a child click; it lights children below
     * the value, e.g. rate 3 turns children 0-2 on and the rest off.
     */
    var rate: Int = 5
        private set(value) {
            field = value
            for (i in 0 until viewBinding.root.childCount) {
                // Every child of the root must be an ImageView or this cast throws.
                val childView = viewBinding.root.getChildAt(i) as ImageView
                if (i < value) {
                    childView.setImageResource(R.drawable.base_icon_heart_on)
                } else {
                    childView.setImageResource(R.drawable.base_icon_heart_off)
                }
            }
        }

    init {
        // Loaded once and shared by all children.
        val clickAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.base_btn_click_anim)
        for (i in 0 until viewBinding.root.childCount) {
            val childView = viewBinding.root.getChildAt(i)
            childView.setOnClickListener { view ->
                view.startAnimation(clickAnim)
                rate = i + 1
                onRateClickListener?.onRateClick(rate)
            }
        }
    }

    interface OnRateClickListener {
        fun onRateClick(rate: Int)
    }
}
