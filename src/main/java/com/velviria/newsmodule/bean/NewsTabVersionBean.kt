/*
 * Serializable list of news tabs that defaults to empty and extends ChannelVersion.
 */
package com.velviria.newsmodule.bean

import com.velviria.almanac.base.bean.black.ChannelVersion
import java.io.Serializable

data class NewsTabVersionBean(var tabs: List<NewsTab> = ArrayList()) : ChannelVersion(),
    Serializable
