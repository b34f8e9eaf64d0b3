/*
 * Captures BaseBean<FortuneData> as a runtime type so Gson can deserialize fortune responses.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData

class FortuneDataTypeToken: TypeToken<BaseBean<FortuneData>>()
