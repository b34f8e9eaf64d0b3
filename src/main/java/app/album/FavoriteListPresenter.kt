/*
 * Presenter contract for loading paged favorite audio or album lists into a FavoriteListView.
 */
package app.album

import com.velviria.almanac.mvp.base.BasePresenter2

interface FavoriteListPresenter : BasePresenter2<FavoriteListView> {

    /**
     * When callers omit size, it falls back to 30.
     */
    fun loadFavoriteAudioList(isRefresh: Boolean, page: Int, size: Int = 30)

    fun loadFavoriteAlbumList(isRefresh: Boolean, page: Int, size: Int = 30)

    override fun attachView(view: FavoriteListView)

    override fun detachView()

}
