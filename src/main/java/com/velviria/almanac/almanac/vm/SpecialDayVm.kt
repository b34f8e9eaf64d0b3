/*
 * Loads special-day data off the main thread and publishes it through three LiveData fields for
 * observers. Two loaders parse the bundled special_days.json asset with Gson: one keeps the whole
 * list, the other picks a single entry by id. The third asks AlmanacDataProvider for dates of a
 * given type. Each runs its work in doIOResult inside doUILaunch and assigns the result in the
 * success callback.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AssetFileReader

class SpecialDayVm : LoadingViewModel() {

    val specialDays = MutableLiveData<List<SpecialDay>>()
    val specialDayList = MutableLiveData<List<AlmanacData>>()
    val specialDayDetail = MutableLiveData<SpecialDay>()

    /**
     * The type argument is matched against SpecialDay.id. An empty or unparsable asset yields an
     * empty list, so specialDayDetail is set to null.
     */
    fun getSpecialDetail(context: Context, type: Int) {
        doUILaunch {
            doIOResult {
                val fileJson = AssetFileReader.getFileText(context, "special_days.json")
                try {
                    if (!TextUtils.isEmpty(fileJson)) {
                        Gson().fromJson<List<SpecialDay>>(
                            fileJson, object : TypeToken<List<SpecialDay>>() {}.type
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure becomes null here, and the elvis below turns it into an
                    // empty list, so the success path still runs.
                    null
                } ?: mutableListOf()
            }.onCheckSuccess { list ->
                specialDayDetail.value = list.filter { it.id == type }.firstOrNull()
            }.onCheckError {
                pullErrorConsumer()
            }
        }
    }

    /**
     * Publishes the provider's list for this type unchanged. Failures go to pullErrorConsumer.
     */
    fun getSpecialDayList(context: Context, type: Int) {
        doUILaunch {
            doIOResult {
                AlmanacDataProvider.getSpecialDays(context, 365, type)
            }.onCheckSuccess { list ->
                specialDayList.value = list
            }.onCheckError {
                pullErrorConsumer()
            }
        }
    }

    /**
     * Parses the asset the same way as getSpecialDetail but publishes the full list. Its error
     * callback is empty, so a failure leaves specialDays unchanged.
     */
    fun getSpecialDays(context: Context) {
        doUILaunch {
            doIOResult {
                val fileJson = AssetFileReader.getFileText(context, "special_days.json")
                try {
                    if (!TextUtils.isEmpty(fileJson)) {
                        Gson().fromJson<List<SpecialDay>>(
                            fileJson, object : TypeToken<List<SpecialDay>>() {}.type
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: mutableListOf()
            }.onCheckSuccess { list ->
                specialDays.value = list
            }.onCheckError {

            }
        }
    }
}
