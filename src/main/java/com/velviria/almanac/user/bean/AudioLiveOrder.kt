/*
 * Holds the data of one audio live order: durations and prices, the anchor and the user involved,
 * a free flag and an optional evaluation. The nested Evaluate type answers questions about the
 * anchor's reply.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

class AudioLiveOrder(
    val introduction  :String?=null,
    val duration      :String?=null,
    val pay_duration  :Int   =0   ,
    val free_duration :Int   =0   ,
    val unit_price    :String?=null,
    val amount        :String?=null,
    val anchor        :User?=null,
    val user          :User?=null,
    val is_free       :Boolean=false,
    val evaluate      :Evaluate?=null,
    val extend        :String?=null
){
    data class User (
        val anchor_id     :String?=null,
        val anchor_user_id:String?=null,
        val user_id       :String?=null,
        val nickname      :String?=null,
        val avatar        :String?=null
    ) : Serializable

    data class Evaluate(
        val user_id      :String? = null,
        val room_id      :String? = null,
        val avatar       :String? = null,
        val nickname     :String? = null,
        val created_at   :String? = null,
        val score        :Int   ? = 0      ,
        val content      :String? = null,
        var anchor_reply :String? = null,
        val reply_time   :String? = null,
        var is_default   :String? = null
    ) : Serializable {
        /**
         * True only when anchor_reply has at least one character, so both null and "" count as no
         * reply; anchor_reply is a var and may be filled in later.
         */
        fun hasReply(): Boolean {
            return !anchor_reply.isNullOrEmpty()
        }
        /**
         * Puts the literal first, so a null is_default gives false instead of throwing; any value
         * other than "0" also gives false.
         */
        fun replyEnable() :Boolean{
            return "0"== is_default
        }
    }
}
