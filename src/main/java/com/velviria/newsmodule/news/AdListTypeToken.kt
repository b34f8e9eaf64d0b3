package com.velviria.newsmodule.news

import com.google.gson.reflect.TypeToken
import com.velviria.newsmodule.bean.QuatatorAdBean

/**
 * 广告列表
 */
class AdListTypeToken : TypeToken<List<QuatatorAdBean>>()
