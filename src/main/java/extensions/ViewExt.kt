package extensions

import android.view.LayoutInflater
import android.view.View

/**
 * 取控件所在上下文的LayoutInflater
 */
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)
