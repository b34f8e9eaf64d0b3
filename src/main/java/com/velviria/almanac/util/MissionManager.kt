/*
 * Records when tasks, identified by sign, are finished for each account, and answers whether a
 * task is done. A task counts as done when its finishTime is today and forever is 0, or when
 * forever is 1 and finishTime is non-zero. Rows saved without an account have a blank userId.
 * setFinishMission and addMission accept those rows in their lookups, and loginChange later
 * assigns them to the current account.
 */
package com.velviria.almanac.util

import account.AccountManager
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.bean.MissionBean
import com.velviria.almanac.dao.MissionHelper
import com.velviria.almanac.utils.Utils
import app.almanac.util.DateUtils

object MissionManager {
    /**
     * The shared DAO source from MissionHelper, read once when the object is first used.
     */
    val database = MissionHelper.database

    /**
     * 设置当天任务已经完成
     */
    fun setFinishMission(m: MissionBean): Boolean {
        // Returns true when the task was already done, and then changes nothing. Otherwise it
        // records now as finishTime, logs V667_task_finish with the sign, and returns false.
        val userId = AccountManager.getMsgHandler().userId
        m.userId = userId
        //根据userId和sign获取数据
        val mdb = database.missionDao().queryAll()
        var mis: MissionBean? = null
        // Picks the first row with the same sign that belongs to this user or to no user. A
        // blank-userId row found here is updated with its userId still blank.
        for (mission in mdb) {
            if (m.sign != mission.sign) {
                continue
            }
                if (userId == mission.userId || mission.userId.isNullOrBlank()) {
                    mis = mission
                    break
                }
        }
        if (mis != null) {
            //判断是否当天已经做过
            if (DateUtils.isSameDay(System.currentTimeMillis(), mis.finishTime) && mis.forever == 0) {
                return true
            }
            //永久的任务，只要完成过就忽略
            if (mis.forever == 1) {
                if (mis.finishTime != 0L) {
                    return true
                }
            }
            // Example: a daily task (forever 0) finished yesterday fails both checks, so it gets
            // today's time.
            mis.finishTime = System.currentTimeMillis()
            database.missionDao().updateMission(mis)
        } else {
            // If no row matches, the passed bean itself is inserted, carrying the current userId.
            m.finishTime = System.currentTimeMillis()
            database.missionDao().addMission(m)
        }
        AnalyticsEvents.onEvent(Utils.getApp(), "V667_task_finish", m.sign)
        return false
    }

    /**
     * 获取mission对象
     */
    fun getMission(sign: String?): MissionBean {
        // A blank sign gives an empty bean that is never stored. Otherwise a missing row gives a
        // new, unsaved bean with sign and userId, and extendSign is set to sign on every non-blank
        // result.
        if (sign.isNullOrBlank()) {
            return MissionBean()
        }
        val userId = AccountManager.getMsgHandler().userId
        //根据userId和sign查找数据
        var mis = database.missionDao().queryMission(sign, userId)
        if (mis == null) {
            mis = MissionBean()
            mis.sign = sign
            mis.userId = userId
        }
        mis.extendSign = sign
        return mis
    }

    /**
     * 获取任务列表长度
     */
    fun getMissionCount(): Int {
        val userId = AccountManager.getMsgHandler().userId
        return database.missionDao().queryCount(userId)
    }

    /**
     * 判断任务是否已经完成
     * @param sign mission.sign
     */
    fun isMissionCompleted(sign: String?): Boolean {
        val userId = AccountManager.getMsgHandler().userId
        // Applies the same completion rule as setFinishMission to the rows the DAO returns for the
        // current userId.
        val beans = database.missionDao().queryMissions(userId)
        beans.forEach {
            if(sign == it.sign){
                if (DateUtils.isSameDay(System.currentTimeMillis(), it.finishTime) && it.forever == 0) {
                    return true
                }
                //永久的任务，只要完成过就忽略
                if (it.forever == 1) {
                    if (it.finishTime != 0L) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 登录变化时，需要将本地数据和此账户在无网数据关联
     */
    fun loginChange() {
        val userId = AccountManager.getMsgHandler().userId
        val localMMs = database.missionDao().queryAll()
        // Nothing happens without local rows or without a userId, so rows are never claimed by a
        // blank id.
        if (localMMs.isNullOrEmpty() || userId.isNullOrBlank()) {
            return
        }
        val changedMMs: MutableList<MissionBean> = ArrayList()
        for (localMis in localMMs) {
            if (localMis.userId.isNullOrBlank()) {
                localMis.userId = userId
                changedMMs.add(localMis)
            }
        }
        // All claimed rows are written in one updateAll call. The array is empty when no row
        // lacked an owner.
        database.missionDao().updateAll(*changedMMs.toTypedArray())
    }

    fun addMission(m: MissionBean){
        val userId = AccountManager.getMsgHandler().userId
        m.userId = userId
        //根据userId和sign获取数据
        val mdb = database.missionDao().queryAll()
        var mis: MissionBean? = null
        // Uses the same lookup as setFinishMission.
        for (mission in mdb) {
            if (m.sign != mission.sign) {
                continue
            }
            if (userId == mission.userId || mission.userId.isNullOrBlank()) {
                mis = mission
                break
            }
        }
        if (mis != null) {
            // Copying id and finishTime makes the update replace the matched row and keep its
            // completion time, so adding a task again does not reset it.
            m.id = mis.id
            m.finishTime = mis.finishTime
            database.missionDao().updateMission(m)
        } else {
            database.missionDao().addMission(m)
        }
    }
}
