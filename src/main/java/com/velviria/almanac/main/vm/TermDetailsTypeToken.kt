/*
 * A Gson type token that captures BaseBean<TermResponse>, so the JSON converter can parse the
 * generic response type.
 */
package com.velviria.almanac.main.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import homead.TermResponse

class TermDetailsTypeToken : TypeToken<BaseBean<TermResponse>>()
