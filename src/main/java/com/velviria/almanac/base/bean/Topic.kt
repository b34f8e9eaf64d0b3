/*
 * Mutable holder for one topic card; comment and like are strings, shown as sent rather than
 * counted here.
 */
package com.velviria.almanac.base.bean

/**
 * 情感心理的一篇话题：封面图、标题、作者，评论数与点赞数（服务端给的文字）
 */
class Topic {
    var id: String? = null

    var title: String? = null

    /**
     * 封面图地址，取第一张
     */
    var cover: List<String>? = null

    var user: User? = null

    var comment: String? = null

    var like: String? = null

    class User(val nickname: String? = null, val avatar: String? = null)
}
