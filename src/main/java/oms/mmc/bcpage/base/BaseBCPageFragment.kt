/*
 * Mirrors the activity version for fragments. viewModels() here scopes the model to this fragment,
 * not its activity. getListView() is whitened after initView. Item registration passes _mActivity
 * with the adapter to the stored viewModel.
 */
package oms.mmc.bcpage.base

import android.view.View
import androidx.fragment.app.viewModels
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import listconfig.FastListConfig
import com.velviria.almanac.util.res.ResourceUtils

/**
 * A convenience abstract Fragment for paged lists.
 * It binds automatically [BaseBCPageViewModel].
 *
 * Subclasses just need to override [setupBCPageConfig].
 */
abstract class BaseBCPageFragment : BaseFastListFragment() {

    open var viewModel: BaseBCPageViewModel? = null

    /**
     * Override this to provide the page configuration.
     */
    abstract fun setupBCPageConfig(): BCPageConfig

    override fun configure(config: FastListConfig) {
        config.setEnableLoadMore(false)
    }

    override fun initView(view: View) {
        super.initView(view)
        getListView()?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }

    open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The fragment-package viewModels() ties this model to the fragment's lifecycle, so it is
        // created or reused when the next line reads it.
        val model: BaseBCPageViewModel by viewModels()
        model.config = setupBCPageConfig()
        return model
    }

    override fun onItemRegister(adapter: RAdapter) {
        // The safe call skips registration if bindViewModel has not yet stored a model.
        viewModel?.onItemRegister(_mActivity, adapter)
    }

    override fun bindViewModel(): BaseBCPageViewModel {
        viewModel = bindBCPageViewModel()
        return viewModel!!
    }
}
