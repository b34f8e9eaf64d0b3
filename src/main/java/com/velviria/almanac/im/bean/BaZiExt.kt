/*
 * Serializable record whose fields are all nullable and default to null; it carries two
 * RecordModel values alongside tab, year, month and question data.
 */
package com.velviria.almanac.im.bean

import com.talvavan.pay.model.RecordModel

@Deprecated("")
data class BaZiExt (
    val tabPosition:Int? = null,
    val year:Int? = null,
    val month:Int? = null,
    val userRecord: RecordModel? = null,
    val margeRecord:RecordModel? = null,
    val isShowAsk:Boolean? = null,
    val questionId:String? = null):java.io.Serializable
