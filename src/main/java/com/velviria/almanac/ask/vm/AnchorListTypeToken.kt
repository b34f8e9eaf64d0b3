/*
 * Keeps BaseBean<AnchorListData> available at runtime so Gson can parse anchor-list responses.
 */
package com.velviria.almanac.ask.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.base.bean.BaseBean

class AnchorListTypeToken : TypeToken<BaseBean<AnchorListData>>()
