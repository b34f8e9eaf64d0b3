/*
 * Read-only contract for an audio item's id, title, URL, author and cover, all nullable.
 */
package com.velviria.almanac.base.bean

interface  MediaAudio {

    val sourceId: String?
    val sourceTitle: String?
    val sourceUrl: String?
    val sourceAuthor: String?
    val sourceCover: String?
}
