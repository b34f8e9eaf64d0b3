package app.panel

/**
 * A fun interface, so callers can pass a Kotlin lambda directly.
 */
fun interface PanelInterceptor {
    /**
     * 拦截
     * @return true 拦截
     * @return false 不拦截
     */
    fun intercept(triggerId: Int): Boolean
}
