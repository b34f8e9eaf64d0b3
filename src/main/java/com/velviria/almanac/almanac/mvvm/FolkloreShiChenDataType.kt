/*
 * Gson TypeToken for BaseBean<FolkloreData>, which requestFolkloreShiChen passes to its
 * JsonResponseConverter.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.FolkloreData

class FolkloreShiChenDataType : TypeToken<BaseBean<FolkloreData>>()
