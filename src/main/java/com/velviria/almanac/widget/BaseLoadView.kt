/*
 * A LinearLayout that stacks one inflated layout holding a parent frame with four state panels
 * (empty, error, loading, login) and switches between them or hides them all for the content
 * state. Construction reads the XML attributes for the first state, the background and the
 * orientation, then inflates and attaches the layout before choosing a state. Each show method
 * records the status and sets the frame and panel visibility so that one panel shows, or none for
 * content. Optional arguments change text, image or retry button only when non-null, and those
 * changes remain for later shows. configShow, setBaseLoadColor and setClickErrorOrRetryListener
 * change the panels without changing the status.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velviria.almanac.base.R

/**
 * 加载界面，提供了 内容，加载中，错误，空数据，登录 五种状态显示
 *
 * ``` xml
 * <com.velviria.almanac.widget.BaseLoadView
 *   android:layout_width="match_parent"
 *   android:layout_height="match_parent"
 *   app:BaseLoadViewType="content"
 *   app:BaseLoadViewBg="@android:color/holo_blue_light"
 *   app:BaseLoadViewIsHorizontal="true"
 *   />
 * ```
 *
 * @property loadType Int
 * @property status Status
 * @property bgDrawable Drawable?
 * @property loadRootView View?
 */
class BaseLoadView : LinearLayout {

    /**
     * 内容，加载中，错误，空数据，登录 五种状态
     */
    enum class Status {
        /**
         * getCurrentType returns the value that the last show method stored here.
         */
        CONTENT, LOADING, ERROR, EMPTY, LOGIN
    }

    /**
     * The first-state code read from XML: 1 content, 2 loading, 3 error, 4 empty, 5 login. Any
     * other value runs no show method, so the panels keep the visibility the layout file gives
     * them and status stays CONTENT.
     */
    private var loadType = 1
    /**
     * Only the show methods change this, and only while loadRootView is non-null.
     */
    private var status = Status.CONTENT
    /**
     * Holds the last non-null drawable passed to setBgDrawable; a null argument leaves it
     * unchanged.
     */
    private var bgDrawable: Drawable? = null

    /**
     * 全部加载页面的跟布局
     */
    private var loadRootView: View? = null

    /**
     * 构造器
     * @param context Context
     */
    constructor(context: Context) : super(context) {
        // With no attribute set, obtainStyledAttributes in initLoadView returns the defaults, so
        // the view starts vertical and in the content state.
        initLoadView(context, null)
    }

    /**
     * 构造器
     * @param context Context
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLoadView(context, attrs)
    }

    private fun initLoadView(context: Context, attrs: AttributeSet?) {
        // Every constructor runs this, so the state layout is always inflated and loadRootView is
        // set before any show or config method is called.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseLoadView)
        // The default is the current value of 1, so a view with no BaseLoadViewType attribute
        // starts in the content state.
        loadType = typedArray.getInt(R.styleable.BaseLoadView_BaseLoadViewType, loadType)
        // This is null when the attribute is absent, and setBgDrawable then does nothing.
        bgDrawable = typedArray.getDrawable(R.styleable.BaseLoadView_BaseLoadViewBg)
        val isHori = typedArray.getBoolean(R.styleable.BaseLoadView_BaseLoadViewIsHorizontal, false)
        typedArray.recycle()
        orientation = if (isHori) HORIZONTAL else VERTICAL
        // Inflating with attachToRoot false returns the layout's own root view, which is kept in
        // loadRootView and then added by hand.
        val startRootView = LayoutInflater.from(context).inflate(R.layout.lj_service_layout_load, this, false)
        loadRootView = startRootView
        addView(startRootView)
        // This has to come after addView, because setBgDrawable finds vFlBaseParent through this
        // view's tree, which does not contain the inflated layout until it is attached.
        setBgDrawable(bgDrawable)
        // In the layout editor no state is applied, so the preview shows the panels as the layout
        // file defines them.
        if (!isInEditMode) {
            when (loadType) {
                1 -> showContent()
                2 -> showLoading()
                3 -> showError()
                4 -> showEmpty()
                5 -> showLogin()
            }
        }
    }

    /**
     * 构造器
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr Int
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Follows the same path as the two-argument constructor.
        initLoadView(context, attrs)
    }

    /**
     * 配置一些默认显示
     *
     * @param bgResId 需要改变的背景资源
     * @param msgColor 四个状态文字的颜色
     *
     * @param emptyDefaultMsg 文字的默认内容
     * @param emptyDefaultRetryMsg 可点击按钮的默认内容
     * @param emptyIsHideRetry 是否隐藏可点击按钮
     * @param emptyDefaultImgResId 对应的 图标
     *
     * @param errorDefaultMsg 文字的默认内容
     * @param errorDefaultRetryMsg 可点击按钮的默认内容
     * @param errorIsHideRetry 是否隐藏可点击按钮
     * @param errorDefaultImgResId 对应的 图标
     *
     * @param loginDefaultMsg 文字的默认内容
     * @param loginDefaultRetryMsg 可点击按钮的默认内容
     * @param loginIsHideRetry 是否隐藏可点击按钮
     * @param loginDefaultImgResId 对应的 图标
     */
    fun configShow(
        bgResId: Int? = null, msgColor: Int? = null,
        emptyDefaultMsg: String? = null, emptyDefaultRetryMsg: String? = null, emptyIsHideRetry: Boolean? = null, emptyDefaultImgResId: Int? = null,
        errorDefaultMsg: String? = null, errorDefaultRetryMsg: String? = null, errorIsHideRetry: Boolean? = null, errorDefaultImgResId: Int? = null,
        loginDefaultMsg: String? = null, loginDefaultRetryMsg: String? = null, loginIsHideRetry: Boolean? = null, loginDefaultImgResId: Int? = null
    ) {
        // Colors and backgrounds are set first, then each non-null argument overwrites one view.
        // Panel visibility and status stay unchanged. For example, configShow(errorIsHideRetry =
        // true) hides the error button, and a later showError() keeps it hidden because its
        // isHideRetryBtn is null.
        setBaseLoadColor(bgResId, msgColor)
        loadRootView?.let {
            emptyDefaultMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseEmptyMsg)?.text = txt }
            emptyDefaultRetryMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.text = txt }
            emptyIsHideRetry?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.visibility = if (isHide) GONE else VISIBLE }
            emptyDefaultImgResId?.let { imgResId -> it.findViewById<ImageView>(R.id.vIvBaseEmpty)?.setImageResource(imgResId) }
            errorDefaultMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseErrorMsg)?.text = txt }
            errorDefaultRetryMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseErrorRetry)?.text = txt }
            errorIsHideRetry?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseErrorRetry)?.visibility = if (isHide) GONE else VISIBLE }
            errorDefaultImgResId?.let { imgResId -> it.findViewById<ImageView>(R.id.vIvBaseError)?.setImageResource(imgResId) }
            loginDefaultMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseLoginMsg)?.text = txt }
            loginDefaultRetryMsg?.let { txt -> it.findViewById<TextView>(R.id.vTvBaseLoginRetry)?.text = txt }
            loginIsHideRetry?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseLoginRetry)?.visibility = if (isHide) GONE else VISIBLE }
            loginDefaultImgResId?.let { imgResId -> it.findViewById<ImageView>(R.id.vIvBaseLogin)?.setImageResource(imgResId) }
        }
    }

    fun getCurrentType(): Status {
        return status
    }

    /**
     * bgResId is a resource id set as the background of all four panels. msgColor goes to
     * setTextColor, so it is read as a packed color value, not as a resource id. It changes only
     * the four message texts, not the retry buttons.
     */
    fun setBaseLoadColor (
        bgResId: Int?, msgColor: Int? = null
    ) {
        loadRootView?.let {
            bgResId?.let { resId ->
                it.findViewById<View>(R.id.vLlBaseEmpty)?.setBackgroundResource(resId)
                it.findViewById<View>(R.id.vLlBaseError)?.setBackgroundResource(resId)
                it.findViewById<View>(R.id.vLlBaseLoad)?.setBackgroundResource(resId)
                it.findViewById<View>(R.id.vLlBaseLogin)?.setBackgroundResource(resId)
            }
            msgColor?.let { colorRes ->
                it.findViewById<TextView>(R.id.vTvBaseEmptyMsg)?.setTextColor(colorRes)
                it.findViewById<TextView>(R.id.vTvBaseErrorMsg)?.setTextColor(colorRes)
                it.findViewById<TextView>(R.id.vTvBaseLoadMsg)?.setTextColor(colorRes)
                it.findViewById<TextView>(R.id.vTvBaseLoginMsg)?.setTextColor(colorRes)
            }
        }
    }

    /**
     * 重置一下默认背景
     *
     * @param drawable Drawable?
     */
    fun setBgDrawable(drawable: Drawable?) {
        // A null argument is ignored, so the background cannot be cleared through this method.
        drawable?.let {
            bgDrawable = it
            findViewById<View>(R.id.vFlBaseParent)?.background = it
        }
    }

    /**
     * 设置空数据、错误、登录三个状态按钮的点击事件
     *
     * @param onClickEmptyRefresh 空数据按钮点击
     * @param onClickErrorRetry 错误重试按钮点击
     * @param onClickLoginRetry 登录按钮点击
     */
    fun setClickErrorOrRetryListener(
        onClickEmptyRefresh: ((view: View) -> Unit),
        onClickErrorRetry: ((view: View) -> Unit),
        onClickLoginRetry: ((view: View) -> Unit)? = null
    ) {
        // Each call replaces the earlier listeners on all three buttons. With onClickLoginRetry
        // left null, the login button still takes clicks, but they do nothing. Button visibility
        // is not changed here.
        findViewById<View>(R.id.vTvBaseEmptyRetry)?.setOnClickListener {
            onClickEmptyRefresh.invoke(it)
        }

        findViewById<View>(R.id.vTvBaseErrorRetry)?.setOnClickListener {
            onClickErrorRetry.invoke(it)
        }

        findViewById<View>(R.id.vTvBaseLoginRetry)?.setOnClickListener {
            onClickLoginRetry?.invoke(it)
        }

    }

    /**
     * Hides the parent frame as well as every panel, so none of the inflated state layout takes up
     * space.
     */
    fun showContent() {
        loadRootView?.let {
            status = Status.CONTENT
            it.findViewById<View>(R.id.vFlBaseParent)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseEmpty)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseError)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLoad)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLogin)?.visibility = GONE
        }
    }

    fun showEmpty(
        msg: String? = null, retryMsg: String? = null,
        img: Int? = null, isHideRetryBtn: Boolean? = null
    ) {
        // img?.let turns a resource id into a drawable. The plain .let that follows runs even when
        // img is null, so showEmptyForDrawable is always called, with a null image that keeps the
        // current icon.
        img?.let { ContextCompat.getDrawable(context, it) }.let {
            showEmptyForDrawable(msg, retryMsg, it, isHideRetryBtn)
        }
    }

    fun showEmptyForDrawable(
        msg: String? = null, retryMsg: String? = null,
        img: Drawable? = null, isHideRetryBtn: Boolean? = null
    ) {
        // Nothing here resets earlier text. After showEmpty("No data"), a later showEmpty() shows
        // "No data" again.
        loadRootView?.let {
            status = Status.EMPTY
            it.findViewById<View>(R.id.vFlBaseParent)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseEmpty)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseError)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLoad)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLogin)?.visibility = GONE
            msg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseEmptyMsg)?.text = str }
            retryMsg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.text = str }
            img?.let { drawable -> it.findViewById<ImageView>(R.id.vIvBaseEmpty)?.setImageDrawable(drawable) }
            isHideRetryBtn?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.visibility = if (isHide) GONE else VISIBLE }
        }
    }

    fun showError(
        msg: String? = null, retryMsg: String? = null,
        img: Int? = null, isHideRetryBtn: Boolean? = null
    ) {
        // Unlike showEmpty, the image is set directly by resource id, and a null img keeps the
        // current icon.
        loadRootView?.let {
            status = Status.ERROR
            it.findViewById<View>(R.id.vFlBaseParent)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseEmpty)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseError)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseLoad)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLogin)?.visibility = GONE
            msg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseErrorMsg)?.text = str }
            retryMsg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseErrorRetry)?.text = str }
            img?.let { imgRes -> it.findViewById<ImageView>(R.id.vIvBaseError)?.setImageResource(imgRes) }
            isHideRetryBtn?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseErrorRetry)?.visibility = if (isHide) GONE else VISIBLE }
        }
    }

    /**
     * Only the message can be changed for this state. A null msg keeps the last text shown.
     */
    fun showLoading(msg: String? = null) {
        loadRootView?.let {
            status = Status.LOADING
            it.findViewById<View>(R.id.vFlBaseParent)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseEmpty)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseError)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLoad)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseLogin)?.visibility = GONE
            msg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseLoadMsg)?.text = str }
        }
    }

    fun showLogin(
        msg: String? = null, retryMsg: String? = null,
        img: Int? = null, isHideRetryBtn: Boolean? = null
    ) {
        // Same pattern as showError, but for the login panel and its retry button.
        loadRootView?.let {
            status = Status.LOGIN
            it.findViewById<View>(R.id.vFlBaseParent)?.visibility = VISIBLE
            it.findViewById<View>(R.id.vLlBaseEmpty)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseError)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLoad)?.visibility = GONE
            it.findViewById<View>(R.id.vLlBaseLogin)?.visibility = VISIBLE
            msg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseLoginMsg)?.text = str }
            retryMsg?.let { str -> it.findViewById<TextView>(R.id.vTvBaseLoginRetry)?.text = str }
            img?.let { imgRes -> it.findViewById<ImageView>(R.id.vIvBaseLogin)?.setImageResource(imgRes) }
            isHideRetryBtn?.let { isHide -> it.findViewById<TextView>(R.id.vTvBaseLoginRetry)?.visibility = if (isHide) GONE else VISIBLE }
        }
    }

    /**
     * 按类型切换状态：1 内容，2 加载中，-1 错误，-2 登录，0 空数据
     */
    fun showType(type: Int?, msg: String?) {
        // These codes are not the XML BaseLoadViewType codes: error is -1 here but 3 in XML, and
        // empty is 0 here but 4 in XML. A null or unlisted type does nothing, so status stays as
        // it was. For example, showType(-1, "Timeout") runs showError("Timeout") and keeps the
        // current button text and icon.
        when (type) {
            1 -> showContent()
            2 -> showLoading(msg)
            -1 -> showError(msg, null, null, null)
            -2 -> showLogin(msg, null, null, null)
            0 -> showEmpty(msg, null, null, null)
        }
    }

}
