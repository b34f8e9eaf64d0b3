/*
 * Base activity for a paged list screen: onCreate inflates the layout, initView wires a
 * FastListConfig and the subclass's view model to the FastListView, and requestData starts the
 * first request. The view model reaches the list only through callbacks set in initView, each
 * reading listView when it fires. onDestroy pulls the config's refresh header and footer views out
 * of their parents.
 */
package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportActivity
import listconfig.FastListConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

abstract class BaseFastListActivity : SupportActivity() {

    private var config: FastListConfig? = null

    var listView: FastListView? = null
        private set

    open fun configure(config: FastListConfig) {}

    abstract fun bindViewModel(): BaseFastViewModel

    abstract fun onItemRegister(adapter: RAdapter)

    open fun getLayoutId(): Int {
        return R.layout.fast_list_layout
    }

    open fun initView() {
        val viewModel = bindViewModel()
        config =
            FastListConfig(this).apply { setItemRegisterListener { adapter -> onItemRegister(adapter) } }
        config?.setEnableLoadMore(true)
        config?.setOnLoadDataListener(viewModel::onLoadData)
        // The subclass hook runs after the defaults above, so configure can override load-more or
        // the load listener before the list reads the config.
        configure(config!!)

        listView = findViewById(R.id.vFastListView)
        // If the layout has no view with id vFastListView, nothing below runs, the view model gets
        // no callbacks and requestData does nothing.
        listView?.let { list ->
            list.initView(config!!)
            viewModel.apply {
                setContext(this@BaseFastListActivity)
                setLoadDataCallback { listView?.loadData() }
                setLoadMoreCallback { listView?.loadMore() }
                setHandleDataCallback { data, isMore ->
                    listView?.handleData(
                        data,
                        isMore
                    )
                }
                setHandleErrorCallback { listView?.handleError() }
                setNotifyDataSetChangedCallback { type ->
                    listView?.notifyDataSetChanged(type)
                }
            }
        }
    }

    fun detachView(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    /**
     * 在[initView]之后调用触发请求+加载
     */
    open fun requestData() {
        listView?.onRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(getLayoutId(), null, false)
        setContentView(view)
        // initView must finish first, because requestData acts only through the listView it sets.
        initView()
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        config?.let { config ->
            detachView(config.refreshHeader.view)
            detachView(config.refreshFooter.view)
        }
    }
}
