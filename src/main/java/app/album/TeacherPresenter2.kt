/*
 * Presenter contract for a TeacherView that loads teacher details and a room, both by a nullable
 * id.
 */
package app.album

import com.velviria.almanac.mvp.base.BasePresenter2

interface TeacherPresenter2 : BasePresenter2<TeacherView> {

    fun loadTeacherInfo(id: String?)


    fun getTeacherRoom(id: String?)


    override fun attachView(view: TeacherView)


    override fun detachView()
}
