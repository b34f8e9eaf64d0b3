package oms.mmc.adlib.listener

import android.view.View

/**
 * Only onLoadView must be implemented; every other callback defaults to doing nothing.
 */
interface CnAdLoaderListener {

    //开始请求广告
    fun onStartRequest() {}

    /**
     * 广告view加载完成
     */
    fun onLoadView(view: View)

    /**
     * 广告展示了
     */
    fun onAdShow() {}

    /**
     * 广告ERROR
     * @param adType ad类型
     */
    fun onAdFailed(adType: Int,errorCode: Int, errMsg: String) {}

    /**
     * 关闭广告
     */
    fun onCloseAd() {}

    /**
     * 获取到奖励回调
     */
    fun onGetVideoReward() {}

}
