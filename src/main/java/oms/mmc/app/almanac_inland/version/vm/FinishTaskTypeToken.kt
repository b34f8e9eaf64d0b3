/*
 * Keeps the generic BaseBean<TaskFinishBean> type at runtime for parsing the task completion
 * response.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskFinishBean

class FinishTaskTypeToken : TypeToken<BaseBean<TaskFinishBean>>()
