/*
 * Shows a house-orientation screen with a 3x3 grid of nine sectors and a four-column grid of eight
 * room types, where each room carries a rating for the chosen sector. The "dress" extra gives the
 * house's direction label. That label sets the sector order, the door cell and the sitting/facing
 * title. The "dressValue" float is turned into a direction string by FlyingStarChart for every
 * detail request. onCreate has to build both adapters before initData and loadCircleData fill
 * them. Tapping a sector reloads the room list and records that sector's angle, and tapping an
 * unlocked room opens the result page with that angle.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsHelper
import app.common.DecryptingJsonCallback
import app.lorneto.FlyingStarChart
import app.lorneto.unlock.LorneToUnlockState
import app.provider.ProviderRegistry
import calravio.talvavan.com.lib.weight.DividerGridItemDecoration
import com.velviria.almanac.base.activity.AlcBaseActivity
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.bean.jiaju.BrineRenDetailData
import com.velviria.almanac.bean.jiaju.FeiXingBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.jiaju.adapter.FslpWaterWinChooseItemRecAdapter
import com.velviria.almanac.feature.jiaju.adapter.JiajvBrinerenRecAdapter
import com.velviria.almanac.util.alc.AlcCommonUtil
import net.garberix.ApiResult
import java.util.Locale

/**
 * The activity is its own listener for the pay button, the sector grid (clickOther) and the room
 * grid (clickCallback).
 */
class JiajvbazhaiActivity : AlcBaseActivity(),View.OnClickListener,
                           FslpWaterWinChooseItemRecAdapter.OnChooseClickListener, JiajvBrinerenRecAdapter.ClickListener {

    /**
     * Three-column grid of the nine sectors; a cell's position 0..8 is the index clickOther
     * receives.
     */
    private var gongweiRecycler: RecyclerView? = null
    /**
     * Four-column grid of the room entries built in loadCircleData.
     */
    private var chanjingRecycler: RecyclerView? = null
    private var chooseAdapter: FslpWaterWinChooseItemRecAdapter? = null
    private var directionText: TextView? = null
    private var sittingText: TextView? = null
    private var dressExtra: String? = null
    /**
     * Nine sector labels for the house direction after FlyingStarChart.reSortDrestion; entry i
     * fills grid cell i.
     */
    private var fangweiArray: Array<String>? = null
    /**
     * Each entry holds four comma-separated fields: display name, English key, rating and icon
     * name. The list is created in initRecyclers, so loadCircleData needs that call to have run
     * first.
     */
    private var circleItems: MutableList<String>? = null
    private var brinerenAdapter: JiajvBrinerenRecAdapter? = null
    private var payState: LorneToUnlockState? = null
    /**
     * Set as a side effect of getFangweiArray, and initData reads it right after that call, so the
     * call must come first.
     */
    private var directionName: String? = null
    /**
     * Grid index of the door cell, taken from getFangweiInt.
     */
    private var doorPosition: Int = 0
    /**
     * Angle of the last tapped sector, passed to the result page. It stays 0 until a sector is
     * tapped and is -1 for the center.
     */
    private var facingAngle: Float = 0.toFloat()
    private var payButton: TextView? = null
    /**
     * Its onReceive refreshes lock and pay state; onDestroy tries to unregister it.
     */
    private var lockReceiver: LockStatusReceiver?=null
    /**
     * Reused list of the nine sector beans, cleared each time initData runs.
     */
    private val flyingItems = ArrayList<FeiXingBean>()


    /**
     * Reads the house direction from the "dress" extra, fills the two title views and then fills
     * the sector grid. It must run after initRecyclers because it writes into chooseAdapter.
     */
    private fun initData() {
        dressExtra = intent.getStringExtra("dress")
        fangweiArray = null
        // Only the text before the first ':' is used; an extra with no ':' is used whole.
        val str = dressExtra!!.split(":".toRegex()).toTypedArray()
        val dress = str[0]
        // This call also sets directionName, which the next line needs.
        fangweiArray = getFangweiArray(dress)
        val houseSitting = FlyingStarChart.getZuoXiang(directionName!!.lowercase(Locale.getDefault()))
        // Splits the sitting/facing text at '向': for "AB向C" the facing label is "向C" (the
        // character is kept) and the sitting label is "AB".
        val fangxiang = houseSitting.substring(houseSitting.indexOf("向"))
        val zuo = houseSitting.substring(0, houseSitting.indexOf("向"))
        //初始化title
        directionText!!.text = fangxiang
        sittingText!!.text = zuo

        if (fangweiArray == null) return
        doorPosition = getFangweiInt(dress)
        flyingItems.clear()

        // One bean per sector, in array order, so fangweiArray must hold at least nine entries;
        // only the middle BrineRen field is filled.
        FeiXingBean.BrineRen("", fangweiArray!![0], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![1], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![2], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![3], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![4], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![5], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![6], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![7], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        FeiXingBean.BrineRen("", fangweiArray!![8], "").apply {
            flyingItems.add(
                FeiXingBean(
                    this ,null
                )
            )
        }
        // The list is handed over first, then the adapter is told which cell holds the door.
        chooseAdapter!!.setList(flyingItems)
        chooseAdapter!!.setDoorPosition(doorPosition)
    }

    /**
     * Builds both grids and their adapters. It must run before initData and loadCircleData, which
     * fill chooseAdapter and circleItems.
     */
    private fun initRecyclers() {
        chooseAdapter = FslpWaterWinChooseItemRecAdapter()
        chooseAdapter!!.setClickHouseMaster(this)
        chooseAdapter!!.setChooseType(1)
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.isSmoothScrollbarEnabled = false
        gongweiRecycler!!.layoutManager = gridLayoutManager
        // 1dp converted to pixels, used as the divider width between sector cells.
        val padding = AlcCommonUtil.dip2px(applicationContext, 1f)
        gongweiRecycler!!.addItemDecoration(
            DividerGridItemDecoration(
                this, padding, R.color.fslp_recycler_line
            )
        )
        gongweiRecycler!!.adapter = chooseAdapter

        circleItems = mutableListOf()
        brinerenAdapter = JiajvBrinerenRecAdapter(this)
        brinerenAdapter!!.setClickListen(this)
        val gridLayoutManager1 = GridLayoutManager(this, 4)
        gridLayoutManager1.isSmoothScrollbarEnabled = false
        chanjingRecycler!!.layoutManager = gridLayoutManager1
        // Adds 15dp to the left and right of each room cell; top and bottom keep the default
        // offsets.
        chanjingRecycler!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = AlcCommonUtil.dip2px(this@JiajvbazhaiActivity, 15f)
                outRect.right = AlcCommonUtil.dip2px(this@JiajvbazhaiActivity, 15f)
            }

        })
        chanjingRecycler!!.adapter = brinerenAdapter
    }


    /**
     * This adapter callback has no effect here.
     */
    override fun clickHouseMaster() {
    }

    /**
     * Maps the tapped cell index to a sector key and an angle, then reloads the room list for that
     * sector against the house direction. Index 4 is the center, which loadCircleData fills
     * locally. An index outside 0..8 changes nothing.
     */
    override fun clickOther(index: Int, fangwei: String?, feiXingBean: FeiXingBean?) {
        AnalyticsHelper.onEvent("v417jiaju_jianfang_fangwei|家居分析-建房宜忌各方位点击")
        // Each grid cell stands for a sector; remember its facing angle for the result page
        when (index) {
            0 -> {
                loadCircleData("southeast",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 130f
            }
            1 -> {
                loadCircleData("south",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 170f
            }
            2 -> {
                loadCircleData("southwest",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 220f
            }
            3 -> {
                loadCircleData("east",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 80f
            }
            4 -> {
                loadCircleData("center",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                // -1 marks the center, which has no facing angle.
                facingAngle = -1f
            }
            5 -> {
                loadCircleData("west",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 260f
            }
            6 -> {
                loadCircleData("northeast",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 40f
            }
            7 -> {
                loadCircleData("north",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 350f
            }
            8 -> {
                loadCircleData("northwest",
                    FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))
                facingAngle = 310f
            }
        }
    }

    /**
     * Logs an analytics event for the tapped room, then opens the result page only when the room
     * is unlocked. A locked tap does nothing beyond the event.
     */
    override fun clickCallback(name: String?, englishName: String?, index: Int, isLock: Boolean) {
        if ("gate" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_damen|家居分析-建房宜忌大门")
        }else if ("balcony" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_yangtai|家居分析-建房宜忌阳台")
        }else if ("washroom" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_cesuo|家居分析-建房宜忌厕所")
        }else if ("bedroom" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_woshi|家居分析-建房宜忌卧室")
        }else if ("restaurant" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_canting|家居分析-建房宜忌餐厅")
        }else if ("study" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_shufang|家居分析-建房宜忌书房")
        }else if ("kitchen" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_chufang|家居分析-建房宜忌厨房")
        }else if ("saloon" == englishName) {
            AnalyticsHelper.onEvent("v417jiaju_jianfang_dating|家居分析-建房宜忌大厅")
        }
        // The argument is "angle,index,true,direction". For example, the southeast sector (130)
        // and the third room (index 2) give a string starting "130.0,2,true," and ending with the
        // lowercased direction.
        if (!isLock) {
            val int : Int = index
            // If getActivity() returns null, nothing opens.
            getActivity()?.let { activity ->
                ProviderRegistry.getInstance().featureProvider?.openJiajvResult(activity, "${facingAngle},${int},${true},${FlyingStarChart.getDirection(intent.getFloatExtra("dressValue",
                    0.0F)).lowercase()}")
            }
        }
    }



    /**
     * Maps the localized direction label to its sector-array resource and sets directionName,
     * using camel case for the diagonals such as "southWest". It then reorders the array in place
     * using FlyingStarChart.reSortDrestion.
     */
    fun getFangweiArray(dressDesc: String): Array<String>? {
        val fangwei: Array<String>?
        if (dressDesc == resources.getString(R.string.west))  {
            fangwei = resources.getStringArray(R.array.fangwei_west)
            directionName = "west"
        } else if (dressDesc == resources.getString(R.string.south))  {
            fangwei = resources.getStringArray(R.array.fangwei_south)
            directionName = "south"
        } else if (dressDesc == resources.getString(R.string.east))  {
            fangwei = resources.getStringArray(R.array.fangwei_east)
            directionName = "east"
        } else if (dressDesc == resources.getString(R.string.north))  {
            fangwei = resources.getStringArray(R.array.fangwei_north)
            directionName = "north"
        } else if (dressDesc == resources.getString(R.string.southwest))  {
            fangwei = resources.getStringArray(R.array.fangwei_west_south)
            directionName = "southWest"
        } else if (dressDesc == resources.getString(R.string.northwest))  {
            fangwei = resources.getStringArray(R.array.fangwei_west_north)
            directionName = "northWest"
        } else if (dressDesc == resources.getString(R.string.southeast))  {
            fangwei = resources.getStringArray(R.array.fangwei_east_south)
            directionName = "southEast"
        } else if (dressDesc == resources.getString(R.string.northeast))  {
            fangwei = resources.getStringArray(R.array.fangwei_east_north)
            directionName = "northEast"
        } else fangwei = null

        // The reorder works on a list copy, and its result is written back over the array by
        // index.
        val list = ArrayList<String>()
        for (s in fangwei!!)  list.add(s)
        val fangweiList = FlyingStarChart.reSortDrestion(list, directionName)
        for (i in fangweiList.indices)  fangwei[i] = fangweiList[i]
        return fangwei
    }

    /**
     * Returns the grid cell of each direction, using the same index order as clickOther (southeast
     * 0, south 1 … northwest 8). Any other label gives 1, the south cell, and the center cell 4 is
     * never returned.
     */
    fun getFangweiInt(dressDesc: String): Int {
        return when (dressDesc) {
            resources.getString(R.string.west) -> 5
            resources.getString(R.string.south) -> 1
            resources.getString(R.string.east) -> 3
            resources.getString(R.string.north) -> 7
            resources.getString(R.string.southwest) -> 2
            resources.getString(R.string.northwest) -> 8
            resources.getString(R.string.southeast) -> 0
            resources.getString(R.string.northeast) -> 6
            else -> 1
        }
    }

    /**
     * Sets the given view's text to the jiajv_goodbad string.
     */
    fun setupTitleView(textview: TextView) {
        textview.text = resources.getString(R.string.jiajv_goodbad)
    }

    /**
     * The pay button only logs an event here.
     */
    override fun onClick(v: View) {
        if(v==payButton){
            AnalyticsHelper.onEvent("v417jiaju_jianfang_jiesuo|家居分析-建房宜忌一键解锁")
        }
    }

    /**
     * Views are looked up first, and refreshPayState needs payButton to be set. initRecyclers then
     * creates the adapters and list that initData and loadCircleData fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jiajvbazhai)
        setShownTitle("家居宜忌")
        gongweiRecycler = findViewById(R.id.brinerenGongwei)
        chanjingRecycler = findViewById(R.id.brinerenChanjing)
        directionText = findViewById(R.id.jiajvBrinerenXian)
        sittingText = findViewById(R.id.jiajvBrinerenZuo)

        payButton = findViewById<TextView>(R.id.statrPay).apply {
            setOnClickListener(this@JiajvbazhaiActivity)
        }
        refreshPayState()
        initRecyclers()
        initData()

        // The first room list uses the house's own direction as both the sector and the direction.
        loadCircleData(FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)),
            FlyingStarChart.getDirection(intent.getFloatExtra("dressValue", 0f)))

        initExtras()
    }




    /**
     * Any exception from unregistering the receiver is caught, so it does not leave onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(lockReceiver!!)
        } catch (e: Exception) {
            var reason = e.localizedMessage
            StringBuilder().append("reason:").append(reason)
        }
    }



    /**
     * A new LorneToUnlockState is built on each call, so the button follows the current payJiajv
     * flag: hidden when it is set, shown otherwise.
     */
    fun refreshPayState() {
        payState = LorneToUnlockState(this)
        if(payState!!.payJiajv){
            payButton!!.visibility = View.GONE
        }else{
            payButton!!.visibility = View.VISIBLE
        }
    }



    /**
     * Fills circleItems for one sector. The center gets a fixed list that rates every room "吉利".
     * Any other sector sends a request with the lowercased direction and sector, and the adapter
     * changes only when the reply arrives.
     */
    fun loadCircleData(position: String, direction: String) {
        if ("center" == position) {
            circleItems?.clear()
            circleItems!!.add("大门,gate,吉利,jiajv_circle_door")
            circleItems!!.add("阳台,balcony,吉利,jiajv_circle_balcony")
            circleItems!!.add("厕所,washroom,吉利,jiajv_circle_washroom")
            circleItems!!.add("卧室,bedroom,吉利,jiajv_circle_bedroom")
            circleItems!!.add("餐厅,restaurant,吉利,jiajv_circle_restaurant")
            circleItems!!.add("书房,study,吉利,jiajv_circle_studty")
            circleItems!!.add("厨房,kitchen,吉利,jiajv_circle_kitchen")
            circleItems!!.add("大厅,saloon,吉利,jiajv_circle_sala")
            brinerenAdapter!!.setContent(circleItems)
        } else
            ApiClient.requestBrineRenDetail(direction.lowercase(Locale.getDefault()),
                position.lowercase(Locale.getDefault()), object : DecryptingJsonCallback<BrineRenDetailData>() {
                    override fun onSuccess(result: ApiResult<BrineRenDetailData>) {
                        // Each reply replaces the whole list. A rating is the text after the
                        // full-width '：' in the first description line, so "A：B" gives "B".
                        circleItems!!.clear()
                        val detail: BrineRenDetailData? = result.body()


                        detail!!.let { data->
                            circleItems!!.add("大门,gate,"+data.changJingBean.gatebean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_door" )
                            circleItems!!.add("阳台,balcony,"+data.changJingBean.balconybean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_balcony")
                            circleItems!!.add("厕所,washroom,"+data.changJingBean.washroombean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_washroom")
                            circleItems!!.add("卧室,bedroom,"+data.changJingBean.bedroombean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_bedroom")
                            circleItems!!.add("餐厅,restaurant,"+data.changJingBean.restaurantbean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_restaurant")
                            circleItems!!.add("书房,study,"+data.changJingBean.studybean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_studty")
                            circleItems!!.add("厨房,kitchen,"+data.changJingBean.kitchenbean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_kitchen")
                            circleItems!!.add("大厅,saloon,"+data.changJingBean.saloonbean.changJingFenXiBeanList!![0].decList[0].split("：")[1] + ",jiajv_circle_sala")
                            brinerenAdapter!!.setContent(circleItems)
                        }
                    }

                    // Cached replies take the same path as fresh ones, so both render alike.
                    override fun onCacheSuccess(result: ApiResult<BrineRenDetailData>) {
                        super.onCacheSuccess(result)
                        onSuccess(result)
                    }

                    // On error the room list keeps whatever it showed before.
                    override fun onError(result: ApiResult<BrineRenDetailData>?) {
                        super.onError(result)
                    }
                })
    }

    /**
     * Called last in onCreate; it has an empty body.
     */
    fun initExtras(){
    }

    /**
     * On a lock-status broadcast, rechecks the room locks and the pay button's visibility.
     */
    inner class LockStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            brinerenAdapter!!.checkLockStatus(context)
            refreshPayState()
        }
    }

}
