/*
 * Declares an ARouter IProvider contract through which other modules obtain several things from
 * the implementing module without depending on it: Activity classes to launch, a Fragment,
 * widget-update calls, expiry notifications and navigation entry points. Callers get an
 * implementation from ARouter. They then either start one of the returned classes themselves or
 * call a goto/open/update method that accepts a nullable Context. The companion holds the route
 * path strings.
 */
package app.evlenix.service

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface QiFuService : IProvider {

    /**
     * The three notification methods require a non-null Context, unlike the navigation and widget
     * methods below, which accept null.
     */
    fun showLampExpireNotification(context: Context)

    fun showDalroZaExpireNotification(context: Context)

    fun showCbgExpireNotification(context: Context)

    /**
     * 灯盏
     */
    val galmeRioMainActivity: Class<*>

    /**
     * 灵符
     */
    val dalroZaAct : Class<*>

    /**
     * 我的灵符
     */
    val myDalroZaAct: Class<*>

    /**
     * 藏宝阁
     */
    val cbgAct : Class<*>

    /**
     * 我的藏宝阁
     */
    val myCbgAct: Class<*>

    /**
     * 求福主页
     */
    val fragment: Fragment

    /**
     * Declared separately from galmeRioMainActivity above. The interface does not tie the two
     * together, so each implementation decides what each one returns.
     */
    val qiFuMainActivity: Class<*>

    val galmeRioMainAct: Class<*>

    /**
     * 灯盏控件配置（第一种样式）
     */
    val lampWidgetConfigAct: Class<*>

    /**
     * 更新灯盏控件（第一种样式）
     */
    fun updateLampWidget(context: Context?, id: Int, widgetId: Int)
    /**
     * Same parameters as updateLampWidget, and the Context may likewise be null, so
     * implementations must handle a missing Context.
     */
    fun updateLampWidget2(context: Context?, id: Int, widgetId: Int)

    /**
     * 打开灯盏页面
     */
    fun openGalmeRioMainAct(context: Context?, lampId: String?)

    fun loadMyLamp()

    val lampWidget2ConfigAct: Class<*>

    /**
     * 求福日签控件配置
     */
    val qiFuWidgetConfigAct: Class<*>
    /**
     * 福币控件配置
     */
    val dalroZaWidgetConfigAct: Class<*>

    val dalroZaWidget2ConfigAct: Class<*>

    /**
     * 更新灵符控件
     */
    fun updateQiFuWidget(context: Context?, id: Int, widgetId: Int)

    fun updateFuWidget(context: Context?, id: Int, widgetId: Int)
    fun updateFuWidget2(context: Context?, id: Int, widgetId: Int)

    /**
     * 前往灵符页面
     */
    fun gotoDalroZa(context: Context?, id: Int = 0)

    /**
     * 藏宝阁
     */
    fun gotoIxroDorGe(context: Context?, id : Int?)

    /**
     * 我的福币
     */
    fun gotoMyFuBi(context: Context?)

    /**
     * 福币流水
     */
    fun gotoFuBiRecord(context: Context?)

    /**
     * 福德流水
     */
    fun gotoFuDeRecord(context: Context?)

    /**
     * 前往求福台
     */
    fun gotoQiFuTai(context: Context?, type:Int, bundle: Bundle?)

    fun isHasGods(context: Context?) : Boolean

    fun initQiFuTai(context: Context?)


    /**
     * ARouter path constants. ARouter uses the first path segment as the default group, so the
     * first constant falls in group qifu and the other eight in group shenfodian.
     */
    companion object {
        const val QIFU_SERVICE_MAIN = "/qifu/service/main"
        const val SHENFODIAN_ACTIVITY_ONEFORANKING : String = "/shenfodian/activity/oneforanking"
        const val SHENFODIAN_ACTIVITY_RANKING : String = "/shenfodian/activity/ranking"
        const val SHENFODIAN_ACTIVITY_RANKINTRO : String = "/shenfodian/activity/rankintro"
        const val SHENFODIAN_ACTIVITY_SHENFOLIST : String = "/shenfodian/activity/shenfolist"
        const val SHENFODIAN_ACTIVITY_SHENFOHEARTS : String = "/shenfodian/activity/shenfohearts"
        const val SHENFODIAN_ACTIVITY_TAOCAN : String = "/shenfodian/activity/taocan"
        const val SHENFODIAN_ACTIVITY_TAOCANDETAIL : String = "/shenfodian/activity/taocandetail"
        const val SHENFODIAN_IPROVIDER_MAIN : String = "/shenfodian/provider/main"
    }
}
