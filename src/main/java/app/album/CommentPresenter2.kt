/*
 * Presenter contract for an audio's comments. It pages the comment list, posts a comment with a
 * popup_time value and likes a comment, and it reports results through the bound CommentView.
 */
package app.album

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

interface CommentPresenter2: BasePresenter2<CommentView> {

    override fun attachView(view: CommentView)

    override fun detachView()

    fun loadCommentList(isRefresh: Boolean, id: String?, page:Int, size: Int = Pager.SIZE)

    /**
     * content is non-null, while audioId may be null.
     */
    fun commentPost(audioId: String?, content: String, popup_time: Long)

    fun commentLike(audioId: String?, commentId: String?)
}
