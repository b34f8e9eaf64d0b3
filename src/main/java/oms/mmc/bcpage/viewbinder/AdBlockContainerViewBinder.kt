/*
 * Binds an AdBlockModel into a block that holds an inner RecyclerView listing the block's ads. It
 * builds on the title setup done by the base class. Each bind first lets the base class set up the
 * title. It then sets the outer margins, background and padding, replaces the inner list's item
 * decorations, and attaches a fresh layout manager and adapter. Subclasses choose the arrangement
 * by supplying the decoration and the layout manager, and they may change the content layout type
 * handed to each content binder.
 */
package oms.mmc.bcpage.viewbinder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.dp
import app.layout2.LayoutConfig
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * ad 广告block viewbinder
 */
abstract class AdBlockContainerViewBinder(activity: FragmentActivity, config: BCPageConfig) : BaseAdBlockTitleViewBinder(activity, config) {
    /**
     * Holds the same activity that is passed to the base class as mActivity, and the methods here
     * read mActivity.
     */
    var activity: FragmentActivity = activity

    override fun getLayoutId(): Int {
        return R.layout.item_ad_block
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        // Runs the optional global layout-params hook before the superclass creates the holder; if
        // no hook is set, nothing happens.
        LayoutConfig.beforeGenerateLayoutParams?.onGenerateLayoutParams(mActivity, true)
        return super.onCreateViewHolder(context, parent)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        // The base class sets up the title first, and the steps below then add block-level layout
        // on top of it.
        super.onBindViewHolder(holder, item)

        //设置block外部的margin
        (holder.itemView.layoutParams as? RecyclerView.LayoutParams)?.apply {
            // Skipped when layoutParams is null or is not RecyclerView.LayoutParams; the bottom
            // margin is never set here.
            topMargin = item.top.dp
            leftMargin = item.left.dp
            rightMargin = item.right.dp
        }

        // Both branches set the background and the padding, so a rebind always overwrites what the
        // previous item left; without a block background the padding goes back to 0.
        if (item.blockBgDrawable != null) {//背景
            holder.itemView.background = item.blockBgDrawable
            //设置内边距
            holder.itemView.setPadding(item.blockPaddingLeft.dp, item.blockPaddingTop.dp, item.blockPaddingRight.dp, item.blockPaddingBottom.dp)
        } else {
            holder.itemView.background = ColorDrawable(Color.TRANSPARENT)
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val vAdBlockRv = holder.getView<RecyclerView>(R.id.vAdBlockRv)
        // Old decorations are cleared before one is added, so a recycled view ends up with exactly
        // one decoration for the current item instead of stacking them.
        if (vAdBlockRv.itemDecorationCount == 0) {
            vAdBlockRv.addItemDecoration(setupItemDecoration(item))
        } else {
            val itemDecorationCount = vAdBlockRv.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                // Removes at index 0 each time because every removal shifts the rest down; for
                // example, with 2 decorations, two removals at 0 clear both.
                vAdBlockRv.removeItemDecorationAt(0)
            }
            vAdBlockRv.addItemDecoration(setupItemDecoration(item))
        }
        vAdBlockRv.layoutManager = setupLayoutManager()

        //block的content recyclerview的adapter设置
        val adapter = RAdapter()
        // Binders are registered before the adapter is attached and before data is swapped in.
        registerContentBinder(adapter, item)
        vAdBlockRv.adapter = adapter
        //设置数据
        item.adList?.let {
            adapter.swapData(it)
        }
    }

    //设置recyclerview的itemDecoration
    abstract fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration

    //设置layoutManager
    abstract fun setupLayoutManager(): androidx.recyclerview.widget.RecyclerView.LayoutManager

    //设置内容的布局类型
    open fun getContentLayoutType(): Int = -1

    //block的content recyclerview的adapter设置
    open fun registerContentBinder(adapter: RAdapter, item: AdBlockModel) {
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(mActivity, config, item, getContentLayoutType()))
    }

}
