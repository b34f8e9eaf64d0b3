/*
 * Holds the Tencent IM conversation list for a screen and publishes it through itemListData,
 * always sorted by orderKey with the highest first. Pages come from the SDK using a cursor kept in
 * nextSeq. Once init registers the conversation listener, changed conversations are merged into
 * the cached list. onCleared unregisters that listener. A popup dialog pins, unpins or deletes a
 * conversation through the SDK.
 */
package com.velviria.almanac.im.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.ToastUtils
import app.im.message.ImMessageHelper
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.im.dialog.ConversationActionDialog
import com.velviria.almanac.mvvm.LoadingViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.LogUtil

class ConversationVm : LoadingViewModel() {
    val itemListData = MutableLiveData<List<V2TIMConversation>>()
    /**
     * Mirrors the list last published, because updateItemList rewrites both together; the listener
     * and the delete callback read and change it.
     */
    private val conversations: MutableList<V2TIMConversation> = mutableListOf()
    /** The SDK's cursor for the next page, from the last page loaded. */
    private var nextSeq = 0L

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            val sb = StringBuilder("onConversationChanged()")
            conversationList?.forEach {
                sb.append("\n").append("${it.showName}: ${it.userID}, ${it.conversationID}")
            }
            LogUtil.e("测试测试", sb.toString())
            val filterList =
                with(ImMessageHelper) { conversationList.filterSystemMessage() }
            // If every changed conversation was a system one, nothing is updated.
            if (filterList.isNullOrEmpty()) {
                return
            }
            // Casting lets takeMatchingConversation remove matched entries from filterList.
            filterList as MutableList<V2TIMConversation>

            // Cached entries with a matching conversationID are replaced in place, and whatever is
            // left in filterList is new and gets prepended. For example, cached [A, B] with
            // changes [B', C] gives [A, B'] and then [C, A, B'], which is then sorted.
            conversations.forEachIndexed { index, conversation ->
                if (filterList.isEmpty()) {
                    updateItemList(conversations)
                    return
                }
                val newConversation = filterList.takeMatchingConversation(conversation)
                if (newConversation != null) {
                    conversations[index] = newConversation
                }
            }

            conversations.addAll(0, filterList)
            updateItemList(conversations)
        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            val sb = StringBuilder("onNewConversation()")
            conversationList?.forEach {
                sb.append("\n").append("${it.showName}: ${it.userID}, ${it.conversationID}")
            }
        }
    }

    /**
     * Must be called for live updates to reach the list.
     */
    fun init() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    fun loadData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // The loading state is shown only for a refresh not started by a pull gesture.
            if (isRefresh && !isPull) {
                loading()
            }
            val loadPage = getLoadPage(isRefresh, 0)
            // Page size; a full page tells pullSuccess that more may follow.
            val listSize = 100
            val loadResult = doIOResult {
                val loginStatus = V2TIMManager.getInstance().loginStatus
                // When logged out, an empty list is returned without calling the SDK.
                if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                    return@doIOResult emptyList<V2TIMConversation>()
                }
                // Turns the SDK callback into a suspend call; a refresh starts at cursor 0,
                // otherwise from nextSeq, and the callback stores the next cursor.
                suspendCancellableCoroutine { continuation ->
                    V2TIMManager.getConversationManager()
                        .getConversationList(if (isRefresh) 0L else nextSeq, listSize,
                            ConversationListCallback(continuation) { nextSeq = it })
                }
            }
            loadResult.onCheckSuccess {
                val dataList = mutableListOf<V2TIMConversation>()
                // Loading more appends to the list already shown; a refresh starts empty.
                if (!isRefresh) {
                    itemListData.value?.let { old -> dataList.addAll(old) }
                }
                val conversation = with(ImMessageHelper) { it.filterSystemMessage() }
                if (conversation != null) {
                    dataList.addAll(conversation)
                }
                updateItemList(dataList)
                // The check uses the unfiltered page size, so 100 results with 3 system ones
                // removed still count as a full page.
                pullSuccess(isRefresh, isPull, it.size == listSize)
            }?.onCheckError(pullErrorConsumer())
        }
    }

    fun showPopAction(view: View, data: V2TIMConversation) {
        // Gives dialog type 2 for a pinned conversation and 1 otherwise.
        val ectionType = if (data.isPinned) 2 else 1
        ConversationActionDialog(view.context, ectionType, {
            handleConversationAction(data, this, it)
        }).showAtView(view)
    }

    private fun handleConversationAction(
        conversation: V2TIMConversation,
        vm: ConversationVm,
        type: Int
    ) {
        // On pin or unpin success nothing changes locally; errors show the SDK description.
        val l = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {
                ToastUtils.showToast(desc ?: "")
            }
        }
        when (type) {
            1 -> {
                V2TIMManager.getConversationManager()
                    .pinConversation(conversation.conversationID, true, l) //置顶
            }
            2 -> {
                V2TIMManager.getConversationManager()
                    .pinConversation(conversation.conversationID, false, l) //取消置顶
            }
            3 -> {//删除
                V2TIMManager.getConversationManager().deleteConversation(conversation.conversationID,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            // The deleted conversation is dropped from the cache, and the rest is
                            // re-sorted and published.
                            vm.conversations.remove(conversation)
                            vm.updateItemList(vm.conversations)
                        }

                        override fun onError(code: Int, desc: String?) {
                            ToastUtils.showToast(desc ?: "")
                        }
                    })
            }
        }
    }

    /**
     * Finds the first element with the same conversationID, removes it from the receiver and
     * returns it, or returns null if there is none.
     */
    private fun MutableList<V2TIMConversation>.takeMatchingConversation(target: V2TIMConversation): V2TIMConversation? {
        val other = find { it.conversationID == target.conversationID }
        if (other != null) {
            remove(other)
            return other
        }
        return null
    }

    fun updateItemList(list: List<V2TIMConversation>) {
        // The copy is needed because callers pass conversations itself, which is cleared below.
        val dataConversations = mutableListOf<V2TIMConversation>()
        dataConversations.addAll(list)
        if (dataConversations.size > 1) {
            // Sorts in descending order: orderKeys 5, 9, 7 become 9, 7, 5.
            dataConversations.sortWith { o1, o2 -> compareValues(o2.orderKey, o1.orderKey) }
        }
        conversations.clear()
        conversations.addAll(dataConversations)
        // LiveData receives the sorted copy, not the backing list.
        itemListData.value = dataConversations
    }

    override fun onCleared() {
        // Stops SDK callbacks from reaching this ViewModel after it is cleared.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onCleared()
    }
}
