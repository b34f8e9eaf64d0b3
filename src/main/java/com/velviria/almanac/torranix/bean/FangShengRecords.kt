package com.velviria.almanac.torranix.bean

/**
 * 放生记录：一页记录和各动物的放生总数
 */
data class FangShengRecords(
    var data: List<RecordBean>?,
    var animals_count: List<FangShengCount>?
)
