/*
 * Gson type token that lets the custom card bean be deserialized.
 */
package chat.binder

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.im.bean.IMCustomCardBean

class CardTypeToken : TypeToken<IMCustomCardBean>()
