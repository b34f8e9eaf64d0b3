/*
 * Presenter contract bound to an AudioPlayingView that reports a playback record from album id,
 * audio id and album type, all nullable.
 */
package app.album

import com.velviria.almanac.mvp.base.BasePresenter2

interface PlaybackPresenter: BasePresenter2<AudioPlayingView> {

    override fun attachView(view: AudioPlayingView)

    override fun detachView()

    fun reportPlaybackRecord(albumId: String?, audioId: String?, albumType: String?)
}
