/*
 * Footer text view for a paged list with three states: more, error and finish. Each show method
 * sets both the state and its text, and the one click listener set in init dispatches to the
 * OnLoadActionListener method for the current state. The state changes only through these methods.
 */
package com.velviria.almanac.base.baserainadapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.multitype2.OnLoadActionListener
import com.velviria.almanac.base.R

/**
 * 列表底部的加载更多行：加载中、加载失败、已加载完三种状态，点击按当前状态回调
 */
class RainLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var listener: OnLoadActionListener? = null

    private var state = STATE_MORE

    init {
        gravity = Gravity.CENTER
        // 12 dp turned into pixels; at density 2.0 this is 24 px on each side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            // Any state other than error or finish, that is STATE_MORE, calls onLoadMoreClick;
            // with no listener set a click does nothing.
            when (state) {
                STATE_ERROR -> listener?.onLoadErrorClick()
                STATE_FINISH -> listener?.onLoadFinishClick()
                else -> listener?.onLoadMoreClick()
            }
        }
        // Sets the initial text, so the view shows the load-more prompt before any caller picks a
        // state.
        showLoadMore()
    }

    /**
     * The click handler reads this field at click time, so it can be set or replaced after
     * construction.
     */
    fun setAdapterLoadMoreClickListener(listener: OnLoadActionListener?) {
        this.listener = listener
    }

    fun showLoadMore() {
        state = STATE_MORE
        setText(R.string.buddha_load_more)
    }

    fun showLoadError() {
        state = STATE_ERROR
        setText(R.string.buddha_load_error)
    }

    fun showLoadFinish() {
        state = STATE_FINISH
        setText(R.string.buddha_load_finish)
    }

    companion object {
        private const val STATE_MORE = 0
        private const val STATE_ERROR = 1
        private const val STATE_FINISH = 2
    }
}
