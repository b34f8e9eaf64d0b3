/*
 * Hosts a draggable advert inflated from the config's layout. loadDragViewData stores the activity
 * and config, inflates the layout, finds its views, applies drag, snap, gravity and margins, then
 * requests data. The callback keeps the raw list and a mutable copy, passes both to
 * onDataListsChanged and shows the current item through nextBanner. Each shown item is tracked and
 * reported on show, click and dismiss. A click moves to the next item, while dismiss hides the
 * whole view until the next load.
 */
package oms.mmc.bcview.drag

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import ad.network.BcDataRepository
import app.analytics2.AnalyticsHelper
import app.quatebex.BaseConfig
import app.quatebex.DragConfig
import app.layout2.LayoutConfig
import app.nullsafe.safeLet
import image.loader.ImageLoaderHolder
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData
import app.almanac.util2.dp
import text.extensions.setOnClickDebouncing

/**
 * 可拖拽广告模块.
 *
 * 位置可设置. 可左右拖动, 以父布局一半宽度为界左右吸附
 */
open class BCDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var activity: Activity? = null

    /**
     * 广告配置
     */
    open var config: DragConfig? = null

    /**
     * 活动轮转广告获取的数据集合, 调用loadDragViewData方法即可
     */
    open var list: List<BCData>? = null
    /**
     * Mutable copy of list built in the load callback, and nextBanner reads only this one.
     */
    open var dataList: List<BCData>? = null

    private var moveLayout: MoveFrameLayout? = null
    private var imageView: ImageView? = null
    private var svgContainer: FrameLayout? = null

    /**
     * 关闭按钮
     */
    private var closeButton: ImageView? = null

    /**
     * loadData数据后, 加载数据完成后回调
     * @param originList List<BCData>? 原始数据
     * @param list List<BCData>? 根据原始数据加工后的数据
     */
    open fun onDataListsChanged(originList: List<BCData>?, list: List<BCData>?) {}

    /**
     * 显示下一条.
     *
     * 从[dataList]中获取数据
     * @param next Boolean 是否切换到下一条, 点击时切换到下一条
     */
    open fun nextBanner(config: DragConfig, next: Boolean = true) {
        val activity = this@BCDragView.activity
        if (activity == null) {
            return
        }

        val data = dataList
        if (data == null || data.size == 0) {
            visibility = GONE
            return
        }

        // Load passes next = false to show the current index, and a click passes true. With 2
        // items at index 1, a click gives 2, which wraps to 0. index survives reloads, so a
        // shorter list wraps too.
        if (next) index++
        if (index >= data.size) {
            index = 0
        }

        data.getOrNull(index)?.also { item ->
            // 1.打点
            trackEvent(config.timing, "show", item)
            // 2.接口回调
            config.listener?.onShow(item)

            // 70 dp is passed to getWidthDp/getHeightDp for each item, and the image and SVG
            // container are resized with the two results inside safeLet.
            val dragWidth = 70.dp
            val dragHeight = 70.dp

            // 按数据中的宽高设置图片和SVG容器的大小
            safeLet(item.getWidthDp(dragWidth), item.getHeightDp(dragHeight)) { width, height ->
                    imageView?.also {
                        it.layoutParams.width = width
                        it.layoutParams.height = height
                    }
                    svgContainer?.also {
                        it.layoutParams.width = width
                        it.layoutParams.height = height
                    }
                }

            ImageLoaderHolder.instance.imageLoader
                ?.loadImageImmediate(activity, item.img, imageView, svgContainer)

            // Posted instead of called directly, so the snap runs after the current main-thread
            // work, once the new item's size has been applied; the right-side target depends on
            // width.
            moveLayout?.post {
                moveLayout?.adjustLocation()
            }

            // The move layout's gesture detector fires this only on a tap that did not drag. It is
            // replaced for each item, so the click reports the item on screen.
            moveLayout?.clickListener = OnClickListener {
                // 1.打点
                trackEvent(config.timing, "click", item)
                // 2.接口回调
                config.listener?.onClick(item)

                nextBanner(config)
            }

            // 关闭按钮,是否显示
            if (item.isCloseButtonShow) {
                closeButton?.visibility = VISIBLE
                closeButton?.setBackgroundResource(config.closeRes)
                closeButton?.setOnClickDebouncing {
                    // 1.打点
                    trackEvent(config.timing, "dismiss", item)
                    // 2.接口回调
                    config.listener?.onDismiss(item)

                    // Hides the whole drag view, not just the button, and loadDragViewData makes
                    // it visible again.
                    visibility = GONE
                }
            } else {
                closeButton?.visibility = GONE
            }
        }
    }

    /**
     * 打点 事件简化
     */
    private fun trackEvent(timing: String, action: String, item: BCData) {
        // For timing "home", action "click" and title "A", the event is "home_click|A", sent with
        // the item's trackPoint.
        val event = "${timing}_${action}|${item.title}"
        AnalyticsHelper.addEvent(event, item.trackPoint)
    }

    /**
     * 获取广告数据
     */
    fun loadDragViewData(activity: Activity?, config: DragConfig) {

        if (activity == null) {
            visibility = GONE
            return
        }

        this.activity = activity
        this.config = config

        // 设置layout资源文件. A later load replaces the layout of the one before.
        removeAllViews()
        LayoutInflater.from(context).inflate(config.layoutId, this, true)
        // Views are looked up again after each inflate. An id missing from the layout leaves that
        // field null, and the ?. calls then skip it.
        moveLayout = findViewById(R.id.vBCMoveFrameLayout)
        imageView = findViewById(R.id.vQuateBexImage)
        svgContainer = findViewById(R.id.vQuateBexSvgContainer)
        closeButton = findViewById(R.id.vQuateBexClose)

        moveLayout?.isAttach = config.isAttach
        moveLayout?.isDrag = config.isDrag

        val params = moveLayout?.layoutParams
        // Gravity and margins apply only when the move layout carries FrameLayout params, as it
        // does when it is a direct child of this view.
        if (params is LayoutParams) {
            params.gravity = config.gravity
            params.leftMargin = config.leftMargin
            params.topMargin = config.topMargin
            params.rightMargin = config.rightMargin
            params.bottomMargin = config.bottomMargin
        }

        // 如果visibility为gone, 设置为可见
        if (visibility == GONE) visibility = VISIBLE

        BcDataRepository.getBCData(
            isTest = BaseConfig.IS_TEST,
            channel = config.channel,
            timing = config.timing,
            accessToken = config.accessToken?.invoke(),
            useCache = config.isCache,
            cacheMode = config.cacheMode
        ) {
            list = it?.data?.list
            dataList = list?.toMutableList()

            onDataListsChanged(list, dataList)

            nextBanner(config, false)
        }
    }

    /**
     * 当前显示的数据位置
     */
    private var index = 0

    /**
     * @param attrs AttributeSet?
     * @return LayoutParams
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Inflating with this view as root builds each child's params here, so the hook runs
        // before the layout's params exist. activity is assigned before inflate so the hook
        // receives it.
        LayoutConfig.beforeGenerateLayoutParams?.onGenerateLayoutParams(activity, false)
        return super.generateLayoutParams(attrs)
    }
}
