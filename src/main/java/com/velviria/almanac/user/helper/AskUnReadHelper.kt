/*
 * Process-wide holder of three LiveData channels: ask push ids, conversation room ids and the
 * unread count. The unread count changes only when refresh is called, which copies the IM total.
 */
package com.velviria.almanac.user.helper

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.im.TIMManager

/**
 * 问问、连线消息的推送通知与未读数
 */
object AskUnReadHelper {

    /**
     * 收到问问消息推送，值为 ask_id
     */
    val askLiveData = MutableLiveData<String>()

    /**
     * 收到连线消息推送，值为 room_id
     */
    val conversationLiveData = MutableLiveData<String>()

    /**
     * 未读消息数
     */
    val unReadLiveData = UnReadLiveData()

    class UnReadLiveData : MutableLiveData<Int>() {

        /**
         * 重新取 IM 的未读总数
         */
        fun refresh() {
            // postValue lets refresh run off the main thread; a missing IM total counts as 0, and
            // the Long is narrowed to Int.
            postValue((TIMManager.liveTotalUnReadMsgCount.value ?: 0L).toInt())
        }
    }
}
