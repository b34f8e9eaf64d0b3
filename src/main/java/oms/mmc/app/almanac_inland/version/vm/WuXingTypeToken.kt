/*
 * Gson type token for a nullable WuXingResp response.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.dress.bean.WuXingResp

class WuXingTypeToken : TypeToken<WuXingResp?>() {}
