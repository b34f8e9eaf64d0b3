/*
 * Lets a favorites group of Audio items be read as a MediaSourceGroup and, through @Parcelize, be
 * written to a Parcel.
 */
package com.velviria.almanac.base.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 收藏音乐分类
 *
 * @param list 音乐列表
 */
@Parcelize
class FavoriteMediaSource(
    val id: String? = null,
    var name: String? = null,
    val list: MutableList<Audio>,
) : MediaSourceGroup, Parcelable {
    override val groupId: String?
        get() = id
    override val groupName: String?
        get() = name
    /**
     * Hands back list itself, so later changes to list show up here.
     */
    override val audioList: List<Audio>?
        get() = list
}
