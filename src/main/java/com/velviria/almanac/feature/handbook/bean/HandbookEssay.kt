/*
 * Handbook entry with nullable fields; isVip is false for null or any value other than "1".
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookEssay(
        val id:String?,
        val title:String?,
        val cate_id:String?,
        val image:String?,
        val is_vip:String?  // 1为vip的数据
){
    fun isVip():Boolean {
        return is_vip == "1"
    }
}
