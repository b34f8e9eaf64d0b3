/*
 * Mutable holder whose lamp_id starts at zero and whose text fields start null.
 */
package lampmodel

/**
 * 放灯/续灯请求中的一盏灯，整组以JSON数组作为lamp_info提交
 * type为"create"(新放灯)或"update"(续灯)，buy_time为有效期(秒)
 */
class LampRequest {
    var lamp_id: Int = 0
    var list_id: String? = null
    var buy_time: String? = null
    var type: String? = null
}
