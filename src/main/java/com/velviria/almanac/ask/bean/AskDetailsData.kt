/*
 * Holds the nullable detail fields of one ask record and its list of anchor answers, where each
 * answer works out how long its free preview lasts from two string fields.
 */
package com.velviria.almanac.ask.bean

/**
 * Every field is nullable, so a missing key leaves null rather than a default; is_open and is_show
 * can be true, false or null.
 */
data class AskDetailsData(val anchor_answer: List<AnchorAnswer>?,
                          val cate: String?,
                          val cate_name: String?,
                          val desc: String?,
                          val is_open: Boolean?,
                          val is_show: Boolean?,
                          val paid_at: String?,
                          val paid_at_format: String?,
                          val portrait: String?,
                          val question: String?,
                          val question_desc: String?,
                          val record_birthday: String?,
                          val record_female_birthday: String?,
                          val record_female_gender: String?,
                          val record_female_name: String?,
                          val record_gender: String?,
                          val record_male_birthday: String?,
                          val record_male_gender: String?,
                          val record_male_name: String?,
                          val record_name: String?,
                          val record_type: String?) {

    data class AnchorAnswer(val anchor_introduction: String?,
                            val anchor_name: String?,
                            val anchor_portrait: String?,
                            val anchor_user_id: String?,
                            val ask_type: String?,
                            val content: List<String>?,
                            val create_at: String?,
                            val create_at_format: String?,
                            val free_time: String?,
                            val has_first_free: String?,
                            val video_length: String?,
                            val video_url: String?) {

        /**
         * Recomputed on each access and left out of equals, hashCode and copy because it is not a
         * constructor property. A flag of "1" with free_time "30" gives 30L, while a flag of "1"
         * with "abc", or any other flag value including null, gives 0L.
         */
        val freeSecond
            get() = if (has_first_free != "1") 0L else free_time?.toLongOrNull() ?: 0L
    }
}
