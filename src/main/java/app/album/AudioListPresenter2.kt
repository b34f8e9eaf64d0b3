/*
 * Presenter contract for a paged audio list that reports to an AudioListView bound by attachView.
 * The page size defaults to Pager.SIZE.
 */
package app.album

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

interface AudioListPresenter2: BasePresenter2<AudioListView> {

    override fun attachView(view: AudioListView)

    override fun detachView()

    fun loadAudioList(isRefresh: Boolean, page: Int, size: Int=Pager.SIZE)
}
