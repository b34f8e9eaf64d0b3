/*
 * Reports a playback record for an album's audio to the API from an IO block inside a UI
 * coroutine, then tells any attached view which audio was counted.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.AudioPlayingView
import app.album.PlaybackPresenter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class AudioPresenter : BasePresenter<AudioPlayingView>(), PlaybackPresenter {

    override fun reportPlaybackRecord(albumId: String?, audioId: String?, albumType: String?) {
        doUILaunch {
            val result = doIOResult {
                ApiClient.audioPlaying(albumId, audioId, albumType)
            }
            // Failures go to an error consumer with showError set to false.
            result.checkResult(checkConsumer {
                mRootView?.onAudioPlayingCount(audioId)
            }, errorConsumer(showError = false))
        }
    }

}
