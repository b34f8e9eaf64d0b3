package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * @ClassName TaskListBean
 * @Description 任务列表bean
 */
data class TaskListBean(
    var task: List<TaskBean>?,
    var rank: List<TaskBean>?,
    var welfare: List<TaskBean>?
):Serializable {
}
