package app.album

import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface PlaybackPresenter: BasePresenter2 {

    override fun attachView(view: PullView)

    override fun detachView()

    /**
     * All three ids are nullable, so implementations must handle missing values.
     */
    fun reportPlaybackRecord(albumId: String?, audioId: String?, albumType: String?)
}
