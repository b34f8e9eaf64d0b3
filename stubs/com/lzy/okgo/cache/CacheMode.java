// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheMode): the cache modes, with the app's own
// VALID_FOR_TODAY (an entry holds for the day it was stored) and LING_JI_CACHE.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** 不使用缓存 */
    DEFAULT,
    /** 不使用缓存 */
    NO_CACHE,
    /** 请求网络失败后，读取缓存 */
    REQUEST_FAILED_READ_CACHE,
    /** 如果缓存不存在才请求网络，否则使用缓存 */
    IF_NONE_CACHE_REQUEST,
    /** 先使用缓存，不管是否存在，仍然请求网络 */
    FIRST_CACHE_THEN_REQUEST,
    /** 缓存只在存入的当天有效，过了当天才请求网络 */
    VALID_FOR_TODAY,
    /** 请求网络失败后，读取缓存 */
    LING_JI_CACHE
}
