/*
 * A compound LinearLayout that shows horoscope readings for one chosen sign over one of five
 * periods, alongside up to three advertising image tiles. The constructor inflates the layout,
 * wires the click handlers, starts the first fetch for sign 0 on the today tab, and loads the ad
 * tiles. getXingzuoData fetches through NewsApi, decrypts the body's "data" field, parses it into
 * XingZuoBean, caches it in xingzuoData and renders it with showData. The period buttons re-render
 * that cached data without a network call. Picking a sign in the dialog, or calling refreshData,
 * fetches again and keeps the tab that was last shown.
 */
package com.velviria.newsmodule.news

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.XingZuoBean
import com.velviria.almanac.base.bean.black.calravioEnable
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.newsmodule.adapter.ChooseXingzuoRvAdapter
import com.velviria.newsmodule.bean.QuatatorAdBean
import com.velviria.newsmodule.databinding.AlcQuatatorXingzuoBinding
import com.velviria.newsmodule.dialog.ChooseConstellationDialog
import net.melsatia.StringCallback
import net.garberix.ApiResult
import app.navigation.AppLauncher
import app.binding3.NewsApi
import app.almanac.util3.ViewUtils
import config.ConfigStore
import org.json.JSONObject

/**
 * 星座view
 */
class ConstellationView : LinearLayout {
    private lateinit var viewBinding: AlcQuatatorXingzuoBinding
    /**
     * Cache of the last parsed response, which the period buttons re-render. It stays null until
     * the first successful fetch, so those buttons do nothing before then.
     */
    private var xingzuoData: XingZuoBean.DataBean? = null
    /**
     * Passed to the dialog so it opens with the last picked sign preselected.
     */
    private var constellationIndex = 0
    /**
     * The last period rendered (0 today, 1 tomorrow, 2 week, 3 month, 4 year). It is only updated
     * inside showData, after a non-null check.
     */
    private var tabType = 0
    private val constellationDialog = ChooseConstellationDialog()

    private var selectedImg: Int? = 0
    /**
     * Sign index that refreshData fetches again. It is 0 until a sign is picked in the dialog.
     */
    private var position = 0
    private var adList: List<QuatatorAdBean>? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The binding must be inflated first because it is lateinit and both bindClickListeners and
     * loadAdBanners read it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = AlcQuatatorXingzuoBinding.inflate(ViewUtils.getLayoutInflater(this), this, true)
        bindClickListeners()
        loadAdBanners()
        // The remote switch is read once here, so a later change only shows on a newly built view.
        viewBinding.onLineContainer.visibility = if (calravioEnable().isNewsXingZuoOpen()) VISIBLE else GONE
    }

    /**
     * Example: after the user picks sign 5 and then taps the week tab, this fetches sign 5 again
     * and renders branch 2.
     */
    fun refreshData() {
        getXingzuoData(position, tabType)
    }


    /**
     * The sign image, the time text and the name text all open the same picker. Each period button
     * maps to a fixed index that matches a branch in showData.
     */
    private fun bindClickListeners() {
        viewBinding.alcChooseConstellationImg.setOnClickListener { onChooseClick() }
        viewBinding.alcConstellationTimeTv.setOnClickListener { onTimeClick() }
        viewBinding.alcConstellationNameTv.setOnClickListener { onNameClick() }
        viewBinding.alcConstellationTodayRb.setOnClickListener { onTodayClick() }
        viewBinding.alcConstellationTomorrowRb.setOnClickListener { onTomorrowClick() }
        viewBinding.alcConstellationThisWeekRb.setOnClickListener { onWeekClick() }
        viewBinding.alcConstellationThisMonthRb.setOnClickListener { onMonthClick() }
        viewBinding.alcConstellationThisYearRb.setOnClickListener { onYearClick() }
    }

    private fun onChooseClick() {
        showConstellationDialog()
    }

    private fun onTimeClick() {
        showConstellationDialog()
    }

    private fun onNameClick() {
        showConstellationDialog()
    }

    private fun onTodayClick() {
        showData(0, xingzuoData)
    }

    private fun onTomorrowClick() {
        showData(1, xingzuoData)
    }

    private fun onWeekClick() {
        showData(2, xingzuoData)
    }

    private fun onMonthClick() {
        showData(3, xingzuoData)
    }

    private fun onYearClick() {
        showData(4, xingzuoData)
    }

    /**
     * Besides the ads, this starts the initial fetch for sign 0 on tab 0, with the request running
     * on its own callback.
     */
    private fun loadAdBanners() {
        getXingzuoData(0, 0)
        // Reads the "quatatorAd" config entry, a JSON array of {img, url} objects. The built-in
        // three-item array is used as the default.
        val cfg = ConfigStore.getInstance().getKey(context,"quatatorAd", "[{\"img\":\"https://images.example/image/ads/ad3f78972ac6df-206x180.png\",\"url\":\"https://pages.example/xingzuopeidui/index.html\"},{\"img\":\"https://images.example/image/ads/67adb2d2a44629-206x180.png\",\"url\":\"https://pages.example/xingzuopeidui/index.html\"},{\"img\":\"https://images.example/image/ads/763463bfc880d4-206x180.png\",\"url\":\"https://portal.example/gerenzhanxing/index\"}]")
        // The TypeToken subclass keeps the List element type so Gson builds QuatatorAdBean items.
        // A null parse result skips the whole apply block.
        adList = Gson().fromJson<List<QuatatorAdBean>>(cfg, AdListTypeToken().type)?.apply {
            // Only indices 0 to 2 have image views. Extra entries get a null view and no listener,
            // and with fewer than three entries the remaining tiles are left as they are.
            forEachIndexed { i, bean ->
                val view = when (i) {
                    0 -> viewBinding.alcConstellationImgOne.apply { Glide.with(viewBinding.alcConstellationImgOne).load(bean.img).into(viewBinding.alcConstellationImgOne) }
                    1 -> viewBinding.alcConstellationImgTwo.apply { Glide.with(viewBinding.alcConstellationImgTwo).load(bean.img).into(viewBinding.alcConstellationImgTwo) }
                    2 -> viewBinding.alcConstellationImgThree.apply { Glide.with(viewBinding.alcConstellationImgThree).load(bean.img).into(viewBinding.alcConstellationImgThree) }
                    else -> null
                }
                view?.setOnClickListener { openAdLink(bean, it) }
            }
        }
    }

    /**
     * A missing url is passed on as an empty string. The clicked view is not used.
     */
    private fun openAdLink(bean: QuatatorAdBean, view: View) {
        AppLauncher.launchWeb(bean.url ?: "")
    }

    //获取星座运势数据
    fun getXingzuoData(position: Int, type: Int) {
        // The request is made for sign `position`. The `type` captured here decides which tab the
        // reply renders, even if the user switched tabs before it arrived.
        NewsApi.getXingzuoData(position, context, object : StringCallback() {
            // A cached reply is sent through onSuccess, so cached and network data follow the same
            // decrypt-and-render path.
            override fun onCacheSuccess(result: ApiResult<String>?) {
                super.onCacheSuccess(result)
                this.onSuccess(result)
            }

            override fun onSuccess(result: ApiResult<String>?) {
                val bodyStr = result!!.body()
                try {
                    // The body is a JSON object whose "data" string is encrypted. It is decrypted
                    // with the fixed arguments before Gson parses it.
                    val encryptedData = JSONObject(bodyStr).getString("data")
                    val decryptedData = AlcCommonUtil.decryptData(encryptedData, "abcdefghijklmnop", "abcdefghijklmnop")
                    // Any failure in JSON reading, decrypting or parsing falls into the empty
                    // catch, which leaves the previous cache and screen unchanged.
                    val xingZuoBean = Gson().fromJson<XingZuoBean>(decryptedData, XingZuoBean::class.java)
                    // The data is cached before rendering so that later tab clicks show this same
                    // reply.
                    xingzuoData = xingZuoBean.data
                    showData(type, xingZuoBean.data)
                } catch (e: Exception) {
                }
            }
        })
    }

    //展示cy数据
    private fun showData(type: Int, xingZuoBean: XingZuoBean.DataBean?) {
        // A null bean returns early, before tabType is updated, so a failed or empty reply does
        // not move the remembered tab.
        if (xingZuoBean == null) return
        // A type outside 0 to 4 still sets tabType but matches no branch, so nothing on screen
        // changes.
        tabType = type
        when (type) {
            // Today is the only branch that sets the time text. It fills all six ratings, shows
            // the bargain bar and the general box, and hides the work, wealth and health boxes.
            0 -> {
                viewBinding.alcConstellationNameTv.text = xingZuoBean.todayQuataTor.xingzuo
                viewBinding.alcConstellationTimeTv.text = xingZuoBean.todayQuataTor.xingzuoTime
                viewBinding.alcQuatatorDescTv.text = xingZuoBean.todayQuataTor.general
                viewBinding.alcConstellationLuckNumTv.text = xingZuoBean.todayQuataTor.luckyNum
                viewBinding.alcConstellationLuckColorTv.text = xingZuoBean.todayQuataTor.luckyColor
                viewBinding.alcConstellationGoodTv.text = xingZuoBean.todayQuataTor.guiRenXingZuo
                viewBinding.alcConstellationBadTv.text = xingZuoBean.todayQuataTor.xiaoRenXingZuo
                viewBinding.alcConstellationGeneralBar.rating = xingZuoBean.todayQuataTor.generalStar
                viewBinding.alcConstellationEmotionBar.rating = xingZuoBean.todayQuataTor.emotionStar
                viewBinding.alcConstellationWorkBar.rating = xingZuoBean.todayQuataTor.careerStar
                viewBinding.alcConstellationWealthBar.rating = xingZuoBean.todayQuataTor.wealthStar
                viewBinding.alcConstellationHealthBar.rating = xingZuoBean.todayQuataTor.healthStar
                viewBinding.alcConstellationBargainBar.rating = xingZuoBean.todayQuataTor.bargainingStar


                viewBinding.alcConstellationBox.visibility = VISIBLE
                viewBinding.alcBusinessScoreLl.visibility = VISIBLE
                viewBinding.alcConstellationScoreCl.visibility = VISIBLE
                viewBinding.alcConstellationBargainBar.visibility = VISIBLE

                viewBinding.alcConstellationWorkBox.visibility = GONE
                viewBinding.alcConstellationGeneraBox.visibility = VISIBLE
                viewBinding.alcConstellationWealthBox.visibility = GONE
                viewBinding.alcConstellationHealthBoox.visibility = GONE
                viewBinding.alcConstellationBox.visibility = VISIBLE

                // Each branch picks the title through the same BrandUtils brand check. Only the
                // wording differs between the two results.
                if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    viewBinding.alcConstellationTitleTv.text = "整体指数"
                } else {
                    viewBinding.alcConstellationTitleTv.text = "整体运势"
                }
            }
            // Tomorrow mirrors today except for the time text, which keeps whatever value was set
            // last.
            1 -> {
                viewBinding.alcConstellationNameTv.text = xingZuoBean.tomorrowQuataTor.xingzuo
                viewBinding.alcQuatatorDescTv.text = xingZuoBean.tomorrowQuataTor.general
                viewBinding.alcConstellationLuckNumTv.text = xingZuoBean.tomorrowQuataTor.luckyNum
                viewBinding.alcConstellationLuckColorTv.text = xingZuoBean.tomorrowQuataTor.luckyColor
                viewBinding.alcConstellationGoodTv.text = xingZuoBean.tomorrowQuataTor.guiRenXingZuo
                viewBinding.alcConstellationBadTv.text = xingZuoBean.tomorrowQuataTor.xiaoRenXingZuo
                viewBinding.alcConstellationGeneralBar.rating = xingZuoBean.tomorrowQuataTor.generalStar
                viewBinding.alcConstellationEmotionBar.rating = xingZuoBean.tomorrowQuataTor.emotionStar
                viewBinding.alcConstellationWorkBar.rating = xingZuoBean.tomorrowQuataTor.careerStar
                viewBinding.alcConstellationWealthBar.rating = xingZuoBean.tomorrowQuataTor.wealthStar
                viewBinding.alcConstellationHealthBar.rating = xingZuoBean.tomorrowQuataTor.healthStar
                viewBinding.alcConstellationBargainBar.rating = xingZuoBean.tomorrowQuataTor.bargainingStar
                viewBinding.alcConstellationBargainBar.visibility = VISIBLE


                viewBinding.alcConstellationBox.visibility = VISIBLE
                viewBinding.alcBusinessScoreLl.visibility = VISIBLE
                viewBinding.alcConstellationScoreCl.visibility = VISIBLE
                viewBinding.alcConstellationGeneraBox.visibility = VISIBLE

                viewBinding.alcConstellationWorkBox.visibility = GONE
                viewBinding.alcConstellationWealthBox.visibility = GONE
                viewBinding.alcConstellationHealthBoox.visibility = GONE
                viewBinding.alcConstellationBox.visibility = VISIBLE
                if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    viewBinding.alcConstellationTitleTv.text = "整体指数"
                } else {
                    viewBinding.alcConstellationTitleTv.text = "整体运势"
                }
            }
            // Month sets only four ratings and hides the bargain bar. The business score row is
            // made INVISIBLE, so it still takes up its space in the layout.
            3 -> {
                viewBinding.alcConstellationNameTv.text = xingZuoBean.monthlyQuataTor.xingzuo
                viewBinding.alcQuatatorDescTv.text = xingZuoBean.monthlyQuataTor.general
                viewBinding.alcConstellationEmotionBar.rating = xingZuoBean.monthlyQuataTor.emotionStar
                viewBinding.alcConstellationWorkBar.rating = xingZuoBean.monthlyQuataTor.careerStar
                viewBinding.alcConstellationWealthBar.rating = xingZuoBean.monthlyQuataTor.wealthStar
                viewBinding.alcConstellationHealthBar.rating = xingZuoBean.monthlyQuataTor.healthStar
                viewBinding.alcConstellationBox.visibility = GONE
                viewBinding.alcConstellationScoreCl.visibility = VISIBLE
                if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    viewBinding.alcConstellationTitleTv.text = "整体指数"
                } else {
                    viewBinding.alcConstellationTitleTv.text = "整体运势"
                }


                viewBinding.alcBusinessScoreLl.visibility = INVISIBLE
                viewBinding.alcConstellationGeneraBox.visibility = VISIBLE

                viewBinding.alcConstellationBargainBar.visibility = GONE

                viewBinding.alcConstellationWorkBox.visibility = GONE
                viewBinding.alcConstellationWealthBox.visibility = GONE
                viewBinding.alcConstellationHealthBoox.visibility = GONE
            }
            // Week uses the same layout as month (branch 3), with its data taken from
            // weeklyQuataTor.
            2 -> {
                viewBinding.alcConstellationNameTv.text = xingZuoBean.weeklyQuataTor.xingzuo
                viewBinding.alcQuatatorDescTv.text = xingZuoBean.weeklyQuataTor.general
                viewBinding.alcConstellationEmotionBar.rating = xingZuoBean.weeklyQuataTor.emotionStar
                viewBinding.alcConstellationWorkBar.rating = xingZuoBean.weeklyQuataTor.careerStar
                viewBinding.alcConstellationWealthBar.rating = xingZuoBean.weeklyQuataTor.wealthStar
                viewBinding.alcConstellationHealthBar.rating = xingZuoBean.weeklyQuataTor.healthStar

                viewBinding.alcConstellationBox.visibility = GONE
                viewBinding.alcBusinessScoreLl.visibility = INVISIBLE
                viewBinding.alcConstellationScoreCl.visibility = VISIBLE
                viewBinding.alcConstellationGeneraBox.visibility = VISIBLE

                viewBinding.alcConstellationWorkBox.visibility = GONE
                viewBinding.alcConstellationWealthBox.visibility = GONE
                viewBinding.alcConstellationHealthBoox.visibility = GONE


                if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    viewBinding.alcConstellationTitleTv.text = "整体指数"
                } else {
                    viewBinding.alcConstellationTitleTv.text = "整体运势"
                }
            }
            // Year hides the whole score area and shows the work and wealth text boxes instead of
            // the general box. The name text is not changed here.
            4 -> {
                viewBinding.alcQuatatorDescTv.text = xingZuoBean.yearlyQuataTor.emotion

                viewBinding.alcConstellationScoreCl.visibility = GONE
                if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                    viewBinding.alcConstellationTitleTv.text = "整体指数"
                } else {
                    viewBinding.alcConstellationTitleTv.text = "整体运势"
                }
                viewBinding.alcConstellationWorkBox.visibility = VISIBLE
                viewBinding.alcConstellationWealthBox.visibility = VISIBLE
                viewBinding.alcConstellationGeneraBox.visibility = GONE


                viewBinding.alcQuatatorWorkDescTv.text = xingZuoBean.yearlyQuataTor.career
                viewBinding.alcQuatatorWealthDescTv.text = xingZuoBean.yearlyQuataTor.wealth
                viewBinding.alcQuatatorHealthDescTv.text = xingZuoBean.yearlyQuataTor.health
                viewBinding.alcQuatatorEmotionDescTv.text = xingZuoBean.yearlyQuataTor.emotion

                // The health text is filled in above, but its box stays hidden in this branch.
                viewBinding.alcConstellationHealthBoox.visibility = GONE
            }
        }

    }

    /**
     * One dialog instance is reused, and its listener is replaced on each call. The host context
     * must be a FragmentActivity, otherwise the cast fails.
     */
    fun showConstellationDialog() {
        constellationDialog.constellationIndex = constellationIndex
        constellationDialog.setClickListener(object : ChooseXingzuoRvAdapter.ConstellationClickListener {
            // A pick updates the icon, stores the sign in both constellationIndex and position,
            // closes the dialog, and fetches that sign for the current tab.
            override fun clickItem(pos: Int, name: String, time: String, img: Int?) {
                Glide.with(context).load(img).into(viewBinding.alcConstellationImg)
                constellationIndex = pos
                selectedImg = img
                constellationDialog.dismiss()
                position = pos
                getXingzuoData(pos, tabType)
            }
        })
        constellationDialog.show((context as FragmentActivity).supportFragmentManager, "")
    }

}
