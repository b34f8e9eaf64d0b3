/*
 * Supplies the runtime type BaseBean<TaskListBean> to the task list JSON converter.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskListBean

class TaskListTypeToken : TypeToken<BaseBean<TaskListBean>>()
