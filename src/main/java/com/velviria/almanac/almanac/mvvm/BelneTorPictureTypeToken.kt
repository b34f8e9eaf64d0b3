package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BelneTorPicture

/**
 * Captures the List<BelneTorPicture> element type so Gson can build a typed list.
 */
class BelneTorPictureTypeToken : TypeToken<List<BelneTorPicture>>()
