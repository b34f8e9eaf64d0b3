package app.loading

/**
 * 自定义加载视图接口
 * 允许开发者实现自己的加载界面（BottomSheetDialog、Dialog等）
 */
interface LoadingView {
    /**
     * 显示加载视图
     * 在此方法内显示你的自定义加载界面（BottomSheetDialog、Dialog等）
     *
     * @param isCancelable 是否可取消
     *   - true: 用户可以手动取消（点击背景或返回键）
     *   - false: 用户无法取消，只能通过代码调用 [hideLoading] 隐藏
     */
    fun showLoading(isCancelable: Boolean = true)

    /**
     * 隐藏加载视图
     * 在此方法内隐藏你的自定义加载界面
     */
    fun hideLoading()
}
