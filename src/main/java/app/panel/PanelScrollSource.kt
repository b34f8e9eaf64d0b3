package app.panel

/**
 * 面板弹出时内容区域的滚动距离来源
 */
interface PanelScrollSource {

    /**
     * @param defaultDistance 默认滚动距离
     * @return 实际滚动距离
     */
    fun getScrollDistance(defaultDistance: Int): Int

    /**
     * @return 需要滚动的 View 的 id
     */
    fun getScrollViewId(): Int
}
