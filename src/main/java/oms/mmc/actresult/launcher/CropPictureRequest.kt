package oms.mmc.actresult.launcher

import android.content.ContentValues
import android.content.Intent
import android.net.Uri

/**
 * 裁剪图片的参数：输入图片、输出图片的 MediaStore 字段、裁剪比例和输出尺寸
 */
class CropPictureRequest(
    val inputUri: Uri,
    val outputContentValues: ContentValues,
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int,
    /**
     * 最后修改裁剪 Intent
     */
    val onCreateIntent: ((Intent) -> Unit)? = null
)
