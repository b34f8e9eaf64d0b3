/*
 * Loads pages of asks, deletes an ask and sends a reminder for one through ApiClient, each inside
 * a coroutine from doUILaunch with the request wrapped in doIOResult. Outcomes go through
 * checkResult, and success callbacks reach the view only if mRootView is still attached at that
 * moment.
 */
package com.velviria.almanac.user.mvp.presenter

import app.ask.mvp.AskListPresenter
import app.ask.mvp.AskListView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Ask
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class AskPresenter : BasePresenter<AskListView>(), AskListPresenter {
    override fun loadAskList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getAskList(page, size)
            }
            // List loads use pullErrorConsumer for failures, while delete and remind use
            // errorConsumer.
            result.checkResult(
                successBack = checkConsumer { askList ->
                    mRootView?.let {
                        it.onBindAskList(isRefresh, askList!!.list)
                        // A null pager gives false, so the view is told there are no further pages
                        // to load.
                        it.pullSuccess(isRefresh, askList.pager?.hasNext() ?: false)
                    }
                },
                errorResultBack = pullErrorConsumer()
            )
        }
    }

    override fun deleteAsk(id: String?) {
        val job = doUILaunch {
            val result = doIOResult {
                ApiClient.askDelete(id)
            }
            result.checkResult(
                successBack = checkConsumer {
                    mRootView?.let { view ->
                        view.dismissLoadingDialog()
                        // The loading dialog is dismissed first, then the view receives the same
                        // id that was sent in the request.
                        view.onAskDelete(id)
                    }
                },
                errorResultBack = errorConsumer()
            )
        }
        // The dialog is shown after the launch returns because it needs the job that doUILaunch
        // hands back.
        mRootView?.showLoadingDialog(job)
    }

    override fun remindAsk(id: String?) {
        val job = doUILaunch {
            val result = doIOResult {
                ApiClient.askRemind(id)
            }
            result.checkResult(
                successBack = checkConsumer {
                    mRootView?.let { view ->
                        view.dismissLoadingDialog()
                        view.onAskRemind(id)
                    }
                },
                errorResultBack = errorConsumer()
            )
        }
        mRootView?.showLoadingDialog(job)
    }

}
