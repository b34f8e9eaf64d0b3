package oms.mmc.app.almanac_inland.provider

import androidx.core.content.FileProvider

/**
 * 文件存储的provider
 *
 */
class AlmanacFileProvider : FileProvider()
