/*
 * Decides whether the splash screen shows a promotional image and how long the splash stays up.
 * showLunchPhoto checks a preference, picks a slot name from the user's qifu status, then fetches
 * data through BcDataRepository. The callback posts the first list item to liveADData and sets
 * liveIsShowAD, or else calls noDataCallback. startDelay and startToEnd each run a finish callback
 * on the UI coroutine after a fixed wait.
 */
package oms.mmc.app.almanac_inland.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import account.AccountManager
import kotlinx.coroutines.delay
import oms.mmc.repository.dto.model.BCData
import oms.mmc.repository.dto.model.BCModel
import app.quatebex.BaseConfig
import ad.network.BcDataRepository

class SplashViewModel : LoadingViewModel() {

    val liveIsShowAD = MutableLiveData(false)
    val liveADData: MutableLiveData<BCData?> = MutableLiveData()

    private val endDelay: Long = 7000    // 前置广告底层时间
    private val adDelay: Long = 3000    // 内容广告时长

    fun showLunchPhoto(context: Context, noDataCallback: () -> Unit) {
        if (!AlmanacPreferences.getEnableSplashImg(context)) {
            noDataCallback.invoke()
            return
        }
        val config = BaseConfig()
        config.accessToken = { fetchAccessToken() }
        config.timing = "shunli_splash"
        // VIP users and the special qifu campaign get their own splash slots
        if (AlmanacManager.getInstance().userQiFuOpen()) {
            config.timing = "shunli_splash_vip"
        } else if (qiFuConfig().isQifuOpen()) {
            config.timing = "shunli_splash_special"
        }
        config.isCache = false
        // The token lambda is invoked while building the arguments, so the token is read once, at
        // request time.
        BcDataRepository.getBCData(
            BaseConfig.IS_TEST,
            config.channel,
            config.timing,
            config.accessToken?.invoke(),
            config.isCache,
            config.cacheMode
        ) {
            loadSplashAd(noDataCallback, it)
        }
    }

    private fun loadSplashAd(noDataCallback: () -> Unit, bcModel: BCModel?) {
        doUILaunch {
            val adList = bcModel?.data?.list
            // A null model, null data or empty list all end in noDataCallback, and only the first
            // entry is ever shown.
            if (!adList.isNullOrEmpty()) {
                liveADData.value = adList[0]
                liveIsShowAD.value = true
            } else {
                noDataCallback()
            }
        }

    }

    fun startDelay(isShowAd: Boolean, finishCallback: () -> Unit) {
        doUILaunch {
            // The wait is 3000 ms with an ad and 2000 ms without one.
            delay(if (isShowAd) adDelay else 2000)
            finishCallback.invoke()
        }
    }

    fun startToEnd(
        finishCallback: () -> Unit
    ) {
        doUILaunch {
            // This 7000 ms timer runs on its own and does not depend on startDelay.
            delay(endDelay)
            finishCallback.invoke()
        }
    }

    private fun fetchAccessToken() = AccountManager.getMsgHandler().token
}
