/*
 * Pairs each question status with an id string and a string resource for its label; OTHER alone
 * has no numeric id.
 */
package com.velviria.almanac.user.enum_

import com.velviria.almanac.user.R

/**
 * 用户提问状态
 */
enum class AskStatus(val id: String, val text: Int) {
  WAITING("1", R.string.user_ask_status_waiting),
  ANSWERED("2", R.string.user_ask_status_answered),
  EXPIRED("3", R.string.user_ask_status_expired),
  REJECTED("4", R.string.user_ask_status_rejected),
  OTHER("", R.string.user_ask_status_other),
}
