/*
 * Turns a string response into a stored lamp list. It reads the "data" field, parses it with Gson
 * into MyLampModel items, and saves the list as JSON under "key_my_lamp". Any failure is printed
 * and dropped.
 */
package app.evlenix

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import app.almanac.util2.MmkvSettings
import galmerio.model.MyLampModel
import net.melsatia.StringCallback
import net.garberix.ApiResult
import org.json.JSONObject

class LampSaveCallback:StringCallback() {
    /**
     * The subclass keeps the element type, so Gson builds MyLampModel objects.
     */
    class LampListToken:TypeToken<List<MyLampModel>>()

    override fun onSuccess(result: ApiResult<String>?) {
        try {
            // A body without a "data" key makes getString throw JSONException, which the catch
            // prints.
            val data = JSONObject(result?.body()).getString("data")
            val list = Gson().fromJson(data, LampListToken().type) as List<*>
            MmkvSettings.saveData("key_my_lamp", list.beanToJson())
        }catch (e:Exception){
            "Exception ${e.message}"
            e.printStackTrace()
        }
    }

    /**
     * Left empty, so finishing a request has no further effect.
     */
    override fun onFinish() {

    }
}
