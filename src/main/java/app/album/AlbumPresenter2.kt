/*
 * Presenter contract for an album screen. Once attachView binds an AlbumView, it loads album
 * details, toggles audio likes and album collection, and pages album comments.
 */
package app.album

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

interface AlbumPresenter2: BasePresenter2<AlbumView> {

    override fun attachView(view: AlbumView)

    override fun detachView()

    /**
     * type may be null, and sort defaults to "desc".
     */
    fun loadAlbum(id: String?, type: String? = null, sort: String = "desc")

    fun audioLike(id: String?,isLike: Boolean)

    fun albumCollect(id: String?,isCollect: Boolean)

    fun loadAlbumComment(isRefresh: Boolean, id: String?, page:Int, size: Int = Pager.SIZE)
}
