/*
 * Receives the option chosen in the long-press menu for one message row. Option 1 asks for
 * confirmation, then revokes the message and hands the outcome to RevokeCallback. Option 2 runs
 * the binder's voice-to-text.
 */
package com.velviria.almanac.im.binder

import android.view.View
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.ToastUtils
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.dialog.IMTipsDialog
import app.im.message.ImMessageHelper
import com.velviria.almanac.mvp.base.LoadingView

internal class RevokeActionListener(
    private val view: View, private val binder: IMMessageBaseBinder<*>,
    private val holder: RecyclerHolder,
    private val bean: IMItemBean
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // Values other than 1 and 2 match no branch and do nothing.
        when (type) {
            // 撤回
            1 -> {
                IMTipsDialog().setDialogTitle("温馨提示")
                    .setMessage("是否撤回该条消息")
                    .setOnConfirmClick(ToastUtils.getResString(R.string.im_confirm)) {
                        // The loading dialog is shown only when the context implements
                        // LoadingView. RevokeCallback dismisses it.
                        val dialogApi =
                            if (view.context is LoadingView) view.context as LoadingView else null
                        dialogApi?.showLoadingDialog()
                        // The revoke starts only after the confirm click. Its outcome reaches
                        // RevokeCallback, which marks the bean and refreshes this holder's row.
                        ImMessageHelper.revokeMessage(
                            bean.message, RevokeCallback(
                            dialogApi, bean, binder, holder
                        )
                        )
                    }.showNow(view)
            }

            // 语音转文字
            2 -> {
                binder.voiceToText(holder, bean)
            }
        }
    }

}
