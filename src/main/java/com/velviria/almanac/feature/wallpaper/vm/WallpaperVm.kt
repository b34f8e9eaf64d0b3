/*
 * Backs a wallpaper screen: it fetches the wallpaper list from the network, tracks which wallpaper
 * is selected, and builds four tiangan and four dizhi drawables from the birthday of the current
 * record. Call init first, because it creates the permission and intent launchers that the
 * download path relies on. A download then runs through a chain of steps: permission request,
 * DownloadDialog, a VIP check or the record picker, and finally savePicture, which renders the
 * given view to a JPEG. The LiveData fields are the only state the UI observes; currentRecord is
 * kept so the picker opens on the record now shown.
 */
package com.velviria.almanac.feature.wallpaper.vm

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.bean.WallpaperData
import com.velviria.almanac.feature.wallpaper.dialog.DownloadDialog
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.system.MultiplePermissionsCheck
import com.velviria.almanac.system.MultiplePermissionsLauncher
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import java.io.BufferedOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.getParentFragmentManager
import almanac.alc.push.AlmanacRouter
import activityresult.IntentResultLauncher
import app.almanac.util2.FileUtils
import app.lunar.LunarCalendarUtil
import http.HttpClient
import app.network.JsonResponseConverter
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams

class WallpaperVm : LoadingViewModel() {
    /**
     * 默认的壁纸id
     */
    var defaultWallpaperId: String? = null

    /**
     * 当前八字
     */
    private var currentRecord: RecordModel? = null

    /**
     * Both launchers stay null until init runs, so downloadPicture and the "pickerRecord" action
     * do nothing before that.
     */
    private var permissionRequester: MultiplePermissionsLauncher? = null
    private var intentLauncher: IntentResultLauncher? = null

    /**
     * 壁纸列表
     */
    val items = MutableLiveData<List<Wallpaper>>()

    /**
     * 当前选中的壁纸
     */
    val selectWallpaper = MutableLiveData<Wallpaper>()

    /**
     * 是否点击预览
     */
    val isPreView = MutableLiveData(false)

    /**
     * 天干
     */
    val tiangan = MutableLiveData(SparseArray<Drawable>())

    /**
     * 地支
     */
    val dizhi = MutableLiveData(SparseArray<Drawable>())

    /**
     * API 33 and above request READ_MEDIA_IMAGES, while older versions request
     * WRITE_EXTERNAL_STORAGE for saving into the pictures collection.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 天干图标
     */
    private val tianganIcons = mutableListOf(
        R.mipmap.wallpaper_tiangan_1,
        R.mipmap.wallpaper_tiangan_2,
        R.mipmap.wallpaper_tiangan_3,
        R.mipmap.wallpaper_tiangan_4,
        R.mipmap.wallpaper_tiangan_5,
        R.mipmap.wallpaper_tiangan_6,
        R.mipmap.wallpaper_tiangan_7,
        R.mipmap.wallpaper_tiangan_8,
        R.mipmap.wallpaper_tiangan_9,
        R.mipmap.wallpaper_tiangan_10
    )

    /**
     * 地支图标
     */
    private val dizhiIcons = mutableListOf(
        R.mipmap.wallpaper_dizhi_1,
        R.mipmap.wallpaper_dizhi_2,
        R.mipmap.wallpaper_dizhi_3,
        R.mipmap.wallpaper_dizhi_4,
        R.mipmap.wallpaper_dizhi_5,
        R.mipmap.wallpaper_dizhi_6,
        R.mipmap.wallpaper_dizhi_7,
        R.mipmap.wallpaper_dizhi_8,
        R.mipmap.wallpaper_dizhi_9,
        R.mipmap.wallpaper_dizhi_10,
        R.mipmap.wallpaper_dizhi_11,
        R.mipmap.wallpaper_dizhi_12
    )

    /**
     * 是否选中壁纸id
     */
    fun isSelect(wallpaper: Wallpaper): Boolean {
        // Matches by id rather than by instance, so a fresh copy of the selected wallpaper from a
        // reload still counts as selected.
        return selectWallpaper.value?.let { it.id == wallpaper.id } ?: false
    }

    fun loadWallpaper() {
        // The blocking call runs inside doIOResult, and the success and error handlers then run in
        // the doUILaunch scope.
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                // Headers are generated from the same host, method and path as the request URL, so
                // all three must change together if the endpoint moves.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/fees/lhl/wallpaper"
                )
                val request = HttpClient.get<BaseBean<WallpaperData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/wallpaper"
                )
                suspendCancellableCoroutine<BaseBean<WallpaperData>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<WallpaperData>>() {}))
                    // adapt() produces a call object so that coroutine cancellation can abort the
                    // request.
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute() is synchronous: the continuation is resumed inline within this
                    // block, not from a callback.
                    val response = call.execute()
                    // Each resume is guarded by isActive, so a result that arrives after
                    // cancellation is dropped instead of resuming twice.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A failed response that still has a raw body becomes an
                            // HttpException; with no body, the request's own exception is used, or
                            // UnknownError if there is none.
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val exception = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                // 没有响应内容时使用请求自身的异常
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer { data: WallpaperData ->
                val list = (items.value ?: mutableListOf()) as MutableList<Wallpaper>
                list.clear()
                data.wallpaper?.let { list.addAll(it) }
                items.value = list
                // Runs after items is set, because the default selection is looked up in the new
                // list.
                selectDefaultWallpaper()
                loadingSuccess()
            })?.onCheckError(
                pullErrorConsumer()
            )
        }
    }

    fun init(context: FragmentActivity) {
        permissionRequester = MultiplePermissionsLauncher(context)
        intentLauncher = IntentResultLauncher(context)
        // With no current archive, the example record is used, so the drawables are filled on
        // first display.
        updateLunarDrawables(ArchiveManager.currentArchives.value ?: ArchiveManager.getExample())
    }

    /**
     * 选择壁纸
     */
    fun onSelectWallpaper(adapter: MultiTypeAdapter?, wallpaper: Wallpaper) {
        // Only the previously selected row is notified, so it redraws as unselected. A null
        // adapter skips this but still updates the selection.
        adapter?.run {
            selectWallpaper.value?.let { old ->
                this@WallpaperVm.items.value?.indexOf(old)?.let {
                    if (it != -1) notifyItemChanged(it)
                }
            }
        }
        selectWallpaper.value = wallpaper
    }

    /**
     * 更新天干地支
     */
    private fun updateLunarDrawables(record: RecordModel) {
        currentRecord = record
        // Both SparseArrays are created non-null at construction and edited in place, which makes
        // the !! here hold.
        val trDrawables = tiangan.value!!
        trDrawables.clear()
        val dzDrawables = dizhi.value!!
        dzDrawables.clear()
        // If the birthday fails to parse, the arrays stay cleared in place, but the LiveData is
        // not reassigned, so observers are not notified.
        DateFormatUtil.toCalendar(record.birthday, "yyyyMMddHHmmss")?.let {
            val lunar = LunarCalendarUtil.solarToLundar(it)
            // The modulo maps each cyclical value onto the 10 tiangan icons and the 12 dizhi
            // icons. For example, cyclicalYear 37 picks tianganIcons[7] and dizhiIcons[1].
            trDrawables.put(0, ToastUtils.getResDrawable(tianganIcons[lunar.cyclicalYear % 10]))
            trDrawables.put(1, ToastUtils.getResDrawable(tianganIcons[lunar.cyclicalMonth % 10]))
            trDrawables.put(2, ToastUtils.getResDrawable(tianganIcons[lunar.cyclicalDay % 10]))
            trDrawables.put(3, ToastUtils.getResDrawable(tianganIcons[lunar.cyclicalTime % 10]))
            dzDrawables.put(0, ToastUtils.getResDrawable(dizhiIcons[lunar.cyclicalYear % 12]))
            dzDrawables.put(1, ToastUtils.getResDrawable(dizhiIcons[lunar.cyclicalMonth % 12]))
            dzDrawables.put(2, ToastUtils.getResDrawable(dizhiIcons[lunar.cyclicalDay % 12]))
            dzDrawables.put(3, ToastUtils.getResDrawable(dizhiIcons[lunar.cyclicalTime % 12]))
            // Reassigning the same instance is what triggers observers after the in-place edits.
            tiangan.value = trDrawables
            dizhi.value = dzDrawables
        }
    }

    fun clickPreview(enable: Boolean) {
        isPreView.value = enable
    }

    fun downloadPicture(view: View) {
        // Without a selected wallpaper, no permission is requested at all.
        selectWallpaper.value ?: return
        permissionRequester?.launch(permissions) {
            handlePermissionResult(this, view, it)
        }
    }

    private fun handlePermissionResult(
        viewModel: WallpaperVm,
        view: View,
        result: MultiplePermissionsCheck.PermissionResult?
    ) {
        // A null result is ignored. A denial only shows a toast when isNeverDenied is true for the
        // view's activity.
        result ?: return
        if (result.isPermissionOpen) {
            viewModel.showDownloadDialog(view)
        } else {
            view.getActivity()?.let {
                if (result.isNeverDenied(it)) {
                    ToastUtils.showToast(R.string.base_permission_store)
                }
            }
        }
    }

    /**
     * 保存图片
     */
    private fun savePicture(view: View) {
        // Returns before any work if no target URI can be obtained.
        val fileUri = FileUtils.getPicturesUri() ?: return
        doUILaunch {
            doIOResult {
                // drawToBitmap needs the view to be laid out; a failure here reaches onCheckError
                // as a toast.
                val bitmap = view.drawToBitmap()
                val os = BufferedOutputStream(
                    Utils.getApp()
                        .contentResolver
                        .openOutputStream(fileUri)
                )
                try {
                    // JPEG at quality 100, written through a buffer that is flushed and always
                    // closed, even if compression throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    os.flush()
                } finally {
                    os.close()
                }
                fileUri
            }.onCheckSuccess {
                ToastUtils.showToast("保存成功")
            }.onCheckError {
                ToastUtils.showToast(it.toString())
            }
        }
    }

    /**
     * 显示下载弹窗
     */
    private fun showDownloadDialog(view: View) {
        val fragmentManager = view.getParentFragmentManager() ?: return
        // The dialog reports the user's choice as a string that handleDialogAction dispatches on.
        DownloadDialog {
            handleDialogAction(view, it)
        }.showNow(fragmentManager)
    }

    private fun handleDialogAction(view: View, it: String) {
        // Only "pickerRecord" and "download" are handled; any other value does nothing.
        if (it == "pickerRecord") {
            intentLauncher ?: return
            // The picker starts on the record now shown, or on the example record if none has been
            // set.
            AlmanacRouter.openRecordManagerSingle(
                intentLauncher!!,
                currentRecord ?: ArchiveManager.getExample()
            ) {
                onRecordPicked(it)
            }
        } else if (it == "download") {
            // Non-VIP users are logged and sent to the VIP intro page instead of saving.
            if (!ServicePayManager.isVip()) {
                LogPickUtil.dreamUnLockClick("购买会员")
                AlmanacRouter.openVipIntroPage(view.context)
            } else {
                savePicture(view)
            }
        }
    }

    /**
     * 选择八字回调
     */
    private fun onRecordPicked(pickerData: RecordModel) {
        updateLunarDrawables(pickerData)
    }

    private fun selectDefaultWallpaper() {
        items.value?.let {
            // Keeps the current selection's id across reloads, falling back to defaultWallpaperId.
            // For example, if the selected id is absent from a new list of three, the first item
            // is selected. An empty list leaves the selection unchanged.
            val id = selectWallpaper.value?.id ?: defaultWallpaperId
            for (value in it) {
                if (value.id == id) {
                    selectWallpaper.value = value
                    return
                }
            }
            if (it.isNotEmpty()) {
                selectWallpaper.value = it[0]
            }
        }
    }
}
