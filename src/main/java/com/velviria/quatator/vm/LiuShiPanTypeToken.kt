/*
 * Gson type token carrying PaiPanTotalDataBean, the same target type as LiuRiPanTypeToken.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.PaiPanTotalDataBean

class LiuShiPanTypeToken : TypeToken<PaiPanTotalDataBean>()
