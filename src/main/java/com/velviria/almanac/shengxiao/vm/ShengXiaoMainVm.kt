/*
 * Holds the zodiac-animal screen's state: picker items built from the animal string array, the
 * selected item, a date LiveData, five fixed period tabs and a list of years. Within this class,
 * currentShengXiao is written by getShengXiaoList and by the picker overload that takes no
 * onConfirm. getShengXiaoList fills shengxiaoList first and then the selection, restoring the
 * saved index when asked. The other picker methods pass their dialogs to the provider from
 * ProviderRegistry and forward the pick to the caller's callback. isUnlockYear compares lunar new
 * year dates, and showVipDialog chooses between two dialog configs.
 */
package com.velviria.almanac.shengxiao.vm

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvvm.BaseViewModel
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.util.res.ResourceUtils
import app.lunar.LunarCalendarUtil
import oms.mmc.bcdialog.manager.BCDialogManager
import com.velviria.alg.lunar.Lunar
import app.provider.ProviderRegistry
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils
import zodiac.ZodiacDate

class ShengXiaoMainVm : BaseViewModel() {
    var quatatorYears = arrayOf(2023, 2024, 2025)
    val currentShengXiao: MutableLiveData<PickerItem> = MutableLiveData()
    val shengxiaoList: MutableLiveData<List<PickerItem>> = MutableLiveData()
    var shengXiaoDate = MutableLiveData<ZodiacDate>()
    /**
     * Tab ids run 0 to 4 in display order, each paired with its title string resource.
     */
    val tabs: List<ShengXiaoTabVm.ShengXiaoTab> = arrayListOf<ShengXiaoTabVm.ShengXiaoTab>().apply {
        add(ShengXiaoTabVm.ShengXiaoTab(0, R.string.shengxiao_tab_today))
        add(ShengXiaoTabVm.ShengXiaoTab(1, R.string.shengxiao_tab_tomorrow))
        add(ShengXiaoTabVm.ShengXiaoTab(2, R.string.shengxiao_tab_week))
        add(ShengXiaoTabVm.ShengXiaoTab(3, R.string.shengxiao_tab_month))
        add(ShengXiaoTabVm.ShengXiaoTab(4, R.string.shengxiao_tab_year))
    }

    fun getShengXiaoList(context: Context, animalIndex: Int = -1) {
        val list = arrayListOf<PickerItem>()
        val animals = ToastUtils.getStringArray(R.array.shengxiao_animals)
        val algorithmHelper = AlgorithmHelper(context)
        // The array position drives all three parts of an item. For position 3, zhi(3) supplies
        // the label prefix, the icon is looked up by the name "shengxiao_icon_3", and 3 is stored
        // as the item's index.
        animals.forEachIndexed { indx, animal ->
            val gongwei = algorithmHelper.zhi(indx)
            list.add(
                PickerItem(
                    ResourceUtils.getDrawableId(
                        context,
                        "shengxiao_icon_${indx}"
                    ), "$gongwei$animal", indx
                )
            )
        }
        // The list is published before the selection, so observers of currentShengXiao can already
        // read the full list.
        shengxiaoList.value = list
        // -1 means: restore the last selected animal
        val mLastIndx = if (animalIndex == -1) {
            MmkvSettings.getIntData("key_last_shengxiao", 0)
        } else animalIndex
        // Any stored or passed index outside 0 until list.size throws IndexOutOfBoundsException
        // here.
        currentShengXiao.value = list[mLastIndx]
    }

    // A year is unlocked when its lunar new year falls before the next lunar new year
    fun isUnlockYear(year: Int): Boolean {
        try {
            val current = Lunar.getInstance()
            // The bound is the solar date of the first day of the next lunar year. If the current
            // lunar year is 2024, year 2024 is unlocked, while 2025 is not, because before() is
            // strict and both dates are equal.
            val currentDate =
                LunarCalendarUtil.lundarToSolar(current.lunarYear + 1, 1, 1).time
            val date = LunarCalendarUtil.lundarToSolar(year, 1, 1).time
            return date.before(currentDate)
        } catch (e: Exception) {

        }
        // Reached when either lunar-to-solar conversion throws, so a failed conversion counts as
        // locked.
        return false
    }

    /**
     * The pick is cast to PickerItem and written into currentShengXiao, and a pick of any other
     * type throws ClassCastException. A call with no onConfirm argument resolves to this overload.
     */
    fun showShengXiaoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndex: Int = 0
    ) {
        // If the registry has no shengxiao provider, no dialog opens and nothing is written.
        ProviderRegistry.getInstance().getShengxiaoProvider()
            ?.openPickShengXiaoDialog(
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fmManager,
                index = selectIndex,
                callback = { currentShengXiao.value = it as PickerItem },
                observer = null
            )
    }

    fun showVipDialog(activity: FragmentActivity, type: Int) {
        // A type of 1 selects the lucky-year config, and any other value selects the lucky-month
        // config.
        BCDialogManager.showDialog(
            activity, if (type == 1) {
                getDefaultDialogConfig(activity, "shengxiao_lucky_year")
            } else {
                getDefaultDialogConfig(activity, "shengxiao_lucky_month")
            }
        )
    }

    fun showXingZuoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndx: Int = 0,
        onConfirm: ((Any?) -> Unit)?
    ) {
        ProviderRegistry.getInstance().getShengxiaoProvider()
            ?.openPickXingZuoDialog(
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fmManager,
                index = selectIndx,
                callback = onConfirm,
                observer = null
            )
    }


    fun showXueXingPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndx: Int = 0,
        onConfirm: ((Any?) -> Unit)?
    ) {
        ProviderRegistry.getInstance().getShengxiaoProvider()
            ?.openPickXueXingDialog(
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fmManager,
                index = selectIndx,
                callback = onConfirm,
                observer = null
            )
    }

    /**
     * Unlike the overload above, this one leaves currentShengXiao untouched and only hands the
     * pick to onConfirm.
     */
    fun showShengXiaoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndx: Int = 0,
        onConfirm: ((Any?) -> Unit)?
    ) {
        ProviderRegistry.getInstance().getShengxiaoProvider()
            ?.openPickShengXiaoDialog(
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fmManager,
                index = selectIndx,
                callback = onConfirm,
                observer = null
            )
    }
}
