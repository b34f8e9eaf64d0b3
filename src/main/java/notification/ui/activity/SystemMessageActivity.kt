/*
 * List screen for system messages, routed at /notification/system_message and built on the
 * fast-list base. configure sets the title, a right-side read-all button and the empty layout.
 * onItemRegister binds SystemMessageBean rows to SystemMessageAdapter, and bindViewModel supplies
 * SystemMessageViewModel. The button asks for confirmation, then marks all messages read and
 * reloads the list through the same view model.
 */
package notification.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.notification.adapter.SystemMessageAdapter
import listconfig.FastListConfig as ResponseParser
import app.statusbar.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.impl.ConfirmPopupView
import com.velviria.almanac.notification.R
import notification.dto.SystemMessageBean
import notification.viewmodel.SystemMessageViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import pay.ToastUtils
import text.extensions.dp
import text.extensions.sp

@Route(path = "/notification/system_message")
class SystemMessageActivity : BaseFastListActivity() {
    private val viewModel by viewModels<SystemMessageViewModel>()

    override fun initView() {
        super.initView()
        StatusBarHelper.setupFullTranslateStyle(this)

        // 设置列表背景为灰色 #F8F8F8
        listView?.setBackgroundColor(Color.parseColor("#F8F8F8"))
        // 顶部栏需要预留状态栏高度
        listView?.vTopBarView?.let { topBar ->
            topBar.setNeedStatusBarHeight(true)
        }
        // 获取清空按钮并设置文字颜色和大小
        val clearButton = listView?.vTopBarView?.rightContainer?.getChildAt(0) as? TextView
        // If the first child of the right container is absent or is not a TextView, the as? cast
        // yields null and the styling is skipped.
        clearButton?.let { textView ->
            textView.setTextColor(Color.parseColor("#999999"))
            textView.textSize = 15f
        }
        listView?.vRecyclerView?.addItemDecoration(
                ItemDecoration(15.dp, 15.dp, 15.dp, 15.dp, "linear_vertical_type", 10.dp)
        )
    }

    /**
     * These calls run after super.configure, so they are the last ones applied to config.
     */
    override fun configure(config: ResponseParser) {
        super.configure(config)

        // 设置标题
        config.setTitle(getString(R.string.notification_system_message))
        // 设置标题字体大小为17sp
        config.setTitleSize(17f.sp)
        // 设置标题加粗
        config.setTitleIsBold(true)

        // Each inner list describes one button as an icon, a label and a click listener, and only
        // one button is given here.
        config.setRightContainerBtnData(mutableListOf(
                mutableListOf(
                        R.drawable.notification_system_message_clear,
                        getString(R.string.notification_read_all),
                        View.OnClickListener {
                            // An empty list shows a toast instead of the dialog. A null listView
                            // makes this check false, so the dialog is shown in that case.
                            if (listView?.items?.isEmpty() == true) {
                                ToastUtils.show(
                                        this,
                                        getString(R.string.notification_no_message)
                                )
                            } else {
                                showClearConfirm { readAllMessages() }
                            }
                        })

        ))

        config.setStatusEmptyLayoutId(R.layout.merge_no_message_view)
    }

    override fun bindViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(
                SystemMessageBean::class.java, SystemMessageAdapter(this, viewModel)
        )
    }

    /**
     * The reload runs only in the callback passed to readAllSystemMessage, so the list refreshes
     * after the read-all call reports back.
     */
    private fun readAllMessages() {
        viewModel.readAllSystemMessage {
            viewModel.loadData()
        }
    }


    /**
     * Shows a confirm dialog using the dialog_system_message_clear layout. block runs only on
     * confirm, and the cancel action does nothing.
     */
    private fun showClearConfirm(block: () -> Unit) {
        val xPopup = ConfirmPopupView(this, R.layout.dialog_system_message_clear)
                .setTitleContent(getString(R.string.notification_tip), getString(R.string.notification_clear_not_find), "")
                .setConfirmText(getString(oms.mmc.R.string.oms_mmc_confirm))
                .setCancelText(getString(oms.mmc.R.string.oms_mmc_cancel))
                .setListener({
                    block()
                }, {

                })
        xPopup.showNow()
    }
}
