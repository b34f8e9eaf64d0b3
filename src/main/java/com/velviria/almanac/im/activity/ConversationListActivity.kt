/*
 * Shows the conversation list. The activity binds a ConversationVm to the layout, registers a
 * holder for V2TIMConversation items in an RAdapter that it hands to the binding, and asks the
 * view model to load data. Each row opens a chat with the conversation's user on tap. Long presses
 * go back to the activity, which asks the view model to show a popup action for that row.
 */
package com.velviria.almanac.im.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.ImActivityConversationListBinding
import com.velviria.almanac.databinding.ImItemConversationBinding
import com.velviria.almanac.im.vm.ConversationVm
import com.velviria.almanac.user.activity.UserChatActivity
import com.tencent.imsdk.v2.V2TIMConversation
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter

class ConversationListActivity : BindingBaseUI<ImActivityConversationListBinding>() {

    private val viewModel by viewModels<ConversationVm>()


    /**
     * Alias for the viewModels-created instance, so both names refer to the same view model.
     */
    private val conversationVm: ConversationVm
        get() = viewModel

    override fun initBinding(binding: ImActivityConversationListBinding) {
        // Dialog binding and init run before the view model is assigned to the binding.
        conversationVm.apply {
            bindDefaultDialog(this@ConversationListActivity, this@ConversationListActivity)
            init()
        }
        binding.vm = conversationVm

        val multiTypeAdapter = RAdapter()
        multiTypeAdapter.register(
            V2TIMConversation::class.java,
            ConversationItemHolder(onLongClick = { view, vo -> handleItemLongClick(view, vo) })
        )
        binding.adapter = multiTypeAdapter
    }

    private fun handleItemLongClick(view: View, vo: V2TIMConversation) {
        conversationVm.showPopAction(view, vo)
    }

    override fun initViews() {
        (viewBinding as ImActivityConversationListBinding).titleBar.setLeftIconClick {
            onBackClick(
                it
            )
        }
        conversationVm.loadData(true, false)
    }

    fun onBackClick(view: View?) {
        finish()
    }


    /**
     * The holder is a nested class with no reference to the activity, so long presses reach the
     * activity only through this callback.
     */
    class ConversationItemHolder(val onLongClick: ((view: View, vo: V2TIMConversation) -> Unit)) :
        BaseBindingAdapter2<V2TIMConversation, ImItemConversationBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ImItemConversationBinding {
            return ImItemConversationBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ImItemConversationBinding,
            data: V2TIMConversation,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.root.setMultipleClick {
                openChat(data, it)
            }
            binding.root.setOnLongClickListener {
                onItemLongClick(data, it)
            }
        }


        fun openChat(vo: V2TIMConversation, view: View) {
            // Starts the chat screen from the row view's context, keyed by the conversation's
            // userID.
            UserChatActivity.startUI(view.context, vo.userID)
        }

        private fun onItemLongClick(vo: V2TIMConversation, view: View): Boolean {
            onLongClick.invoke(view, vo)
            // Returning true consumes the long press, so a normal click is not also delivered
            // afterward.
            return true
        }
    }
}
