/*
 * Shows groups of ad content as ViewPager pages, one page per inner list, each page a four-column
 * grid. instantiateItem builds a new RecyclerView and RAdapter for its position, adds that view to
 * the container and returns it as the page key. isViewFromObject matches views by equality, and
 * destroyItem removes the key after casting it back to View, so no page is reused.
 */
package oms.mmc.bcpage.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockContentViewBinder
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AdSlideGridPagerAdapter constructor(
    val activity: FragmentActivity,
    val config: BCPageConfig,
    val adBlockModel: AdBlockModel,
    dataList: List<List<AdContentModel>>
) :
    PagerAdapter() {


    /**
     * Page count and order come straight from this list.
     */
    private val blockGroups: List<List<AdContentModel>> = dataList


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return blockGroups.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val group = blockGroups[position]
        val adapter = RAdapter()
        adapter.register(
            AdContentModel::class.java,
            AdBlockContentViewBinder(activity, config, adBlockModel, LinearLayout.LayoutParams.MATCH_PARENT)
        )
        val recyclerView = RecyclerView(activity)
        // The 4 here equals the GridLayoutManager span count below, and the vertical gap is
        // adBlockModel.blockVerticalMargin passed through DensityUtils.getDp.
        recyclerView.addItemDecoration(
            ItemDecoration(
                0,
                0,
                "grid_vertical_type",
                4,
                DensityUtils.getDp(adBlockModel.blockVerticalMargin)
            )
        )
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = adapter
        adapter.swapData(group)
        // The view is added at full width with wrapped height, and this same view must be returned
        // because destroyItem removes whatever object it is handed.
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return recyclerView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
