package model

/**
 * 广告页的占位项：列表里的一格空白，不带数据
 */
class AdEmptyModel
