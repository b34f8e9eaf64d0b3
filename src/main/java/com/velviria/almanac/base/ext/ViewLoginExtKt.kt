/*
 * Wraps a view's multiple-click handler so the block runs only when logged in. Otherwise, it opens
 * login when showLogin is true.
 */
package com.velviria.almanac.base.ext

import android.view.View
import app.almanac.util3.ViewUtils
import account.AccountManager

/**
 * 已登录时才执行点击操作，未登录时按需跳转登录
 */
fun View.checkLoginClick(showLogin: Boolean = true, block: (View) -> Unit) {
    ViewUtils.setMultipleClick(this) {
        if (AccountManager.getMsgHandler().isLogin()) {
            block.invoke(this)
        } else if (showLogin) {
            AccountManager.getMsgHandler().msgClick.goOldLogin(this.context)
        }
    }
}
