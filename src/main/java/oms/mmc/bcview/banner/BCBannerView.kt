/*
 * Shows one image banner at a time from a list fetched through BcDataRepository. loadBannerData
 * stores the activity and requests data for the config's channel and timing. Its callback keeps a
 * copy of the list, notifies onBannerDataSet, then shows the current item. Each click reports the
 * item to the config listener and moves to the next one, wrapping at the end, and an empty or
 * missing list hides the view.
 */
package oms.mmc.bcview.banner

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import ad.network.BcDataRepository
import app.quatebex.BaseConfig
import app.layout2.LayoutConfig
import image.loader.ImageLoaderHolder
import oms.mmc.repository.dto.model.BCData
import text.extensions.setOnClickDebouncing

/**
 * banner广告模块. 横幅广告.
 */
open class BCBannerView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    var activity: Activity? = null
    private var dataList: List<BCData>? = null

    /**
     * loadData数据后, 加载数据完成后回调, 数据有可能为空
     * @param list List<BCData>?
     */
    open fun onBannerDataSet(list: List<BCData>?) {}

    /**
     * 显示下一条广告. 数据为空时不显示.
     * @param config BaseConfig
     * @param next Boolean 是否切换到下一条
     */
    private fun nextBanner(config: BaseConfig, next: Boolean = true) {
        if (activity == null) return

        val data = dataList
        if (data == null || data.size == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Loading passes next = false, so the current index is shown, and clicks pass true. With 3
        // items at index 2, a click gives 3, which wraps to 0. index is not reset on reload, so a
        // shorter new list also wraps to 0.
        if (next) index++
        if (index >= data.size) {
            index = 0
        }

        val item = data.getOrNull(index)
        if (item != null) {

            config.listener?.onShow(item)

            ImageLoaderHolder.instance.imageLoader?.loadImageOrGif(activity, item.img, this)

            // The listener is replaced on every show, so a click reports the item now on screen.
            setOnClickDebouncing {
                config.listener?.onClick(item)
                nextBanner(config)
            }
        }
    }

    private var index = 0

    /**
     * 获取资源Resources, 获取前先回调beforeGenerateLayoutParams
     */
    override fun getResources(): Resources {
        // The hook runs on every resource lookup, and activity is null until loadBannerData sets
        // it.
        LayoutConfig.beforeGenerateLayoutParams?.onGenerateLayoutParams(activity, false)
        return super.getResources()
    }

    /**
     * 加载显示广告数据.
     * @param activity Activity?
     * @param config BaseConfig
     */
    fun loadBannerData(activity: Activity?, config: BaseConfig) {
        if (activity == null) return // 为空, 不加载数据
        this@BCBannerView.activity = activity

        BcDataRepository.getBCData(
            isTest = BaseConfig.IS_TEST,
            channel = config.channel,
            timing = config.timing,
            accessToken = config.accessToken?.invoke(),
            useCache = config.isCache,
            cacheMode = config.cacheMode
        ) {
            dataList = it?.data?.list?.toMutableList()
            onBannerDataSet(dataList)
            nextBanner(config, false)
        }
    }
}
