package app.layoutparams

import android.app.Activity

/**
 * 生成布局参数前的回调
 */
interface LayoutParamsListener {

    /**
     * @param isBlock true 为广告块列表，false 为悬浮、横幅等单个视图
     */
    fun onGenerateLayoutParams(activity: Activity?, isBlock: Boolean)
}
