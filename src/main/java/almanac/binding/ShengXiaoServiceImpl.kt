/*
 * Exposes the module's screens, home fragment, widget hooks and picker dialogs through
 * ShengXiaoService, with each method handing its arguments directly to an activity launcher, a
 * fragment constructor, a widget worker or a dialog. The three picker methods follow one flow.
 * Each creates the dialog with a preselected id and attaches the optional observer before showing
 * it. Each then shows the dialog at once under its class name. When the result bundle carries a
 * PickerItem under "Data", they store its index under a picker-specific key in MmkvSettings and
 * then call the callback. No state is kept in the class itself.
 */
package almanac.binding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.shengxiao.activity.PaiHangActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoBloodActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoConfigActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoMResourceActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoMainActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoPeiDuiActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoResourceActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoXingGeActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoXingZuoActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoYearActivity
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.dialog.PickShengXiaoDialog
import com.velviria.almanac.shengxiao.dialog.PickXingZuoDialog
import com.velviria.almanac.shengxiao.dialog.PickXueXingDialog
import com.velviria.almanac.shengxiao.fragment.ShengXiaoMainFragment
import com.velviria.almanac.shengxiao.work.ShengXiaoWidgetWorker
import app.almanac.util2.MmkvSettings
import shengxiao.service.ShengXiaoService

/**
 * ARouter registers this implementation under this path, so callers can look the service up by
 * path rather than by constructing it.
 */
@Route(path = "/shengxiao/service/main")
class ShengXiaoServiceImpl : ShengXiaoService {
    /**
     * Intentionally empty: none of the methods below depend on setup done here.
     */
    override fun init(context: Context?) {
    }

    /**
     * A new fragment is built on every call, so each caller gets its own instance.
     */
    override fun getShengXiaoMainFragment(): Fragment {
        return ShengXiaoMainFragment()
    }

    /**
     * All five values pass through unchanged; how tab, year and month are read is up to the main
     * activity.
     */
    override fun openShengXiaoMainUI(context: Context, animalIndex: Int, tab: Int, year: Int, month: Int) {
        ShengXiaoMainActivity.startUI(context, animalIndex, tab, year, month)
    }

    /**
     * year may be null and is forwarded as is.
     */
    override fun openShengXiaoActivityUI(context: Context, animalIndex: Int, year: Int?) {
        ShengXiaoResourceActivity.start(context, animalIndex, year)
    }

    /**
     * Both year and month may be null and are forwarded unchanged.
     */
    override fun openShengXiaoMActivityUI(context: Context, animalIndex: Int, year: Int?, month: Int?) {
        ShengXiaoMResourceActivity.start(context, animalIndex, year, month)
    }

    override fun openShengXiaoPeiDuiUI(context: Context, animalIndex: Int, itsAnimalIndex: Int) {
        ShengXiaoPeiDuiActivity.startUI(context, animalIndex, itsAnimalIndex)
    }

    override fun openShengXiaoXingZuoUI(context: Context, animalIndex: Int, xingzuoIndex: Int) {
        ShengXiaoXingZuoActivity.startUI(context, animalIndex, xingzuoIndex)
    }

    override fun openShengXiaoXueXingUI(context: Context, animalIndex: Int, xuexingIndex: Int) {
        ShengXiaoBloodActivity.startUI(context, animalIndex, xuexingIndex)
    }

    /**
     * Returns the class object, not an instance; starting it is left to the caller.
     */
    override fun getWidgetConfigAct(): Class<*> {
        return ShengXiaoConfigActivity::class.java
    }

    /**
     * The context may be null and is passed on unchanged together with both ids.
     */
    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        ShengXiaoWidgetWorker.start(context, id, widgetId)
    }

    override fun openXingGeUI(context: Context, animalIndex: Int, tabIndex: Int) {
        ShengXiaoXingGeActivity.startUI(context, animalIndex, tabIndex)
    }

    override fun openShengXiaoYearUI(context: Context, animalIndex: Int, animalYear: Int) {
        ShengXiaoYearActivity.startUI(context, animalIndex, animalYear)
    }

    override fun openPaiHangUI(context: Context, animalIndex: Int) {
        PaiHangActivity.startUI(context, animalIndex)
    }

    override fun openPickShengXiaoDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        animalId: Int,
        callback: ((Any?) -> Unit)?,
        observer: LifecycleObserver?
    ) {
        // The incoming animalId goes to the dialog as its initial selection.
        val dialog = PickShengXiaoDialog.newInstance(animalId)
        // Adding the observer before showNow lets it follow the dialog's lifecycle from the start
        // rather than joining midway.
        if (observer != null) {
            dialog.lifecycle.addObserver(observer)
        }
        // Using the class name as the tag gives each picker type its own fragment tag in the
        // manager.
        val tag = PickShengXiaoDialog::class.java.name
        dialog.showNow(lifecycleOwner, manager, tag) { _, bundle ->
            (bundle.getSerializable("Data") as PickerItem?)?.let {
                // The index is saved before the callback runs, so a callback that reads
                // "key_last_shengxiao" already sees the new choice. If the bundle has no "Data"
                // item, nothing is saved and the callback is not called.
                MmkvSettings.saveData("key_last_shengxiao", it.index)
                callback?.invoke(it)
            }
        }
    }

    override fun openPickXingZuoDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        xingzuoId: Int,
        callback: ((Any?) -> Unit)?,
        observer: LifecycleObserver?
    ) {
        // Same flow as openPickShengXiaoDialog, with xingzuoId as the initial selection.
        val dialog = PickXingZuoDialog.newInstance(xingzuoId)
        if (observer != null) {
            dialog.lifecycle.addObserver(observer)
        }
        val tag = PickXingZuoDialog::class.java.name
        dialog.showNow(lifecycleOwner, manager, tag) { _, bundle ->
            (bundle.getSerializable("Data") as PickerItem?)?.let {
                // The choice is kept under "key_last_xingzuo", separate from the other two
                // pickers.
                MmkvSettings.saveData("key_last_xingzuo", it.index)
                callback?.invoke(it)
            }
        }
    }

    override fun openPickXueXingDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        xuexingId: Int,
        callback: ((Any?) -> Unit)?,
        observer: LifecycleObserver?
    ) {
        // Same flow again, with xuexingId as the initial selection.
        val dialog = PickXueXingDialog.newInstance(xuexingId)
        if (observer != null) {
            dialog.lifecycle.addObserver(observer)
        }
        val tag = PickXueXingDialog::class.java.name
        dialog.showNow(lifecycleOwner, manager, tag) { _, bundle ->
            (bundle.getSerializable("Data") as PickerItem?)?.let {
                // The choice is kept under "key_last_xuexing", and saving again happens before the
                // callback.
                MmkvSettings.saveData("key_last_xuexing", it.index)
                callback?.invoke(it)
            }
        }
    }
}
