/*
 * Gson type token for the card bean, used by the recommended-package binder.
 */
package chat.binder

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.im.bean.IMCustomCardBean

class RecommendCardTypeToken : TypeToken<IMCustomCardBean>()
