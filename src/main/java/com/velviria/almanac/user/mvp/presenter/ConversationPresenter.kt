/*
 * Fetches one page of conversations through ApiClient inside a doUILaunch coroutine, with the
 * request wrapped in doIOResult. On success, the attached view gets the list and the paging state,
 * and failures go to pullErrorConsumer.
 */
package com.velviria.almanac.user.mvp.presenter

import app.ask.mvp.ConversationListPresenter
import app.ask.mvp.ConversationListView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Conversation
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class ConversationPresenter : BasePresenter<ConversationListView>(), ConversationListPresenter {
    override fun loadConversationList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getConversationList(page, size)
            }
            result.checkResult(
                successBack = checkConsumer { conversationList ->
                    mRootView?.let {
                        // The list is copied with toMutableList, and a null list is passed to the
                        // view as null.
                        it.onBindConversationList(isRefresh, conversationList!!.list?.toMutableList())
                        // A missing pager reports that there are no more pages.
                        it.pullSuccess(isRefresh, conversationList.pager?.hasNext() ?: false)
                    }
                },
                errorResultBack = pullErrorConsumer()
            )
        }
    }

}
