/*
 * Stacks a block's ads in a vertical list using a LinearLayoutManager, which is vertical by
 * default. The decoration is built from the item's bottom spacing and vertical margin in dp, and
 * the content layout type keeps the default -1.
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
 * 纵向滑动类型
 */
open class LinearVerticalAdBlockViewBinder(activity: FragmentActivity, config: BCPageConfig) : AdBlockContainerViewBinder(activity, config) {
    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        return ItemDecoration(0, 0, 0, item.bottom.dp, "linear_vertical_type", item.blockVerticalMargin.dp)
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mActivity)
    }

}
