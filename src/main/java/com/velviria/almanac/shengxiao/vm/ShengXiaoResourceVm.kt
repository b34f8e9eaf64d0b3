/*
 * Loads a page of ad blocks and per-zodiac fortune data, and exposes them as two LiveData lists
 * for display. loadPageData sorts page blocks into a banner, a zodiac activity grid and the
 * remaining page blocks. loadShengXiaoData fetches fortune data and wraps it with the matching
 * activity block from pageListData, so loadPageData must have finished first or that block is
 * null. updateItems then merges those wrappers with the non-activity page blocks.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel

import shengxiao.ui.ZodiacAdBinderAdapter as AdGridBinder
import shengxiao.ui.QuataTorBinder
import shengxiao.ui.ShengXiaoQuataTorBinder as YunShiInfoBinder

import oms.mmc.repository.dto.model.AdBlockModel

class ShengXiaoResourceVm : LoadingViewModel() {

  /**
   * Each of these is overwritten by the latest load and keeps its old value when a load returns
   * nothing.
   */
  var bannerBlock: AdBlockModel? = null
  var activityBlock: AdGridBinder.AdGridItem? = null
  var quataTorInfoBlock: YunShiInfoBinder.QuataTorItem? = null
  var quataTorBlock: QuataTorBinder.QuataTorItem? = null

  val pageListData: MutableList<AdBlockModel> by lazy {
    ArrayList<AdBlockModel>()
  }

  val shengXiaoListData = MutableLiveData<List<Any>>(ArrayList())
  val itemsData = MutableLiveData<List<Any>>(ArrayList())

  fun loadPageData() {
    ApiClient.getPageData("534") { data ->
      if (data == null) return@getPageData
      val otherList = ArrayList<AdBlockModel>()
      val shengXiaoList = ArrayList<AdBlockModel>()
      for (block in data.data) {
        if (block.flag == "banner") {
          bannerBlock = block
        } else if (block.flag.startsWith("activity_shengxiao_")) {
          // Activity blocks go into both lists: the grid shows them, and findActivityBlock later
          // searches them in pageListData.
          shengXiaoList.add(block)
          otherList.add(block)
        } else {
          otherList.add(block)
        }
      }

      // This item is always built, even from an empty list, so the grid follows the banner in
      // shengXiaoListData after every non-null response.
      activityBlock = AdGridBinder.AdGridItem(shengXiaoList)
      val temp = ArrayList<Any>()
      bannerBlock?.let { block ->
        temp.add(block)
      }
      activityBlock?.let { item ->
        temp.add(item)
      }
      shengXiaoListData.value = temp

      pageListData.clear()
      pageListData.addAll(otherList)
    }
  }

  fun loadShengXiaoData(animalsIndex: Int, type: Array<Int>, year: Int, animalsYear: Int? = null, month: Int? = null) {
    // Earlier tasks are cleared first, so an older response cannot overwrite this one.
    taskClear()
    loading()
    doUILaunch {
      val asyncResult = doIOResult {
        // A lone type 0 is requested together with type 1
        val typeParams = if (type.size == 1 && type[0] == 0) {
          // For example, [0] is sent as [0, 1], while [0, 2] is sent unchanged.
          arrayOf(type[0], 1)
        } else {
          type
        }
        ApiClient.getShengXiaoData(animalsIndex, year, typeParams, animalsYear, month)
      }
      asyncResult.onCheckSuccess(dataConsumer<ShengXiaoQuataTor> {
        val adBlock = findActivityBlock(animalsIndex)
        // Any type list containing 3 selects the monthly data; all other lists select the yearly
        // data.
        if (type.contains(3)) {
          quataTorInfoBlock = YunShiInfoBinder.QuataTorItem(animalsIndex, it.monthlyQuataTor?.info, adBlock)
          quataTorBlock = QuataTorBinder.QuataTorItem(animalsIndex, it.monthlyQuataTor, year, adBlock)
        } else {
          quataTorInfoBlock = YunShiInfoBinder.QuataTorItem(animalsIndex, it.yearlyQuataTor?.info, adBlock)
          quataTorBlock = QuataTorBinder.QuataTorItem(animalsIndex, it.yearlyQuataTor, year, adBlock)
        }
        updateItems()
        loadingSuccess()
      })?.onCheckError(pullErrorConsumer())
    }
  }

  fun findActivityBlock(shengXiaoIndex: Int): AdBlockModel? {
    for (block in pageListData) {
      if (block.flag.startsWith("activity_shengxiao_")) {
        // The flag ends with the zodiac index after the last underscore
        val index = block.flag.substring(block.flag.lastIndexOf("_") + 1).toInt()
        // The first match with ads wins; a matching block with no ads is skipped.
        if (index == shengXiaoIndex && !block.adList.isNullOrEmpty()) {
          return block
        }
      }
    }
    return null
  }

  fun updateItems() {
    val items = ArrayList<Any>()
    items.clear()
    quataTorInfoBlock?.let {
      items.add(it)
    }
    quataTorBlock?.let {
      items.add(it)
    }
    // The resulting order is the info item, the fortune item, then the non-activity page blocks in
    // server order.
    val otherBlock = pageListData.filter {
      !it.flag.startsWith("activity_shengxiao_")
    }
    items.addAll(otherBlock)
    itemsData.value = items
  }
}
