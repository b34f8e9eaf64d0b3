/*
 * Builds the ordered item list for a zodiac fortune tab and publishes it through itemsData.
 * loadShengXiaoData fetches fortune data in an IO block, stores the chosen period's items in the
 * public binder fields, then calls refreshItems; types 0–3 also request ad page data, whose
 * callback rebuilds the list again. refreshItems combines the binder fields with pageList each
 * time, so the list reflects whatever state the latest finished request left behind.
 */
package com.velviria.almanac.shengxiao.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.shengxiao.binder.DayQuataTorAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import shengxiao.ui.CharacterCardAdapter
import shengxiao.ui.PairCardAdapter
import shengxiao.ui.YearListBinder
import shengxiao.ui.QuataTorItemBinder

class ShengXiaoTabVm : LoadingViewModel() {
	var quatatorScoreData: QuataTorItemBinder.QuataTorItemData? = null
	var quataTorFenXiBinder: DayQuataTorAdapter.DayRequest? = null
	var xinggeBinder: CharacterCardAdapter.CharacterItem? = null
	var peiduiBinder: PairCardAdapter.PairItem? = null
	var yearsBinder: YearListBinder.YearItem? = null
	/**
	 * Holds the blocks from the latest page response; it is replaced wholesale, so blocks missing
	 * from a newer response disappear.
	 */
	private val pageList = mutableListOf<AdBlockModel>()
	/**
	 * A null response returns early and leaves the previous pageList and published list untouched.
	 */
	private fun applyPageData(data: AdDataModel?) {
		if (data == null) {
			return
		}
		val blocks = mutableListOf<AdBlockModel>().apply {
			data.data.forEach {
				val item: AdBlockModel = it
				add(item)
			}
		}
		pageList.clear()
		pageList.addAll(blocks)
		refreshItems()
	}

	/**
	 * Starts as an empty list so observers get a non-null value before any load finishes.
	 */
	val itemsData = MutableLiveData<List<Any>>(mutableListOf())
	private fun refreshItems() {
		val list = mutableListOf<Any>()

		list.clear()

		// Fixed order: score item, analysis item and year list first, then page blocks in response
		// order; null fields are skipped.
		if (null != quatatorScoreData) {
			list.add(quatatorScoreData as Any)
		}

		if (null != quataTorFenXiBinder) {
			list.add(quataTorFenXiBinder as Any)
		}

		if (null != yearsBinder) {
			list.add(yearsBinder as Any)
		}

		// Blocks flagged "shengxiao_xingge" or "shengxiao_peidui" only mark where the character
		// and pairing cards go, and are dropped when that card is null; every other block is added
		// as itself.
		pageList.forEach {
			when (it.flag) {
				"shengxiao_xingge" -> {
					if (null != xinggeBinder) {
						list.add(xinggeBinder as Any)
					}
				}
				"shengxiao_peidui" -> {
					if (null != peiduiBinder) {
						list.add(peiduiBinder as Any)
					}
				}
				else -> {
					list.add(it)
				}
			}
		}

		itemsData.value = list
	}

	fun loadPageData() {
		ApiClient.getPageData("535", ::applyPageData)
	}

	fun loadShengXiaoData(
			currentType: Int,
			animalsIndex: Int,
			type: Array<Int>,
			year: Int,
			animalsYear: Int? = null,
			month: Int? = null
	) {
		taskClear()
		loading()
		doUILaunch {
			doIOResult {
				// 只请求类型 0 时，一并请求类型 1
				val loadType: Array<Int> = if (type.size == 1 && type[0] == 0) {
					// For example, [0] becomes [0, 1], while [1] or [0, 2] pass through unchanged.
					arrayOf(type[0], 1)
				} else {
					type
				}
				ApiClient.getShengXiaoData(animalsIndex, year, loadType, animalsYear, month)
			}
					.onCheckSuccess(dataConsumer {
						// currentType picks which period fills the score and analysis items; any
						// value outside 0–5 changes no field but still refreshes and reports
						// success.
						when (currentType) {
							// 今日运势
							0 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.todayQuataTor?.info)
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.todayQuataTor)
								xinggeBinder = CharacterCardAdapter.CharacterItem(it.xingGe)
								peiduiBinder = PairCardAdapter.PairItem(it.paiHang)
								loadPageData()
							}

							// 明日运势
							1 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.tomorrowQuataTor?.info)
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.tomorrowQuataTor)
								xinggeBinder = CharacterCardAdapter.CharacterItem(it.xingGe)
								peiduiBinder = PairCardAdapter.PairItem(it.paiHang)
								loadPageData()
							}

							// 本周运势
							2 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.weeklyQuataTor?.info)
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.weeklyQuataTor)
								xinggeBinder = CharacterCardAdapter.CharacterItem(it.xingGe)
								peiduiBinder = PairCardAdapter.PairItem(it.paiHang)
								loadPageData()
							}

							// 本月运势
							3 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.monthlyQuataTor?.info)
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.monthlyQuataTor)
								xinggeBinder = CharacterCardAdapter.CharacterItem(it.xingGe)
								peiduiBinder = PairCardAdapter.PairItem(it.paiHang)
								loadPageData()
							}

							// 今年运势
							4 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.yearlyQuataTor?.info)
								// Only types 4 and 5 pass year to DayRequest, and they skip
								// loadPageData, so pageList keeps whatever an earlier load stored.
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.yearlyQuataTor, year)
								// Only type 4 sets yearsBinder, and nothing here clears it, so the
								// year list also appears after later switches to other types.
								yearsBinder = YearListBinder.YearItem(animalsIndex, ShengXiaoYear(it.yearlyQuataTor?.yearList))
							}

							// 年度详解
							5 -> {
								quatatorScoreData = QuataTorItemBinder.QuataTorItemData(currentType, it.yearlyXiangJie?.info)
								quataTorFenXiBinder = DayQuataTorAdapter.DayRequest(currentType, it.yearlyXiangJie, year)
							}
						}
						// Runs for every type; for types 0–3 the page-data callback can rebuild
						// the list once more afterwards.
						refreshItems()
						loadingSuccess()
					})
					?.onCheckError(pullErrorConsumer())
		}
	}

	/**
	 * Pairs a tab's type value with the string resource used as its label.
	 */
	data class ShengXiaoTab(val type: Int, @StringRes val tabText: Int)
}
