/*
 * Serializable record of seven nullable string fields, each defaulting to null, so a caller may
 * pass any subset by name and leave the rest out.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class QiFuPropsData(
  val id: String? = null,
  val name: String? = null,
  val description: String? = null,
  val content_type: String? = null,
  val content: String? = null,
  val icon: String? = null,
  val type: String? = null
) : Serializable
