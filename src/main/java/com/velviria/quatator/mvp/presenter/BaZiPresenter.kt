/*
 * Presenter that keeps a list of user profiles, the selected profile and its label list in
 * LiveData for a BaZiView. Each operation launches a UI coroutine, runs one ApiClient call through
 * doIOResult and passes Success data to a local Consumer or errors to errorConsumer. Each call
 * shows a loading dialog bound to the launched job. Adding or editing a profile calls
 * loadUserLabels, which publishes the labels and then marks that profile as selected. List updates
 * change the current list value in place and then post it again.
 */
package com.velviria.quatator.mvp.presenter

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.UserChart
import com.velviria.almanac.base.bean.UserProfileListBean.UserProfile
import com.velviria.almanac.base.helper.LoginProfileHelper
import com.velviria.almanac.mvp.base.BasePresenter
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.quatator.contract.view.BaZiView
import net.garberix.ApiResult
import app.almanac.util3.DateFormatUtil
import java.util.Calendar

class BaZiPresenter : BasePresenter<BaZiView>() {
    /**
     * 用户档案列表
     */
    private val profileList = MutableLiveData<List<UserProfile>>(ArrayList())

    /**
     * 选中的用户档案
     */
    private val selectedUser = MutableLiveData<UserProfile>()

    /**
     * Returns the same LiveData object as profileList, so callers can observe it and also write to
     * it.
     */
    val list: MutableLiveData<List<UserProfile>>
        get() = profileList

    fun getSelectUser(): MutableLiveData<UserProfile> {
        return selectedUser
    }

    /**
     * After this the list value is null, so later updates fall back to a new empty ArrayList
     * through the `?: ArrayList()` casts.
     */
    override fun detachView() {
        super.detachView()
        profileList.value = null
    }

    fun deleteRecord(userProfile: UserProfile) {
        // A profile with a null id is only removed from the local list, with no server call and no
        // loading dialog.
        if (userProfile.id == null) {
            val currentList = profileList.value as MutableList? ?: ArrayList()
            currentList.remove(userProfile)
            profileList.postValue(currentList)
            return
        }
        val job = doUILaunch {
            // The id was checked non-null above, so the empty-string fallback only satisfies the
            // nullable type.
            val result = doIOResult { ApiClient.deleteUserProfile(userProfile.id ?: "") }
            val consumer = Consumer<Boolean> {
                // The profile is removed only when the server returns true, but the dialog is
                // dismissed either way.
                if (it) {
                    val currentList = profileList.value as MutableList? ?: ArrayList()
                    currentList.remove(userProfile)
                    profileList.postValue(currentList)
                }
                mRootView?.dismissLoadingDialog()
            }
            val errorConsumer = errorConsumer()
            // A result that is neither Success nor Error is ignored.
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
        mRootView?.showLoadingDialog(job)
    }

    fun editRecord(
        name: String,
        gender: String,
        calendar: Calendar,
        oldProfile: UserProfile,
    ) {
        val job = doUILaunch {
            val result = doIOResult { ApiClient.editUserProfile(name, gender, calendar, oldProfile) }
            val consumer = Consumer<BaseBean<String>> {
                // A failed httpCheck throws code 1006, which the catch below passes to
                // errorConsumer, so the list stays unchanged.
                if (!it.httpCheck()) throw DataCheckException(it.msg ?: "", 1006)
                val currentList = profileList.value as MutableList? ?: ArrayList()
                // Every entry whose id matches is updated in place. For example, 1990-05-01
                // 08:30:00 is stored as "19900501083000", and each match starts its own label
                // request.
                currentList.forEach { e ->
                    if (e.id == oldProfile.id) {
                        e.name = name
                        e.gender = gender
                        e.birthday = DateFormatUtil.format(calendar.time, "yyyyMMddHHmmss")
                        loadUserLabels(e) //加载标签数据
                    }
                }
                profileList.postValue(currentList)
            }
            val errorConsumer = errorConsumer()
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
        mRootView?.showLoadingDialog(job)
    }

    fun addRecord(
        name: String,
        gender: String,
        calendar: Calendar,
        oldProfile: UserProfile?,
    ) {
        val job = doUILaunch {
            val result = doIOResult { ApiClient.addUserProfile(name, gender, calendar) }
            val consumer = Consumer<UserProfile> {
                // The returned profile is parsed before it is appended to the end of the list, and
                // only then are its labels requested.
                val profiles = profileList.value as MutableList? ?: ArrayList()
                it.parse()
                profiles.add(it)
                profileList.postValue(profiles)
                loadUserLabels(it) // 加载标签数据
            }
            val errorConsumer = errorConsumer()
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
        mRootView?.showLoadingDialog(job)
    }

    fun loadRecordList() {
        val job = doUILaunch {
            // If parse returns null, an empty list is used, so the demo entry is still shown.
            val result = doIOResult { ApiClient.getUserProfileList(1).parse() ?: ArrayList() }
            val consumer = Consumer<MutableList<UserProfile>> { datas ->
                datas.add(0, LoginProfileHelper.getDemoProfile())
                val loginProfile = LoginProfileHelper.getLoginProfile()
                if (loginProfile != null) datas.add(1, loginProfile)
                profileList.postValue(datas)
            }
            val errorConsumer = errorConsumer()
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
        mRootView?.showLoadingDialog(job)
    }

    /**
     * 标签列表
     */
    val labels = MutableLiveData<List<String?>>(ArrayList())

    /**
     * 获取标签
     */
    fun loadUserLabels(userProfile: UserProfile) {
        val job = doUILaunch {
            val result = doIOResult {
                ApiClient.getChartData(userProfile.name,
                    userProfile.gender,
                    userProfile.birthday)
            }
            // If userChart is null, the `!!` throws, the catch passes the exception to
            // errorConsumer, and neither labels nor the selection is posted.
            val consumer = checkConsumer(true) { userChart: UserChart? ->
                mRootView?.dismissLoadingDialog()
                labels.postValue(userChart!!.mingZhuTeDian?.pointList)
                // The labels are posted before the selection, so the selected user is only set
                // once its chart has loaded.
                selectedUser.postValue(userProfile)
            }
            val errorConsumer = errorConsumer()
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
        // The dialog is shown right after the launch and is dismissed by the success consumer.
        mRootView?.showLoadingDialog(job)
    }
}
