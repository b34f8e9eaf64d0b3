package com.velviria.almanac.note.bean

/**
 * 推荐的节日：名称与日期（秒）；group 为所在年月，由 RecommendPresenter 按 time 算出，列表按它分组
 */
class RecommendFestival {
    var festival: String? = null
    var time: String? = null
    var group: String? = null
}

/**
 * 推荐节日接口的返回
 */
class RecommendFestivalResp {
    var data: List<RecommendFestival>? = null
}
