/*
 * Wraps a MediaAudio with an optional group, forwarding its fields and matching other audio by id
 * and URL.
 */
package com.velviria.almanac.base.bean

class MediaDataSource(var source: MediaAudio, var sourceGroup: MediaSourceGroup? = null) {

    /**
     * Returns false for null; otherwise both ids and both URLs must be equal, so nulls on both
     * sides still match.
     */
    fun check(audio: MediaAudio?): Boolean {
        audio ?: return false
        return source.sourceId == audio.sourceId
                && sourceUrl == audio.sourceUrl
    }

    val sourceId: String?
        get() = source.sourceId

    val sourceName: String?
        get() = source.sourceTitle

    val sourceUrl: String?
        get() = source.sourceUrl

    val sourceAuthor: String?
        get() = source.sourceAuthor

    val sourceCover: String?
        get() = source.sourceCover

}
