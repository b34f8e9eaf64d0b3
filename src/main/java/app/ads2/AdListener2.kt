package app.ads2

import android.view.View
import oms.mmc.cn_ad.AdItem

/**
 * Every callback receives the AdItem that raised it, so one listener can tell several ads apart.
 */
interface AdListener2 {

    fun onAdLoading(adItem: AdItem)

    /**
     * 加载成功
     * @param info 可以为空
     */
    fun onLoadSuccess(adItem: AdItem, info: String?)

    /**
     * 广告展示渲染并成功显示
     * @param width 广告显示期望宽度
     * @param height 广告显示期望高度
     */
    fun onRenderSuccess(adItem: AdItem, adView: View, width: Float, height: Float)

    /**
     * 广告展现
     */
    fun onAdShow(adItem: AdItem)

    /**
     * 广告点击
     */
    fun onAdClicked(adItem: AdItem)

    /**
     * 广告关闭
     */
    fun onAdDismiss(adItem: AdItem)

    /***
     * 广告加载出错
     * @param code 错误码
     */
    fun onLoadError(adItem: AdItem, code: Int, info: String)
}
