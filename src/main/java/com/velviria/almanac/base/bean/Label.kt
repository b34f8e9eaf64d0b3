/*
 * Serializable record holding an active flag with optional date and value strings.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class Label(
        val active: Boolean,
        val date: String?,
        val value: String?
): Serializable
