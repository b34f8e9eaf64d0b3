/*
 * Shows a dialog whose body is a vertical list of ad blocks loaded for the dialog data's page id.
 * onCreate sizes the list view and configures it with no top bar, refresh or load-more, then
 * starts a request. The item-register callback stores a fresh page config in an activity-scoped
 * view model and registers the item binders. The load callback fetches the page, keeps only
 * enabled blocks, and hands them to the list, or reports an error when the result is null.
 */
package oms.mmc.bcdialog

import ad.network.AdDataRepository
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import app.bcdialog.DialogConfig
import kotlin.reflect.KClass
import listconfig.FastListConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData

@SuppressLint("ViewConstructor")
open class BCListDialog(
    activity: FragmentActivity,
    config: DialogConfig,
    data: BCData
) : BCDialog(
    activity,
    config,
    data
) {

    private var listView: FastListView? = null

    /**
     * Scoped to the host activity, so other components of the same activity share this view model
     * and its config.
     */
    private val viewModel: BaseBCPageViewModel by activity.viewModels()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_background_control_list
    }

    override fun onCreate() {
        super.onCreate()
        listView = findViewById(R.id.vDialogListView)
        listView?.let {
            // Uses the size values inherited from the parent dialog, so the list fills the
            // dialog's configured area.
            it.layoutParams.width = widthDP
            it.layoutParams.height = heightDP
        }

        initListView()
    }

    fun initListView() {
        val fastListConfig = fastListConfig
        listView?.initView(fastListConfig)

        // Called only after initView, so the list already holds the config with the load listener
        // when the request starts.
        listView?.onRequest()
    }

    /**
     * Default mapping sends every block to the linear vertical binder; subclasses override it to
     * choose per item.
     */
    open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> = LinearVerticalAdBlockViewBinder::class


    /**
     * Empty by default; subclasses add extra delegates to the list here.
     */
    open fun moreViewDelegate(mActivity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {

    }

    fun itemRegister(adapter: RAdapter) {
        // viewModel中保存配置并获取
        viewModel.config = bcPageConfig
        // Passing method references lets subclass overrides of the two hooks take part in
        // registration.
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity,
            adapter,
            viewModel.config,
            ::moreViewDelegate,
            ::moreClassLinker
        )
    }

    /**
     * Builds a new config on each read, so initView gets a fresh instance.
     */
    private val fastListConfig: FastListConfig
        get() {
            val fastListConfig = FastListConfig(context)
            fastListConfig.setHideTopBar(true)
            fastListConfig.setEnableRefresh(false)
            fastListConfig.setEnableLoadMore(false)
            fastListConfig.setOverScrollMode(View.OVER_SCROLL_NEVER)
            fastListConfig.setItemRegisterListener(::itemRegister)
            fastListConfig.setOnLoadDataListener { _, _ ->
                val adUid = data.pageId ?: return@setOnLoadDataListener
                loadPage(adUid)
            }


            return fastListConfig
        }


    fun loadPage(adUid: String) {
        AdDataRepository.getBCData(
            BCPageConfig.IS_TEST,
            adUid,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) { result ->

            if (result != null) {
                val bcData = result
                val list = mutableListOf<AdBlockModel>()
                // Blocks whose isEnableType is false are dropped; e.g. three blocks with one
                // disabled leave two rows.
                bcData.data.forEach { item ->
                    if (item.isEnableType) {
                        list.add(item)
                    }
                }
                listView?.handleData(list, Int.MAX_VALUE)
            } else {
                listView?.handleError()
            }
        }
    }

    fun getCurrentBcPageConfig(): BCPageConfig {
        // Returns whatever config the view model holds, which is the one from itemRegister once
        // registration has run.
        return viewModel.config
    }

    private val bcPageConfig: BCPageConfig
        get() {
            // A new config on each read; only the listener is copied from the dialog config.
            val bcPageConfig = BCPageConfig()
            bcPageConfig.listener = config.bcPageListener
            return bcPageConfig
        }
}
