/*
 * Fragment that lists notification messages in a RecyclerView. setupRecyclerView registers
 * NotificationMsgBean rows with NotificationMsgAdapter, and loadMessages fetches the list from
 * MyMessageViewModel and swaps it into the adapter.
 */
package notification.ui.fragment

import androidx.fragment.app.viewModels
import app.notification.adapter.NotificationMsgAdapter
import com.velviria.almanac.notification.databinding.FragmentNewMyMessageBinding
import notification.dto.NotificationMsgBean
import notification.viewmodel.MyMessageViewModel
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import text.extensions.dp

class MyMessageFragment : BaseFastFragment<FragmentNewMyMessageBinding>() {
    private val viewModel: MyMessageViewModel by viewModels()
    /**
     * Stays null until setupRecyclerView runs, and loadMessages reaches it through ?. so results
     * arriving before then are dropped.
     */
    private var adapter: RAdapter? = null

    override fun setupViewBinding(): FragmentNewMyMessageBinding {
        return FragmentNewMyMessageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.vTopBarView.setTitleBold()
        setupRecyclerView()
    }

    /**
     * Reloads each time the fragment becomes visible, on top of the load already made in
     * setupRecyclerView.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        loadMessages()
    }

    private fun setupRecyclerView() {
        // 创建适配器
        val adapter = RAdapter()
        adapter.register(NotificationMsgBean::class.java, NotificationMsgAdapter(_mActivity, viewModel))
        this.adapter = adapter

        // 设置适配器
        viewBinding.vMessageRv.adapter = this.adapter

        viewBinding.vMessageRv.addItemDecoration(
                ItemDecoration(15.dp, 15.dp, 15.dp, 15.dp, "linear_vertical_type", 15.dp)
        )

        loadMessages()

    }

    private fun loadMessages() {
        viewModel.getMessageList({ it ->
            adapter?.swapData(it)
        })
    }
}
