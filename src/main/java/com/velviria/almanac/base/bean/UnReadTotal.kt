package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 未读消息总数接口的数据
 */
class UnReadTotal : Serializable
