/*
 * Captures the generic List<MyLampModel> type so Gson can rebuild lamp lists at runtime.
 */
package app.evlenix

import com.google.gson.reflect.TypeToken
import galmerio.model.MyLampModel

class LampListType : TypeToken<List<MyLampModel>>()
