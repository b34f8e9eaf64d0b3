/*
 * Gson type token letting the JSON converter parse the guide reply as BaseBean of AskIntroData.
 */
package com.velviria.almanac.ask.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.AskIntroData
import com.velviria.almanac.base.bean.BaseBean

class IntroBeanTypeToken : TypeToken<BaseBean<AskIntroData>>() {
}
