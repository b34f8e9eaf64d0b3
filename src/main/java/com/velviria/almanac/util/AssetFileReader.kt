/*
 * Reads a text file from the app's assets into one string. Lines are joined without their line
 * breaks, and an I/O failure gives an empty string.
 */
package com.velviria.almanac.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetFileReader {

    /**
     * 读取assets中的文本文件
     */
    fun getFileText(mContext: Context?, fileName: String): String {
        val result = StringBuilder()
        try {
            // A null context returns an empty string at once, before any file is opened.
            val assets = mContext?.assets ?: return ""
            val s = assets.open(fileName)
            val bf = BufferedReader(InputStreamReader(s))
            var line: String? = null
            bf.use {
                // readLine strips each line's terminator, so a file with lines "a" and "b" comes
                // back as "ab".
                while (bf.readLine().also { line = it } != null) {
                    result.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Drops any text already read so that a failure partway through gives "" rather than a
            // partial result.
            result.delete(0, result.length)
        }
        // Removes leading and trailing spaces and control characters, including a stray trailing
        // carriage return.
        return result.toString().trim { it <= ' ' }
    }

}
