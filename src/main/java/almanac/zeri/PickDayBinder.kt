/*
 * Packs one marriage date-pick query into a JSON string and saves it through MmkvSettings under a
 * single fixed key.
 */
package almanac.zeri

import android.content.Context
import app.almanac.util2.MmkvSettings
import org.json.JSONObject

/**
 * 二人择吉(结婚)的查询条件：把结果页当前的事项、日期范围与男女出生时间记下，供婚嫁问答使用
 */
object PickDayBinder {

    const val KEY_MARRY_PICK = "key_zeri_marry_pick"

    /**
     * @param showWeek 所点日子是否周末(1 是)
     * @param isYi     宜(1)还是忌(0)
     */
    @JvmStatic
    fun bindData(
        context: Context?, type: String?, typeId: Int, start: Long, end: Long,
        maleTime: Long, femaleTime: Long, showWeek: Int, isYi: Int
    ) {
        // With org.json, putting a null value removes that key, so a null type leaves "type" out
        // of the saved JSON.
        val json = JSONObject()
            .put("type", type)
            .put("type_id", typeId)
            .put("start", start)
            .put("end", end)
            .put("male", maleTime)
            .put("female", femaleTime)
            .put("week", showWeek)
            .put("yi", isYi)
        MmkvSettings.saveData(KEY_MARRY_PICK, json.toString())
    }
}
