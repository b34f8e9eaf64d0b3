/*
 * Defines bit flags for month and day caching; CACHE_ALL is their bitwise OR, value 3.
 */
package com.velviria.almanac.base.cache.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CacheType {
    int CACHE_MONTH = 1;
    int CACHE_DAY = 2;
    int CACHE_ALL = CACHE_MONTH | CACHE_DAY;

    @Retention(RetentionPolicy.SOURCE)
    @interface Cache {

    }
}
