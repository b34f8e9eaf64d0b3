/*
 * Maps a status string to a PictureType: BaiSui, ChunNiu or DiMu on an exact match, and Direction
 * for anything else, including null.
 */
@file:JvmName("PictureTypeKt")

package almanac.util2

import com.velviria.almanac.base.enum_.PictureType

/** 字符串转图片枚举. */
fun String?.getPictureType(): PictureType {
    return when (this) {
        PictureType.BaiSui.status -> PictureType.BaiSui
        PictureType.ChunNiu.status -> PictureType.ChunNiu
        PictureType.DiMu.status -> PictureType.DiMu
        else -> PictureType.Direction
    }
}
