/*
 * Keeps the app-wide current archive record in a LiveData that starts from a JSON copy cached in
 * MMKV, or from a built-in example record when no cache can be read. Picking a record through
 * onPickerRecord writes that cache first and then publishes the record, so a later
 * loadCachedRecord returns the same record. parseRecordAttrs copies key/value entries from a
 * record's attributes JSON into its typed fields. The other methods build example or temporary
 * records, and isBaZiUnlock uses the example id to treat the example record as unlocked.
 */
package com.velviria.almanac.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import pay.BraraTraLauncher
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util2.JsonUtils
import java.util.Calendar

/**
 * 全局档案的 管理
 */
object ArchiveManager {

  /**
   * Marks example records: isExample compares ids against it, and getUserCacheRecordId falls back
   * to it.
   */
  const val EXAMPLE_USER_ID = "example"

  /**
   * 保存当前全局 档案
   * 如没有获取缓存获取示例数据
   */
  val currentArchives = MutableLiveData(
      loadCachedRecord() ?: getExample()
  )

  /**
   * 读取本地缓存的档案
   */
  fun loadCachedRecord(): RecordModel? {
    // The same key is written by onPickerRecord and reset by clearCache; a null or empty string
    // means no cache, and the result is null.
    val data = MmkvSettings.getStringData("CACHE_RECORD_MODEL")
    if (data.isNullOrEmpty()) return null
    return try {
      // The TypeToken gives Gson the nullable RecordModel type; any parse exception is printed and
      // yields null, so the caller falls back to the example record.
      val type = object : TypeToken<RecordModel?>() {}.type
      Gson().fromJson(data, type)
    } catch (throwable: Exception) {
      throwable.printStackTrace()
      null
    }
  }


  fun clearCache() {
    // Only the stored copy is cleared; currentArchives keeps its record until onPickerRecord
    // publishes another one.
    MmkvSettings.saveData("CACHE_RECORD_MODEL", null)
  }

  fun isExample(): Boolean {
    // Checks the record that is currently published; a null value counts as not being the example.
    return isExample(currentArchives.value)
  }

  fun isExample(model: RecordModel?): Boolean {
    return EXAMPLE_USER_ID == model?.id
  }

  fun getUserCacheRecordId(): String {
    val record = loadCachedRecord()
    // A missing cache or an empty id yields the example id, so after clearCache this returns the
    // example id.
    return if (record?.id.isNullOrEmpty()) ArchiveManager.EXAMPLE_USER_ID else record!!.id
  }


  /**
   * 解析 attributes 中的附加属性
   */
  fun parseRecordAttrs(recordModel: RecordModel): RecordModel {
    // A record without attributes is returned unchanged; otherwise the same instance is changed in
    // place and returned.
    val attributes = recordModel.attributes ?: return recordModel
    try {
      // Expects the shape {"list":[{"key":...,"value":...}]}; entries that are not objects and
      // unknown keys are skipped, and {"key":"timezone","value":"8"} sets timezone to 8.
      val list = attributes.getAsJsonArray("list")
      if (list != null) {
        for (str in list) {
          if (str.isJsonObject) {
            val value = str.asJsonObject
            val key = value["key"].asString
            val asStr = value["value"].asString
            when (key) {
              "relation" -> recordModel.relation = asStr
              "gender" -> recordModel.gender = asStr
              "birthday" -> recordModel.birthday = asStr
              "calendar_type" -> recordModel.calendarType = asStr
              "timezone" -> recordModel.timezone = asStr.toInt()
              "default_hour" -> recordModel.setDefaultHour(asStr)
              "name" -> recordModel.name = asStr

              "family_name" -> recordModel.familyName = asStr
              "given_name" -> recordModel.givenName = asStr

              "male_name" -> recordModel.maleName = asStr
              "male_birthday" -> recordModel.maleBirthday = asStr
              "male_calendar_type" -> recordModel.maleCalendarType = asStr
              "male_timezone" -> recordModel.maleTimezone = asStr.toInt()
              "male_default_hour" -> recordModel.setMaleDefaultHour(asStr)

              "female_name" -> recordModel.femaleName = asStr
              "female_birthday" -> recordModel.femaleBirthday = asStr
              "female_calendar_type" -> recordModel.femaleCalendarType = asStr
              "female_timezone" -> recordModel.femaleTimezone = asStr.toInt()
              "female_default_hour" -> recordModel.setFemaleDefaultHour(asStr)
              else -> {
              }
            }
          }
        }
      }
    } catch (throwable: Throwable) {
      // A missing key or value member, or a timezone that is not numeric, throws and ends the loop
      // at that entry; fields set by earlier entries stay set.
      throwable.printStackTrace()
    }
    return recordModel
  }

  fun onPickerRecord(record: RecordModel, cacheEnable: Boolean = true) {
    if (cacheEnable) {
      // The cache is written before the record is published; with cacheEnable false the record
      // lives only in memory and the earlier cache stays.
      MmkvSettings.saveData("CACHE_RECORD_MODEL", JsonUtils.toJson(record))
    }
    currentArchives.value = record
  }

  /**
   * 获取 合婚示例数据
   */
  fun getMarriageExample(): RecordModel {
    //合婚示例数据
    val marriageModel = RecordModel()
    // The example id makes isExample true for this record as well.
    marriageModel.id = EXAMPLE_USER_ID
    marriageModel.isMale = true
    marriageModel.isDefaultHour = false
    marriageModel.timezone = BraraTraLauncher.getTimezoneOffset()
    marriageModel.maleName = "李雷"
    // Both partners get the same fixed timestamp, formatted as yyyyMMddHHmmss.
    marriageModel.maleBirthday = DateFormatUtil.timeInMillisFormat(
        -918125100000, "yyyyMMddHHmmss"
    )
    marriageModel.setMaleSolar(true)
    marriageModel.maleTimezone = BraraTraLauncher.getTimezoneOffset()
    marriageModel.setMaleDefaultHour(false)
    marriageModel.femaleName = "韩梅梅"
    marriageModel.femaleBirthday = DateFormatUtil.timeInMillisFormat(
        -918125100000, "yyyyMMddHHmmss"
    )
    marriageModel.setFemaleSolar(true)
    marriageModel.femaleTimezone = BraraTraLauncher.getTimezoneOffset()
    marriageModel.setFemaleDefaultHour(false)

    // Unlike getExample, this record has an empty service list.
    val modelResult = ResultModel<ServiceModel>()
    modelResult.list = arrayListOf()
    marriageModel.services = modelResult
    return marriageModel
  }

  fun getExample(): RecordModel {

    // The attributes object is left empty, so parseRecordAttrs returns this record without
    // changing any field.
    val modelParams = JsonObject()


    val model = RecordModel()
    model.id = EXAMPLE_USER_ID
    model.name = "示例用戶"
    model.isMale = true

    //是否阳历，若是阳历，则是阳历；若为false，则说明是阴历
    model.isSolar = true
    model.isDefaultHour = false
    model.timezone = BraraTraLauncher.getTimezoneOffset()
    // The birthday comes from timestamp 0, formatted as yyyyMMddHHmmss.
    model.birthday = DateFormatUtil.timeInMillisFormat(
        0L, "yyyyMMddHHmmss"
    )
    model.attributes = modelParams

    // Each service has only a name and an empty params object, and the list keeps the order of the
    // add calls.
    val services = arrayListOf<ServiceModel>()

    services.apply {
      add(ServiceModel().apply {
        name = "name"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "fortune"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "health"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "cause"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "master"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "elrevan_year"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "elrevan_month"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "bazi_month"
        params = JsonObject()
      })
      add(ServiceModel().apply {
        name = "bazi_year"
        params = JsonObject()
      })
      add(ServiceModel().apply {
        name = "ten_year_luck"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "ten_god_explain"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "constellation_explain"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "marriage_opportunity"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "love_opportunity"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "emotion_development"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "emotion_analysis"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "keep_health"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "career_analysis"
        params = JsonObject()
      })


      add(ServiceModel().apply {
        name = "investment_financing"
        params = JsonObject()
      })

      add(ServiceModel().apply {
        name = "fortune_analysis"
        params = JsonObject()
      })
    }


    val modelResult = ResultModel<ServiceModel>()
    modelResult.list = services
    model.services = modelResult
    return model
  }


  fun isBaZiUnlock(): Boolean {
    // The example record is always unlocked; any other record depends on
    // ServicePayManager.isBaZiVip.
    if (isExample()) return true
    return ServicePayManager.isBaZiVip()
  }

  /**
   * 构造临时 RecordModel
   */
  fun getTempRecordModel(
      name: String,
      gender: String,
      calendar: Calendar,
      isDefaultHour: Boolean = false
  ): RecordModel {
    val temModel = RecordModel()
    temModel.name = name
    //是否阳历，若是阳历，则是阳历；若为false，则说明是阴历
    temModel.isSolar = true
    // Only the exact string "male" sets isMale; any other value, including "Male", gives false.
    temModel.isMale = (gender == "male")
    temModel.isDefaultHour = isDefaultHour
    temModel.timezone = BraraTraLauncher.getTimezoneOffset()
    // No id is set, so isExample is false for this temporary record.
    temModel.birthday = BraraTraLauncher.getNeedTime(calendar.timeInMillis)
    return temModel
  }

}
