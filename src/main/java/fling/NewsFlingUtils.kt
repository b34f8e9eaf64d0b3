package fling

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.config.behavior.NewsFlingBehavior

/**
 * 资讯页头部 AppBarLayout 的滚动控制
 */
object NewsFlingUtils {

    /**
     * 停止 AppBarLayout 上次未完的 fling；其 behavior 不是 NewsFlingBehavior 时不做处理
     */
    fun stopNewsFling(appBarLayout: AppBarLayout) {
        val behavior = (appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        (behavior as? NewsFlingBehavior)?.stopAppbarLayoutFling(appBarLayout)
    }
}
