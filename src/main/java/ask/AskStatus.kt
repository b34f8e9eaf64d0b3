/*
 * Maps a nullable string to an AskStatus by id, trying WAITING, ANSWERED, EXPIRED and REJECTED in
 * order; anything else yields OTHER.
 */
package ask

import com.velviria.almanac.user.enum_.AskStatus

/**
 * 询问-状态
 */
fun String?.getAskStatus(): AskStatus =
    when {
        this == AskStatus.WAITING.id -> AskStatus.WAITING
        this == AskStatus.ANSWERED.id -> AskStatus.ANSWERED
        this == AskStatus.EXPIRED.id -> AskStatus.EXPIRED
        this == AskStatus.REJECTED.id -> AskStatus.REJECTED
        else -> AskStatus.OTHER
    }
