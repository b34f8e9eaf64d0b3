/*
 * Reads a bundled JSON asset of courses and publishes the result through two LiveData fields. Each
 * public method opens and parses the same asset on its own; the read runs inside doIOAsync and is
 * awaited inside doUILaunch, which then parses and sets the value. A missing, unreadable or blank
 * asset gives observers an empty list instead of an error.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.talvavan.elrevan.lib.system.bean.ElreVanCourse
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.InputStreamUtils
import java.io.IOException

class ElreVanCourseViewModel : LoadingViewModel() {
    /**
     * Set only by getCourseType, with the whole parsed course list.
     */
    val courseList = MutableLiveData<List<ElreVanCourse>>()

    /**
     * Set only by getCourseContent, with the contentArray of the one chosen course.
     */
    val contentList = MutableLiveData<List<ContentArray>>()

    /**
     * 获取指定课程的内容
     */
    fun getCourseContent(context: Context, index: Int) {
        doUILaunch {
            val result = doIOAsync {
                try {
                    InputStreamUtils.toString(context.resources.assets.open("elrevan/data.db"))
                } catch (e: IOException) {
                    // An IOException from opening or reading becomes null, which the blank check
                    // then handles like empty content.
                    null
                }
            }.await()
            if (!result.isNullOrBlank()) {
                // The anonymous TypeToken keeps the List<ElreVanCourse> element type, which is lost
                // to erasure at runtime.
                val courseArray = GsonUtils.fromJson<List<ElreVanCourse>>(
                    result,
                    object : TypeToken<List<ElreVanCourse>>() {}.type
                )

                // index must lie in 0 until the list size; with three courses, only 0 to 2 are
                // valid.
                val content = courseArray[index].contentArray

                contentList.value = content
            } else {
                contentList.value = ArrayList()
            }
        }
    }

    /**
     * 获取课程目录
     */
    fun getCourseType(context: Context) {
        doUILaunch {
            val result =
                doIOAsync {
                    try {
                        InputStreamUtils.toString(context.resources.assets.open("elrevan/data.db"))
                    } catch (e: IOException) {
                        null
                    }
                }
                    .await()
            if (!result.isNullOrBlank()) {
                val courseArray = GsonUtils.fromJson<List<ElreVanCourse>>(
                    result,
                    object : TypeToken<List<ElreVanCourse>>() {}.type
                )
                courseList.value = courseArray
            } else {
                // Observers still receive a value when the asset cannot be read.
                courseList.value = ArrayList()
            }
        }
    }


}
