/*
 * Plain holder of optional user attributes, all null until set, used to group users for ad
 * delivery. Gender is a free string; the companion constants give its expected values.
 */
package ad.config

/**
 * 用户画像信息类
 * 用于分组广告的投放
 * */
class AdUserProfile {
    /**
     * 用户的唯一标识
     */
    var userId: String? = null

    /**
     * 分组ID
     */
    var segmentId: String? = null

    /**
     * 用户的年龄
     */
    var age: Int? = null

    /**
     * 用户的性别
     * male|female
    */
    var gender: String? = null

    /**
     * 主渠道
     */
    var channel: String? = null

    /**
     * 子渠道
     */
    var subChannel: String? = null

    /**
     * 用户的自定义属性map
     */
    var customMap: Map<String, String>? = null

    companion object {
        const val GENDER_MALE: String = "male"
        const val GENDER_FEMALE: String = "female"
        const val GENDER_UNKNOWN: String = "unknown"
    }
}
