/*
 * Every public entry point goes through parse and differs only in which key supplies the status
 * and which the content. convertDataStatus also reads the reply a second time to take the status
 * from the nested data object. parse catches any exception, so a malformed or null reply comes
 * back marked as an error instead of throwing.
 */
package mmc.fortunetelling.pray.qifutai.http

import app.model.BaseData
import org.json.JSONObject

/**
 * 祈福台接口回复的解析：把回复的 JSON 读成 BaseData（状态、内容、提示）。
 * 回复不是 JSON 对象时为 STATUS_ERROR，提示为 ERROR_MESSAGE_EMPTY。
 */
object ResponseParser {

    /**
     * 回复形如 {"status":1,"content":...,"msg":""}：内容取 content
     */
    @JvmStatic
    fun convert(json: String?): BaseData = parse(json, BaseData.STATUS, BaseData.CONTENT)

    /**
     * 回复形如 {"status":1,"data":...,"msg":""}：内容取 data
     */
    @JvmStatic
    fun convertData(json: String?): BaseData = parse(json, BaseData.STATUS, "data")

    /**
     * 回复形如 {"code":1,"data":...,"msg":""}：状态取 code，内容取 data
     */
    @JvmStatic
    fun convertCodeData(json: String?): BaseData = parse(json, "code", "data")

    /**
     * 回复形如 {"status":1,"msg":"",...}：内容为整个回复，由调用方再取其中的字段
     */
    @JvmStatic
    fun convert2(json: String?): BaseData = parse(json, BaseData.STATUS, null)

    /**
     * 状态在 data 里的回复 {"data":{"status":1},"msg":""}；data 不是对象时取外层的 status。内容为 data
     */
    @JvmStatic
    fun convertDataStatus(json: String?): BaseData {
        val data = parse(json, BaseData.STATUS, "data")
        val inner = try {
            // The reply is parsed a second time. If that parse fails, the outer status simply
            // stays in place.
            JSONObject(json ?: "").optJSONObject("data")
        } catch (e: Exception) {
            null
        }
        // A missing inner status keeps the outer one. An inner value that optInt cannot read as a
        // number becomes STATUS_ERROR.
        if (inner != null && inner.has(BaseData.STATUS)) {
            data.status = inner.optInt(BaseData.STATUS, BaseData.STATUS_ERROR)
        }
        return data
    }

    private fun parse(json: String?, statusKey: String, contentKey: String?): BaseData {
        val data = BaseData()
        try {
            // A null json becomes an empty string, which JSONObject rejects, so null ends up in
            // the catch.
            val obj = JSONObject(json ?: "")
            // A missing status key gives STATUS_ERROR instead of 0.
            data.status = obj.optInt(statusKey, BaseData.STATUS_ERROR)
            // msg is empty, not null, when the reply lacks it.
            data.msg = obj.optString(BaseData.MSG)
            // Objects and arrays become their JSON text, and numbers and strings their toString. A
            // missing key or JSON null gives null content. With a null key the whole raw reply is
            // kept.
            data.content = if (contentKey == null) json else obj.opt(contentKey)?.takeIf { it != JSONObject.NULL }?.toString()
        } catch (e: Exception) {
            data.status = BaseData.STATUS_ERROR
            data.msg = BaseData.ERROR_MESSAGE_EMPTY
        }
        return data
    }
}
