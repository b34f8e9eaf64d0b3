/*
 * Three states of a load: in progress, succeeded or failed.
 */
package com.velviria.almanac.base.enum_

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
