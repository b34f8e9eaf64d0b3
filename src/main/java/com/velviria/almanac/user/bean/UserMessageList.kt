package com.velviria.almanac.user.bean

/**
 * 互动消息列表（分页）的应答
 */
class UserMessageList
