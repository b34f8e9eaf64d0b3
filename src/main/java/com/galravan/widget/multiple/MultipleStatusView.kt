/*
 * Switches one frame between its content and three status pages: loading, empty and error. Each
 * status object builds its page the first time it is shown, and the page is then kept in
 * statusViews. showStatus makes only that page visible. showContent hides every kept page and
 * shows all other children. Replacing the loading or empty status drops its old page, so the next
 * show builds one from the new object.
 */
package com.galravan.widget.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galravan.widget.multiple.api.MultipleStatus
import com.velviria.almanac.base.databinding.BaseLayoutStatusEmptyBinding
import com.velviria.almanac.base.databinding.BaseLayoutStatusErrorBinding
import com.velviria.almanac.base.databinding.BaseLayoutStatusLoadingBinding

/**
 * 多状态布局：内容、加载中、空数据、错误。
 * The children from the layout are the content; each status page is created on first use and laid
 * over them, and showContent hides the status pages again.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The values that viewStatus can hold, one for content and one for each status page.
     */
    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }

    /**
     * 当前状态，STATUS_CONTENT 表示内容正在显示
     */
    var viewStatus = STATUS_CONTENT
        private set

    /**
     * 正在显示加载中
     */
    fun isLoading(): Boolean = viewStatus == STATUS_LOADING

    /**
     * The loading and empty objects can be replaced; the error object is always the built-in one.
     */
    private var loadingStatus: MultipleStatus = LoadingStatus()
    private var emptyStatus: MultipleStatus = EmptyStatus()
    private var errorStatus: MultipleStatus = ErrorStatus()

    /**
     * The page created for each status, keyed by the status object that created it.
     */
    private val statusViews = HashMap<MultipleStatus, View>()

    private var retryClickListener: OnClickListener? = null

    fun setLoadingStatus(status: MultipleStatus) {
        // Removes the old page from both the map and the layout, so it cannot stay on screen
        // beside the new one.
        removeStatusView(loadingStatus)
        loadingStatus = status
    }

    fun setEmptyStatus(status: MultipleStatus) {
        removeStatusView(emptyStatus)
        emptyStatus = status
    }

    /**
     * 错误页的重试点击
     */
    fun setOnRetryClickListener(listener: OnClickListener?) {
        retryClickListener = listener
        // Also stored so that an error page built later gets the same listener.
        errorStatus.setRetryClick(listener)
    }

    @JvmOverloads
    fun showLoading(message: String = "") {
        showStatus(STATUS_LOADING, loadingStatus, message)
    }

    @JvmOverloads
    fun showEmpty(message: String = "") {
        showStatus(STATUS_EMPTY, emptyStatus, message)
    }

    @JvmOverloads
    fun showError(message: String? = null) {
        // A null message becomes empty, and the error page then keeps its layout's own hint.
        showStatus(STATUS_ERROR, errorStatus, message ?: "")
    }

    fun showContent() {
        viewStatus = STATUS_CONTENT
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children that are not status pages count as content. A page that was dropped from
            // statusViews would count as content too, but removeStatusView also takes it out of
            // the layout.
            child.visibility = if (statusViews.containsValue(child)) View.GONE else View.VISIBLE
        }
    }

    private fun showStatus(status: Int, multipleStatus: MultipleStatus, message: String) {
        viewStatus = status
        // The page is built on first show and reused after that. The lookup goes by the status
        // object, so a replaced status gets its own page.
        var statusView = statusViews[multipleStatus]
        if (statusView == null) {
            statusView = multipleStatus.onCreateView(context, this)
            statusViews[multipleStatus] = statusView
            if (multipleStatus === errorStatus) {
                // Applies the retry listener from setOnRetryClickListener to the newly built error
                // page.
                multipleStatus.setRetryClick(retryClickListener)
            }
            addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Runs after the page is built, because a status has no binding to write to before
        // onCreateView.
        multipleStatus.showMessage(message)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only this page is visible. All other children, content included, are set to GONE.
            child.visibility = if (child === statusView) View.VISIBLE else View.GONE
        }
    }

    private fun removeStatusView(status: MultipleStatus) {
        statusViews.remove(status)?.let { removeView(it) }
    }

    private class LoadingStatus : MultipleStatus {
        private var binding: BaseLayoutStatusLoadingBinding? = null

        override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
            val inflated = BaseLayoutStatusLoadingBinding.inflate(LayoutInflater.from(context), statusView, false)
            binding = inflated
            return inflated.root
        }

        override fun showMessage(message: String) {
            // Unlike the empty and error pages, an empty message here clears the loading text.
            binding?.tvLoading?.text = message
        }
    }

    private class EmptyStatus : MultipleStatus {
        private var binding: BaseLayoutStatusEmptyBinding? = null

        override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
            val inflated = BaseLayoutStatusEmptyBinding.inflate(LayoutInflater.from(context), statusView, false)
            binding = inflated
            return inflated.root
        }

        override fun showMessage(message: String) {
            // An empty message keeps the layout's own hint.
            if (message.isNotEmpty()) {
                binding?.tvErrorHint?.text = message
            }
        }
    }

    private class ErrorStatus : MultipleStatus {
        private var binding: BaseLayoutStatusErrorBinding? = null
        private var retryClick: OnClickListener? = null

        override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
            val inflated = BaseLayoutStatusErrorBinding.inflate(LayoutInflater.from(context), statusView, false)
            binding = inflated
            // A retry listener set before the page existed is applied here.
            inflated.errorRetryView.setOnClickListener(retryClick)
            return inflated.root
        }

        override fun setRetryClick(listener: OnClickListener?) {
            retryClick = listener
            // Before onCreateView the binding is null, so the listener is only stored for later.
            binding?.errorRetryView?.setOnClickListener(listener)
        }

        override fun showMessage(message: String) {
            if (message.isNotEmpty()) {
                binding?.tvErrorHint?.text = message
            }
        }
    }
}
