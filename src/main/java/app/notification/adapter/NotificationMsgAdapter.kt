/*
 * Binds rows of the notification category list and routes taps on them. Binding first fills the
 * icon, title, description and time from the bean and hides the unread badge. For a type-0 row it
 * then asks the view model for the latest system message and fetches the unread count. Both
 * asynchronous results write into the binding captured at bind time: the message replaces the
 * description and time, and a positive count shows the badge. A tap on a type-0 row opens the
 * system message screen; other types load nothing and ignore taps.
 */
package app.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.multitype.ViewBindingItemBinder
import com.velviria.almanac.notification.databinding.NotificationMsgItemContentLayoutBinding
import notification.dto.NotificationMsgBean
import notification.dto.SystemMessageBean
import notification.viewmodel.MyMessageViewModel
import notification2.UnreadCountFetcher
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.fast.multitype.RViewHolder

class NotificationMsgAdapter(
        val context: Context,
        val vm: MyMessageViewModel,
) : ViewBindingItemBinder<NotificationMsgBean, NotificationMsgItemContentLayoutBinding>() {

    override fun setupViewBinding(context: Context, parent: ViewGroup): NotificationMsgItemContentLayoutBinding {
        return NotificationMsgItemContentLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(
            binding: NotificationMsgItemContentLayoutBinding?,
            item: NotificationMsgBean,
            holder: RViewHolder
    ) {
        binding?.apply {
            vMsgIcon.setBackgroundResource(item.resId)
            vMsgTitle.setText(item.title)
            vMsgDesc.setText(item.content)
            vMsgTime.setText(item.time)
            // Hidden on every bind so a recycled row does not keep an earlier count; it is only
            // shown again by a positive unread count.
            vMsgRedPoint.isVisible = false
            // The binding is passed along because the results arrive later through callbacks
            // rather than being returned.
            loadMessages(this, item.type) { unreadCount -> bindUnreadCount(binding, unreadCount) }
            holder.itemView.setOnClickListener { view -> onItemClick(item, view) }
        }
    }

    private fun onItemClick(bean: NotificationMsgBean, view: View?) {
        // 类型 0 为系统消息
        if (bean.type == 0) {
            // Navigation goes by ARouter path; rows of any other type have no click action.
            ARouter.getInstance().build("/notification/system_message").navigation()
        }
    }

    /**
     * 加载系统消息及未读数量
     * @param binding
     * @param type
     * @param callback
     */
    private fun loadMessages(
            binding: NotificationMsgItemContentLayoutBinding,
            type: Int,
            callback: (Int) -> Unit
    ) {
        // Only type 0 fetches anything; other types keep the bean's own text and a hidden badge.
        when(type) {
            0 -> {
                vm.getSystemMessage(context) { messageBean ->
                    bindSystemMessage(binding, messageBean)
                }
                UnreadCountFetcher.getUnReadCount(context, callback)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * 绑定未读消息数量
         * @param binding
         * @param unreadCount
         */
        private fun bindUnreadCount(binding: NotificationMsgItemContentLayoutBinding, unreadCount: Int) {
            // A count of zero or less leaves the badge hidden, as it was set at bind time.
            if (unreadCount > 0) {
                binding.vMsgRedPoint.isVisible = true
                binding.vMsgRedPoint.text = unreadCount.toString()
            }
        }

        /**
         * 绑定系统消息信息
         * @param binding
         * @param message
         */
        private fun bindSystemMessage(
                binding: NotificationMsgItemContentLayoutBinding,
                message: SystemMessageBean
        ) {
            // Overwrites the content and time set from the bean with the latest system message's
            // title and date.
            binding.vMsgDesc.text = message.title
            binding.vMsgTime.text = message.dateString
        }
    }
}
