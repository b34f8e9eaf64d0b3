/*
 * Connects a fast-list activity to a BaseBCPageViewModel. bindViewModel gets the activity-scoped
 * model through viewModels(), gives it the subclass's BCPageConfig, and stores it in viewModel.
 * onItemRegister then hands adapter registration to that model. Load-more is turned off and the
 * list background is set to white.
 */
package oms.mmc.bcpage.base

import androidx.activity.viewModels
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import listconfig.FastListConfig
import com.velviria.almanac.util.res.ResourceUtils

/**
 * A convenience abstract Activity for paged lists.
 * It binds automatically [BaseBCPageViewModel].
 *
 * Subclasses just need to override [setupBCPageConfig].
 */
abstract class BaseBCPageActivity : BaseFastListActivity() {

    open var viewModel: BaseBCPageViewModel? = null

    /**
     * Override this to provide the page configuration.
     */
    abstract fun setupBCPageConfig(): BCPageConfig

    override fun configure(config: FastListConfig) {
        config.setEnableLoadMore(false)
    }

    override fun initView() {
        super.initView()
        listView?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }

    open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // viewModels() is a lazy delegate, so the model is created or reused when the next line
        // first reads it, and each call replaces its config.
        val model: BaseBCPageViewModel by viewModels()
        model.config = setupBCPageConfig()
        return model
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Does nothing while viewModel is still null, so no item types are registered before
        // bindViewModel runs.
        viewModel?.onItemRegister(this, adapter)
    }

    override fun bindViewModel(): BaseBCPageViewModel {
        viewModel = bindBCPageViewModel()
        return viewModel!!
    }
}
