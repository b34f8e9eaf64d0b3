/*
 * Holds one deprecated, nullable LayoutParamsListener hook in a JVM static field.
 */
package app.layout2

import app.layoutparams.LayoutParamsListener

class LayoutConfig {
    companion object {
        /** 生成布局参数前执行的回调 */
        @JvmField
        @Deprecated("已废除")
        var beforeGenerateLayoutParams: LayoutParamsListener? = null
    }
}
