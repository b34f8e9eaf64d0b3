/*
 * Holds remote-config key names, most paired with a default constant named after the key plus
 * _VALUE. Several defaults are JSON text that readers must parse themselves.
 */
package app.config3

object RemoteConfigKeys {
    const val MINGPAN_PAY_IMG_URL = "mingpan_pay_image_url"
    /**
     * JSON object with two arrays, and both list the same five image URLs in the same order.
     */
    const val MINGPAN_PAY_IMG_URL_VALUE = "{\"mingpan_all_liunian\":[\"https://img-b.example/other/8027e7d042c5d9-750x250.webp\",\"https://img-b.example/other/2044a0d7a36165-750x903.webp\",\"https://img-b.example/other/1d6cc821f831ee-750x938.webp\",\"https://img-b.example/other/a73354102c0989-750x717.webp\",\"https://img-b.example/other/e51122d3b04623-750x596.webp\"],\"mingpan_all_liunian_fanti\":[\"https://img-b.example/other/8027e7d042c5d9-750x250.webp\",\"https://img-b.example/other/2044a0d7a36165-750x903.webp\",\"https://img-b.example/other/1d6cc821f831ee-750x938.webp\",\"https://img-b.example/other/a73354102c0989-750x717.webp\",\"https://img-b.example/other/e51122d3b04623-750x596.webp\"]}"

    // vip购买页面支付点位
    const val VIP_PAY_POINT = "gm_vip_pay_point"
    /**
     * Kept as a string, not a number.
     */
    const val VIP_PAY_POINT_VALUE = "102150041"
    // vip购买页面介绍H5地址
    const val VIP_INTRODUCTION_URL = "vip_introduction_url"
    const val VIP_INTRODUCTION_URL_VALUE = "https://protocol.example/fengshuiluopan/vip.html"
    // vip添加微信
    const val VIP_ADD_WECHAT = "vip_add_wechat"
    const val VIP_ADD_WECHAT_VALUE = "https://promo.example/appone/daoliang/ziweidoushugm"

    /**
     * No default constant is paired with this key.
     */
    const val VIP_LINK = "vip_link"

    const val IS_SHOW_AD = "is_show_all_ad"
    /**
     * A boolean held as text, so readers must compare or parse the string.
     */
    const val IS_SHOW_AD_VALUE = "true"

    const val GM_PAY_WAY_CONFIG = "elrevan_gm_pay_way_confg"
    /**
     * JSON with a single boolean field.
     */
    const val GM_PAY_WAY_CONFIG_VALUE = "{\"is_pay_single_google\":true}"

    const val VIVO_NEED_CHECK_LOGIN = "vivo_need_check_login"
    const val VIVO_NEED_CHECK_LOGIN_VALUE = "{\"checkLogin\":true}"

    // 大师头像,微信号
    const val MASTER_TEACHER_HEAD_IMG = "master_teacher_head_img"
    /**
     * Default for MASTER_TEACHER_HEAD_IMG, named with _URL instead of _VALUE; a JSON object of
     * four string fields.
     */
    const val MASTER_TEACHER_HEAD_IMG_URL = "{\"master_head_img_url\":\"https://img-b.example/image/561fe18448a86b-221x220.png\",\"master_helper_img_url\":\"https://img-b.example/image/8a4ec7ae49455a-200x200.png\",\"master_helper2_img_url\":\"https://img-b.example/image/6e4497aeb47c77-200x200.png\",\"master_wechat_number\":\"example_wechat\"}"

    /**
     * Plain val, not const, so it is not a compile-time constant, and Java reaches it through
     * INSTANCE getters.
     */
    val COMPASS_SENSOR_CONFIG = "compass_sensor_config"
    val COMPASS_SENSOR_CONFIG_VALUE = "{\"isOldSensor\":false}"

    // 流年详解页面
    const val LIUNIAN_PAY_URL_KEY = "liunian_pay_img"
    /**
     * JSON object whose single array lists six image URLs.
     */
    const val LIUNIAN_PAY_URL_KEY_VALUE = "{\"liunian_img\":[\"https://img-a.example/other/db49ebf70fb9f1-750x950.webp\",\"https://img-a.example/other/87aa11e80340cf-750x1272.webp\",\"https://img-a.example/other/914084cf02a28d-750x1232.webp\",\"https://img-a.example/other/0ac45591c47878-750x2428.webp\",\"https://img-a.example/other/1e6bf78328054b-750x1292.webp\",\"https://img-a.example/other/36aafe048d7a3d-750x1863.webp\"]}"
}
