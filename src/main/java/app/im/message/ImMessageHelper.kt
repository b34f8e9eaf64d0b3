/*
 * Works with Tencent IM V2TIM messages and conversations. It decides which messages belong in a
 * chat list and whether a sent message may still be revoked, builds offline-push payloads, and
 * produces short preview text and time labels. List filtering runs through isCanAddMessageToList,
 * which uses getSignalingInfo and isSignalingMessage to recognise call signalling inside custom
 * elements. getMessageText uses the same signalling check, and createOfflinePushInfo reuses it for
 * push content. The object holds no fields, and each JSON parse creates its own Gson instance, so
 * calls can be made in any order.
 */
package app.im.message

import android.graphics.drawable.Drawable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.R
import com.velviria.almanac.im.bean.IMCustomCardBean
import com.velviria.almanac.im.bean.IMCustomReportBean
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.bean.ImBaseNotice
import com.velviria.almanac.im.bean.SignallingData
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.res.ResourceUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSignalingInfo

import account.AccountManager

import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils

import java.util.Calendar

import kotlin.jvm.JvmStatic

object ImMessageHelper {

    /**
     * 是否可以添加消息到List，需要展示的消息才需要添加
     * @param messageList List<V2TIMMessage>
     * @return MutableList<V2TIMMessage>
     */
    @JvmStatic
    fun filterAddMessageToList(messageList: List<V2TIMMessage>?): List<V2TIMMessage>? {
        // A null input returns null rather than an empty list; an empty input returns a new empty
        // list.
        messageList ?: return null
        val filterMessages = mutableListOf<V2TIMMessage>()
        // Source order is kept, so messages that pass the check stay in their original
        // chronological order.
        messageList.forEach { message ->
            if (isCanAddMessageToList(message)) {
                filterMessages.add(message)
            }
        }
        return filterMessages
    }

    /**
     * Null messages are rejected and every non-custom element type is kept; only custom elements
     * are screened.
     */
    fun isCanAddMessageToList(message: V2TIMMessage?): Boolean {
        var isAdd = false
        if (message != null) {
            if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // A custom message carrying signalling data with a non-zero actionType is kept
                // whatever its description says.
                val signalingInfo = getSignalingInfo(message)
                if (signalingInfo != null) {
                    isAdd = true
                } else {
                    // A null or unlisted description hides the message. "common_notice" is kept
                    // here but has no branch in getMessageText, so its preview falls through to
                    // the unsupported-type text.
                    isAdd = when (message.customElem?.description) {
                        "close_notice" -> true
                        "send_record_notice" -> true
                        "send_report_notice" -> true
                        "send_card_notice" -> true
                        "send_package_notice" -> true
                        "send_recommend_package_notice" -> true
                        "follow_notice" -> true
                        "common_notice" -> true
                        "send_double_record_notice" -> true
                        else -> false
                    }
                }
            } else {
                isAdd = true
            }
        }
        return isAdd
    }

    /**
     * 查询是否可以撤回消息
     * 1. 撤回消息只支持2分钟以内
     * 2. 需要是在发送成功的情况下
     * 3. 需要之自己的消息
     * 4. 需要是文本、图片、视屏、语音、文件、位置消息，不允许撤回自定义消息
     */
    @JvmStatic
    fun isCanRevoke(imItemBean: IMItemBean?): Boolean {
        // The checks run cheapest first and return false on the first failure, so the clock is
        // read only for messages that pass every other rule.
        if (imItemBean == null) {
            return false
        }
        if (!imItemBean.message.isSelf) {
            return false
        }
        if (imItemBean.isRevoked) {
            return false
        }
        // Messages that are still sending or that failed are refused; only the SDK's send-success
        // status passes.
        if (imItemBean.message.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            return false
        }
        // Custom elements such as cards, notices and call signalling are never revocable, whatever
        // their age.
        val isCanRevokeType = when (imItemBean.message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> true
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> true
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> true
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> true
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> true
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> true
            else -> false
        }
        if (!isCanRevokeType) {
            return false
        }
        var isCanRevoke = false
        // V2TIMMessage.timestamp is in seconds, so the current time is reduced to seconds before
        // subtracting. Example: sent at 1000 with now at 1120 gives 120, which is allowed; now at
        // 1121 gives 121, which is refused. A negative offset from clock skew also passes.
        val curTimeLong = Calendar.getInstance().timeInMillis / 1000
        val sendTimeLong = imItemBean.message.timestamp
        val offsetSecond = curTimeLong - sendTimeLong
        if (offsetSecond <= 120) {
            isCanRevoke = true
        }
        return isCanRevoke
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun createOfflinePushInfo(message: V2TIMMessage?, isCall: Boolean = false): V2TIMOfflinePushInfo {
        val offlinePushInfo = V2TIMOfflinePushInfo()
        offlinePushInfo.setIOSSound("im_push_phone_ringing.caf")
        offlinePushInfo.setAndroidOPPOChannelID("ConnectPush")

        if (isCall) {
            val appName = AppManager.getAppName()
            // A missing app name gives an empty title rather than null.
            offlinePushInfo.title = appName ?: ""
            offlinePushInfo.desc = ResourceUtils.getString(R.string.im_notice_call_content)
        }
        try {
            val jsonPrivate = JsonObject()
            // Action 2 marks a call push and 1 marks an ordinary message; chatType is fixed at 1.
            val action = if (isCall) {
                2
            } else {
                1
            }
            jsonPrivate.addProperty("action", action)
            jsonPrivate.addProperty("chatType", 1)
            if (isCall) {
                jsonPrivate.addProperty("content", "[语音通话]")
            } else {
                // A null message leaves content as null, which Gson's addProperty stores as JSON
                // null. A message whose text is null yields an empty string instead.
                val messageContent = if (message != null) {
                    getMessageText(message) ?: ""
                } else {
                    null
                }
                jsonPrivate.addProperty("content", messageContent)
            }
            jsonPrivate.addProperty("sender", V2TIMManager.getInstance().loginUser)
            // The nickname falls back from the profile nickname to the logged-in user ID and then
            // to an empty string.
            val nickName = AccountManager.getMsgHandler()?.userInFo?.nickName
                ?: (V2TIMManager.getInstance().loginUser ?: "")
            jsonPrivate.addProperty("nickname", nickName)
            val faceUrl = AccountManager.getMsgHandler()?.userInFo?.avatar
                ?: ""
            jsonPrivate.addProperty("faceUrl", faceUrl)
            val jsonParam = JsonObject()
            jsonParam.add("entity", jsonPrivate)
            val ext = jsonParam.toString()
            offlinePushInfo.ext = ext.toByteArray()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return offlinePushInfo
    }

    /**
     * 设置消息已读
     */
    fun dealMessageRead(c2cUserId: String?, callback: V2TIMCallback? = null) {
        // Marks the whole C2C conversation with this user as read in the SDK; the result arrives
        // through callback.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(c2cUserId, callback)
    }

    /**
     * 移除系统公告消息
     */
    fun List<V2TIMConversation>?.filterSystemMessage(): List<V2TIMConversation>? {
        // Drops conversations whose userID is "administrator". A null receiver gives null, while
        // empty input or all-filtered input gives emptyList(), never null; the list is allocated
        // only when the first kept item appears.
        this ?: return null
        var newConversations: MutableList<V2TIMConversation>? = null
        forEach {
            if ("administrator" != it.userID) {
                if (newConversations == null) {
                    newConversations = mutableListOf()
                }
                newConversations?.add(it)
            }
        }
        return newConversations ?: emptyList()
    }

    /**
     * 获取聊天列表的id
     */
    fun getConversationId(chatId: String?, type: Int = 1): String? {
        // Example: "123" with type 1 gives "c2c_123", with type 2 gives "group_123", and with any
        // other type gives "123" unchanged; a null chatId gives null.
        return chatId?.let {
            when (type) {
                1 ->
                    "c2c_" + chatId

                2 ->
                    "group_" + chatId

                else -> chatId
            }
        }
    }

    /**
     * 格式化档案生日
     */
    fun formatRecordBirthday(birthday: String?, isDefaultHour: Boolean): String {
        // Expects a yyyyMMddHHmmss string; a null birthday, or one DateFormatUtil cannot parse,
        // yields an empty string.
        val builder = StringBuilder()
        birthday?.let {
            DateFormatUtil.toCalendar(birthday, "yyyyMMddHHmmss")?.let { calendar ->
                val time = calendar.time
                builder.append(
                    DateFormatUtil.dateFormat(
                        time, "yyyy年MM月dd日"
                    )
                )
                //时辰未知时不显示具体小时
                if (isDefaultHour) {
                    // Example: "19900512083000" gives "1990年05月12日未知时辰" when isDefaultHour is
                    // true, or "1990年05月12日8时" otherwise. The hour is not zero-padded.
                    builder.append("未知时辰")
                } else {
                    val hour = calendar.get(Calendar.HOUR_OF_DAY) //24小时制
                    builder.append(hour.toString() + "时")
                }
            }
        }
        return builder.toString()
    }

    /**
     * 格式化未读条数
     */
    fun formatUnRead(unReadCount: Long): String {
        // 100 or more shows "99+", 99 shows "99", and zero or negative counts are shown as they
        // are.
        return if (unReadCount > 99) {
            "99+"
        } else {
            unReadCount.toString()
        }
    }

    /**
     * 获取信令信息
     */
    fun getSignalingInfo(message: V2TIMMessage?): V2TIMSignalingInfo? {
        // Returns the SDK's signalling info only when it is real signalling; otherwise it returns
        // null, so callers can treat null as an ordinary custom message.
        message ?: return null
        val signalingInfo = V2TIMManager.getSignalingManager().getSignalingInfo(message)
        return if (isSignalingMessage(signalingInfo)) {
            signalingInfo
        } else {
            null
        }
    }

    /**
     * 是否是信令消息
     */
    fun isSignalingMessage(signalingInfo: V2TIMSignalingInfo?): Boolean {
        // Signalling info with actionType 0 is treated as not signalling, even though it is
        // non-null.
        if (signalingInfo == null) {
            return false
        }
        return signalingInfo.actionType != 0
    }

    /**
     * 解析信令消息中的数据
     */
    fun getCallingDataType(message: V2TIMMessage): SignallingData? {
        // Returns null when the message is not signalling, when its data is null or empty, or when
        // the JSON does not parse as SignallingData.
        val signalingInfo = getSignalingInfo(message)
        var data: SignallingData? = null
        val signalingData = signalingInfo?.data
        if (!signalingData.isNullOrEmpty()) {
            try {
                val fromJson: SignallingData? = Gson().fromJson(
                    signalingData,
                    object : TypeToken<SignallingData>() {}.type
                )
                data = fromJson
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * 获取消息底下的文本
     */
    fun getMessageText(message: V2TIMMessage?): String? {
        // A locally revoked status is checked before element type, so a revoked text message shows
        // the revoked label rather than its text.
        message ?: return null
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            return "[消息已撤回]"
        }
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                // Text messages return the raw text; every other type returns a bracketed
                // placeholder.
                return message.textElem.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                return "[图片]"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                return "[语音]"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                return "[视屏]"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                var data: SignallingData? = null
                // Signalling is checked before the description so that call messages never reach
                // the description branches.
                val signalingInfo = getSignalingInfo(message)
                if (signalingInfo != null) {
                    val signalingData = signalingInfo.data
                    if (!signalingData.isNullOrEmpty()) {
                        try {
                            val fromJson: SignallingData? = Gson().fromJson(
                                signalingData,
                                object : TypeToken<SignallingData>() {}.type
                            )
                            data = fromJson
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // inviteType "audio_call" or "video_call" selects a call label; any other
                    // value, missing data or a parse failure gives the generic tip label.
                    return when (data?.inviteType) {
                        "audio_call" -> "[语音通话]"
                        "video_call" -> "[视屏通话]"
                        else -> "[温馨提示]"
                    }
                }
                // A custom-type message with no custom element gets the unsupported-type label.
                val customElem = message.customElem ?: return "[未兼容的消息类型]"
                when (customElem.description) {
                    "close_notice" -> {
                        return "[语音通话]"
                    }

                    "send_record_notice" ->
                        return "[档案信息]"

                    "send_report_notice" -> {
                        // The custom payload bytes are decoded as a JSON string. Example: title
                        // "X" gives "[X]"; null data, empty JSON, a parse failure or a null title
                        // all give "[报告信息]".
                        val data = message.customElem?.data
                        if (data != null) {
                            val jsonData = String(data)
                            var convertMsg: IMCustomReportBean? = null
                            if (jsonData.isNotEmpty()) {
                                try {
                                    convertMsg = Gson().fromJson(
                                        jsonData,
                                        object : TypeToken<IMCustomReportBean>() {}.type
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (convertMsg != null) {
                                val title = convertMsg.title
                                if (title != null) {
                                    return "[$title]"
                                }
                            }
                        }
                        return "[报告信息]"
                    }

                    "send_recommend_package_notice", "send_card_notice" -> {
                        // Recommend-package and card notices share a parser; the label is "[系统提示]"
                        // followed by the card title, or by nothing when no title can be read.
                        var title: String? = null
                        val data = message.customElem?.data
                        if (data != null) {
                            val jsonData = String(data)
                            var convertMsg: IMCustomCardBean? = null
                            if (jsonData.isNotEmpty()) {
                                try {
                                    convertMsg = Gson().fromJson(
                                        jsonData,
                                        object : TypeToken<IMCustomCardBean>() {}.type
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (convertMsg != null) {
                                title = convertMsg.title
                            }
                        }
                        return "[系统提示]${title ?: ""}"
                    }

                    "send_package_notice" -> {
                        // Package notices parse the same card bean and produce the same label
                        // format as the card branch.
                        var title: String? = null
                        val data = message.customElem?.data
                        if (data != null) {
                            val jsonData = String(data)
                            var convertMsg: IMCustomCardBean? = null
                            if (jsonData.isNotEmpty()) {
                                try {
                                    convertMsg = Gson().fromJson(
                                        jsonData,
                                        object : TypeToken<IMCustomCardBean>() {}.type
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (convertMsg != null) {
                                title = convertMsg.title
                            }
                        }
                        return "[系统提示]${title ?: ""}"
                    }

                    "follow_notice" -> {
                        // Follow notices read the msg field of ImBaseNotice rather than a title,
                        // with the same empty fallback.
                        var msg: String? = null
                        val data = message.customElem?.data
                        if (data != null) {
                            val jsonData = String(data)
                            var convertMsg: ImBaseNotice? = null
                            if (jsonData.isNotEmpty()) {
                                try {
                                    convertMsg = Gson().fromJson(
                                        jsonData,
                                        object : TypeToken<ImBaseNotice>() {}.type
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (convertMsg != null) {
                                msg = convertMsg.msg
                            }
                        }
                        return "[系统提示]${msg ?: ""}"
                    }

                    "send_double_record_notice" -> {
                        return "[配对信息]"
                    }
                    else -> return "[未兼容的消息类型]"
                }
            }
        }
        // Reached for any element type not matched above, such as file or location, giving an
        // empty preview.
        return ""
    }

    /**
     * 获取消息的最后时间
     */
    fun getMessageLastTime(message: V2TIMMessage): String {
        // The timestamp is in seconds, so it is multiplied by 1000 before building the calendar.
        val millisTimeMessage = message.timestamp * 1000L
        val curCalendar = Calendar.getInstance()
        val messageCalendar = Calendar.getInstance()
        messageCalendar.timeInMillis = millisTimeMessage //设置msg时间
        // The branches below treat 0 as today, -1 as yesterday and values above -7 as within the
        // past week, so they rely on offsetDays counting past days as negative.
        val betweenDays = DateUtils.offsetDays(messageCalendar, curCalendar) //获取当前和消息时间间隔的天数
        // Message year minus current year; 0 means the same calendar year, whatever the day gap.
        val betweenYears =
            messageCalendar.get(Calendar.YEAR) - curCalendar.get(Calendar.YEAR) //获取消息时间和当前时间差多少年

        // Example: today gives "14:05", yesterday gives "昨天 09:30", three days ago gives a weekday
        // name, ten days ago in the same year gives "03月02日", and an earlier year gives the full
        // date. A future timestamp also satisfies the weekday branch.
        return if (betweenDays == 0) {
            DateFormatUtil.timeInMillisFormat(millisTimeMessage, "HH:mm")
        } else if (betweenDays == -1) {
            DateFormatUtil.timeInMillisFormat(millisTimeMessage, "昨天 HH:mm")
        } else if (betweenDays > -7) {
            // The weekday is taken from the message's own date, not from the size of the gap.
            when (messageCalendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> {
                    "周日"
                }
                Calendar.MONDAY -> {
                    "周一"
                }
                Calendar.TUESDAY -> {
                    "周二"
                }
                Calendar.WEDNESDAY -> {
                    "周三"
                }
                Calendar.THURSDAY -> {
                    "周四"
                }
                Calendar.FRIDAY -> {
                    "周五"
                }
                else -> {
                    // Calendar.SATURDAY
                    "周六"
                }
            }
        } else if (betweenYears == 0) {
            DateFormatUtil.timeInMillisFormat(millisTimeMessage, "MM月dd日")
        } else {
            DateFormatUtil.timeInMillisFormat(millisTimeMessage, "yyyy年MM月dd日")
        }
    }

    /**
     * 转文字
     */
    fun voiceToText(message: String?, callback: (String?, String) -> Unit) {
        callback.invoke(null, "")
    }

    /**
     * 消息撤回
     */
    fun revokeMessage(message: V2TIMMessage?, callback: V2TIMCallback? = null) {
        // Sends the revoke request through the SDK, which applies its own rules and reports the
        // outcome through callback. isCanRevoke only decides locally whether to offer the action.
        V2TIMManager.getMessageManager().revokeMessage(message, callback)
    }

    /**
     * 拿到备注/昵称/id
     */
    fun getRemark(info: V2TIMFriendInfo?): String? {
        // Priority is friend remark, then profile nickname, then user ID. Empty strings are
        // skipped for the first two, and a null info gives null.
        info ?: return null
        if (!info.friendRemark.isNullOrEmpty()) {
            return info.friendRemark
        }
        if (!info.userProfile?.nickName.isNullOrEmpty()) {
            return info.userProfile?.nickName
        }
        return info.userID
    }

    /**
     * Returns a drawable resource ID, not a Drawable; the String overload below resolves it.
     */
    fun getDefaultAvatar(isFemale: Boolean): Int {
        return if (isFemale) {
            R.drawable.base_avatar_woman
        } else R.drawable.base_avatar_man
    }

    /**
     * "female" or "2" selects the woman icon; any other string, including an empty one, selects
     * the man icon.
     */
    fun getSexIcon(sex: String): Drawable? {
        return when (sex) {
            "female" -> ToastUtils.getResDrawable(R.drawable.ask_sex_woman)
            "2" -> ToastUtils.getResDrawable(R.drawable.ask_sex_woman)
            else -> ToastUtils.getResDrawable(R.drawable.ask_sex_man)
        }
    }

    /**
     * Uses the same sex matching as getSexIcon and turns the resource ID from the Boolean overload
     * into a Drawable.
     */
    fun getDefaultAvatar(sex: String): Drawable? {
        return when (sex) {
            "female" -> ToastUtils.getResDrawable(getDefaultAvatar(true))
            "2" -> ToastUtils.getResDrawable(getDefaultAvatar(true))
            else -> ToastUtils.getResDrawable(getDefaultAvatar(false))
        }
    }
}
