/*
 * initViews takes the toolbar title from main_dialog_privacy_title, finishes on the toolbar's
 * navigation tap, and loads the address held in ApiEndpoints.SHUNLI_XIEYI_URL into the web view.
 */
package com.velviria.almanac.settings.activity

import app.api.endpoints.ApiEndpoints
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.AlcActivityPrivicyPolicyBinding

/**
 * 用户协议与隐私政策 (/setting/act/userPolicy): the app's agreement page in the page's web view.
 */
class PrivicyPolicyActivity : BindingBaseUI<AlcActivityPrivicyPolicyBinding>() {

    override fun initViews() {
        viewBinding.toolbar.title = getString(R.string.main_dialog_privacy_title)
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        viewBinding.webview.loadUrl(ApiEndpoints.SHUNLI_XIEYI_URL)
    }
}
