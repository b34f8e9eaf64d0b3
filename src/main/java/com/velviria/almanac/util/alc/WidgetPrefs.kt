/*
 * Keeps widget bookkeeping in MMKV key-value storage. Each widget id maps to a database id under
 * "widget_"+widgetId, and each database id holds a comma-joined list of installed widget ids under
 * "widget_install_"+dbId. Work UUIDs and wood-fish config JSON are stored per widget id.
 * removeWidget ties these together: it looks up the database id, drops the widget from that
 * install list, then clears its mapping and config. Several methods treat -1 as "no id" and return
 * early.
 */
package com.velviria.almanac.util.alc

import android.content.Context
import app.almanac.util2.MmkvSettings
import app.almanac.util3.StringUtils
import app.db.WidgetDbUtil
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.res.GsonUtils
import java.util.UUID

/**
 * 描述：Widget 相关的sp 存取更新
 */
object WidgetPrefs {
    /**
     * 存储小组件对应的数据库ID
     *
     * @param widgetId
     * @param id
     */
    @JvmStatic
    fun saveWidgetDbId(widgetId: Int, id: Int) {
        if (id == -1 || widgetId == -1) return
        MmkvSettings.saveData("widget_" + widgetId, id)
    }

    /**
     * 读取小组件对应的信息
     *
     * @return
     */
    @JvmStatic
    fun getWidgetById(context: Context?, id: Int): WidgetBean? {
        if (id == -1) return null
        return WidgetDbUtil.getInstance(context).queryById(id)
    }

    /**
     * 获取小组件对应的数据库ID
     *
     * @param widgetId
     * @return
     */
    @JvmStatic
    fun getWidgetDbId(widgetId: Int): Int {
        if (widgetId == -1) return -1
        // Returns -1 when no mapping was saved, which removeWidget treats as having no install
        // record.
        return MmkvSettings.getIntData("widget_" + widgetId, -1)
    }


    /**
     * 记录安装过的小组件
     *
     * @param dbId
     * @param widgetId
     */
    @JvmStatic
    fun addInstallWidget(dbId: Int, widgetId: Int) {
        if (dbId == -1 || widgetId == -1) return
        // Reads the current list, appends widgetId if it is absent, and writes the joined list
        // back; e.g. stored "3,7" with widgetId 9 becomes "3,7,9", while widgetId 7 leaves it as
        // "3,7".
        val installWidgets = getInstallWidgets(dbId)
        var value: String? = null
        if (installWidgets.isNotEmpty()) {
            if (!installWidgets.contains(Integer.valueOf(widgetId))) installWidgets.add(
                Integer.valueOf(widgetId)
            )
            value = StringUtils.joinStr(installWidgets, ",")
        } else {
            // With no earlier record the list holds only this widget id, e.g. "9".
            value = StringUtils.joinStr(
                java.util.ArrayList<String>(listOf(widgetId.toString() + "")),
                ","
            )
        }
        MmkvSettings.saveData("widget_install_" + dbId, value)
    }

    /**
     * 获取安装过的小组件ID列表
     *
     * @param dbId
     * @return
     */
    @JvmStatic
    fun getInstallWidgets(dbId: Int): ArrayList<Int> {
        val list = ArrayList<Int>()
        val key: String = "widget_install_" + dbId
        val ids: String? = MmkvSettings.getStringData(key)
        if (ids != null) {
            // Blank pieces are skipped, so an empty stored string gives an empty list; a
            // non-numeric piece makes toInt throw.
            val strs = ids.split(",")
            for (str in strs) {
                if (!str.isBlank()) {
                    list.add(str.toInt())
                }
            }
        }
        return list
    }

    /**
     * 删除小组件数据
     */
    @JvmStatic
    fun removeWidget(widgetId: Int) {
        // The database id is read before its key is removed below, since removeInstallWidgets
        // needs it to find the install list.
        val id = getWidgetDbId(widgetId)
        if (id != -1) { //移除安装记录
            removeInstallWidgets(id, widgetId)
        }
        MmkvSettings.removeValueForKey("widget_" + widgetId)
        removeWoodFishConfig(widgetId)
    }

    /**
     * 移除安装过的小组件记录
     *
     * @param dbId
     * @param widgetId
     */
    @JvmStatic
    fun removeInstallWidgets(dbId: Int, widgetId: Int) {
        if (widgetId == -1) return
        val installWidgets = getInstallWidgets(dbId)
        if (installWidgets.isNotEmpty()) {
            // Scans from the end and removes only the first match it finds, so each call drops one
            // entry; e.g. "3,7,9" without 7 is saved as "3,9".
            for (i in installWidgets.size - 1 downTo 0) {
                val cId = installWidgets[i]
                if (cId == widgetId) {
                    installWidgets.removeAt(i)
                    break
                }
            }
            // Write-back happens only when a list was read; with no record nothing is saved.
            MmkvSettings.saveData("widget_install_" + dbId, StringUtils.joinStr(
                    installWidgets,
                    ","
            ))
        }
        // The wood-fish config is cleared even when the widget was not in the list.
        removeWoodFishConfig(widgetId)
    }


    /**
     * 工作中断存值，用于恢复工作
     *
     * @param widgetId
     * @param workId
     */
    @JvmStatic
    fun saveWorkId(widgetId: Int, workId: UUID) {
        if (widgetId == -1) return
        MmkvSettings.saveData("widget_work_" + widgetId, workId.toString())
    }

    /**
     * 获取工作id
     *
     * @param widgetId
     * @return
     */
    @JvmStatic
    fun getWorkId(widgetId: Int): UUID? {
        var workId: UUID? = null
        if (widgetId == -1) return workId
        try {
            // A missing or malformed stored value makes UUID.fromString throw; the exception is
            // swallowed and null is returned.
            workId = UUID.fromString(MmkvSettings.getStringData("widget_work_" + widgetId))
        } catch (e: Exception) {
        }
        return workId
    }


    /**
     * 保存木鱼配置
     *
     * @param widgetId
     * @param json
     */
    @JvmStatic
    fun saveWoodFishConfig(widgetId: Int, json: String?) {
        MmkvSettings.saveData("wood_fish_config_" + widgetId, json)
    }

    /**
     * 获取木鱼配置
     *
     * @param widgetId
     * @return
     */
    @JvmStatic
    fun getWoodFishConfig(widgetId: Int): WidgetBean? {
        val configStr: String? = MmkvSettings.getStringData("wood_fish_config_" + widgetId)
        return GsonUtils.fromJson(configStr, WidgetBean::class.java)
    }

    /**
     * 移除木鱼配置
     *
     * @param widgetId
     */
    @JvmStatic
    fun removeWoodFishConfig(widgetId: Int) {
        MmkvSettings.removeValueForKey("wood_fish_config_" + widgetId)
    }

    /**
     * 标记是否是第一次初始化
     *
     * @param flag
     */
    @JvmStatic
    fun setFirstInit(flag: Boolean) {
        MmkvSettings.saveData("widget_init", flag)
    }

    /**
     * 是否是第一次初始化
     *
     * @return
     */
    @JvmStatic
    fun isFirstInit(): Boolean {
        // Defaults to true, so this reports a first init until setFirstInit(false) is stored.
        return MmkvSettings.getBoolData("widget_init", true)
    }
}
