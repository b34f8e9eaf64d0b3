/*
 * Question record linking an asking user and an answering teacher, with timing, price, status,
 * media and reminder details. Every field has a private setter, so outside code can only read it.
 */
package com.velviria.almanac.base.bean

class Ask {
    var id: String? = null
        private set
    var ask_uid: String? = null
        private set
    var ask: String? = null
        private set
    var answer_uid: String? = null
        private set
    var ask_time: String? = null
        private set
    var answer_time: String? = null
        private set
    var ask_money: String? = null
        private set
    var is_read: String? = null
        private set
    var ask_type: String? = null
        private set
    var status: String? = null
        private set
    var is_first_discount: String? = null
        private set
    /**
     * Unlike the string-coded fields, this flag and is_fanli and is_evaluate are non-null Booleans
     * defaulting to false.
     */
    var allow_press: Boolean = false
        private set
    var press_over: String? = null
        private set
    var user: Teacher? = null
        private set
    var teacher: Teacher? = null
        private set
    /**
     * Elements are typed Any, so callers must check their type before use.
     */
    var image_info: List<Any>? = null
        private set
    var media_id: String? = null
        private set
    var media_time: String? = null
        private set
    var mess_id: String? = null
        private set
    var is_public: String? = null
        private set
    var touting: String? = null
        private set
    var vip: Vip? = null
        private set
    var is_fanli: Boolean = false
        private set
    var is_evaluate: Boolean = false
        private set
    var remind: Remind? = null
        private set

    /**
     * Remind and Vip are data classes, so equality and copy compare by value. Their flags default
     * to false.
     */
    data class Remind(
        var reminders: Boolean = false,
        var reminders_begin: Boolean = false
    )

    data class Vip(val level: String? = null, val refund: Boolean = false)

}
