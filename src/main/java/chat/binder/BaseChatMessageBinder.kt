/*
 * Shared base for chat-message row binders: subclasses call dealRevokeTask while binding to wire a
 * long-press menu and to switch the row between its normal views and a revoked-notice line, and
 * call getTimeStr to decide whether a time label appears above the row. A long press goes through
 * showMessageMenu, which offers revoke, voice-to-text or both. Revoke asks for confirmation and
 * then runs doRevokeMessage; voice-to-text runs voiceToText. Both async paths write their result
 * into the same IMItemBean and then ask the adapter to rebind the row at the holder's current
 * position, so the next bind reads the new state.
 */
package chat.binder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.findFragment
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.ToastUtils
import app.bindingadapter.BaseBindingAdapter2
import app.im.message.ImMessageHelper
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.dialog.IMMessageTopDealDialog
import com.velviria.almanac.im.dialog.IMTipsDialog
import com.velviria.almanac.im.ext.dealViewVisibilityExt
import com.velviria.almanac.im.ext.visibleOrGoneExt
import com.velviria.almanac.im.fragment.IMChatFragment
import com.velviria.almanac.mvp.base.LoadingView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.Calendar

/**
 * 所有自定义信息开发的抽象类，提供通用的方法
 */
abstract class BaseChatMessageBinder<B : ViewDataBinding> : BaseBindingAdapter2<IMItemBean, B>() {

    /**
     * Helpers here take the binder as a parameter so they can reach its adapter and voiceToText
     * without an instance receiver.
     */
    companion object {
        private fun showMessageMenu(
            bean: IMItemBean,
            holder: RecyclerHolder,
            binderLayout: View,
            binder: BaseChatMessageBinder<*>,
            longClickView: View
        ): Boolean {
            // Revoke is offered when ImMessageHelper allows it for this message. Voice-to-text is
            // offered only for sound messages with no transcript yet, so a sound message that has
            // already been converted gets no conversion entry.
            val isRevoke = ImMessageHelper.isCanRevoke(bean)
            val isVoiceText = if (bean.message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                false
            } else {
                bean.voiceToTextData.isNullOrEmpty()
            }

            // When neither option applies no menu opens, but the long press is still consumed by
            // the return below.
            if (isRevoke || isVoiceText) {
                // 菜单类型：1 撤回，2 语音转文字，3 两者都有
                val menuType: Int = if (isRevoke && isVoiceText) {
                    3
                } else if (isRevoke) {
                    1
                } else {
                    2
                }
                // The dialog reports the chosen entry as i. Entry 1 opens a confirmation dialog
                // before revoking, and entry 2 starts conversion directly.
                val actionDialog =
                    IMMessageTopDealDialog(holder.context, menuType) { i ->
                        when (i.toInt()) {
                            1 -> {
                                //撤回
                                IMTipsDialog()
                                    .setDialogTitle("温馨提示")
                                    .setMessage("是否撤回该条消息")
                                    .setOnConfirmClick(ToastUtils.getResString(R.string.im_confirm)) {
                                        // The view that received the long press is passed on as
                                        // the layout whose context may supply the loading
                                        // indicator.
                                        doRevokeMessage(longClickView, bean, binder, holder, it)
                                    }
                                    .showNow(longClickView)
                            }
                            2 -> {
                                //语音转文字
                                binder.voiceToText(holder, bean)
                            }
                        }
                    }
                actionDialog.showAtView(binderLayout)
            }

            // Returning true in every case marks the long click as handled.
            return true
        }

        /**
         * 消息撤回，撤回成功后刷新对应的消息
         */
        private fun doRevokeMessage(
            binderLayout: View,
            bean: IMItemBean,
            binder: BaseChatMessageBinder<*>,
            holder: RecyclerHolder,
            it: View
        ) {

            // The loading dialog appears only when the view's context implements LoadingView;
            // otherwise the revoke runs with no indicator.
            val loadingView = binderLayout.context as? LoadingView
            loadingView?.showLoadingDialog()
            //第一步：处理IM的消息
            ImMessageHelper.revokeMessage(bean.message, object : V2TIMCallback {
                // The bean is flagged before the rebind, so the dealRevokeTask run by that rebind
                // sees isRevoked and shows the revoked notice.
                override fun onSuccess() {
                    loadingView?.dismissLoadingDialog()

                    //第二步：处理消息实体
                    bean.isRevoked = true
                    //第三步： 需要更新的消息
                    binder.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                }

                // On failure the bean is left unchanged, so the row keeps showing the original
                // message, and the SDK code and description go into the toast.
                override fun onError(code: Int, desc: String) {
                    loadingView?.dismissLoadingDialog()
                    ToastUtils.showToast("撤回失败\n错误信息，code:${code}, msg:${desc}")
                }
            })
        }
    }

    /**
     * 通用的，消息实体功能的处理
     *
     * @param otherNoRevokeViewList 撤回后需要隐藏的布局块
     * @param invokeBlock 点击重写编辑后的回调事件； 部分情况不需要这个参数，默认为null
     */
    fun dealRevokeTask(
        holder: RecyclerHolder,
        bean: IMItemBean,
        revokeLayer: View?,
        dealRevokeTv: TextView?,
        otherNoRevokeViewList: List<View>,
        invokeBlock: ((content: String) -> Unit)? = null
    ) {

        //长按消息，显示功能菜单
        revokeLayer?.setOnLongClickListener {
            // The listener is reattached on every bind, so a recycled row always acts on the bean
            // it currently shows.
            showMessageMenu(bean, holder, revokeLayer, this, it)
        }
        //先隐藏全部，然后判断自定义消息
        val isRevoked = bean.isRevoked
        // The listed views are hidden for a revoked message and shown otherwise, and the notice
        // text takes the opposite state.
        dealViewVisibilityExt(otherNoRevokeViewList, if (isRevoked) View.GONE else View.VISIBLE)
        dealRevokeTv.visibleOrGoneExt(isRevoked)
        if (isRevoked) {
            //撤回了一条消息，显示撤回状态
            val curTime = Calendar.getInstance().timeInMillis / 1000L
            val username = if (bean.message.isSelf) "你" else "对方"

            val content = username + "撤回了一条消息"
            // Only the sender's own text messages offer re-editing, because the text handed back
            // comes from textElem.
            if (bean.message.isSelf && bean.message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {

                val reEditWord = "重新编辑"
                // The 240-second window runs from the message timestamp, not from the revoke. A
                // message sent at 1000 and bound at 1200 gives 200, which shows the clickable
                // link. Bound at 1300 it gives 300, which shows plain text.
                if (curTime - bean.message.timestamp <= 4 * 60L) {
                    //自己的，字体加新逻辑
                    dealRevokeTv?.let {
                        // Only the re-edit words are clickable. Tapping them passes the original
                        // message text to invokeBlock, and nothing happens when invokeBlock is
                        // null.
                        ColorTextUtil.setClickText(
                            it,
                            Color.parseColor("#6377FF"),
                            "$content$reEditWord",
                            arrayOf(reEditWord)
                        ) {
                            //4分钟内处理
                            invokeBlock?.invoke(bean.message.textElem.text)
                        }
                    }
                } else {
                    dealRevokeTv?.text = content
                }
            } else {
                dealRevokeTv?.text = content
            }
        }
    }

    /**
     * 获得本地时间，如果两个消息在一分钟内只显示一条；用于分时显示
     */
    fun getTimeStr(adapterPosition: Int, bean: IMItemBean): String {
        val time = bean.message
        // Stays 0 for the first row, or when the previous item is not an IMItemBean, so the gap
        // exceeds 60 and the label appears.
        var lastTime = 0L
        if (adapterPosition > 0) {
            val lastObj = adapterItems[adapterPosition - 1]
            //上一个可以是消息实体，也可以是时间，或者其他
            (lastObj as? IMItemBean)?.message?.let {
                lastTime = it.timestamp
            }
        }
        // The gap is in seconds. With the previous message at 1000 and this one at 1050, the gap
        // is 50 and the label is blank. At 1061 the gap is 61 and the label is shown. A gap of
        // exactly 60 is still suppressed.
        val timeStr = if (time.timestamp - lastTime > 60) {
            //显示
            ImMessageHelper.getMessageLastTime(time)
        } else {
            //不显示
            ""
        }
        return timeStr
    }


    /**
     * 语音消息，进行语音转换文字
     */
    fun voiceToText(holder: RecyclerHolder, bean: IMItemBean) {
        val curTime = Calendar.getInstance().timeInMillis / 1000
        val lastTime = bean.message.timestamp
        // Conversion is refused until more than 5 seconds after the message timestamp. A message
        // stamped 1000 can be converted from 1006 on.
        if (curTime - lastTime > 5L) {

            //下面的加载框需要事先开启
            val loadingView: LoadingView? =
                (if (holder.itemView.context is LoadingView) holder.itemView.context else null) as? LoadingView
            loadingView?.showLoadingDialog()

            // The uuid is null when the message has no sound element, and it is passed through
            // unchanged.
            ImMessageHelper.voiceToText(bean.message.soundElem?.uuid) { text, code ->
                loadingView?.dismissLoadingDialog()

                // The callback stores the marker and the transcript, or a fallback string when
                // nothing was recognised, on the bean before rebinding the row.
                bean.message.setLocalCustomInt(1)
                bean.voiceToTextData = if (text.isNullOrEmpty()) "没有识别到声音" else text

                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                // Scrolling is requested only when the converted row is the last item. If no
                // IMChatFragment is found, the exception is only logged.
                if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                    try {
                        holder.itemView.findFragment<IMChatFragment>().scrollToChat(-1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The toast shows whatever value the helper passed back as code.
                ToastUtils.showToast(code)
            }
        } else {
            ToastUtils.showToast("系统正在识别中，请稍后重试！")
        }
    }
}
