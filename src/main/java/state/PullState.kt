package state

import com.velviria.almanac.state.LoadingState

/**
 * 下拉刷新/加载更多的状态
 *
 * @param isRefresh 是否第一页（刷新），否则为加载更多
 * @param isPull 是否由下拉或上拉手势触发，手势触发时不展示加载页
 * @param hasMore 是否还有下一页
 * @param message 失败时的提示
 */
class PullState(
    @JvmField val loadingState: LoadingState,
    val isRefresh: Boolean = true,
    val isPull: Boolean = false,
    val hasMore: Boolean = true,
    val message: String? = null
)
