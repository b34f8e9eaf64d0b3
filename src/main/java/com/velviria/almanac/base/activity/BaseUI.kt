/*
 * Plain FragmentActivity base that meets StatusBarStyle and PullView with a nullable loading
 * dialog and itself as context.
 */
package com.velviria.almanac.base.activity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialog
import com.velviria.almanac.config.StatusBarStyle
import com.velviria.almanac.mvp.base.PullView

open class BaseUI : FragmentActivity(), StatusBarStyle, PullView {

    override var loadingDialog: LoadingDialog? = null
    override fun getIContext(): Context = this

}
