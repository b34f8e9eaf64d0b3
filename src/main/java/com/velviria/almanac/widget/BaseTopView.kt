/*
 * Draws a title bar with a status-bar spacer, a background image, a back button, a centred title
 * and two right-hand actions, all inflated from one layout. Appearance lives in private fields.
 * The attribute constructor and the public setters fill those fields, and refreshViews copies all
 * of them onto the child views in one pass. Clicks go to a PositionClickListener when one is set.
 * Without a listener, the back button finishes the hosting Activity and the right-hand actions do
 * nothing.
 */
package com.velviria.almanac.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.graphics.round.PositionClickListener
import com.velviria.almanac.base.R
import app.common.ext.dp2pxExt
import oms.mmc.util.AlbumUtils

class BaseTopView : FrameLayout {
    /**
     * Holds a resource id. Zero means no background is set, so refreshViews also skips the extra
     * padding.
     */
    private var endOneTitleBg = 0 //右侧文字的背景
    private var endOneText = ""
    private var endOneTextColor = 0x00
    private var endOneTextSize = 0
    private var listener: PositionClickListener? = null
    /**
     * Holds the inflated layout. refreshViews returns at once while this is null, so every
     * constructor must inflate before any refresh.
     */
    private var rootView: View? = null
    private var startIcon: Drawable? = null
    private var startShow = false
    private var topViewBg: Drawable? = null

    private var statusColor = 0x000000
    /**
     * A negative value asks refreshViews to use the system status bar height from
     * getStatusBarHeight. Zero or a positive value is used as a pixel height as it stands.
     */
    private var statusHeight = 0
    private var title = ""
    private var titleBold = false
    private var titleColor = 0x00
    private var titleHeight = 0
    private var titleSize = 0
    private var endOneIcon: Drawable? = null
    private var endTwoIcon: Drawable? = null

    /**
     * Only inflates the layout. No attributes are read and refreshViews is not called, so the
     * children keep their layout defaults until a setter runs with isRefresh true.
     */
    constructor(context: Context) : super(context) {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.lj_base_layout_top_view, this)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : super(context, attributeSet) {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.lj_base_layout_top_view, this)
        // The fields read below are the only state refreshViews uses. Each attribute has a
        // fallback: a 50dp bar, a back icon, the primary colour, the app name, 18dp title text,
        // white text, and a visible back button.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BaseTopView
        )
        // Dimensions come back in pixels. For example, at density 3 the 50dp default gives 150px.
        titleHeight = typedArray.getDimension(
            R.styleable.BaseTopView_TopTitleHeight,
            AlbumUtils.dipTopx(context, 50f).toFloat()
        ).toInt()
        statusHeight = typedArray.getDimension(
            R.styleable.BaseTopView_TopStatusHeight,
            0f
        ).toInt()
        statusColor = typedArray.getColor(R.styleable.BaseTopView_TopStatusColor, 0x000000)
        startIcon = typedArray.getDrawable(R.styleable.BaseTopView_StartIconImg)
            ?: context.resources.getDrawable(R.drawable.alc_base_ic_back)
        topViewBg = typedArray.getDrawable(R.styleable.BaseTopView_TopViewBg)
            ?: context.resources.getDrawable(R.color.alc_base_colorPrimary)
        title = typedArray.getString(R.styleable.BaseTopView_TopTitle)
            ?: context.getString(
                R.string.app_name
            )
        titleBold =
            typedArray.getBoolean(R.styleable.BaseTopView_TopTitleBold, false)
        startShow =
            typedArray.getBoolean(R.styleable.BaseTopView_TopStartShow, true)
        titleSize = typedArray.getDimension(
            R.styleable.BaseTopView_TopTitleSize,
            AlbumUtils.dipTopx(context, 18f).toFloat()
        ).toInt()
        titleColor = typedArray.getColor(
            R.styleable.BaseTopView_TopTitleColor,
            context.resources.getColor(R.color.oms_mmc_white)
        )
        endOneIcon = typedArray.getDrawable(R.styleable.BaseTopView_EndOneIconImg)
        // A missing attribute becomes an empty string. The text view therefore shows nothing, but
        // it stays visible while endOneIcon is null.
        endOneText = typedArray.getString(R.styleable.BaseTopView_EndOneText) ?: ""
        endOneTextSize = typedArray.getDimension(
            R.styleable.BaseTopView_EndOneTextSize,
            AlbumUtils.dipTopx(context, 14f).toFloat()
        ).toInt()
        endOneTextColor = typedArray.getColor(
            R.styleable.BaseTopView_EndOneTextColor,
            context.resources
                .getColor(R.color.oms_mmc_white)
        )
        endTwoIcon =
            typedArray.getDrawable(R.styleable.BaseTopView_EndTwoIconImg)
        // The typed array is released once every field is copied out. The following refresh then
        // depends only on the fields.
        typedArray.recycle()
        refreshViews()
    }

    /**
     * Like the one-argument constructor, this only inflates. Attributes given here are not
     * applied.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.lj_base_layout_top_view, this)
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            // Looks up the platform dimension by name. The result stays 0 when the id is not found
            // or the lookup throws.
            val resourceId = context.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Applies every field to the child views. Each setter calls this after it changes its field.
     * Click handlers are also set again on every call.
     */
    private fun refreshViews() {
        if (rootView == null) return
        val ivBg = rootView?.findViewById<ImageView>(R.id.vBaseTopIvBg)
        var lp = ivBg?.layoutParams
        if (lp != null) {
            // The background image spans both the status area and the bar. For example, a 150px
            // bar with statusHeight -1 and a 72px system status bar gives 222px, while the bar
            // container gets 150px and the status view gets 72px.
            lp.height = titleHeight + if (statusHeight < 0) getStatusBarHeight() else statusHeight
        }
        val flParent = rootView?.findViewById<ViewGroup>(R.id.vBaseTopFlParent)
        lp = flParent?.layoutParams
        if (lp != null) {
            lp.height = titleHeight
        }
        val statusView = rootView?.findViewById<View>(R.id.vBaseTopViewStatus)
        lp = statusView?.layoutParams
        if (lp != null) {
            lp.height = if (statusHeight < 0) getStatusBarHeight() else statusHeight
        }
        statusView?.setBackgroundColor(statusColor)
        ivBg!!.setImageDrawable(topViewBg)
        if (rootView?.findViewById<ImageView?>(R.id.vBaseTopIvStart) != null) {
            rootView?.findViewById<ImageView?>(R.id.vBaseTopIvStart)!!
                .setImageDrawable(startIcon)
        }
        // An end icon takes priority. The icon view is shown and the text view hidden, so
        // endOneText is not applied in this branch.
        if (endOneIcon != null) {
            if (rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndOne) != null) {
                rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndOne)!!
                    .visibility = VISIBLE
            }
            //隐藏文字的
            if (rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne) != null) {
                rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne)!!
                    .visibility = GONE
            }
            //显示Icon图片点
            if (rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndOne) != null) {
                rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndOne)!!
                    .setImageDrawable(endOneIcon)
            }
        } else {
            // With no icon, the image is hidden and the text view is shown with endOneText. An
            // empty string leaves an empty but visible slot.
            if (rootView?.findViewById<ImageView>(R.id.vBaseTopIvEndOne) != null) {
                rootView?.findViewById<ImageView>(R.id.vBaseTopIvEndOne)!!
                    .visibility = GONE
            }
            //显示文字
            if (rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne) != null) {
                rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne)!!
                    .visibility = VISIBLE
            }
            if (rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne) != null) {
                rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne)!!
                    .text = endOneText
            }
        }
        // The text colour is applied in both branches, so it is already in place if the text
        // becomes visible later.
        if (rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne) != null) {
            rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne)!!
                .setTextColor(endOneTextColor)
        }

        //title的背景
        if (endOneTitleBg != 0) {
            // Padding of 5, 2, 5 and 3 dp is added only together with the background resource, so
            // plain text keeps its layout padding.
            if (rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne) != null) {
                rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne)!!
                    .setBackgroundResource(endOneTitleBg)
            }
            if (rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne) != null) {
                rootView?.findViewById<TextView?>(R.id.vBaseTopTvEndOne)!!
                    .setPadding(5f.dp2pxExt(), 2f.dp2pxExt(), 5f.dp2pxExt(), 3f.dp2pxExt())
            }
        }
        // Sizes are stored in pixels. They go through AlbumUtils.pxTodip before setTextSize, which
        // reads its argument as scaled pixels.
        if (rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne) != null) {
            rootView?.findViewById<TextView>(R.id.vBaseTopTvEndOne)!!
                .setTextSize(
                    AlbumUtils.pxTodip(
                        rootView?.getContext(),
                        endOneTextSize.toFloat()
                    ).toFloat()
                )
        }
        if (rootView?.findViewById<TextView>(R.id.vBaseTopTvTitle) != null) {
            rootView?.findViewById<TextView>(R.id.vBaseTopTvTitle)!!
                .setTextSize(
                    AlbumUtils.pxTodip(
                        rootView?.getContext(),
                        titleSize.toFloat()
                    ).toFloat()
                )
        }
        if (rootView?.findViewById<TextView>(R.id.vBaseTopTvTitle) != null) {
            rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle)!!
                .text = title
        }
        if (rootView?.findViewById<TextView>(R.id.vBaseTopTvTitle) != null) {
            rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle)!!
                .setTextColor(titleColor)
        }
        // The typeface is set in both branches, so turning bold off later restores the normal
        // style.
        if (titleBold) {
            if (rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle) != null) {
                rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle)!!
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        } else {
            if (rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle) != null) {
                rootView?.findViewById<TextView?>(R.id.vBaseTopTvTitle)!!
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
        // A null endTwoIcon clears the image, but the click container stays clickable.
        if (rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndTwo) != null) {
            rootView?.findViewById<ImageView?>(R.id.vBaseTopIvEndTwo)!!
                .setImageDrawable(endTwoIcon)
        }
        rootView?.findViewById<View?>(R.id.vBaseTopFlStart)
            ?.let {
                // The handler captures this view and rootView. The companion function therefore
                // reads the current listener at click time, not the listener set when the handler
                // was created.
                it.setOnClickListener { v: View -> onStartClick(this, rootView!!, v) }
            }
        rootView?.findViewById<View?>(R.id.vBaseTopFlEndOne)
            ?.setOnClickListener { v: View -> onEndOneClick(this, v) }
        rootView?.findViewById<View?>(R.id.vBaseTopFlEndTwo)
            ?.setOnClickListener { v: View -> onEndTwoClick(this, v) }
        // Visibility is set on the whole start container, so hiding it also removes its click
        // area.
        if (startShow) {
            if (rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart) != null) {
                rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart)!!
                    .visibility = VISIBLE
            }
        } else {
            if (rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart) != null) {
                rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart)!!
                    .visibility = GONE
            }
        }
    }

    /**
     * 修改Icon
     */
    fun setEndOneIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        // Passing isRefresh false lets a caller change several fields and then apply them in one
        // refreshViews call through a later setter.
        endOneIcon = imgDrawable
        if (isRefresh) refreshViews()
    }

    /**
     * 标题背景设置
     */
    fun setEndOneTitleBg(resId: Int, isRefresh: Boolean = true) {
        // The background and padding are applied only at the next refresh with a non-zero id.
        // Passing 0 later stops the background from being set again, but the background and
        // padding already on the view are not removed.
        endOneTitleBg = resId
        if (isRefresh) refreshViews()
    }

    /**
     * 右侧文字颜色设置
     */
    fun setEndOneTitleColor(color: Int, isRefresh: Boolean = true) {
        endOneTextColor = color
        if (isRefresh) refreshViews()
    }

    /**
     * 标题头显示文字
     */
    fun setEndOneTv(msg: String, isRefresh: Boolean = true) {
        endOneText = msg
        if (isRefresh) refreshViews()
    }

    /**
     * 修改Icon
     */
    fun setEndTwoIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        endTwoIcon = imgDrawable
        if (isRefresh) refreshViews()
    }

    /**
     * 是否显示返回键 ICON
     */
    fun setShowStartIv(isShow: Boolean) {
        // Changes the container directly instead of calling refreshViews. It also stores startShow
        // so that a later refresh keeps the same visibility.
        startShow = isShow
        if (isShow) {
            rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart)?.visibility =
                VISIBLE
        } else {
            rootView?.findViewById<ViewGroup?>(R.id.vBaseTopFlStart)?.visibility =
                GONE
        }
    }

    /**
     * 是否显示 TopView布局
     */
    fun setShowTopView(isShow: Boolean) {
        // Hides or shows this whole view, status spacer included. GONE also frees its space in the
        // parent layout.
        visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 修改Icon
     */
    fun setStartIvRes(imgDrawable: Drawable, isRefresh: Boolean = true) {
        startIcon = imgDrawable
        if (isRefresh) refreshViews()
    }

    /**
     * 设置状态栏高度
     */
    fun setStatusHeight(height: Int, isRefresh: Boolean = true) {
        // A negative height switches to the system status bar height when the view refreshes.
        statusHeight = height
        if (isRefresh) refreshViews()
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String, isRefresh: Boolean = true) {
        this.title = title
        if (isRefresh) refreshViews()
    }

    /**
     * 设置标题Color
     */
    fun setTitleColor(color: Int, isRefresh: Boolean = true) {
        titleColor = color
        if (isRefresh) refreshViews()
    }

    /**
     * 设置背景图片View
     */
    fun setTopViewBg(imgDrawable: Drawable, isRefresh: Boolean = true) {
        topViewBg = imgDrawable
        if (isRefresh) refreshViews()
    }

    /**
     * 当有返回键的时候，可以自定义返回键直接退出
     */
    fun setTopViewListener(listener: PositionClickListener) {
        // No refresh is needed because the click handlers read the listener only when clicked.
        // Setting it replaces any earlier listener.
        this.listener = listener
    }

    companion object {
        private fun onStartClick(
            head: BaseTopView,
            eventView: View,
            v: View,
        ) {
            // A listener replaces the default back behaviour completely. The Activity is finished
            // only when no listener is set.
            if (head.listener != null) {
                head.listener!!.onClickStartPosition()
            } else {
                val context = eventView.context
                // The view's context must itself be an Activity. Any other context, such as a
                // wrapped one, makes the back click do nothing.
                val mActivity = if (context is Activity) context
                else null
                mActivity?.finish()
            }
        }

        private fun onEndOneClick(
            head: BaseTopView,
            v: View,
        ) {
            // Without a listener, the first end action has no default behaviour.
            if (head.listener != null) {
                head.listener!!.onClickEndOnePosition()
            }
        }

        private fun onEndTwoClick(
            head: BaseTopView,
            v: View,
        ) {
            // Without a listener, the second end action has no default behaviour.
            if (head.listener != null) {
                head.listener!!.onClickEndTwoPosition()
            }
        }
    }
}
