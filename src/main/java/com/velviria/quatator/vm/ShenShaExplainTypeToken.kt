package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.BzShenShaExplain

/**
 * 神煞解析
 */
class ShenShaExplainTypeToken : TypeToken<BzShenShaExplain>() {

}
