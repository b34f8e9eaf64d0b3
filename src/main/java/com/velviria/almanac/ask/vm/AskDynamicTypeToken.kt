/*
 * Gson type token capturing BaseBean<AskDynamicData> so the generic type survives erasure.
 */
package com.velviria.almanac.ask.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.AskDynamicData
import com.velviria.almanac.base.bean.BaseBean

internal class AskDynamicTypeToken : TypeToken<BaseBean<AskDynamicData>>()
