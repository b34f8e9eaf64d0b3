/*
 * Shows the user's asks in a pull-to-refresh list where a waiting ask can be reminded, an expired
 * or rejected ask can be deleted, and any ask opens as a web page. Pull and paging events, plus
 * the user provider's ask observer, ask AskPresenter for data. The presenter answers through the
 * AskListView callbacks, which replace, extend or edit the rows in AskAdapter. Remind and delete
 * actions go to the presenter first, and the adapter changes only when onAskRemind or onAskDelete
 * reports the ask id back. initViews must run before any of these callbacks because it attaches
 * the view and creates the lateinit adapter.
 */
package com.velviria.almanac.user.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ask.getAskStatus
import app.almanac.util3.ViewUtils
import app.ask.mvp.AskListView
import app.dialog.TipsDialog
import app.image.loadAvatar
import app.provider.ProviderRegistry
import app.ui.common.YqwTokenManager
import almanac.appext.EventTracker
import com.google.android.material.tabs.TabLayout
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Ask
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserItemAskListBinding
import com.velviria.almanac.user.databinding.UserLayoutPullviewBinding
import com.velviria.almanac.user.enum_.AskStatus
import com.velviria.almanac.user.mvp.presenter.AskPresenter

class AskFragment : BaseBindingFragment<UserLayoutPullviewBinding>(), AskListView, TabLayout.OnTabSelectedListener {
    private val presenter: AskPresenter by lazy { AskPresenter() }

    private lateinit var adapter: AskAdapter

    override fun getPullView(): PullRecyclerView? = viewBinding.pullView

    /**
     * Attaches the presenter before any load is wired, so its results have a view to reach. Both
     * pull directions are enabled, and each pull passes its load-more flag and page straight to
     * the presenter.
     */
    override fun initViews() {
        presenter.attachView(this)
        viewBinding.pullView.setEmptyHint(getString(R.string.user_ask_empty))
        viewBinding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.pullView.swipeRecyclerView.addItemDecoration(LinearDecoration().setSizeDp(10f))
        adapter = AskAdapter()
        viewBinding.pullView.setAdapter(adapter)
        viewBinding.pullView.setPullEnable(true, true)
        viewBinding.pullView.setPullListener { loadMore, page ->
            presenter.loadAskList(loadMore, page)
        }
        // Whenever the observed ask data changes, page 1 is requested again.
        ProviderRegistry.getInstance().userProvider.observeAsk(this) {
            presenter.loadAskList(true, 1)
        }
    }

    /**
     * A refresh replaces every row, while any other result appends to the rows already shown; a
     * null list is handed to the adapter either way.
     */
    override fun onBindAskList(isRefresh: Boolean, list: List<Ask>?) {
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addList(list)
        }
    }

    /**
     * Only the presenter is called here. The row itself is removed later in onAskDelete, once the
     * presenter reports the deletion.
     */
    private fun showDeleteDialog(askId: String?) {
        TipsDialog(requireContext()) {
            presenter.deleteAsk(askId)
        }.setDialogContent(getString(R.string.user_tips_ask_delete)).show()
    }

    override fun onAskDelete(askId: String?) {
        adapter.deleteAsk(askId)
    }

    override fun onAskRemind(askId: String?) {
        adapter.remindAsk(askId)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Shows the loading state only when nothing is loading and no load has succeeded yet, so
        // returning to this tab after data arrived does not cover the list.
        if (!viewBinding.pullView.isLoading && !viewBinding.pullView.isSuccess) {
            viewBinding.pullView.showLoading()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    inner class AskAdapter : BaseBindingAdapter<Ask, UserItemAskListBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): UserItemAskListBinding {
            return UserItemAskListBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        /**
         * The tips line is hidden and the button is shown first because holders are reused. Each
         * status branch below then sets only what differs from that default.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, binding: UserItemAskListBinding, bean: Ask) {
            binding.tvTips.visibility = View.GONE
            binding.ivAvatar.loadAvatar(bean.teacher?.avatar)
            binding.tvNickName.text = bean.teacher?.nickname
            binding.tvScore.text = holder.context.getString(R.string.user_ask_score, bean.teacher?.score)
            binding.tvMessage.text = bean.ask
            binding.tvDate.text = bean.ask_time
            binding.tvStatus.setText(bean.status.getAskStatus().text)
            binding.btnOperating.isVisible = true

            when (bean.status) {
                AskStatus.WAITING.id -> {
                    // For example, if reminders is false and reminders_begin is true, the button
                    // is shown with the remind label and a click calls the presenter. If reminders
                    // is true, the button shows the reminded label and a click does nothing.
                    binding.btnOperating.isVisible = bean.remind?.reminders == true || bean.remind?.reminders_begin == true
                    val resId =  if (bean.remind?.reminders == true) R.string.user_ask_operating_reminded else R.string.user_ask_operating_remind
                    binding.btnOperating.setOperatingButton(false, resId)
                    ViewUtils.setMultipleClick(binding.btnOperating) {
                        if (bean.remind?.reminders != true) {
                            presenter.remindAsk(bean.id)
                        }
                    }
                }
                AskStatus.ANSWERED.id -> {
                    binding.btnOperating.setOperatingButton(true, R.string.user_ask_operating_answered)
                    // Forward the click to the item so the ask page opens
                    binding.btnOperating.setOnClickListener { holder.itemView.callOnClick() }
                }
                AskStatus.EXPIRED.id, AskStatus.REJECTED.id -> {
                    // Expired and rejected asks share the delete button, but only an expired ask
                    // shows the tips line.
                    binding.tvTips.isVisible = bean.status == AskStatus.EXPIRED.id
                    binding.btnOperating.setOperatingButton(false, R.string.user_ask_operating_delete)
                    ViewUtils.setMultipleClick(binding.btnOperating) {
                        showDeleteDialog(bean.id)
                    }
                }
            }

            // Every row records a tracking event on click and opens the ask's web page, built from
            // its id.
            ViewUtils.setMultipleClick(holder.itemView) {
                EventTracker.onEvent(this@AskFragment.context, "mine_consult_order", "咨询服务_列表点击")
                YqwTokenManager.launchWeb(ApiClient.getYqwAskUrl(bean.id))
            }
        }

        /**
         * A strong button has a filled red background with white text; otherwise it has a grey
         * outline with grey text.
         */
        private fun TextView.setOperatingButton(strongColor: Boolean, @StringRes resId: Int) {
            setText(resId)
            if (strongColor) {
                background = ContextCompat.getDrawable(context, R.drawable.shape_e04f4c_radius25)
                setTextColor(Color.WHITE)
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.base_border_666666_radius25_size1)
                setTextColor(Color.parseColor("#666666"))
            }
        }

        /**
         * Scans for the first ask with a matching id and removes only that one. The return leaves
         * the whole method because forEachIndexed is inline. If the list is null or no id matches,
         * nothing changes.
         */
        fun deleteAsk(askId: String?){
            adapterItems?.forEachIndexed { index, ask ->
                if(ask.id == askId){
                    remove(index)
                    return
                }
            }
        }

        /**
         * Marks the matching ask as reminded in place and redraws its row, which makes the WAITING
         * branch show the reminded label and ignore clicks. If the ask has no remind object, the
         * row is redrawn unchanged.
         */
        fun remindAsk(askId: String?){
            adapterItems?.forEachIndexed { index, ask ->
                if(ask.id == askId){
                    ask.remind?.reminders = true
                    notifyItemChanged(index)
                    return
                }
            }
        }
    }
}
