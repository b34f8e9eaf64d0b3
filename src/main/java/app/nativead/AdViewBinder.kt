package app.nativead

import android.content.Context
import android.view.View

/**
 * 将广告数据和视图绑定的类
 */
interface AdViewBinder {

    /**
     * 绑定View
     * @param ad 广告
     * @param mClickViews 可点击的视图
     */
    fun onBindView(context: Context, ad: NativeAdItem, mClickViews: MutableList<View>): View?

}
