/*
 * Shows the system-message list through the base fast-list fragment, with its view model kept in
 * this fragment's own store. The base class drives setup: configure hides the top bar and sets the
 * empty-state layout, initView restyles the list, and onItemRegister binds each SystemMessageBean
 * row to an adapter that shares the same view model. Marking all as read runs in order: empty-list
 * check, confirm dialog, readAllSystemMessage, then a reload from that call's callback.
 */
package notification.ui.fragment

import app.notification.adapter.SystemMessageAdapter
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.impl.ConfirmPopupView
import com.velviria.almanac.notification.R
import app.almanac.util2.dp
import notification.dto.SystemMessageBean
import notification.viewmodel.SystemMessageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import pay.ToastUtils
import listconfig.FastListConfig

class SystemMessageFragment: BaseFastListFragment() {

    /**
     * Resolves to the fragment itself, so the view model lives in this fragment's store and is
     * cleared with it.
     */
    private val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    /**
     * Uses the owner's default factory when it provides one; otherwise this fragment's factory.
     */
    private val viewModelLazy = this.createViewModelLazy(
        SystemMessageViewModel::class,
        { this.ownerLazy.value.viewModelStore }
    ) {
        (this.ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory
    }

    private fun getSystemMessageViewModel() = viewModelLazy.value

    override fun bindViewModel(): BaseFastViewModel = getSystemMessageViewModel()

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.hideTopBar = true
        config.statusEmptyLayoutId = R.layout.merge_no_message_view
    }

    override fun initView(view: View) {
        super.initView(view)
        getListView()?.apply {
            setBackgroundColor(Color.parseColor("#F8F8F8"))
            // Margins are set only when the params are MarginLayoutParams; null params, or a null
            // RecyclerView, fail the type check and stay as they are.
            vRecyclerView?.layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    topMargin = 10.dp
                    bottomMargin = 10.dp
                }
            }
        }
    }

    override fun onItemRegister(adapter: RAdapter) {
        // The adapter gets the same view model instance the fragment uses, so rows and fragment
        // act on shared state.
        adapter.register(SystemMessageBean::class.java ,SystemMessageAdapter(_mActivity, getSystemMessageViewModel()))
    }

    private fun doNothing() {

    }

    /**
     * 点击了全部已读消息
     */
    fun clickReadAllMessage() {
        // The toast shows only when the items are known to be empty; a null list view or item list
        // makes this false, and the dialog still opens.
        if (getListView()?.items?.isEmpty() == true) {
            ToastUtils.show(context, getString(R.string.notification_no_message))
            return
        }
        showClearConfirm {
            // The reload sits in the callback, so it runs only when readAllSystemMessage invokes
            // it.
            getSystemMessageViewModel().readAllSystemMessage {
                getSystemMessageViewModel().loadData()
            }
        }
    }

    private fun showClearConfirm(action: () -> Unit) {
        // Skips the dialog when the fragment has no context, before requireContext is called.
        context ?: return
        ConfirmPopupView(requireContext(), R.layout.dialog_system_message_clear)
            .setTitleContent(getString(R.string.notification_tip), getString(R.string.notification_clear_not_find), "")
            .setConfirmText(getString(oms.mmc.R.string.oms_mmc_confirm))
            .setCancelText(getString(oms.mmc.R.string.oms_mmc_cancel))
            .setListener({ action() }, { doNothing() }).showNow()
    }
}
