/*
 * Gson type token capturing BaseBean<List<MainHotAskData>>, keeping the nested list type at
 * runtime.
 */
package com.velviria.almanac.ask.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.MainHotAskData
import com.velviria.almanac.base.bean.BaseBean

internal class MainHotAskTypeToken : TypeToken<BaseBean<List<MainHotAskData>>>()
