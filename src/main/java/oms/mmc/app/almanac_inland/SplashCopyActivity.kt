package oms.mmc.app.almanac_inland

import android.content.Intent
import android.os.Bundle
import app.splash.ChainedAdListener
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.main.HomeCopyActivity
import com.velviria.almanac.main.dailog.PrivacyPolicyDialog
import com.velviria.almanac.util.res.AlmanacPreferences
import oms.mmc.app.almanac_inland.activity.GuideOneActivity

/**
 * 冷启动闪屏 (the launcher): asks for the privacy policy on the first start, shows the splash ad
 * when one is due, then opens the guide on the first start and the home screen after it. A uri
 * that started the app (from SchemeActivity) is handed on.
 */
class SplashCopyActivity : HotSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (AlmanacPreferences.getIsAgreedPrivacyPolicy(this)) {
            showSplash()
            return
        }
        val dialog = PrivacyPolicyDialog(this)
        dialog.setPrivacyClickListener(object : PrivacyPolicyDialog.PrivacyClickListener {
            override fun onAgree(dialog: PrivacyPolicyDialog) {
                // The agreement is already stored by the dialog; the full init follows it.
                ApplicationInitUtils.init(application, false)
                goNext()
            }

            // Declining leaves the app with only what preInit started.
            override fun onCancel(dialog: PrivacyPolicyDialog) {
                dialog.dismiss()
                finish()
            }
        })
        dialog.show()
    }

    private fun showSplash() {
        // showSplashAd returns without calling back when no ad is due.
        if (!AdDisplayManager.isNeedSplashAd()) {
            goNext()
            return
        }
        showSplashAd(true, object : ChainedAdListener() {
            override fun onFinish() {
                goNext()
            }
        })
    }

    private fun goNext() {
        if (isFinishing) {
            return
        }
        val next = if (GuideOneActivity.isShowed()) HomeCopyActivity::class.java else GuideOneActivity::class.java
        startActivity(Intent(this, next).apply { data = intent.data })
        finish()
        overridePendingTransition(0, 0)
    }
}
