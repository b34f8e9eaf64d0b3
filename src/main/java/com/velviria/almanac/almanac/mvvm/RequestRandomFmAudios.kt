/*
 * Fetches FM audio as a paged BaseBean by passing the fixed arguments 1 and 20 to
 * ApiClient.getFMAudioListKT and returning its result unchanged.
 */
package com.velviria.almanac.almanac.mvvm

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PageBean

internal suspend fun requestRandomFmAudios(): BaseBean<PageBean<Audio>> {
    return ApiClient.getFMAudioListKT(1, 20)
}
