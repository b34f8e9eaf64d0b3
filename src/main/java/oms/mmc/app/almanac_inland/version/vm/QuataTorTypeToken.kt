/*
 * Type token that gives Gson the generic type of BaseBean with nullable QuataTorData.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData

class QuataTorTypeToken : TypeToken<BaseBean<QuataTorData?>>()
