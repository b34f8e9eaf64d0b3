package app.ad

import android.view.View

// 原生信息流广告（自渲染）
interface NativeAd : BaseAd {
    /**
     * This object is the adData argument expected by registerView.
     */
    fun getNativeAdData(): AdPlatform

    // 注册容器和视图
    fun registerView(
        multiContainer: View, // 广告数据需要绑定的容器
        adData: AdPlatform, // 广告数据对象
        clickableViews: List<View>, // 可点击视图列表
        creativeClickableViews: List<View>?, // 可创意点击视图列表 (可选)
        dislikeView: View?, // 不喜欢按钮视图 (可选)
        adListener2: AdListener2? // 广告回调监听器 (可选)
    )
}
