/*
 * Backs the live-camera orientation screen. It turns a compass degree into the image, name and
 * label of the current state, builds the eight room tiles shown at the bottom, and fetches
 * per-room readings for the chosen door position and direction. The fields direction, doorPosition
 * and brineRen are read at call time, so they should be set before the calls that use them. Rooms
 * follow one fixed order in both getBottomLocationList and the detail callback, so their lists
 * line up by index.
 */
package com.velviria.almanac.feature.jiaju.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.common.DecryptingJsonCallback
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.bean.jiaju.BrineRenDetailData
import com.velviria.almanac.bean.jiaju.BrineRenLorneTo
import com.velviria.almanac.bean.jiaju.CommonData
import com.velviria.almanac.bean.jiaju.ShiJingBottomLocationInfoBean
import com.velviria.almanac.feature.R
import app.lorneto.OrientationUtils
import net.garberix.ApiResult
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import app.common.ext.getStringForResExt as getString

/**
 * 实景坐向viewModel，提供各种获取数据的方法
 *
 */
class ShiJingCameraViewModel : BaseViewModel() {

    val btnBottomData01 = MutableLiveData<AdBlockModel>()

    val pageListData = MutableLiveData<List<AdBlockModel>>()

    // 方向，用于获取每个宫位的信息
    var direction: String = "北"
        set(value) {
            field = value
        }

    // 各个门的位置 north,south,east,west
    var doorPosition: String = "north"
        set(value) {
            field = value
        }

    // 房间命理信息的大图id
    private val shiJingImgIds = intArrayOf(
            R.drawable.fslp_shijing_s0,
            R.drawable.fslp_shijing_s1,
            R.drawable.fslp_shijing_s2,
            R.drawable.fslp_shijing_s3,
            R.drawable.fslp_shijing_s4,
            R.drawable.fslp_shijing_s5,
            R.drawable.fslp_shijing_s6,
            R.drawable.fslp_shijing_s7,
            R.drawable.fslp_shijing_s8,
            R.drawable.fslp_shijing_s9,
            R.drawable.fslp_shijing_s10,
            R.drawable.fslp_shijing_s11,
            R.drawable.fslp_shijing_s12,
            R.drawable.fslp_shijing_s13,
            R.drawable.fslp_shijing_s14,
            R.drawable.fslp_shijing_s15,
            R.drawable.fslp_shijing_s16,
            R.drawable.fslp_shijing_s17,
            R.drawable.fslp_shijing_s18,
            R.drawable.fslp_shijing_s19,
            R.drawable.fslp_shijing_s20,
            R.drawable.fslp_shijing_s21,
            R.drawable.fslp_shijing_s22,
            R.drawable.fslp_shijing_s23

    )

    // 八张图片信息的配置
    private val stateImgIds = intArrayOf(
            R.drawable.fslp_img_shengqi_none,
            R.drawable.fslp_img_tianyi_none,
            R.drawable.fslp_img_yannian_none,
            R.drawable.fslp_img_fuwei_none,
            R.drawable.fslp_img_jueming_none,
            R.drawable.fslp_img_wugui_none,
            R.drawable.fslp_img_liusha_none,
            R.drawable.fslp_img_huohai_none
    )
    /**
     * stateImgIds, stateNames and jiXiongLabels are parallel: one index from 0 to 7 picks a
     * state's image, name and label, and the first four share one label while the last four share
     * the other.
     */
    private val stateNames = arrayOf("生气", "天医", "延年", "伏位", "绝命", "五鬼", "六煞", "祸害")
    private val jiXiongLabels = arrayOf("吉", "吉", "吉", "吉", "凶", "凶", "凶", "凶")

    // 上次记录的罗盘角度
    var currentDegree = 0f

    /**
     * Passed as-is, possibly null, to BrineRenLorneTo.getFangWei on every getCurrentMingLiInfo
     * call.
     */
    var brineRen: CommonData.BrineRen? = null

    fun goPayJiaJvLorneTo(activity: FragmentActivity) {
    }

    fun goPayFitLayout(activity: FragmentActivity) {
    }

    // Map<中文名称,key>
    private val directionNameMap = HashMap<String, String>(8)

    /**
     * Keys are the localized direction names from resources, so direction must hold one of these
     * eight exact strings to resolve.
     */
    init {
        directionNameMap[getString(R.string.fslp_shijing_east)] = "east"
        directionNameMap[getString(R.string.fslp_shijing_southeast)] = "southeast"
        directionNameMap[getString(R.string.fslp_shijing_south)] = "south"
        directionNameMap[getString(R.string.fslp_shijing_southwest)] = "southwest"
        directionNameMap[getString(R.string.fslp_shijing_west)] = "west"
        directionNameMap[getString(R.string.fslp_shijing_northwest)] = "northwest"
        directionNameMap[getString(R.string.fslp_shijing_northeast)] = "northeast"
        directionNameMap[getString(R.string.fslp_shijing_north)] = "north"
    }

    /**
     * Any direction not among the eight resource names yields an empty key instead of null.
     */
    private fun getDirectionKey() = directionNameMap[direction] ?: ""

    /**
     * Turns the decrypted detail response into two string lists and hands them to the lambda; if
     * the body or its changJingBean is null, the lambda is never called.
     */
    private class BrineRenDetailCallback(val callback: (List<String>, List<String>) -> Unit) : DecryptingJsonCallback<BrineRenDetailData>() {

        override fun onSuccess(response: ApiResult<BrineRenDetailData>?) {
            response?.body()?.apply {
                changJingBean?.apply {
                    // Splits the balcony's yiyi text on 、 and keeps, from each piece, only what
                    // follows its first full-width colon. For example, "a：b、c" becomes ["b", "c"].
                    val bottomJixiongList = balconybean.gongWeiFenXiBean.yiyi.split("、").map {
                        var replace = it
                        if (replace.contains("：")){
                            replace = replace.substring(replace.indexOf("：") + 1)
                        }
                        replace
                    }
                    // This order matches getBottomLocationList, so caption i belongs to bottom
                    // tile i.
                    val detailList = mutableListOf<BrineRenDetailData.ChangJingBean.SameRoomBean>().apply {
                        add(gatebean)
                        add(balconybean)
                        add(washroombean)
                        add(bedroombean)
                        add(restaurantbean)
                        add(studybean)
                        add(kitchenbean)
                        add(saloonbean)
                    }
                    // 获取每个宫位的解读
                    val detailCaptions = detailList.map {
                        // Takes the text after the first ： in the first description of each room's
                        // first analysis entry. Each room needs a non-empty list, a non-empty
                        // decList and a colon in that string, or this line throws.
                        it.changJingFenXiBeanList[0].decList[0].split("：")[1]
                    }

                    callback(bottomJixiongList, detailCaptions)
                }
            }
        }

        /**
         * Cached responses go through the same parsing, so the lambda can receive cached data as
         * well as fresh data.
         */
        override fun onCacheSuccess(response: ApiResult<BrineRenDetailData>?) {
            super.onCacheSuccess(response)
            onSuccess(response)
        }
    }

    /**
     * Sends doorPosition and the English key of the current direction.
     */
    fun getBrineRenDetailInfo(callback: (List<String>, List<String>) -> Unit) {
        val directionKey = getDirectionKey()
        ApiClient.requestBrineRenDetail(doorPosition, directionKey, BrineRenDetailCallback(callback))
    }

    /**
     * @return 底部9宫图的状态信息
     */
    fun getBottomLocationList(): List<ShiJingBottomLocationInfoBean> {
        // Returns a fresh list of eight tiles on every call; within this class, goodOrBad is
        // assigned only in updateBottomLocationJiXiong.
        val locationInfoList = ArrayList<ShiJingBottomLocationInfoBean>(8).apply {
            add(ShiJingBottomLocationInfoBean("gate", getString(R.string.jiajv_door), R.mipmap.jiajv_circle_door))
            add(ShiJingBottomLocationInfoBean("balcony", getString(R.string.jiajv_balcony), R.mipmap.jiajv_circle_balcony))
            add(ShiJingBottomLocationInfoBean("washroom", getString(R.string.jiajv_washroom), R.mipmap.jiajv_circle_washroom))
            add(ShiJingBottomLocationInfoBean("bedroom", getString(R.string.jiajv_bedroom), R.mipmap.jiajv_circle_bedroom))
            add(ShiJingBottomLocationInfoBean("restaurant", getString(R.string.jiajv_restuaurant), R.mipmap.jiajv_circle_restaurant))
            add(ShiJingBottomLocationInfoBean("study", getString(R.string.jiajv_study), R.mipmap.jiajv_circle_studty))
            add(ShiJingBottomLocationInfoBean("kitchen", getString(R.string.jiajv_kitchen), R.mipmap.jiajv_circle_kitchen))
            add(ShiJingBottomLocationInfoBean("saloon", getString(R.string.jiajv_sala), R.mipmap.jiajv_circle_sala))
        }
        return locationInfoList
    }

    /**
     * 刷新命理界面方法
     *
     */
    fun getCurrentMingLiInfo(degree: Float, callback: (Int, Int, String, String, Boolean) -> Unit) {
        // 当前方位的命理信息大图
        val shijingImgId = shiJingImgIds[OrientationUtils.getGeomancyIdByOrientation(degree) - 1]

        // The image lookup above treats OrientationUtils' geomancy id as 1-based over 24 images,
        // so an id outside 1..24 throws ArrayIndexOutOfBoundsException.
        val fangXiang = BrineRenLorneTo.getFangXiang(degree)
        // getFangWei's value is 1-based over the eight states; subtracting one gives the index
        // into all three parallel arrays.
        val stateIndex = BrineRenLorneTo.getFangWei(brineRen, fangXiang).value - 1
        // 命理信息吉凶图片的Id
        val imgId = stateImgIds[stateIndex]
        val name = stateNames[stateIndex]
        val content = jiXiongLabels[stateIndex]

        // The last argument is true only for indices 0 to 3, the entries labelled 吉.
        callback(shijingImgId, imgId, name, content, content == "吉")
    }

    fun updateBottomLocationJiXiong(locationInfoBeanList: List<ShiJingBottomLocationInfoBean>,
                                    jixiongList: List<String>,
                                    callback: (List<ShiJingBottomLocationInfoBean>) -> Unit
    ) {
        // On a size mismatch the callback is skipped entirely, so the caller sees no update. With
        // getBottomLocationList as input, jixiongList must therefore hold eight entries.
        if (locationInfoBeanList.size != jixiongList.size) {
            return
        }
        // Copies each bean instead of changing it, so the caller's list keeps its old values and a
        // diff between the old and new lists can see the change.
        val list = mutableListOf<ShiJingBottomLocationInfoBean>().apply {
            locationInfoBeanList.forEachIndexed { index, item ->
                ShiJingBottomLocationInfoBean(
                        item.flag,
                        item.name,
                        item.imgId
                ).apply {
                    goodOrBad = jixiongList[index]
                }.also { add(it) }
            }
        }

        callback.invoke(list)
    }

    fun loadPageData() {
        ApiClient.getPageData("365") {
            handleAdData(it)
        }
    }

    private fun handleAdData(data: AdDataModel?) {
        if (data == null) {
            return
        }

        val list = arrayListOf<AdBlockModel>()
        // A null response leaves both LiveData untouched. Only one flag is pulled out here; every
        // other block, in order, forms the list.
        for (block in data.data) {
            when (block.flag) {
                FLAG_BOTTOM_BTN_01 -> btnBottomData01.value = block

                else -> {
                    list.add(block)
                }
            }
        }
        pageListData.value = list
    }

    fun getDiffCallback(oldList: List<Any>, newList: List<Any>): DiffUtil.Callback {
        return DiffCallback(oldList, newList)
    }

    class DiffCallback(oldList: List<Any>, newList: List<Any>) : RAdapter.DiffCallback(oldList, newList) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val onePart = oldList[oldItemPosition]
            val otherPart = newList[newItemPosition]

            if (onePart is ShiJingBottomLocationInfoBean && otherPart is ShiJingBottomLocationInfoBean) {

                // Two tiles count as the same item only when both flag and isYi() agree, so a tile
                // whose isYi() changes is treated as removed and re-added rather than updated.
                return onePart.flag == otherPart.flag && onePart.isYi() == otherPart.isYi()
            }

            // All other item types fall back to the base comparison.
            return super.areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }

    companion object {

        const val FLAG_BOTTOM_BTN_01 = "shiji_bottom_btn01"
    }
}
