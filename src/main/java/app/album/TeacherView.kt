/*
 * Teacher screen callbacks for details and a created room, both no-ops unless overridden.
 */
package app.album

import com.velviria.almanac.base.bean.Room
import com.velviria.almanac.base.bean.TeacherDetails
import com.velviria.almanac.mvp.base.PullView

interface TeacherView : PullView {

    fun onBindTeacherDetails(data: TeacherDetails) {

    }


    fun onRoomCreate(room: Room) {

    }

}
