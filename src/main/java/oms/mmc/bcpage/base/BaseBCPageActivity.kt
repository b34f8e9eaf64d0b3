package oms.mmc.bcpage.base

import androidx.activity.viewModels
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import refresh.ResponseParser
import util.ResUtils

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

    override fun configure(config: ResponseParser) {
        config.setEnableLoadMore(false)
    }

    override fun initView() {
        super.initView()
        getListView()?.setBackgroundColor(ResUtils.getColor(android.R.color.white))
    }

    open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The viewModels() delegate is lazy, so reading model on the next line creates or fetches
        // the instance. setConfig then runs on it every time this is called.
        val model: BaseBCPageViewModel by viewModels()
        model.setConfig(setupBCPageConfig())
        return model
    }

    override fun onItemRegister(adapter: RAdapter) {
        // This is skipped while viewModel is null, which holds until bindViewModel assigns it.
        viewModel?.onItemRegister(this, adapter)
    }

    override fun bindViewModel(): BaseBCPageViewModel {
        viewModel = bindBCPageViewModel()
        return viewModel!!
    }
}
