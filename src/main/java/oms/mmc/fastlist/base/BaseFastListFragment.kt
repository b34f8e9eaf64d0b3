/*
 * Base list page. It inflates a layout with a FastListView and builds a FastListConfig whose item
 * registration goes to onItemRegister and whose data loading goes to the ViewModel from
 * bindViewModel. It then wires that ViewModel's load, result, error and refresh callbacks back to
 * the list view. The config and list view are set in initView and, for the list view, cleared in
 * onDestroyView.
 */
package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listconfig.FastListConfig
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 列表页Fragment：与 [BaseFastListActivity] 相同，布局中的 vFastListView 按 [configure] 的配置初始化，
 * 数据由 [bindViewModel] 给出的ViewModel请求
 */
abstract class BaseFastListFragment : SupportFragment() {

    /**
     * Kept so that onDestroyView can reach the refresh header and footer views.
     */
    private var config: FastListConfig? = null

    private var listView: FastListView? = null

    open fun configure(config: FastListConfig) {}

    abstract fun bindViewModel(): BaseFastViewModel

    abstract fun onItemRegister(adapter: RAdapter)

    open fun getLayoutId(): Int {
        return R.layout.fast_list_layout
    }

    fun getListView(): FastListView? = listView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requestData needs initView's callbacks.
        initView(view)
        requestData()
    }

    open fun initView(view: View) {
        // bindViewModel is called on every initView, that is, each time the view is created.
        val viewModel = bindViewModel()
        config =
            FastListConfig(requireContext()).apply { setItemRegisterListener { adapter -> onItemRegister(adapter) } }
        // Defaults are set before configure(), so a subclass's settings there override them.
        config?.setEnableLoadMore(true)
        config?.setOnLoadDataListener(viewModel::onLoadData)
        // The non-null assertion holds because config was assigned just above.
        configure(config!!)

        // If the layout from getLayoutId has no vFastListView, the list is never initialized and
        // no ViewModel callbacks are set, so requestData does nothing.
        listView = view.findViewById(R.id.vFastListView)
        listView?.let { list ->
            list.initView(config!!)
            viewModel.apply {
                setContext(requireContext())
                // The callbacks read the listView field rather than the captured list, so once
                // onDestroyView clears that field they do nothing.
                setLoadDataCallback { listView?.loadData() }
                setLoadMoreCallback { listView?.loadMore() }
                setHandleDataCallback { data, isMore -> listView?.handleData(data, isMore) }
                setHandleErrorCallback { listView?.handleError() }
                setNotifyDataSetChangedCallback { type -> listView?.notifyDataSetChanged(type) }
            }
        }
    }

    /**
     * 在[initView]之后调用触发请求+加载
     */
    open fun requestData() {
        listView?.onRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the header and footer views that config holds from whatever parent still has
        // them.
        config?.let { config ->
            (config.refreshHeader.view.parent as? ViewGroup)?.removeView(config.refreshHeader.view)
            (config.refreshFooter.view.parent as? ViewGroup)?.removeView(config.refreshFooter.view)
        }
        listView = null
    }
}
