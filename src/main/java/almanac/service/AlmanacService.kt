/*
 * Declares a service whose open methods take a context plus optional ids or payloads, while the
 * get methods hand back activity classes, a fragment or picker intents for the caller to use. It
 * extends ARouter's IProvider, so an implementation can be registered with the router and fetched
 * from it. The companion object holds a route path constant.
 */
package almanac.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable
import java.util.Calendar

/**
 * 自己的服务
 */
interface AlmanacService : IProvider {

    fun openArchivesMain(context : Context)

    fun openFolkloreMain(context : Context)

    /**
     * 打开神明详情
     */
    fun openGarraTixGodsDetails(context : Context, productId : String?)

    fun openDreamMain(context : Context)

    fun openDreamDetails(context : Context, dreamId : String?)

    /**
     * 打开 插占
     */
    fun openToolsListUi(context : Context)

    /**
     * 打开 测算
     */
    fun openCalravioListUi(context : Context)

    /**
     * 打开 书籍
     */
    fun openBookUI(context: Context, bookId: String?)

    /**
     * 打开课程
     */
    fun openCourseUI(context: Context, courseId: String?)

    fun openBookCourseMainUi(context: Context)

    fun openHandbookUi(context: Context)

    /**
     * wallpaperId defaults to null, so callers may leave it out. In Kotlin, overriding functions
     * cannot redeclare default values, so this default and the others in this interface apply to
     * every implementation.
     */
    fun openWallpaperUI(context: Context, wallpaperId: String? = null)

    /**
     * 打开VIP
     */
    fun openVipIntroUI(context: Context?, autoPay: Boolean = false)

    /**
     * 更新小部件
     */
    fun updateWidgetView(context: Context?, id: Int, widgetId: Int)

    /**
     * 打开黄历界面
     */
    fun openAlmanacDetails(context: Context, calendar : Calendar? = null, type : String? = null)

    /**
     * 打开黄历小部件配置界面
     */
    fun getWidgetConfigAct() : Class<*>

    /**
     * 打开我的月会员tab
     */
    fun getVipTabFragment() : Fragment

    /**
     * 弹居家命的窗口
     */
    fun openJiajvResult(context : Context , data : String?)

    /**
     * 弹居家风水的窗口，流年风水
     */
    fun openJiaJvLorneto(context : Context , data : String?)

    /**
     * 弹居家八宅的窗口，流月风水
     */
    fun openJiajvbazhai(context : Context , data : String?)


    /**
     * 弹出拆元宝、拆纸条
     */
    fun openFolkloreDialog(context : Activity? , data : Any)

    /**
     * 获取姓名选择器
     */
    fun getArchivesPickerMultipleIntent(selectedUsers : ArrayList<out Serializable?>? = null, exampleEnable : Boolean = true, maxSize : Int = Int.MAX_VALUE) : Intent

    /**
     * 获取姓名选择器
     */
    fun getArchivesPickerSingleIntent(selectedUser : Serializable? = null, exampleEnable : Boolean = true) : Intent

    /**
     * Unlike the two archive pickers above, which default exampleEnable to true, this picker
     * defaults it to false. Leaving the argument out therefore gives opposite settings between
     * these pickers.
     */
    fun getMarriageRecordPickerIntent(
        recordModel: Serializable? = null,
        exampleEnable: Boolean = false
    ) : Intent



    fun openGarraTixMain(context: Context)

    /**
     * 查看最热推荐 - 求占等
     */
    fun openPopularRecommend(context: Context)

    /**
     * 获取求签主界面类
     */
    fun getGarraTixMainClass(): Class<*>

    /**
     * Here context is nullable, unlike most open methods. The index and type arguments have no
     * defaults.
     */
    fun openGarraTixDecode(context: Context?, index: Int, type: String)

    /**
     * 打开时晷
     */
    fun openShijing(context: Context, degree : Float ?)


    companion object {
        /**
         * 个人总Module
         */
        const val FEATURE_MODULE_SERVICE_MAIN = "/feature_module/service/main"
    }
}
