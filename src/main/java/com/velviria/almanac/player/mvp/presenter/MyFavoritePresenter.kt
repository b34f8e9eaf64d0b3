/*
 * Loads the user's favorite albums and then their favorite audio for the same page and size, and
 * passes each list to the bound FavoriteListView. The audio request starts only from inside the
 * album success handler, so the view always gets albums first and gets pullSuccess once, after the
 * audio list. A failure in either request goes to pullErrorConsumer.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.FavoriteListPresenter
import app.album.FavoriteListView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class MyFavoritePresenter : BasePresenter<FavoriteListView>(),
        FavoriteListPresenter {

    override fun loadFavoriteAlbumList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            doIOResult {
                ApiClient.getFavoriteAlbumList(page, size)
            }.checkResult(checkConsumer {
                // If the view has detached, nothing is delivered and the audio request is never
                // started.
                mRootView?.let { view ->
                    view.onFavoriteAlbumList(isRefresh, it?.list)
                    // Audio list is loaded after the album list has been shown
                    loadFavoriteAudioList(isRefresh, page, size)
                }
            }, pullErrorConsumer())
        }
    }

    override fun loadFavoriteAudioList(isRefresh: Boolean, page: Int, size: Int) {
        doUILaunch {
            doIOResult {
                ApiClient.getFavoriteAudioList(page, size)
            }.checkResult(checkConsumer {
                mRootView?.let { view ->
                    view.onFavoriteAudioList(isRefresh, it?.list)
                    view.pullSuccess(isRefresh, false)
                }
            }, pullErrorConsumer())
        }
    }

}
