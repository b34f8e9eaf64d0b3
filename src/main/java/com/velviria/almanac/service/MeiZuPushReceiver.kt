/*
 * Receives Meizu push SDK callbacks. Only the registration-status callback does anything: it reads
 * the push id when a status object arrives. Unregister, push-switch, tag and alias results are
 * accepted and ignored.
 */
package com.velviria.almanac.service

import android.content.Context
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class MeiZuPushReceiver : MzPushMessageReceiver() {
    /**
     * 注册状态回调
     *
     * @param context     上下文
     * @param registerStatus 注册状态
     */
    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
        // A null status means there is nothing to read, so the callback returns without work.
        if (registerStatus != null) {
            val pushId = registerStatus.pushId// 注册id
            val channel = "MZ"
            "${channel}_$pushId"
        }
    }

    /**
     * These status overrides are empty, so such results need no handling here.
     */
    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {
    }

    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {
    }

    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {
    }

    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {
    }
}
