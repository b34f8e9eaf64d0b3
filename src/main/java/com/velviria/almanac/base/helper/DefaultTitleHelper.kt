/*
 * Wraps a custom action-bar view: it looks up the back button, title, right image, right text and
 * divider line by id, sends their clicks to one optional TitleClickListener, and offers setters
 * that show, hide or restyle each part. Construction attaches the listener and then hides every
 * part, so callers must call the show methods after creating the helper. Any part missing from the
 * layout is held as null, and every method skips it silently.
 */
package com.velviria.almanac.base.helper

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.velviria.almanac.base.R

class DefaultTitleHelper(val actionBar: View, private val titleClick: TitleClickListener? = null ) {

    /**
     * Each lookup yields null when the layout lacks that id, and the methods below then do nothing
     * for that part.
     */
    val tvTitle: TextView? = actionBar.findViewById<TextView>(R.id.titleText)
    val back: ImageView? = actionBar.findViewById<ImageView>(R.id.back)
    val ivRight: ImageView ?= actionBar.findViewById<ImageView>(R.id.rightImage)
    val tvRight: TextView ?= actionBar.findViewById<TextView>(R.id.rightText)
    val actionBarLine: View? = actionBar.findViewById(R.id.actionBarLine)

    init {
        // One shared listener picks the callback by checking which stored field is the clicked
        // view, so both right-side views go to rightClick.
        val onClickListener = View.OnClickListener {
            // Listeners are still attached when no TitleClickListener was given, so a click on any
            // part then simply does nothing.
            if (titleClick == null) return@OnClickListener
            when (it) {
                back         -> titleClick.leftClick(it)
                ivRight      -> titleClick.rightClick(it)
                tvRight      -> titleClick.rightClick(it)
                tvTitle      -> titleClick.titleClick(it)
            }

        }
        back?.setOnClickListener(onClickListener)
        tvTitle?.setOnClickListener(onClickListener)
        ivRight?.setOnClickListener(onClickListener)
        tvRight?.setOnClickListener(onClickListener)

        // Start with everything hidden, so a screen reveals only the parts it needs.
        titleGoneAll()
    }

    open fun setActionBarBackground(resourceId: Int) {
        actionBar.setBackgroundResource(resourceId)
    }

    open fun setActionBarBackgroundColor(colorInt : Int) {
        actionBar.setBackgroundColor(colorInt)
    }

    open fun setActionBarLine(show : Boolean) {
        actionBarLine?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * True selects the black back icon and black texts for light backgrounds, and false selects
     * the white ones; the right image is left unchanged.
     */
    open fun setLightMode(lightEnable: Boolean) {
        if (lightEnable) {
            this.back?.setImageResource(R.mipmap.base_icon_back_black)
            this.tvTitle?.setTextColor(Color.BLACK)
            this.tvRight?.setTextColor(Color.BLACK)
        } else {
            this.back?.setImageResource(R.mipmap.base_icon_back_white)
            this.tvTitle?.setTextColor(Color.WHITE)
            this.tvRight?.setTextColor(Color.WHITE)
        }
    }

    /**
     * An imageResourceId of 0 keeps the current icon. Hiding uses INVISIBLE, so the slot still
     * takes space, and clickability follows visibility.
     */
    open fun showBack(visible: Boolean, @DrawableRes imageResourceId: Int = 0) {
        val back = this.back ?: return
        back.isClickable = visible

        if (visible) {
            back.visibility = View.VISIBLE
            if (imageResourceId != 0) {
                back.setImageResource(imageResourceId)
            }
        } else {
            back.visibility = View.INVISIBLE
        }

    }

    open fun showRightImage(visible: Boolean, @DrawableRes imageResourceId: Int = 0) {
        val ivRight = this.ivRight ?: return
        ivRight.isClickable = visible

        if (visible) {
            ivRight.visibility = View.VISIBLE
            if (imageResourceId != 0) {
                ivRight.setImageResource(imageResourceId)
            }
        } else {
            ivRight.visibility = View.INVISIBLE
        }

    }

    /**
     * Unlike the image slots, the text slots hide with GONE, which frees their space; the text is
     * set only when showing.
     */
    open fun showRightText(visible: Boolean, @StringRes text: Int) {
        val tvRight = this.tvRight ?: return
        tvRight.isClickable = visible

        if (visible) {
            tvRight.visibility = View.VISIBLE
            tvRight.setText(text)
        } else {
            tvRight.visibility = View.GONE
        }

    }

    open fun showRightText(visible: Boolean, text: String) {
        val tvRight = this.tvRight ?: return
        tvRight.isClickable = visible

        if (visible) {
            tvRight.visibility = View.VISIBLE
            tvRight.text = text
        } else {
            tvRight.visibility = View.GONE
        }

    }

    open fun showTitle(visible: Boolean, @StringRes text: Int) {
        val tvTitle = this.tvTitle ?: return

        if (visible) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.setText(text)
        } else {
            tvTitle.visibility = View.GONE
        }
    }

    open fun showTitle(visible: Boolean, text : String?) {
        val tvTitle = this.tvTitle ?: return

        if (visible) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = text
        } else {
            tvTitle.visibility = View.GONE
        }
    }

    /**
     * Passing 0 selects the string-resource overloads, and their text argument is ignored because
     * every one of these calls hides.
     */
    open fun titleGoneAll() {
        showBack(false, 0)
        showRightImage(false, 0)
        showRightText(false, 0)
        showTitle(false, 0)
        setActionBarLine(false)
    }

    /**
     * All callbacks have empty defaults, so an implementer overrides only the ones it needs.
     */
    interface TitleClickListener {

        fun leftClick(v: View) {}

        fun rightClick(v: View) {}

        fun titleClick(v: View) {}
    }
}
