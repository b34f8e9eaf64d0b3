/*
 * Holds two read-only nullable strings, a room id and sender uid.
 */
package com.velviria.almanac.base.bean

class Room {
    val room_id: String? = null
    val from_uid: String? = null
}
