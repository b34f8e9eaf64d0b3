/*
 * Hosts a fast list that shows one ad block at a time under a row of tabs. bindViewModel routes
 * the view model's data to handleAdDataCallback, which keeps only the AdBlockModel entries in
 * dataList, builds one tab per block and selects the first. selectBlock then highlights the chosen
 * tab and hands listView a one-element list with that block, so tab i and dataList[i] must stay in
 * step.
 */
package oms.mmc.bcpage.base

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.velviria.almanac.utils.DensityUtils
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Collections
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageCollectionViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.repository.dto.model.AdBlockModel
import listconfig.FastListConfig

/**
 * 正对广告后台页面的基类
 */
abstract class BaseBCPageCollectionActivity : BaseFastListActivity() {

    /**
     * 配置：基类的配置
     */
    override fun configure(config: FastListConfig) {
        config.enableLoadMore = false
        // The list's own top bar is hidden, and initView copies its title into the vTopBar view
        // from this layout.
        config.hideTopBar = true
    }

    /**
     * 加载视图
     */
    override fun getLayoutId(): Int {
        return R.layout.fast_bc_page_collection
    }

    open var viewModel: BaseBCPageCollectionViewModel? = null
    open var collectionTypeView: LinearLayout? = null

    open var topBarView: TopBarView? = null

    override fun initView() {
        super.initView()
        collectionTypeView = findViewById(R.id.vCollectionTypeView)
        topBarView = findViewById(R.id.vTopBar)
        // Falls back to an empty title when any link in the chain is null.
        topBarView?.setTitle(listView?.vTopBarView?.titleView?.text?.toString() ?: "")
    }

    /**
     * 获取配置
     */
    abstract fun setupBCPageConfig(): BCPageConfig

    /**
     * 绑定viewModel
     */
    override fun bindViewModel(): BaseBCPageCollectionViewModel {
        viewModel = bindBCPageViewModel()
        // The callback is set before the view model is returned, so delivered data reaches
        // handleAdDataCallback.
        viewModel!!.dataCallback = this::handleAdDataCallback
        return viewModel!!
    }

    /**
     * 绑定BCpageCollectionViewMO
     */
    open fun bindBCPageViewModel(): BaseBCPageCollectionViewModel {
        val viewModelLazy = ViewModelLazy(
            BaseBCPageCollectionViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
        // Both reads of value return the same instance tied to this activity's ViewModelStore, and
        // its config is replaced by a fresh setupBCPageConfig() result on each call.
        viewModelLazy.value.config = setupBCPageConfig()
        return viewModelLazy.value
    }

    /**
     * 注册数据结构
     */
    override fun onItemRegister(adapter: RAdapter) {
        viewModel?.onItemRegister(this, adapter)
    }


    open fun createTabView(title: String, index: Int): TextView {
        val tv = TextView(this)
        tv.text = title
        tv.setTextColor(ResourceUtils.getColor(R.color.bcpage_collection_color_title_color))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tv.gravity = Gravity.CENTER
        tv.setOnClickListener {
            selectBlock(index)
        }
        return tv
    }

    /**
     * 数据回调
     */
    open var dataList: List<Any>? = null

    open fun handleAdDataCallback(list: List<Any>) {
        dataList = list.filterIsInstance<AdBlockModel>()

        collectionTypeView?.removeAllViews()

        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.getDp(65))


        // index counts only AdBlockModel entries, matching the entry's position in dataList.
        var index = 0
        list.forEach { model ->

            if (model is AdBlockModel) {
                val view = createTabView(model.title, index)
                collectionTypeView?.addView(view, lp)
                index++
            }
        }
        // This checks the raw list, not dataList. For example, a non-empty list with no
        // AdBlockModel builds no tabs, and selectBlock(0) then fails its range check and does
        // nothing.
        if (list.isNotEmpty()) {
            // The reset makes selectBlock(0) run even when index 0 was already selected, because
            // the tabs were just rebuilt without any highlight.
            selectedIndex = -1
            selectBlock(0)
        }

    }

    private var selectedIndex = -1

    open fun selectBlock(index: Int) {
        if (dataList == null) return
        // Indices outside dataList are ignored, and so is re-selecting the current index.
        if (index in 0 until dataList!!.size && index != selectedIndex) {

            collectionTypeView?.apply {
                val itemCount = childCount
                for (i in 0 until itemCount) {
                    if (i == index) {
                        getChildAt(i).setBackgroundResource(R.drawable.block_title_selected)
                    } else getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
                }
            }

            selectedIndex = index

            val list = Collections.singletonList(dataList!![index])

            listView?.handleData(list)
        }
    }
}
