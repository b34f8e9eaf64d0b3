/*
 * Keeps BaseBean<AskDetailsData> available at runtime so Gson can parse question-detail responses.
 */
package com.velviria.almanac.ask.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.AskDetailsData
import com.velviria.almanac.base.bean.BaseBean

class AskDetailsTypeToken : TypeToken<BaseBean<AskDetailsData>>()
