/*
 * Fetches one page of the FM audio list in an IO block launched from the UI coroutine. It then
 * passes the list and paging outcome to the view, or sends failures to the pull-error consumer.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.AudioListView
import app.album.AudioListPresenter2
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class AudioListPresenter : BasePresenter<AudioListView>(), AudioListPresenter2 {

    override fun loadAudioList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getFMAudioListKT(page, size)
            }
            result.checkResult(checkConsumer(true) {
                mRootView?.run {
                    onAudioList(isRefresh, it!!.list)
                    // If the response has no pager, pullSuccess receives false.
                    pullSuccess(isRefresh, it.pager?.checkTotalCount(page, size) ?: false)
                }
            }, pullErrorConsumer())
        }
    }

}
