package com.velviria.almanac.im.vm

import com.lzy.okgo.exception.HttpException
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the conversation query into a coroutine. The isActive checks prevent resuming after
 * cancellation. [onNextSeq] gets the result's cursor for the next page.
 */
class ConversationListCallback(private val continuation: CancellableContinuation<List<V2TIMConversation>>, private val onNextSeq: (Long) -> Unit = {}) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(result: V2TIMConversationResult?) {
        // A null result resumes with an empty list.
        val conversationList = (result?.conversationList) ?: mutableListOf()
        result?.let { onNextSeq(it.nextSeq) }
        if (continuation.isActive) {
            continuation.resume(conversationList)
        }
    }

    override fun onError(code: Int, desc: String?) {
        // The SDK error code is dropped; only desc is kept.
        val exception = HttpException(desc)
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }
}
