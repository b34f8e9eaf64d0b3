/*
 * Lays out a block's ads in a single horizontally scrolling row. It uses a non-reversed horizontal
 * LinearLayoutManager and a linear decoration built from the item's bottom spacing and horizontal
 * margin in dp.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 横向滑动类型
 */
open class LinearHorizontalAdBlockViewBinder(activity: FragmentActivity, config: BCPageConfig) : AdBlockContainerViewBinder(activity, config) {
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(0, 0, 0, item.bottom.dp, "linear_horizontal_type", item.blockHorizontalMargin.dp)
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Returns -2 instead of the default -1, and registerContentBinder hands this value to each
     * AdBlockContentViewBinder.
     */
    override fun getContentLayoutType(): Int {
        return -2
    }

}
