/*
 * Receives the IM SDK's revoke result: both outcomes close the loading dialog, and only success
 * changes the row.
 */
package com.velviria.almanac.im.binder

import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.ToastUtils
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.mvp.base.LoadingView
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 撤回消息的回调
 */
internal class RevokeCallback(
    private val dialogApi: LoadingView?,
    private val bean: IMItemBean,
    private val binder: IMMessageBaseBinder<*>,
    private val holder: RecyclerHolder
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        dialogApi?.dismissLoadingDialog()
        ToastUtils.showToast("撤回失败\n错误信息，code:$code, msg:$desc")
    }

    override fun onSuccess() {
        dialogApi?.dismissLoadingDialog()
        // Setting isRevoked before the refresh makes the rebind through dealRevokeTask show the
        // revoke notice.
        bean.isRevoked = true
        binder.adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
