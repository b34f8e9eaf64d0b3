/*
 * Presenter for an album screen that runs each server call inside doIOResult within doUILaunch,
 * then routes the result through checkResult to a success block or an error consumer. On success
 * the view is updated through mRootView, which may be null. For likes and collects a favorite
 * change is also published. The value returned by doUILaunch goes to showLoadingDialog, except for
 * comment loading. Plain helpers search an Audio list by id.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.AlbumPresenter2
import app.album.AlbumView
import app.ui.common.FavoriteNotifier
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AlbumCommentData
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class AlbumPresenter : BasePresenter<AlbumView>(), AlbumPresenter2 {
    // 声音喜欢
    override fun audioLike(id: String?, isLike: Boolean) {
        doUILaunch {
            doIOResult {
                ApiClient.audioLike(id, isLike)
            }.checkResult(checkConsumer<Any?>(true) {
                mRootView?.apply {
                    dismissLoadingDialog()
                    onAudioLike(id, isLike)
                }
                // This runs outside the mRootView block, so the change is published even when no
                // view is attached.
                FavoriteNotifier.publishAudioFavoriteChange(id, isLike)
            },errorConsumer());
        }.let {
            mRootView?.showLoadingDialog(it)
        }
    }

    override fun loadAlbum(id: String?, type: String?, sort: String) {
        doUILaunch {
            doIOResult {
                ApiClient.getAlbumInfo(id, type, sort)
            }.checkResult(checkConsumer<AlbumDetails?>(true) {
                mRootView?.apply {
                    dismissLoadingDialog()
                    // Each track whose album id matches the loaded album gets the album's favorite
                    // flag; a null flag becomes false. Example: album "A" is favorite, so tracks
                    // on "A" get true and other tracks are left alone.
                    it!!.audio?.list?.forEach { audio ->
                        if (audio.album?.id == it.album?.id) {
                            audio.album?.isFavorite = it.album?.isFavorite ?: false
                        }
                    }
                    onBindAlbum(it, sort)
                }
            }, errorConsumer())
        }.let {
            mRootView?.showLoadingDialog(it)
        }
    }

    // 专辑收藏
    override fun albumCollect(id: String?, isCollect: Boolean) {
        doUILaunch {
            doIOResult {
                ApiClient.albumCollect(id, isCollect)
            }.checkResult(checkConsumer<Any?>(true) {
                mRootView?.apply {
                    dismissLoadingDialog()
                    onAlbumCollect(id, isCollect)
                }
                FavoriteNotifier.publishAlbumFavoriteChange(id, isCollect)
            }, errorConsumer())
        }.let {
            mRootView?.showLoadingDialog(it)
        }
    }

    /**
     * 当前播放位置
     */
    fun getPlayingIndex(audioId: String?, list: List<Audio>?, defaultIndex: Int = 0): Int {
        // Returns the index of the first match. For ids [x, y, y] and audioId y it returns 1. A
        // null list or no match gives defaultIndex.
        list?.forEachIndexed { index, audio ->
            if (audio.id == audioId) {
                return index
            }
        }
        return defaultIndex
    }

    /**
     * 当前播放音频
     */
    fun getPlayingMedia(audioId: String?, list: List<Audio>?): Audio? {
        // Returns the first matching track, or null when the list is null or has no match.
        list?.forEach { audio ->
            if (audio.id == audioId) {
                return audio
            }
        }
        return null
    }

    /**
     * 设置音频收藏状态
     */
    fun setAudioFavorite(audioId: String?, list: List<Audio>?, isFavorite: Boolean) {
        // Every matching track is updated, not only the first.
        list?.forEach { audio ->
            if (audio.id == audioId) {
                audio.set_favorite(isFavorite)
            }
        }
    }

    /**
     * 设置专辑收藏状态
     */
    fun setAlbumFavorite(albumId: String?, list: List<Audio>?, isFavorite: Boolean) {
        // Tracks with a null album are skipped.
        list?.forEach { audio ->
            if (audio.album?.id == albumId) {
                audio.album?.isFavorite = isFavorite
            }
        }
    }

    override fun loadAlbumComment(isRefresh: Boolean, id: String?, page: Int, size: Int) {
        // No loading dialog is shown here, and failures go to pullErrorConsumer instead.
        doUILaunch {
            doIOResult {
                ApiClient.getAlbumCommentList(id, page, size)
            }.checkResult(checkConsumer<PageBean<AlbumCommentData>?>(true) {
                mRootView?.apply {
                    onBindAlbumCommentList(isRefresh, it!!.list)
                    // A null pager counts as no next page.
                    pullSuccess(isRefresh, it.pager?.hasNext() ?: false)
                }
            }, pullErrorConsumer())
        }
    }
}
