/*
 * Builds and fires activity intents in two styles: the Class overload that takes a Bundle starts
 * at once, while the overloads that take a name or Class with a requestCode return a JumpBuilder
 * that collects parameters and starts only on start or go. Both styles put parameters under
 * INTENT_VALUE_KEY, and get reads them back on the target page with a typed default. A null
 * context makes every path do nothing.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 页面跳转：参数放在一个 Bundle 里，以 "intentValueKey" 交给目标页面（目标页面按这个键取出）
 */
object ActivityJumper {

    const val INTENT_VALUE_KEY = "intentValueKey"

    /**
     * flags 为 -1 时不设置；从非 Activity 的 context 打开时加 NEW_TASK
     */
    fun sendToActivity(context: Context?, clz: Class<*>, bundle: Bundle?, flags: Int) {
        if (context == null) return
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtra(INTENT_VALUE_KEY, bundle)
        }
        if (flags != -1) {
            intent.addFlags(flags)
        }
        // Starting an activity from a non-Activity context, such as an application or service
        // context, needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 按 Class 名字准备跳转，调用 [JumpBuilder.start] 才打开页面
     */
    fun sendToActivity(context: Context?, clzName: String, requestCode: Int, flags: Int): JumpBuilder {
        val intent = Intent()
        context?.let { intent.setClassName(it, clzName) }
        return JumpBuilder(context, intent, requestCode, flags)
    }

    /**
     * 按 Class 准备跳转，调用 [JumpBuilder.start] 才打开页面
     */
    fun sendToActivity(context: Context?, clz: Class<*>, requestCode: Int, flags: Int): JumpBuilder {
        val intent = Intent()
        context?.let { intent.setClass(it, clz) }
        return JumpBuilder(context, intent, requestCode, flags)
    }

    /**
     * 从跳转带来的 Bundle 里按 key 取值；没有这个值或类型不对时返回 o
     */
    fun <T> get(bundle: Bundle?, key: String, o: T): T {
        // The default's class decides the type check: with o = 0, an Int stored under key is
        // returned, but a stored String gives back 0. With a null default, any stored value is
        // cast unchecked.
        val value = bundle?.get(key)
        @Suppress("UNCHECKED_CAST")
        return if (value != null && (o == null || (o as Any).javaClass.isInstance(value))) value as T else o
    }

    /**
     * requestCode 为 -1 时不等结果；context 不是 Activity 时加 NEW_TASK 且不等结果
     */
    class JumpBuilder(private val context: Context?, private val intent: Intent, private val requestCode: Int, private val flags: Int) {

        /**
         * One Bundle collects every put, and the intent only receives it after the first put, so a
         * jump with no put carries no parameters.
         */
        private val bundle = Bundle()

        /**
         * 参数放进 "intentValueKey" 的 Bundle；只认 Int、Long、String、Boolean，null 不放
         */
        fun put(key: String, value: Any?): JumpBuilder {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
            }
            intent.putExtra(INTENT_VALUE_KEY, bundle)
            return this
        }

        fun go() = start()

        fun start() {
            if (context == null) return
            if (flags != -1) {
                intent.addFlags(flags)
            }
            if (context is Activity) {
                if (requestCode != -1) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    context.startActivity(intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
