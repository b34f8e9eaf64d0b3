/*
 * Arranges a block's ads in a four-column grid. It pairs a GridLayoutManager of span 4 with a grid
 * decoration built from the item's bottom spacing and vertical margin in dp.
 */
package oms.mmc.bcpage.viewbinder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 表格类型 - 四列
 */
open class GridFourColumnAdBlockViewBinder constructor(activity: FragmentActivity, config: BCPageConfig) : AdBlockContainerViewBinder(activity, config) {

    override fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration {
        // The column count 4 passed here matches the span count in setupLayoutManager.
        return ItemDecoration(0, item.bottom.dp, "grid_vertical_type", 4, item.blockVerticalMargin.dp)
    }

    override fun setupLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 4)
    }

}
