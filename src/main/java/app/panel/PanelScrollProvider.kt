/*
 * Adapts two optional lambdas to PanelScrollSource: the methods that take a lambda register it,
 * and the overrides call it.
 */
package app.panel

/**
 * @Description 滚动产生的高度变化
 *              ScrollView 内容高度少于 ScrollView 的高度 发生点击等事件,内容高度进行放大时
 */
class PanelScrollProvider : PanelScrollSource {
    private var scrollDistanceFunc: ((Int) -> Int)? = null
    private var scrollViewIdProvider: (() -> Int)? = null

    fun getScrollDistance(getScrollDistance: (Int) -> Int) {
        scrollDistanceFunc = getScrollDistance
    }

    fun getScrollViewId(getScrollViewId: () -> Int) {
        scrollViewIdProvider = getScrollViewId
    }

    override fun getScrollDistance(defaultDistance: Int): Int {
        // Until a lambda is registered, the distance is 0 and the view id is -1.
        return scrollDistanceFunc?.invoke(defaultDistance) ?: 0
    }

    override fun getScrollViewId(): Int {
        return scrollViewIdProvider?.invoke() ?: -1
    }
}
