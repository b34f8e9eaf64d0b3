/*
 * Groups the constants the IM layer shares: message-type tags, intent extra keys, call command and
 * invite strings, per-vendor push identifiers, and two state enums. One enum tracks the IM link
 * and the other tracks a call's progress. Nothing here reads or changes these values; they are
 * only declared.
 */
package com.velviria.almanac.im.bean

object IMConstants {

    /**
     * States of the IM link; the declaration order sets each ordinal, so reordering changes any
     * ordinal or compareTo result.
     */
    enum class IMConnectState {
        CONNECTING, SUCCESS, DISCONNECT
    }

    /**
     * Custom message type tags; as const val they are inlined at each use site at compile time, so
     * changing a string needs every user rebuilt.
     */
    object MessageType {
        const val MESSAGE_TYPE_COMMON_NOTICE = "common_notice"
        const val MESSAGE_TYPE_FOLLOW_NOTICE = "follow_notice"
        const val MESSAGE_TYPE_CLOSE_NOTICE = "close_notice"
        const val MESSAGE_TYPE_SEND_REOCRD_NOTICE = "send_record_notice" // 八字排盘
        const val MESSAGE_TYPE_SEND_REPORT_NOTICE = "send_report_notice" // 人生报告
        const val MESSAGE_TYPE_SEND_PACKAGE_NOTICE = "send_package_notice"
        const val MESSAGE_TYPE_SEND_RECOMMEND_PACKAGE_NOTICE = "send_recommend_package_notice"
        const val MESSAGE_TYPE_SEND_CARD_NOTICE = "send_card_notice" // 子女卡名片
        const val MESSAGE_TYPE_SEND_DOUBLE_REOCRD_NOTICE = "send_double_record_notice" // 八字合婚
    }

    /**
     * Keys for Intent extras and Bundle entries; a value is found only when sender and receiver
     * use the same key.
     */
    object IntentKey {
        const val EXTRA = "EXTRA"
        const val BUNDLE = "BUNDLE"
        const val DATA = "DATA"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX"
        const val ENABLE = "ENABLE"
        const val NAME = "NAME"
        const val YEAR = "YEAR"
        const val MONTH = "MONTH"
        const val ID = "ID"
        const val REPORT_BEAN = "REPORT_BEAN"
        const val TYPE = "TYPE"
        const val POSITION = "POSITION"
        const val IS_CAN_COMMENT = "IS_CAN_COMMENT"
    }

    /**
     * Call signalling strings in three groups: commands, invite kinds and question kinds; entries
     * marked Deprecated still compile but warn at each use.
     */
    object CallType {
        const val TYPE_DEFAULT = "default"

        // 请求类型
        const val CMD_CALL = "cmd_call"  // 主动发起视频
        const val CMD_BUSY = "cmd_busy"  // 忙线
        const val CMD_REJECT = "cmd_reject"  // 在响铃的时候拒绝通话
        const val CMD_HANG_UP = "cmd_hand_up"  // 当整个通话过程（音视频）挂断
        @Deprecated("")
        const val CMD_TEACHER_LEISURE = "cmd_teacher_leisure"  // 咨询师空闲

        // 邀请类型
        const val INVITE_AUDIO_CALL = "audio_call"  // 邀请音频通话
        const val INVITE_VIDEO_CALL = "video_call"  // 邀请视频通话
        @Deprecated("")
        const val INVITE_TEACHER_TIP = "teacher_tip"  // 老师正在回复了请不要发消息

        // 邀请问题类型
        @Deprecated("")
        const val ASK_TYPE_SHOUMIANXIANG = "type_shoumianxiang" // 手面像
        @Deprecated("")
        const val ASK_TYPE_BAZI = "type_bazi" // 八字
        @Deprecated("")
        const val ASK_TYPE_ELREVAN = "type_elrevan" // 命盘
    }

    /**
     * Push identifiers per vendor, each a numeric id plus two strings; these are val rather than
     * const val, so they are not inlined into callers.
     */
    object AppKeys {
        val OPPO_PUSH_BUZID = 28686L
        val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"
        val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"
        val VIVO_PUSH_BUZID = 28687L
        val VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY"
        val VIVO_PUSH_APPSECRET = "YOUR_VIVO_PUSH_APPSECRET"
        val XM_PUSH_BUZID = 28688L
        val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"
        val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"
    }

    /**
     * Stages of a call from no call through dialing, ringing and room entry to talking, kept apart
     * from IMConnectState.
     */
    enum class ConnectState {
        NONE, // 无通话状态
        DIALING, // 拨号中
        RING, // 振铃中
        ENTER_ROOM, // 进入房间中
        WAIT_REMOTE_ENTER_ROOM, // 等待对方进入房间
        CALLING, // 通话中
    }
}
