package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.PaiPanTotalDataBean

/**
 * 流月盘解析
 */
class LiuYuePanTypeToken : TypeToken<PaiPanTotalDataBean>() {

}
