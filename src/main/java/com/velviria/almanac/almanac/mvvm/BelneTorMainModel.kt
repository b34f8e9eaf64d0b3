package com.velviria.almanac.almanac.mvvm

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.bean.BelneTorTab
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import com.velviria.almanac.mvvm.LoadingViewModel

import oms.mmc.repository.dto.model.AdBlockModel

class BelneTorMainModel : LoadingViewModel() {
    val titleLeftIcon=MutableLiveData<AdBlockModel>()
    val tabs=MutableLiveData<List<BelneTorTab>>()
    val isNewsTitleBar = MutableLiveData<Boolean?>(false)
    val isNewsClickAction=MutableLiveData<Boolean?>()
    val toTodayDaily=MutableLiveData<Boolean?>()
    val luckType=MutableLiveData<LuckType>()

    /**
     * Always starts with the BelneTor tab, then adds every ad entry whose extend JSON
     * parses to one of the supported tab types.
     */
    fun updateTabs(list:AdBlockModel?){
        // BelneTor is always the first tab, even when list is null or has no usable entries.
        val results = ArrayList<BelneTorTab>()
        results.add(BelneTorTab.BelneTor)
        list?.adList?.forEach { item ->
            val belneTorTab: BelneTorTab? = item.extend.takeIf { !it.isNullOrEmpty() }?.let {
                try {
                    Gson().fromJson<BelneTorTab>(it, object : TypeToken<BelneTorTab>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            when (belneTorTab?.type) {
                // Only these four types are added; any other type is ignored.
                BelneTorTab.Ask.type, BelneTorTab.YunChengShu.type, BelneTorTab.Compare.type, BelneTorTab.ElreVan.type -> {
                    results.add(belneTorTab!!)
                }
            }
        }
        // setValue must run on the main thread.
        tabs.value=(results)
    }

}
