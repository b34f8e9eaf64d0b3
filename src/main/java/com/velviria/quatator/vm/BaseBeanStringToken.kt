/*
 * Type token that lets the JSON converter produce BaseBean<String> responses.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

class BaseBeanStringToken : TypeToken<BaseBean<String>>()
