/*
 * Declares the logging levels, from NONE up to BODY, as a nested enum.
 */
package com.velviria.almanac.http.logger

class AlmanacHttpLoggingInterceptor {

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
