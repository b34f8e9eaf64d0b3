/*
 * Gson type token that lets the double-record bean be deserialized.
 */
package chat.binder

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.im.bean.IMCustomDoubleRecordBean

class DoubleRecordTypeToken : TypeToken<IMCustomDoubleRecordBean>()
