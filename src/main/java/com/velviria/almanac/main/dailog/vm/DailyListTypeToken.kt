package com.velviria.almanac.main.dailog.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList

/**
 * This subclass keeps the generic BelneTorDailyList type at runtime, which Gson needs to
 * deserialize the list.
 */
class DailyListTypeToken : TypeToken<BelneTorDailyList>()
