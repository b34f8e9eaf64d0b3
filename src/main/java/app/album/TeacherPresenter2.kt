package app.album

import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface TeacherPresenter2 : BasePresenter2 {

    /**
     * The id may be null.
     */
    fun loadTeacherInfo(id: String?)


    fun getTeacherRoom(id: String?)


    /**
     * Accepts any PullView, not only a TeacherView.
     */
    override fun attachView(view: PullView)


    override fun detachView()
}
