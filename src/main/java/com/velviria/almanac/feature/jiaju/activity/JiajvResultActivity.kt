/*
 * Shows eight room analysis pages in a ViewPager kept in step with a TabLayout, plus a pull-down
 * grid of room shortcuts that opens and closes through one shared scaleY animator. The intent's
 * "dress" float extra holds the degree every page is built from. When the guide dialog reports a
 * direction with type 0, that extra is rewritten and every fragment reloads. Any other type
 * reloads only the fragment at that index, using the door direction derived from the extra. Tab
 * taps, swipes and bottom-tab jumps each send an analytics event, and a one-shot flag stops a
 * bottom-tab jump from being reported twice. onCreate must call initView before the other init
 * methods, because they dereference the views and the animator with !!.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.activity.AlcBaseActivity
import com.velviria.almanac.bean.jiaju.BrineRenLorneTo
import com.velviria.almanac.bean.jiaju.JiajvLockBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.jiaju.adapter.FslpVpAdapter
import com.velviria.almanac.feature.jiaju.adapter.JiajvListRecAdapter
import com.velviria.almanac.feature.jiaju.fragment.JiajvResultFragment
import com.velviria.almanac.feature.jiaju.ui.JiajvGuideDialog
import com.velviria.almanac.widget.DragAnyLayout

import app.analytics2.AnalyticsHelper
import app.dialog.LoadingDialog
import app.lorneto.FlyingStarChart
import app.lorneto.unlock.LorneToUnlockState
import dialog3.RecordSaveDialog
import pay.PayOrderListener

import java.util.Locale

/**
 * Implements the fragment's PayCallback and the grid adapter's ClickCallback, so page and grid
 * actions all come back through this activity.
 */
class JiajvResultActivity :
    AlcBaseActivity(),
    View.OnClickListener,
    JiajvResultFragment.PayCallback,
    JiajvListRecAdapter.ClickCallback,
    PayOrderListener {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var chooseGroup: ConstraintLayout? = null
    var changeBtn: ImageView? = null
    var chooseList: RecyclerView? = null
    var pagerAdapter: FslpVpAdapter? = null
    /**
     * Index order matches titleList, tabEventIds and the grid entries, so one index names the same
     * room everywhere: tab position, pager page, grid position and the type passed to changePager
     * and refashData.
     */
    var fragments: MutableList<JiajvResultFragment>? = null
    /**
     * One animator both opens and closes the chooser. Its float values are reset before every
     * start, so the direction depends on the last setFloatValues call.
     */
    var scaleAnimator: ObjectAnimator? = null
    var guideDialog: JiajvGuideDialog? = null
    var lockListAdapter: JiajvListRecAdapter? = null
    var payHelper: LorneToUnlockState? = null
    var saveDialog: RecordSaveDialog? = null
    var buyAlertLayout: DragAnyLayout? = null
    var consultBtn: ImageView? = null
    /**
     * Index into JiajvResultFragment.MASTER_JIAJV. onResume reads it from shared preferences, and
     * a consult tap advances it and wraps it back to 0.
     */
    var masterIndex = 0

    // 当前 tab 位置
    var tabPosition = 0
    // changePager 已上报过事件时，跳过下一次 onPageSelected 的上报
    var ignoreNextPageSelect = false
    var pendingName: String? = null

    /**
     * Each entry is "id|label" in tab order. Every lookup checks the index against size first, so
     * extra tabs or out-of-range types send no event.
     */
    val tabEventIds = arrayOf(
        "v417jiaju_result_damen|家居风水分析-大门",
        "v417jiaju_result_yangtai|家居风水分析-阳台",
        "v417jiaju_result_cesuo|家居风水分析-厕所",
        "v417jiaju_result_woshi|家居风水分析-卧室",
        "v417jiaju_result_canting|家居风水分析-餐厅",
        "v417jiaju_result_shufang|家居风水分析-书房",
        "v417jiaju_result_chufang|家居风水分析-厨房",
        "v417jiaju_result_dating|家居风水分析-大厅"
    )

    /**
     * Read from the intent on every access, so it reflects the value refashData writes back. It
     * falls back to 0f when the extra is absent.
     */
    val currentDegree: Float
        get() = intent.getFloatExtra("dress", 0f)

    /**
     * Locale.ROOT keeps the lowercase result the same on every device locale, for example under
     * the Turkish dotless-i rules.
     */
    val currentDoorFanwei: String
        get() = FlyingStarChart.getDirection(currentDegree).lowercase(Locale.ROOT)

    private fun initListener() {
        changeBtn!!.setOnClickListener(this)
        chooseGroup!!.setOnClickListener(this)
        consultBtn!!.setOnClickListener(this)
        // On start the group is made visible so the opening scale can be seen. On end it stays
        // visible only if it finished fully open, so a 1→0 run leaves it GONE and it stops taking
        // touches.
        scaleAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                chooseGroup!!.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // An exact float compare works here because a finished animator leaves scaleY at
                // its end value, either 1f or 0f.
                if (chooseGroup!!.scaleY == 1f) {
                    chooseGroup!!.visibility = View.VISIBLE
                } else {
                    chooseGroup!!.visibility = View.GONE
                }
            }
        })
        guideDialog!!.setGuideclicklisten(object : JiajvGuideDialog.GuideListener {
            override fun closeClick() {
                AnalyticsHelper.onEvent("v417jiaju_fangwei_yindao_fanhui|家居风水-方位引导弹窗返回")
            }

            override fun nextClick() {
                AnalyticsHelper.onEvent("v417jiaju_fangwei_yindao_xiayibu|家居风水-方位引导弹窗下一步")
                Toast.makeText(
                    this@JiajvResultActivity,
                    resources.getString(R.string.jiajv_next),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // type 0 means the whole-home direction changed, so the stored degree is replaced and
            // every page reloads. Any other type is an index into fragments, and that page reloads
            // against the existing door direction.
            override fun refashData(fangwei: String, type: Int, isReal: Boolean) {
                if (type == 0) {
                    var bundle = intent.extras
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    // The degree is converted from the chosen direction name and written back with
                    // putExtras. Later reads of currentDegree, and changeFangwei's arguments, then
                    // use the new value.
                    bundle.putFloat("dress", BrineRenLorneTo.getDegreeOriente(fangwei).toFloat())
                    intent.putExtras(bundle)
                    for (i in fragments!!.indices) {
                        val fragment = fragments!![i]
                        // Each fragment's reload is wrapped on its own, so an exception in one
                        // page does not stop the remaining pages from reloading.
                        try {
                            // The first page (gate) gets the direction twice through the
                            // three-argument overload; every other page uses the two-argument
                            // form.
                            if (i == 0) {
                                fragment.getNetData(fangwei, fangwei, isReal)
                            } else {
                                fragment.getNetData(fangwei, isReal)
                            }
                        } catch (e: Exception) {
                            val reason = "reason：" + e.localizedMessage
                        }
                    }
                } else {
                    try {
                        // An out-of-range type throws IndexOutOfBoundsException, which the catch
                        // below absorbs, so nothing reloads.
                        fragments!![type].getNetData(currentDoorFanwei, fangwei, isReal)
                    } catch (e: Exception) {
                        val reason = "reason：" + e.localizedMessage
                    }
                }
            }
        })

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                if (tabPosition < tabEventIds.size) {
                    AnalyticsHelper.onEvent(tabEventIds[tabPosition], "解锁")
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initView() {
        tabLayout = findViewById(R.id.jiajvTab)
        viewPager = findViewById(R.id.jiajvContent)
        chooseGroup = findViewById(R.id.jiajvChooseGroup)
        changeBtn = findViewById(R.id.jiajvChangeBtn)
        chooseList = findViewById(R.id.jiajvChooseList)
        buyAlertLayout = findViewById(R.id.jiajvBuyAlert)
        consultBtn = findViewById(R.id.can_drag_content)
    }

    /**
     * titleList, the eight fragment type strings and tabEventIds must stay in the same order.
     * Adding a room means extending all three, plus the grid in initLockList.
     */
    private fun setupPager() {
        val titleList =
            arrayOf("大门", "阳台", "厕所", "卧室", "餐厅", "书房", "厨房", "大厅")
        fragments = ArrayList()
        pagerAdapter = FslpVpAdapter(supportFragmentManager, titleList, fragments!!)
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "gate"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "balcony"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "wc"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "badroom"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "restaurant"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "study"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "kitchen"))
        fragments!!.add(attachFragmentArgs(JiajvResultFragment(), "hall"))
        for (i in titleList.indices) {
            tabLayout!!.addTab(tabLayout!!.newTab().setText(titleList[i]))
        }
        viewPager!!.adapter = pagerAdapter
        tabLayout!!.setupWithViewPager(viewPager)

        viewPager!!.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            // When the flag is set it is cleared and this single callback is skipped. Example: on
            // page 2, changePager(5) reports "底部tab" for 5 and sets the flag because 2 != 5. Then
            // setCurrentItem fires onPageSelected(5), which clears the flag and returns without a
            // second event.
            override fun onPageSelected(p0: Int) {
                if (ignoreNextPageSelect) {
                    ignoreNextPageSelect = false
                    return
                }
                val eventId = pendingName
                if (p0 < tabEventIds.size) {
                    AnalyticsHelper.onEvent(tabEventIds[p0], "左右切换")
                }
            }
            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

    fun initScaleAnimator() {
        // Defaults to opening (0→1). With the pivot at 0,0 the group unfolds downward from its top
        // edge instead of from its centre.
        scaleAnimator = ObjectAnimator.ofFloat(chooseGroup, "scaleY", *floatArrayOf(0f, 1f))
        scaleAnimator!!.setDuration(100)
        chooseGroup!!.pivotX = 0f
        chooseGroup!!.pivotY = 0f
    }

    /**
     * Each page gets this activity as its pay listener, the degree as it stands when the page is
     * created, and its room type string.
     */
    fun attachFragmentArgs(fragment: JiajvResultFragment, type: String): JiajvResultFragment {
        fragment.setPayListener(this)
        val args = Bundle()
        args.putFloat("dress", intent.getFloatExtra("dress", 0f))
        args.putString("type", type)
        fragment.arguments = args
        return fragment
    }

    /**
     * One guide dialog instance is reused and its arguments are replaced on each call. The dialog
     * later passes the same type back to refashData to pick which pages reload.
     */
    override fun changeFangwei(type: Int, name: String?) {
        AnalyticsHelper.onEvent("v417jiaju_xiugai|家居风水-修改方位")
        val args = Bundle()
        args.putInt("type", type)
        args.putString("fangwei", FlyingStarChart.getDirection(intent.getFloatExtra("dress", 0f))
                .lowercase(Locale.ROOT))
        args.putString("name", name)
        guideDialog!!.arguments = args
        guideDialog!!.show(supportFragmentManager, javaClass.name)

        AnalyticsHelper.onEvent("v417jiaju_fangwei_yindao_zhanshi|家居风水-方位引导弹窗展示")
    }

    override fun changePager(type: Int) {
        if (type >= 0 && type < tabEventIds.size) {
            AnalyticsHelper.onEvent(tabEventIds[type], "底部tab")
            // The flag is set only when the page will really change. If currentItem already equals
            // type, setCurrentItem fires no page-selected callback, and a set flag would instead
            // swallow the next real swipe's event.
            ignoreNextPageSelect = viewPager!!.currentItem != type  // 已上报，抑制 onPageSelected 补发
        }

        // Bounds are checked against fragments separately, so reSetScroll runs only for an
        // existing page before the jump.
        if (type >= 0 && type < fragments!!.size) {
            fragments!![type].reSetScroll()
        }

        viewPager!!.setCurrentItem(type, false)
    }

    /**
     * A grid tap closes the chooser, then jumps straight to the page at the same index, because
     * grid order matches page order.
     */
    override fun clickCallback(position: Int, event: JiajvLockBean?) {
        if (scaleAnimator != null) {
            scaleAnimator!!.setFloatValues(1f, 0f)
            scaleAnimator!!.start()
        }

        viewPager!!.setCurrentItem(position, false)
    }

    /**
     * 初始化保存弹框
     */
    private fun initSaveDialog() {
        // The dialog is created on first use and reused afterwards; cancelling only dismisses it.
        if (saveDialog == null) {
            saveDialog = RecordSaveDialog(activity, object : RecordSaveDialog.RecordSaveListener {
                override fun onSave(remark: String) {
                    onSaveCallBack(remark)
                }

                override fun onCancel() {
                    if (saveDialog != null && saveDialog!!.isShowing()) {
                        saveDialog!!.dismiss()
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        // Back first closes an open chooser and only leaves the screen when the chooser is already
        // closed.
        if (chooseGroup!!.scaleY == 1f && chooseGroup!!.visibility != View.GONE) {
            scaleAnimator!!.setFloatValues(1f, 0f)
            scaleAnimator!!.start()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // Any click first closes an open chooser. For the change button the values are then reset
        // to 0→1 and the animator is restarted, so that path always ends with the chooser open.
        if (chooseGroup!!.scaleY == 1f && chooseGroup!!.visibility != View.GONE) {
            scaleAnimator!!.setFloatValues(1f, 0f)
            scaleAnimator!!.start()
        }
        when (v) {
            changeBtn -> {
                AnalyticsHelper.onEvent("v417jiaju_fangwei_fangxian_xiala|家居风水-方位下拉键")
                scaleAnimator!!.setFloatValues(0f, 1f)
                scaleAnimator!!.start()
            }

            consultBtn -> {
                AnalyticsHelper.onEvent("v417jiaju_zixun_xuanfuchuan|家居风水-咨询悬浮入口")
                // 进入轮播下一位师傅
                val sp = getSharedPreferences("masterInfo", MODE_PRIVATE)
                val editor = sp.edit()
                // The index wraps around. With three masters, index 2 goes back to 0 and index 1
                // goes to 2. The new value is saved so onResume shows it next time.
                if (masterIndex + 1 >= JiajvResultFragment.MASTER_JIAJV.size) {
                    masterIndex = 0
                } else {
                    masterIndex++
                }
                editor.putInt("masterJiajvIndex", masterIndex)
                editor.apply()
            }
        }
    }

    /**
     * Called by the pages through PayCallback and handed on to doStartPay.
     */
    override fun startToPay() {
        doStartPay()
    }

    override fun onPaySuccess(payPoints: PayOrderModel?) {
        TODO("Not yet implemented")
    }

    override fun onPayFail(payPoints: PayOrderModel?) {
        TODO("Not yet implemented")
    }

    fun doStartPay() {
    }

    /**
     * Sets up the given button as the save entry: wrap-content size, fixed label and size 16 text,
     * with a click that opens the save dialog.
     */
    fun k(v: Button) {
        // The button wraps its text in both width and height.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        v.layoutParams = lp
        v.text = "保存记录"
        v.textSize = 16f
        v.setOnClickListener { onSaveClick(it, this) }
    }

    /**
     * 保存点击
     */
    private fun onSaveClick(view: View, context: Context) {
        AnalyticsHelper.onEvent("v417jiaju_baocun|家居风水-保存记录")
        initSaveDialog()
        // The show is guarded so repeated taps do not show the dialog again while it is already
        // visible.
        if (saveDialog != null && !saveDialog!!.isShowing()) {
            saveDialog!!.show()
        }
    }

    /**
     * 保存回调
     *
     * @param remark 备注
     */
    fun onSaveCallBack(remark: String?) {
        getActivity().let {
            val loadingDialog = LoadingDialog(it)
            loadingDialog.setMessage(getString(R.string.fslp_record_saving))
            loadingDialog.show()
        }
    }

    fun l(v: TextView) {
        v.text = "家居布局"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jiajv_result)
        setShownTitle("布局详情")
        initView()
        payHelper = LorneToUnlockState(this)
        guideDialog = JiajvGuideDialog()
        setupPager()
        initLockList()
        initScaleAnimator()
        initListener()
        // The initial page comes from the "pageIndex" extra and defaults to the first page.
        val pageIndex = intent.getIntExtra("pageIndex", 0)
        viewPager!!.setCurrentItem(pageIndex)
    }

    override fun onResume() {
        super.onResume()
        val sp = getSharedPreferences("masterInfo", MODE_PRIVATE)
        // Reread on every resume, so the index saved by a consult tap, here or elsewhere, decides
        // which avatar is drawn.
        masterIndex = sp.getInt("masterJiajvIndex", 0)
        // 渲染当前师傅头像
        if (consultBtn != null) {
            // The stored index is checked against the current list size before use. If the load
            // throws, the button is hidden rather than left showing a stale image.
            if (masterIndex in 0 until JiajvResultFragment.MASTER_JIAJV.size) {
                try {
                    Glide.with(this).load(JiajvResultFragment.MASTER_JIAJV[masterIndex].icon).into(consultBtn!!)
                } catch (e: Exception) {
                    consultBtn!!.visibility = View.GONE
                }
            }
        }
        // The helper is recreated if it is missing, and getPayJiajv runs on every resume, not only
        // on first creation.
        if (payHelper == null) payHelper = LorneToUnlockState(this)
        payHelper!!.getPayJiajv()
    }

    fun initLockList() {
        // The eight entries follow the page order (door, balcony, washroom, bedroom, restaurant,
        // study, kitchen, hall), because clickCallback uses the grid position directly as the
        // pager index.
        val lockBeans: MutableList<JiajvLockBean?> = ArrayList()
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_door,
                "door", "", resources.getString(R.string.jiajv_door)
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_balcony,
                "balcony", "", resources.getString(R.string.jiajv_balcony)
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_washroom,
                "washroom", "", resources.getString(
                    R.string.jiajv_washroom
                )
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_bedroom,
                "bedroom", "", resources.getString(
                    R.string.jiajv_bedroom
                )
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_restaurant,
                "restaurant", "", resources.getString(
                    R.string.jiajv_restuaurant
                )
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_studty,
                "study", "", resources.getString(
                    R.string.jiajv_study
                )
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_kitchen,
                "kitchen", "", resources.getString(
                    R.string.jiajv_kitchen
                )
            )
        )
        lockBeans.add(
            JiajvLockBean(
                R.mipmap.jiajv_circle_sala,
                "sala",
                "", resources.getString(R.string.jiajv_sala)
            )
        )
        lockListAdapter = JiajvListRecAdapter()
        // Four columns hold the eight entries in two rows.
        chooseList!!.layoutManager = GridLayoutManager(this, 4)
        lockListAdapter!!.setType(3)
        lockListAdapter!!.setLockBeans(lockBeans as List<Any>)
        lockListAdapter!!.setClickCallback(this)
        chooseList!!.adapter = lockListAdapter
    }
}
