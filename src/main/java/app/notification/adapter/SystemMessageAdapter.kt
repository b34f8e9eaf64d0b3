/*
 * Binds system message rows through data binding and handles taps on them. Binding sets the bean
 * on the layout, loads the message image and installs a debounced click listener on the row. A tap
 * first runs the message's action and action content through PushActionRouter. If the message is
 * unread, it then asks the view model to mark it read. The result controls the row's red point:
 * success hides it, failure shows it again and raises a toast.
 */
package app.notification.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import almanac.alc.push.PushActionRouter
import app.multitype.DataBindingItemBinder
import com.velviria.almanac.notification.R
import com.velviria.almanac.notification.databinding.BindSystemMessageViewBinding
import notification.dto.SystemMessageBean
import notification.viewmodel.SystemMessageViewModel
import oms.mmc.fast.multitype.RViewHolder
import image.ImageLoader2
import pay.ToastUtils
import text.extensions.ViewClickUtils
import app.common.ext.getStringForResExt as getString

class SystemMessageAdapter(
        val act: FragmentActivity,
        var viewModel: SystemMessageViewModel
) : DataBindingItemBinder<SystemMessageBean, BindSystemMessageViewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.bind_system_message_view
    }

    override fun onBindViewHolder(
            binding: BindSystemMessageViewBinding?,
            item: SystemMessageBean,
            holder: RViewHolder
    ) {
        //绑定数据并加载图片
        binding?.let {
            it.bean = item
            // The image is loaded by URL into the icon view, with notification_icon passed as the
            // default drawable.
            ImageLoader2.getInstance().loadUrlImage(act, item.image, binding.vItemMessageIcon, R.drawable.notification_icon)
        }
        //设置列表点击事件
        ViewClickUtils.setOnClickDebouncing(holder.itemView) { v ->
            onItemClick(this, item, holder, v)
        }
    }

    companion object {

        /**
         * 条目点击回调
         * @param adapter
         * @param item
         * @param holder
         * @param v
         */
        private fun onItemClick(
                adapter: SystemMessageAdapter,
                item: SystemMessageBean,
                holder: RViewHolder,
                v: View?
        ) {
            //通过行为内容 行为类型等进行处理
            PushActionRouter.dealWithActionContent(adapter.viewModel.context, item.action, item.actionContent)
            //标记为已读
            if (!item.isMsgRead) {
                // The id is sent as a string; an already-read item skips this request, while its
                // action still runs on every tap.
                adapter.viewModel.readSystemMessage(item.id.toString()) { result -> onReadResult(holder, adapter, result) }
            }
        }

        /**
         * 已读的回调
         * @param holder
         * @param adapter
         * @param isSuccess
         */
        private fun onReadResult(holder: RViewHolder, adapter: SystemMessageAdapter, isSuccess: Boolean) {
            run {
                if (isSuccess) {
                    //标记成功,隐藏红点
                    holder.setVisible(R.id.vItemMessageRedPoint, false)
                } else {
                    // On failure the red point is shown again, so the row still appears unread.
                    holder.setVisible(R.id.vItemMessageRedPoint, true)
                    ToastUtils.show(adapter.viewModel.context, getString(R.string.notification_read_message_failed))
                }
            }
        }
    }

}
