package app.album

import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface FavoriteListPresenter : BasePresenter2 {

    /**
     * Callers that omit size get 30 items per page.
     */
    fun loadFavoriteAudioList(isRefresh: Boolean, page: Int, size: Int = 30)

    fun loadFavoriteAlbumList(isRefresh: Boolean, page: Int, size: Int = 30)

    /**
     * Accepts any PullView, not only a FavoriteListView.
     */
    override fun attachView(view: PullView)

    override fun detachView()

}
