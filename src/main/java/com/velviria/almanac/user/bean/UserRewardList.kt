package com.velviria.almanac.user.bean

/**
 * 我的奖品列表（分页）的应答
 */
class UserRewardList
