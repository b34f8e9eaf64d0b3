/*
 * Shows or hides the soft keyboard through InputMethodManager, and reports the keyboard opening or
 * closing by watching the height of the visible window frame. The show and hide helpers catch any
 * exception and print its stack trace instead of throwing. The observer only does anything for a
 * FragmentActivity: it adds a global layout listener to the decor view and removes it when the
 * activity's lifecycle reaches onDestroy.
 */
package com.velviria.almanac.im.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 隐藏键盘
 */
fun hideKeyboardExt(view: View?) {
    try {
        val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The view!! assertion is only reached when imm is non-null, and imm can only be non-null
        // when view is non-null.
        imm?.hideSoftInputFromWindow(view!!.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 隐藏键盘
 */
fun hideKeyboardExtForActivity(context: Context?) {
    // Contexts that are not an Activity do nothing; when no view has focus, a new View that is not
    // attached to the window supplies the token.
    try {
        (context as? Activity)?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                (currentFocus ?: View(this)).windowToken,
                0
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 唤起键盘
 */
fun showKeyboardExt(view: View?) {
    try {
        val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            // Focus is requested first because showSoftInput acts on the focused view.
            view!!.requestFocus()
            imm.showSoftInput(view, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 监听键盘变化
 */
fun Context?.observeKeyboardChangeExt(onChange: (Boolean) -> Unit) {
    (this as? FragmentActivity)?.apply {
        val contentView = window.decorView
        val rect = Rect()
        // Zero means no baseline has been recorded yet, so the first layout pass only stores the
        // height.
        var lastHeight = 0

        // 检查键盘高度
        val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
            contentView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.height()
            // Example: the baseline is 2000 and the keyboard shrinks the frame to 1200, so the
            // difference is 800 > 200 and onChange(true) fires with a new baseline of 1200;
            // returning to 2000 gives -800 and onChange(false). Changes within 200 pixels are
            // ignored and leave the baseline unchanged.
            val heightDifference = lastHeight - screenHeight
            when {
                lastHeight == 0 -> lastHeight = screenHeight
                heightDifference > 200 -> { // 键盘弹出
                    onChange(true)
                    lastHeight = screenHeight
                }
                heightDifference < -200 -> { // 键盘收起
                    onChange(false)
                    lastHeight = screenHeight
                }
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)

        // 使用 lifecycle 感知来管理监听器移除
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the listener on destroy stops it from firing after the activity is
                // gone.
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
            }
        })
    }
}
