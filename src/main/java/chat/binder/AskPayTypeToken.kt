/*
 * Gson type token that lets the pay-data bean be deserialized.
 */
package chat.binder

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.AskPayData

class AskPayTypeToken : TypeToken<AskPayData>()
