/*
 * A Serializable data holder whose mutable id, name, url and file fields all have defaults.
 */
package com.velviria.almanac.main.data

import java.io.Serializable

data class NotifyVoice(var id: Int = 0, var name: String? = null, var url: String? = null, var file: String? = null) : Serializable
