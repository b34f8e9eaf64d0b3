package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * @ClassName TaskBean
 * @Description 任务bean
 */
data class TaskBean(
    var app_id: Int?,
    var content: String?,
    var content_type: String?,
    var description: String?,
    var end_time: String?,
    var id: Int?,
    var img: String?,
    var is_has_vip: Int?,
    var is_only: Int?,
    var mission_type: String?,
    var sign: String?,
    var sort: Int?,
    var start_time: String?,
    var title: String?,
    var version: String?,
    var version_tag: Int?,
    var layout_type: Int?,
    var extend: String ?,
    var welfare: List<Wealfare>?
):Serializable
