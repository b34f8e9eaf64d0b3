/*
 * Activity opened from an offline push that reads the payload from its extras and routes the user.
 * A logged-in user client with chat type 1 or 2 and a non-empty sender goes to that sender's chat.
 * Every other case, including bad JSON, launches AppManager's app intent if there is one. The
 * activity finishes on every path.
 */
package com.velviria.almanac.im.push.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.LoginManager
import oms.mmc.util.LogUtil
import org.json.JSONObject

class IMPushActionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        handleOfflinePush()
    }

    fun handleOfflinePush() {
        val json = getPushExtra(intent.extras)
        LogUtil.e("OfflinePushTask:$json")
        if (LoginManager.isLogin() && json != null && json.isNotEmpty()) {
            try {
                // The outer object has an "entity" string that is itself JSON holding chatType and
                // sender; getString throws on a missing key, which ends in the catch.
                val jsonObject = JSONObject(json)
                val entityStr = jsonObject.getString("entity")
                val entityJsonObject = JSONObject(entityStr)
                val chatType = entityJsonObject.getString("chatType")
                val sender = entityJsonObject.getString("sender")
                if ((chatType == "1" || chatType == "2") && !sender.isNullOrEmpty()) {
                    // A logged-in non-user client falls through to the app launch below.
                    if (LoginManager.isUserClient()) {
                        AlmanacRouter.openChatUI(this, sender)
                        finish()
                        return
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Reached for logged-out users, an empty payload, parse failures and chats that don't
        // match.
        AppManager.getAppIntent()?.let {
            startActivity(it)
        }
        finish()
    }

    fun getPushExtra(extras: Bundle?): String? {
        val extra = extras?.getString("ext")
        if (!extra.isNullOrEmpty()) {
            return extra
        }
        // Vendor extras are tried only when "ext" is null or empty; other brands get null.
        return when {
            BrandUtils.isBrandXiaoMi() -> getXiaomiExtra(extras)
            BrandUtils.isBrandOppo() -> getOppoExtra(extras)
            else -> null
        }
    }

    fun getOppoExtra(bundle: Bundle?): String? {
        bundle?.let {
            // Returns the string form of the "entity" value, or null when the key is absent.
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (TextUtils.equals("entity", key)) {
                    return value.toString()
                }
            }
        }
        return null
    }


    fun getXiaomiExtra(bundle: Bundle?): String? {
        var extra: Map<*, *>? = null
        try {
            // Calls getExtra by reflection on the object under "key_message"; any exception, or a
            // result that is not a Map, leaves extra null.
            val field = bundle?.getSerializable("key_message")
            val method = field?.javaClass?.getMethod("getExtra")
            val result: Any? = if (field != null && method != null) method.invoke(field) else null
            extra = result as? Map<*, *>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        extra?.let {
            // Takes the "ext" entry of that map, or null if it has none.
            return extra?.get("ext")?.toString()
        }
        return null
    }

}
