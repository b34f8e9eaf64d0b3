/*
 * Gson TypeToken that captures the nullable BelneTorPicture list type for deserialising at
 * runtime.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BelneTorPicture

internal class BelneTorPictureListType : TypeToken<List<BelneTorPicture?>?>()
