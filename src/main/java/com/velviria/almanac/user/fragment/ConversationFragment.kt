/*
 * Shows the user's private conversations in a pull-to-refresh list and opens the chosen
 * conversation as a web chat page. Pull and paging events, and changes from the user provider's
 * conversation observer, ask ConversationPresenter for a page. The presenter returns each page
 * through onBindConversationList, which either replaces or extends the adapter's rows. The loading
 * state is shown as soon as the views are set up.
 */
package com.velviria.almanac.user.fragment

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.appext.EventTracker
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.ask.mvp.ConversationListView
import app.image.loadAvatar
import app.provider.ProviderRegistry
import app.ui.common.YqwTokenManager
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Conversation
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserItemConverrsationListBinding
import com.velviria.almanac.user.databinding.UserLayoutPullviewBinding
import com.velviria.almanac.user.mvp.presenter.ConversationPresenter

class ConversationFragment : BaseBindingFragment<UserLayoutPullviewBinding>(), ConversationListView {
    private val presenter: ConversationPresenter by lazy { ConversationPresenter() }

    private lateinit var adapter: ConversationAdapter

    override fun getPullView(): PullRecyclerView? = viewBinding.pullView

    override fun initViews() {
        presenter.attachView(this)
        viewBinding.pullView.setEmptyHint(getString(R.string.user_conversation_empty))
        viewBinding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ConversationAdapter()
        viewBinding.pullView.setAdapter(adapter)
        viewBinding.pullView.setPullEnable(true, true)
        viewBinding.pullView.setPullListener { loadMore, page ->
            presenter.loadConversationList(loadMore, page)
        }
        viewBinding.pullView.showLoading()
        // Whenever the observed conversation data changes, page 1 is requested again.
        ProviderRegistry.getInstance().userProvider.observeConversation(this) {
            presenter.loadConversationList(true, 1)
        }
    }

    /**
     * A refresh replaces all rows; any other result is appended.
     */
    override fun onBindConversationList(isRefresh: Boolean, list: MutableList<Conversation>?) {
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addList(list)
        }
    }

    inner class ConversationAdapter : BaseBindingAdapter<Conversation, UserItemConverrsationListBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): UserItemConverrsationListBinding {
            return UserItemConverrsationListBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }


        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: UserItemConverrsationListBinding,
            bean: Conversation
        ) {
            binding.ivAvatar.loadAvatar(bean.avatar)
            binding.tvNickName.text = bean.nickname
            binding.tvMessage.text = bean.text
            // create_time is multiplied by 1000 to turn seconds into milliseconds, so 1700000000
            // becomes 1700000000000 before it is formatted as month-day.
            binding.tvDate.text = DateFormatUtil.timeInMillisFormat(bean.create_time * 1000, "MM-dd")
            binding.vUnRead.isVisible = bean.notice > 0
            // The click clears the unread dot and also zeroes notice on the bean, so a later
            // rebind of this row keeps the dot hidden until new data arrives. It then records a
            // tracking event and opens the chat page for the room and sender.
            ViewUtils.setMultipleClick(binding.root) {
                binding.vUnRead.isVisible = false
                bean.notice = 0
                EventTracker.onEvent(this@ConversationFragment.context, "mine_consult_order", "私聊_列表点击")
                YqwTokenManager.launchWeb(ApiClient.getYqwChatUrl(bean.room_id, bean.from_uid))
            }
        }
    }
}
