package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.PaiPanTotalDataBean

/**
 * 流时盘解析
 */
class LiuShiPanTypeToken : TypeToken<PaiPanTotalDataBean>() {

}
