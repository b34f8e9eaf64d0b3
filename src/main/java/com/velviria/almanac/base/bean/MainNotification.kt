/*
 * Serializable notification entry with an integer icon, title, description and optional
 * ModuleBean, which must itself serialize when present.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class MainNotification(
        val icon: Int,
        val title: String,
        val desc: String,
        val module: ModuleBean?
): Serializable
