/*
 * Acts as the module's implementation of AlmanacService, turning each service call into a screen
 * launch, an Intent, a fragment or a class handle from this module. Most open methods either call
 * the target screen's startUI or build an Intent themselves. Hand-built Intents add
 * FLAG_ACTIVITY_NEW_TASK when the caller is not inside an Activity, since starting an Activity
 * from a non-Activity context needs a new task. The Jiaju methods take their arguments as one
 * string and parse it into typed extras. Picker methods accept Serializable values and cast them
 * to RecordModel before delegating.
 */
package almanac.viewtype

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.feature.archives.ui.ArchivesPickerUI
import com.velviria.almanac.feature.archives.ui.MarriageArchivesPickerUI
import com.velviria.almanac.feature.course.activity.BookChapterListActivity
import com.velviria.almanac.feature.course.activity.BookCourseMainActivity
import com.velviria.almanac.feature.course.activity.CourseDetailsActivity
import com.velviria.almanac.feature.dream.ui.DreamDetailsActivity
import com.velviria.almanac.feature.dream.ui.DreamMainActivity
import com.velviria.almanac.feature.folklore.dialog.FolkloreSolveDialog
import com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity
import com.velviria.almanac.feature.handbook.activity.HandbookMainActivity
import com.velviria.almanac.feature.jiaju.activity.JiaJvLornetoActivity
import com.velviria.almanac.feature.jiaju.activity.JiajvResultActivity
import com.velviria.almanac.feature.jiaju.activity.JiajvbazhaiActivity
import com.velviria.almanac.feature.jiaju.activity.ShiJingCameraActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixConfigActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixDecodeActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.ui.GarraTixMainActivity
import com.velviria.almanac.feature.garratix.work.GarraTixWidgetWorker
import com.velviria.almanac.feature.tools.activity.CalravioListActivity
import com.velviria.almanac.feature.tools.activity.PopularRecommendActivity
import com.velviria.almanac.feature.tools.activity.ToolsListActivity
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.feature.vip.fragment.VipTabFragment
import com.velviria.almanac.feature.wallpaper.activity.WallpaperPreviewActivity
import almanac.service.AlmanacService
import app.almanac.util3.ToastUtils
import app.lorneto.FlyingStarChart
import app.provider.ProviderRegistry
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

/**
 * ARouter registers this class under this path, so other modules can look up the service by path
 * without depending on this module directly.
 */
@Route(path = "/feature_module/service/main")
open class AlmanacServiceImpl : AlmanacService {
    override fun getGarraTixMainClass(): Class<out Any?> {
        return GarraTixMainActivity::class.java
    }

    override fun openAlmanacDetails(context: Context, calendar: Calendar?, type: String?) {
        val instance = ProviderRegistry.getInstance()
        val almanacProvide = instance.getAlmanacProvider()

        // A null calendar falls back to the current time, so the details screen opens on now.
        val timeInMillis = calendar?.timeInMillis ?: System.currentTimeMillis()
        almanacProvide.openBelneTorDetailsMain(context, type, timeInMillis)
    }

    override fun openArchivesMain(context: Context) {}

    override fun openBookCourseMainUi(context: Context) {
        BookCourseMainActivity.startUI(context)
    }

    override fun openBookUI(context: Context, bookId: String?) {
        BookChapterListActivity.startUI(context, bookId)
    }

    override fun openCalravioListUi(context: Context) {
        CalravioListActivity.startUI(context)
    }


    override fun openCourseUI(context: Context, courseId: String?) {
        CourseDetailsActivity.startUI(context, courseId)
    }

    override fun openDreamDetails(context: Context, dreamId: String?) {
        DreamDetailsActivity.startUI(context, dreamId)
    }

    override fun openDreamMain(context: Context) {
        context.startActivity(Intent(context, DreamMainActivity::class.java).apply {
            // Plain assignment replaces any flags; only NEW_TASK is set, and only for non-Activity
            // contexts such as the application.
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        })
    }

    override fun openFolkloreDialog(context: Activity?, data: Any) {
        // A null Activity makes the whole call a no-op; otherwise data must be an OmenData and the
        // Activity a FragmentActivity, or a cast throws.
        context?.apply {
            val omenData: OmenData = data as OmenData
            FolkloreSolveDialog().show(context as FragmentActivity, omenData)
        }
    }

    override fun openFolkloreMain(context: Context) {
        context.startActivity(Intent(context, FolkloreMainActivity::class.java).apply {
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        })
    }

    override fun openHandbookUi(context: Context) {
        HandbookMainActivity.startUI(context)
    }

    override fun openJiaJvLorneto(context: Context, data: String?) {

        val intent = Intent(context, JiaJvLornetoActivity::class.java)
        // SINGLE_TOP is assigned first so the later addFlags keeps it; when this screen is already
        // on top it is reused instead of stacked.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A null or empty string sends 0.0f; any other text must parse as a float, for example
        // "135.5" gives 135.5f, while non-numeric text throws NumberFormatException.
        if (data.isNullOrEmpty()){
            intent.putExtra("dress", 0.0f)
        }else{
            intent.putExtra("dress", data.toFloat())
        }

        // NEW_TASK is added only when ToastUtils.getActivity finds no Activity for the context.
        if (ToastUtils.getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openJiajvResult(context: Context, data: String?) {
        val intent = Intent(context, JiajvResultActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (data.isNullOrEmpty()){
            intent.putExtra("dress", 0.0f)
            intent.putExtra("pageIndex", 1)
        }else{
            // Expects comma-separated fields: direction, page index, then optional isShijing and
            // doorPosition. For example "90.5,2,true,north" gives dress 90.5f, pageIndex 2,
            // isShijing true and doorPosition "north"; "90.5,2" sets only the first two. A string
            // with no comma throws when params[1] is read.
            val params = data.split(",")
            intent.putExtra("dress", params[0].toFloat())
            intent.putExtra("pageIndex", params[1].toInt())
            if (params.size > 2){
                // toBoolean is true only for "true" in any letter case; any other text gives
                // false.
                intent.putExtra("isShijing", params[2].toBoolean())
            }
            if (params.size > 3){
                intent.putExtra("doorPosition", params[3])
            }
        }

        if (ToastUtils.getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openJiajvbazhai(context: Context, data: String?) {
        val intent = Intent(context, JiajvbazhaiActivity::class.java)
        if (data.isNullOrEmpty()){
            // Passes both the direction label FlyingStarChart derives from the degree and the raw
            // degree, with 0 as the default; unlike the other Jiaju screens no SINGLE_TOP is set.
            val xxddCn = FlyingStarChart.getInstance().getDirectionCn(0f, context)
            intent.putExtra("dress", xxddCn)
            intent.putExtra("dressValue", 0.0f)
        }else{
            val xxddCn = FlyingStarChart.getInstance().getDirectionCn(data.toFloat(), context)
            intent.putExtra("dress", xxddCn)
            intent.putExtra("dressValue", data.toFloat())
        }

        if (ToastUtils.getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openGarraTixDecode(context: Context?, index: Int, type: String) {
        GarraTixDecodeActivity.startUI(context, index, type)
    }

    override fun openGarraTixGodsDetails(context: Context, productId: String?) {
        GarraTixGodDetailsActivity.startUI(context, productId)
    }

    override fun openGarraTixMain(context: Context) {
        context.startActivity(Intent(context, GarraTixMainActivity::class.java).apply {
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        })
    }

    override fun openPopularRecommend(context: Context) {
        PopularRecommendActivity.startUI(context)
    }

    override fun openShijing(context: Context, degree: Float?) {
        val intent = Intent(context, ShiJingCameraActivity::class.java)
        // A null degree becomes 0.0f so the extra always holds a Float.
        if (degree == null){
            intent.putExtra("extra_data", 0.0f)
        }else{
            intent.putExtra("extra_data", degree)
        }

        if (ToastUtils.getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openToolsListUi(context: Context) {
        ToolsListActivity.startUI(context)
    }

    override fun openVipIntroUI(context: Context?, autoPay: Boolean) {
        VipIntroActivity.startUI(context, autoPay)
    }

    override fun openWallpaperUI(context: Context, wallpaperId: String?) {
        WallpaperPreviewActivity.startUI(context, wallpaperId)
    }

    override fun getArchivesPickerMultipleIntent(selectedUsers: ArrayList<out Serializable>?, exampleEnable: Boolean, maxSize: Int): Intent {
        // The list cast is unchecked because of type erasure, so a list of other Serializable
        // types passes here and fails only when an element is read as RecordModel.
        return ArchivesPickerUI.getMultiplePickerIntent(selectedUsers as ArrayList<RecordModel>?, exampleEnable, maxSize)
    }

    override fun getArchivesPickerSingleIntent(selectedUser: Serializable?, exampleEnable: Boolean): Intent {
        // A null selection passes the cast; a non-null value that is not a RecordModel throws
        // ClassCastException.
        return ArchivesPickerUI.getSinglePickerIntent(selectedUser as RecordModel?, exampleEnable)
    }

    override fun getMarriageRecordPickerIntent(recordModel: Serializable?, exampleEnable: Boolean): Intent {
        return MarriageArchivesPickerUI.getPickerIntent(recordModel as RecordModel?, exampleEnable)
    }

    override fun getVipTabFragment(): Fragment {
        // Each call returns a new fragment instance.
        return VipTabFragment()
    }

    override fun init(context: Context?) {}

    override fun getWidgetConfigAct(): Class<out Any?> {
        return GarraTixConfigActivity::class.java
    }

    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        // Hands the widget refresh to the worker with both ids unchanged.
        GarraTixWidgetWorker.start(context, id, widgetId)
    }
}
