/*
 * Empty marker annotation kept only in source; the compiler discards it.
 */
package com.velviria.almanac.action.makemoney;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DoubleIntegralType {
}
