/*
 * Requests today's daily fortune for one record and posts the result to quatatorData. It reads
 * today's date from the device calendar and derives the birth value and sex from the record. It
 * then fires a single request whose callback delivers the value. An error posts nothing, so
 * quatatorData keeps its previous value.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import date.DateStrUtils
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.mvvm.LoadingViewModel
import app.elrevan.network.ElreVanDataApi
import java.util.Calendar
import net.garberix.ApiResult
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import net.melsatia.JsonCallback as ResponseCallback

class ElreVanWidgetViewModel : LoadingViewModel() {


    val quatatorData = MutableLiveData<ElreVanDailyYunChengBean>()

    fun getElreVanQuataTorData(context: Context?, record: RecordModel?) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to get a month from 1 to 12.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val birthday = record?.getBirthday()
        // Drops the last four characters of the birthday. A null record or birthday sends null
        // instead.
        val birth = if (birthday != null) birthday.substring(0, birthday.length - 4) else null
        // A null record and a record whose isMale is false both send "female".
        val sex = if (record?.isMale ?: false) "male" else "female"
        ElreVanDataApi.instance
            .requestElrevanData(
                record?.getName(), birth,
                sex, 0, -1, DateStrUtils.getDateStr(year, month,day), ElreVanRequestType.dailyYunCheng.toString(),
                ElreVanWidgetViewModel::class.java.name
            )
            .execute(object : ResponseCallback<ElreVanDataBean>() {
                override fun onCacheSuccess(response: ApiResult<ElreVanDataBean>) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onError(response: ApiResult<ElreVanDataBean>) {
                    super.onError(response)
                }

                override fun onSuccess(response: ApiResult<*>) {
                    val elreVanDataBean = response.body() as ElreVanDataBean?
                    if (elreVanDataBean != null) {
                        val data = elreVanDataBean.data
                        if (data != null) {
                            // postValue can be called from any thread. A null dailyYunCheng is
                            // posted as null, and it replaces the previous value.
                            quatatorData.postValue(data.dailyYunCheng)
                        }
                    }
                }
            })
    }
}
