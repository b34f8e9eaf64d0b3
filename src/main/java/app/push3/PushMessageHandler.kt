/*
 * Handles custom and notification push messages the same way. After the base class has handled a
 * message, its "action" and "actioncontent" extras go to handleAction. Only action "110" with
 * non-empty JSON content is used. An id of 33 passes room_id to the user provider's conversation
 * receiver, and an id of 34 passes ask_id to its ask receiver. Both cases then ask for an unread
 * refresh.
 */
package app.push3

import android.content.Context
import com.umeng.message.entity.UMessage
import app.provider.ProviderRegistry
import app.push.BasePushMessageHandler
import org.json.JSONObject

class PushMessageHandler : BasePushMessageHandler() {

    private fun handleAction(action: String?, actionContent: String?) {
        // This is a string comparison, so a null action or any other value skips all handling.
        if (action == "110") {
            if (actionContent.isNullOrEmpty()) {
                return
            }
            try {
                val json = JSONObject(actionContent)
                // optInt gives 0 when id is missing or not a number, and 0 matches neither branch.
                val infoId = json.optInt("id")
                when (infoId) {
                    33 -> {
                        ProviderRegistry.getInstance().userProvider.onConversationReceiver(json.optString("room_id"))
                        ProviderRegistry.getInstance().userProvider.noticeUnReadRefresh()
                    }
                    34 -> {
                        ProviderRegistry.getInstance().userProvider.onAskReceiver(json.optString("ask_id"))
                        ProviderRegistry.getInstance().userProvider.noticeUnReadRefresh()
                    }
                }
            } catch (e: Exception) { 
                // Malformed JSON or an exception from a provider call is only printed, and the
                // message is then dropped.
                e.printStackTrace()
            }
        }
    }

    override fun dealWithCustomMessage(context: Context?, uMessage: UMessage?) {
        super.dealWithCustomMessage(context, uMessage)
        val action = uMessage?.extra?.get("action")
        val actioncontent = uMessage?.extra?.get("actioncontent")
        val bigimgurl = uMessage?.extra?.get("bigimgurl")
        handleAction(action, actioncontent)
    }

    override fun dealWithNotificationMessage(context: Context?, uMessage: UMessage?) {
        super.dealWithNotificationMessage(context, uMessage)
        val extra = uMessage?.extra
        val action = extra?.get("action")
        val actioncontent = extra?.get("actioncontent")
        val bigimgurl = extra?.get("bigimgurl")
        handleAction(action, actioncontent)
    }
}
