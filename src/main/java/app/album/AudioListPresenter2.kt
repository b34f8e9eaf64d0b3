package app.album

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface AudioListPresenter2: BasePresenter2 {

    override fun attachView(view: PullView)

    override fun detachView()

    /**
     * size defaults to Pager.SIZE.
     */
    fun loadAudioList(isRefresh: Boolean, page: Int, size: Int=Pager.SIZE)
}
