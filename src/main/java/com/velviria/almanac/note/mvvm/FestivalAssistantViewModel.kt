/*
 * Holds the user's subscribed festivals and the page's ad blocks as LiveData. Adding and removing
 * change the current list in place, then reassign it so observers fire, and mirror it onto the
 * "festival_subscribe" LiveBus channel. checkSubscribeStatus matches entries on the same three
 * keys that removeSubscribe uses: type, calendar day and festival name. loadPageData fetches page
 * "161" and keeps only blocks whose flag is one of the listed FestivalType flags, keyed by that
 * flag.
 */
package com.velviria.almanac.note.mvvm

import androidx.lifecycle.MutableLiveData
import bus.LiveBus
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.mvvm.BaseViewModel
import app.almanac.util.DateUtils
import java.util.Calendar
import oms.mmc.repository.dto.model.AdBlockModel

class FestivalAssistantViewModel : BaseViewModel() {

	/**
	 * The list held here is the same object posted to the bus, so in-place edits are seen by bus
	 * readers too.
	 */
	val subscribeData: MutableLiveData<MutableList<SubscribedFestivalBean>?> = MutableLiveData()
	val pageBottomData: MutableLiveData<HashMap<String, AdBlockModel>?> = MutableLiveData()

	fun removeSubscribe(bean: SubscribedFestivalBean) {
		subscribeData.value?.let {
			val calendar = bean.calendar
			// One Calendar is reused to turn each entry's timestamp into a day for comparison.
			val temp = Calendar.getInstance()
			val iterator = it.iterator()
			var target: SubscribedFestivalBean? = null
			var findTarget = false
			while (iterator.hasNext()) {
				target = iterator.next()
				temp.timeInMillis = target.timestamp
				// Only the first match is removed; if the same festival was added twice, the other
				// copy stays.
				if (bean.type == target.type && DateUtils.isSameDay(calendar, temp) && bean.festival == target.festival) {
					findTarget = true
					break
				}
			}
			if (findTarget) {
				it.remove(target!!)
			}
		}
		// Reassigning the same list makes observers fire even though the reference is unchanged;
		// this happens even when nothing matched.
		subscribeData.value = subscribeData.value
		LiveBus.get().with("festival_subscribe").value = subscribeData.value
	}

	fun addSubscribe(bean: SubscribedFestivalBean) {
		// There is no duplicate check, so adding the same bean twice stores two entries.
		val subscribeList = subscribeData.value ?: mutableListOf()
		subscribeList.add(bean)
		subscribeData.value = subscribeList
		LiveBus.get().with("festival_subscribe").value = subscribeList
	}

	/**
	 * For example, an entry whose type equals type.status, whose timestamp falls on
	 * bean.calendar's day and whose festival equals bean.name returns true; a null list returns
	 * false.
	 */
	fun checkSubscribeStatus(bean: NewFeast, type: FestivalType): Boolean {
		val temp = Calendar.getInstance()
		subscribeData.value?.let {
			for (sub in it) {
				temp.timeInMillis = sub.timestamp
				val isSameDay = DateUtils.isSameDay(bean.calendar, temp)
				if (type.status == sub.type && isSameDay && bean.name == sub.festival) {
					return true
				}
			}
		}
		return false
	}

	public override fun onCleared() {
		super.onCleared()
		subscribeData.value = null
	}

	fun loadPageData() {
		ApiClient.getPageData("161") { adData ->

			if (adData == null) return@getPageData

			val adDataList = adData.data

			val source = pageBottomData.value ?: HashMap()

			// The existing map is reused and cleared, so blocks from an earlier load are dropped.
			source.clear()

			adDataList.forEach { adBlockModel ->

				when(val flag = adBlockModel.flag) {
					// Flags not listed are ignored; if two blocks share a flag, the later one
					// wins.
					FestivalType.MySubscribed.flag  -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.ChuYiShiWu.flag    -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.ChuanTong.flag     -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.FastDay.flag       -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.JieQi.flag         -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.QianQiu.flag       -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.GuoJI.flag         -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.QinLin.flag        -> source.put(adBlockModel.flag, adBlockModel)
					FestivalType.FengHuang.flag     -> source.put(adBlockModel.flag, adBlockModel)
					else                            -> { }
				}
			}

			// The map is assigned even when it is empty, so observers see that no blocks matched.
			pageBottomData.value = source
		}
	}
}
