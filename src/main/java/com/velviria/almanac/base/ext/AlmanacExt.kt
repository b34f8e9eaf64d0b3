/*
 * Runs block on click only when the user is logged in; otherwise, if toLogin is true, opens the
 * old login flow from the view's context.
 */
package com.velviria.almanac.base.ext

import android.view.View
import com.velviria.almanac.expansion.setMultipleClick
import login.LoginHelper

fun View.checkLoginClick(
    toLogin: Boolean = true,
    block: (View) -> Unit
) {
    setMultipleClick {
        if (LoginHelper.msgHandler.isLogin()) block(this@checkLoginClick)
        else if (toLogin) {
            LoginHelper.msgHandler.msgClick.goOldLogin(this@checkLoginClick.context)
        }
    }
}
