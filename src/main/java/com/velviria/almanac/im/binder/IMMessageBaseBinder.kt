/*
 * Base binder for chat message rows, providing helpers that subclasses call while binding.
 * dealRevokeTask switches a row between its normal views and a revoke notice, and it routes a long
 * press through showRevokeMenu to RevokeActionListener. getTimeStr compares a row with the
 * previous adapter item to decide whether a time header is needed, and voiceToText fetches a
 * transcript for a sound message. Results are stored on the bean and shown through
 * notifyItemChanged, so the next bind reads them.
 */
package com.velviria.almanac.im.binder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.findFragment
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.ToastUtils
import app.almanac.util3.setClickText
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.dialog.IMMessageTopDealDialog
import com.velviria.almanac.im.ext.dealViewVisibilityExt
import com.velviria.almanac.im.ext.visibleOrGoneExt
import com.velviria.almanac.im.fragment.IMChatFragment
import app.im.message.ImMessageHelper
import com.velviria.almanac.mvp.base.LoadingView
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.Calendar

/**
 * 类描述：聊天消息基类
 */
abstract class IMMessageBaseBinder<B : ViewDataBinding> : ItemBinder<IMItemBean, B>() {

    /**
     * 处理撤回任务
     *
     * @param otherNoRevokeViewList 撤回后需要隐藏的View
     */
    fun dealRevokeTask(
        holder: RecyclerHolder,
        bean: IMItemBean,
        view: View?,
        revokeTv: TextView?,
        otherNoRevokeViewList: List<View>,
        retryEditCallback: ((String) -> Unit)? = null
    ) {
        // The long press is attached only when a view is passed. The listener returns
        // showRevokeMenu's result, which is always true, so the press is consumed even when no
        // menu appears.
        if (view != null) {
            view.setOnLongClickListener {
                showRevokeMenu(bean, holder, view, this, it)
            }
        }
        val revoked = bean.isRevoked
        dealViewVisibilityExt(otherNoRevokeViewList, if (revoked) View.GONE else View.VISIBLE)
        revokeTv.visibleOrGoneExt(revoked)
        if (revoked) {
            // Milliseconds are divided by 1000 so the value can be compared with message.timestamp
            // in seconds.
            val currentTime = Calendar.getInstance().timeInMillis / 1000
            var content = if (bean.message.isSelf) "你" else "对方"
            content += "撤回了一条消息"
            // Re-edit is offered only for your own text messages revoked within 240 seconds of
            // sending. For example, a message sent at 1000 and checked at 1200 gives 200, so the
            // link appears; checked at 1300 it gives 300, and plain text is shown.
            if (bean.message.isSelf && bean.message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && currentTime - bean.message.timestamp <= 240) {
                revokeTv?.setClickText(
                    Color.parseColor("#6377FF"), content + "重新编辑", arrayOf("重新编辑")
                ) {
                    retryEditCallback?.invoke(bean.message.textElem.text)
                }
            } else {
                revokeTv?.text = content
            }
        }
    }

    /**
     * 显示时间
     */
    fun getTimeStr(position: Int, bean: IMItemBean): String {
        val message = bean.message
        var lastTimestamp: Long = 0
        // The first row has no predecessor, so lastTimestamp stays 0 and any positive timestamp
        // produces a time.
        if (position > 0) {
            val item = adapterItems[position - 1]
            if (item is IMItemBean) {
                item.message?.let { lastTimestamp = it.timestamp }
            }
        }
        // A gap of more than 60 seconds shows a time. With a previous timestamp of 1000, a current
        // one of 1061 gives 61 and a time is shown, while 1060 gives an empty string.
        return if (message.timestamp - lastTimestamp > 60) {
            ImMessageHelper.getMessageLastTime(message)
        } else {
            ""
        }
    }


    /**
     * 语音转文字
     */
    fun voiceToText(holder: RecyclerHolder, bean: IMItemBean) {
        val currentTime = Calendar.getInstance().timeInMillis / 1000
        val timestamp = bean.message.timestamp
        // Messages sent 5 seconds ago or less are refused with a toast instead of starting
        // recognition.
        if (currentTime - timestamp > 5) {
            val dialogApi = if (holder.itemView.context is LoadingView) {
                holder.itemView.context as LoadingView
            } else {
                null
            }
            dialogApi?.showLoadingDialog()
            ImMessageHelper.voiceToText(bean.message.soundElem?.uuid) { data, code ->
                dialogApi?.dismissLoadingDialog()
                bean.message.localCustomInt = 1
                bean.voiceToTextData = if (data.isNullOrEmpty()) "没有识别到声音" else data
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                    try {
                        // findFragment throws when the view is not inside a fragment, so that
                        // failure is caught and only printed.
                        holder.itemView.findFragment<IMChatFragment>().scrollToChat(-1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ToastUtils.showToast(code)
            }
        } else {
            ToastUtils.showToast("系统正在识别中，请稍后重试！")
        }
    }

    companion object {
        /**
         * 长按操作菜单
         */
        private fun showRevokeMenu(
            bean: IMItemBean,
            holder: RecyclerHolder,
            view: View,
            binder: IMMessageBaseBinder<*>,
            longClickedView: View
        ): Boolean {
            val canRevoke = ImMessageHelper.isCanRevoke(bean)
            val isVoiceToTextEmpty =
                bean.message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND && bean.voiceToTextData.isNullOrEmpty()
            // The type is 1 when only revoking applies, 2 when only a transcript is missing from a
            // sound message, and 3 when both apply. For example, a revokable sound message with no
            // transcript yields 3.
            if (canRevoke || isVoiceToTextEmpty) {
                // 1：可撤回，2：可转文字，3：两者皆可
                val type = if (canRevoke) {
                    if (isVoiceToTextEmpty) 3
                    else 1
                } else {
                    if (isVoiceToTextEmpty) 2
                    else 0
                }
                IMMessageTopDealDialog(
                    holder.context, type, RevokeActionListener(longClickedView, binder, holder, bean)
                ).showAtView(view)
            }
            return true
        }
    }
}
