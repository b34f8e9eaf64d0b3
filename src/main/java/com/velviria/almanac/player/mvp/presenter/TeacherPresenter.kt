/*
 * Fetches a teacher's room or a teacher's details off the UI thread and passes the result to the
 * bound TeacherView. A room request shows a loading dialog and dismisses it before the room is
 * handed over. A details request ends a pull instead.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.TeacherPresenter2
import app.album.TeacherView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter

class TeacherPresenter : BasePresenter<TeacherView>(), TeacherPresenter2 {
    override fun getTeacherRoom(id: String?) {
        val job = doUILaunch {
            doIOResult {
                ApiClient.getTeacherRoom(id)
            }.checkResult(checkConsumer(true) { room ->
                mRootView?.let {
                    it.dismissLoadingDialog()
                    it.onRoomCreate(room!!)
                }
            }, errorConsumer())
        }
        // This runs after the launch, so the job exists and can be handed to the dialog. If no
        // view is bound, no dialog is shown.
        mRootView?.showLoadingDialog(job)
    }

    override fun loadTeacherInfo(id: String?) {
        doUILaunch {
            doIOResult {
                ApiClient.loadTeacherInfo(id)
            }.checkResult(checkConsumer(true) { data ->
                mRootView?.let {
                    it.onBindTeacherDetails(data!!)
                    it.pullSuccess(true, false)
                }
            }, pullErrorConsumer())
        }
    }

}
