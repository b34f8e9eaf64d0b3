/*
 * Reports user actions and app events to analytics through static methods that hold no state, so
 * calls need no set-up or order among themselves. Most methods pass a fixed event id and an
 * optional label straight to MobclickAgent.onEvent. Some build the label from their arguments, map
 * an int or boolean to a fixed label, or send a key-value map instead, as the splash and advert
 * methods do. eventWebLoadState and weatherRequestFail report only while AndroidVersionUtils says
 * the network is connected. The two onEvent overloads forward to Analytics rather than to
 * MobclickAgent.
 */
package almanac.appext;

import android.content.Context;
import android.text.TextUtils;

import app.navigation.AppLauncher;
import com.velviria.almanac.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import ad.slot.AdSlotConfig;
import app.ad.source.AdSourceKeys;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import analytics.Analytics;

/**
 * 友盟事件工具类
 *
 */
public class EventTracker {
    /**
     * The label is sent unchanged. This method and the next two use the "share_shed_" id prefix,
     * while eventShareRiChengFlow and the share methods after it use "share_alc_". For example,
     * eventShareRiChengCreate records "share_shed_create" but eventShareCreate records
     * "share_alc_create", so the two never add up under one id.
     */
    public static void eventShareShenFollow(Context context, String label) {
        MobclickAgent.onEvent(context, "share_shed_follow", label);
    }

    public static void eventShareShedCreatePhote(Context context, String label) {
        MobclickAgent.onEvent(context, "share_shed_create_photo", label);
    }

    public static void eventShareRiChengCreate(Context context, String label) {
        MobclickAgent.onEvent(context, "share_shed_create", label);
    }

    /**
     * The two-argument onEvent carries no label, so each of these tab methods only adds to the
     * count for its own id. The four tabs are told apart by id alone.
     */
    public static void eventTabBelneTor(Context context) {
        MobclickAgent.onEvent(context, "alc_index_belnetor");
    }

    public static void eventTabDiscover(Context context) {
        MobclickAgent.onEvent(context, "alc_index_discover");
    }

    public static void eventTabCalendar(Context context) {
        MobclickAgent.onEvent(context, "alc_index_calendar");
    }

    public static void eventTabNote(Context context) {
        MobclickAgent.onEvent(context, "alc_index_note");
    }

    /**
     * From here down to eventShareSetting, every method sends its caller's label as is, under an
     * id with the "share_alc_" prefix. Only the id suffix tells the actions apart.
     */
    public static void eventShareRiChengFlow(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_flow", label);
    }

    public static void eventShareInvite(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_invite", label);
    }

    public static void eventShareFollow(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_follow", label);
    }

    public static void eventShareCreatePhoto(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_create_photo", label);
    }

    public static void eventLeadpic(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_leadpic", label);
    }

    public static void eventDetail(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_detail", label);
    }

    public static void eventShareWriter(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_writer", label);
    }

    public static void eventShareHotIntro(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_hot_intro", label);
    }

    public static void eventShareDel(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_del", label);
    }

    public static void eventShareCreate(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_create", label);
    }

    public static void eventShareOpen(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_open", label);
    }

    public static void eventShareWriterGuest(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_writer_guest", label);
    }

    public static void eventShareSetting(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_setting", label);
    }

    /**
     * Uses the "share_app_" prefix, not "share_alc_", so guide events sit outside the share_alc
     * group.
     */
    public static void eventGuide(Context context, String label) {
        MobclickAgent.onEvent(context, "share_app_guide", label);
    }

    public static void eventWebViewAdH5(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_webview_ad_h5", label);
    }

    /**
     * Reports whether a web page loaded. The event id is chosen by isSuccess: "webview_success" or
     * "webview_fail". The label is built from AppLauncher.isGM and the URL with its query removed.
     * Nothing is sent while offline.
     */
    public static void eventWebLoadState(Context context, boolean isSuccess, String url) {
        if (!AndroidVersionUtils.isNetworkConnected(context)) { //没有联网不统计
            return;
        }

        String label;
        if (isSuccess) {
            // Drops everything from the first "?" on, so that pages reached with different
            // parameters share one label; for example, "page.html?id=3" becomes "page.html". A
            // null, empty or query-free URL is left as it is.
            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
            // String concatenation binds tighter than the ternary, so the URL is appended only in
            // the non-GM branch. When isGM is true, the label is the short literal alone.
            label = AppLauncher.isGM(context) ? "GM版本," : "CN版本,有网情况下，打开网页成功，连接是：" + url;
            MobclickAgent.onEvent(context, "webview_success", label);
        } else {
            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
            // Does the same work as the success branch, with the failure label text and the
            // "webview_fail" id.
            label = AppLauncher.isGM(context) ? "GM版本," : "CN版本,有网情况下，打开网页失败，连接是:" + url;
            MobclickAgent.onEvent(context, "webview_fail", label);
        }
    }

    /**
     * [每日内容]
     */
    public static void eventDailyPrev(Context context) {
        // Writes a log line with the event id at error level before reporting. Only this method
        // and eventDailyShow do so.
        LogUtil.e("日志", "daily_pre_click");
        MobclickAgent.onEvent(context, "daily_pre_click", "每日内容上一篇");
    }

    /**
     * [每日内容]
     */
    public static void eventDailyNext(Context context) {
        MobclickAgent.onEvent(context, "daily_next_click", "每日内容下一篇");
    }

    /**
     * [每日内容]
     */
    public static void eventDailyClick(Context context, String label) {
        // Appends the caller's label to a fixed prefix; for example, label "X" gives the prefix
        // followed by "X". A null label becomes the text "null" through concatenation.
        MobclickAgent.onEvent(context, "daily_like_click", "每日内容点赞,主题是_" + label);
    }

    /**
     * [每日内容]
     */
    public static void eventDailyShare(Context context, String label) {
        MobclickAgent.onEvent(context, "daily_share", "用户分享每日内容页面，主题是_" + label);
    }

    /**
     * [每日内容]
     */
    public static void eventDailyShow(Context context) {
        LogUtil.e("日志", "daily_show_count");
        MobclickAgent.onEvent(context, "daily_show_count", "用户查看每日内容页面");
    }

    /**
     * These card methods send no label, so each card gets its own "alc_card_" id and only a count
     * is recorded.
     */
    public static void eventSignin(Context context) {
        MobclickAgent.onEvent(context, "alc_card_signin");
    }

    public static void eventFoods(Context context) {
        MobclickAgent.onEvent(context, "alc_card_foods");
    }

    public static void eventFeixing(Context context) {
        MobclickAgent.onEvent(context, "alc_card_jiugong");
    }

    public static void eventJieRiShenDan(Context context) {
        MobclickAgent.onEvent(context, "alc_card_jierishendan");
    }

    public static void eventXingXu(Context context) {
        MobclickAgent.onEvent(context, "alc_card_xingxiu");
    }

    public static void eventXingYao(Context context) {
        MobclickAgent.onEvent(context, "alc_card_xingyao");
    }

    /**
     * Unlike the labelless card methods above, this one forwards type as the label, so one card id
     * can be split by type.
     */
    public static void eventHealth(Context context, String type) {
        MobclickAgent.onEvent(context, "alc_card_health", type);
    }


    public static void eventDayQuatator(Context context, String type) {
        MobclickAgent.onEvent(context, "alc_card_quatator", type);
    }

    public static void eventLuopan(Context context) {
        MobclickAgent.onEvent(context, "alc_card_luopan");
    }

    public static void eventHotNews(Context context) {
        MobclickAgent.onEvent(context, "alc_card_hot_news");
    }

    public static void eventGoogBadTime(Context context) {
        MobclickAgent.onEvent(context, "alc_card_time_goodandbad");
    }

    /**
     * The caller's type becomes the label under the single id "notice_actionbar".
     */
    public static void eventMessage(Context context, String type) {
        MobclickAgent.onEvent(context, "notice_actionbar", type);
    }

    public static void todayVoice(Context context, String type) {
        MobclickAgent.onEvent(context, "alc_today_voice", type);
    }

    public static void footballCard(Context context, String type) {
        MobclickAgent.onEvent(context, "alc_card_football", type);
    }

    public static void eventHotBooks(Context context, String type) {
        MobclickAgent.onEvent(context, "alc_card_hot_books", type);
    }

    /**
     * Forwards type as the label under the "v551_card_add_delete" id.
     */
    public static void cardManageUpdate(Context context, String type) {
        MobclickAgent.onEvent(context, "v551_card_add_delete", type);
    }

    /**
     * 点击通知
     *
     * @param context
     * @param what
     */
    public static void notificationClick(Context context, String what) {
        // The id is built at runtime from what, so each notification kind gets its own id; for
        // example, what "x" gives "notification_show_x". Click and show share that id and are told
        // apart only by the fixed label.
        MobclickAgent.onEvent(context, "notification_show_" + what, "点击");
    }

    /**
     * 显示通知
     *
     * @param context
     * @param what
     */
    public static void notificationShow(Context context, String what) {
        // Uses the same id as notificationClick, with the display label in place of the click
        // label.
        MobclickAgent.onEvent(context, "notification_show_" + what, "展示");
    }

    public static void eventBelnetorShare(Context context) {
        // Sends a fixed label under the shared id "share", so this event is told apart from any
        // other "share" event only by its label.
        MobclickAgent.onEvent(context, "share", "黄历首页分享");
    }

    /**
     * [首页广告点击]
     */
    public static void homeAdClick(Context c, String name) {
        // A null or empty name is swapped for a fixed default label, so the click is always
        // recorded with some label.
        if (TextUtils.isEmpty(name)) {
            name = "首页运营点击";
        }
        MobclickAgent.onEvent(c, "yunyincardclicked", name);
    }

    /**
     * [首页广告显示]
     */
    public static void homeAdShow(Context c) {
        // Display is counted under "yunyincard" with no label, while clicks go to
        // "yunyincardclicked".
        MobclickAgent.onEvent(c, "yunyincard");
    }

    public static void eventHuangShakeOff(Context context, boolean on) {
        // Turns the boolean into one of two fixed suffixes after a shared prefix, so on and off
        // land under one id with two labels.
        MobclickAgent.onEvent(context, "setting_shake_off", "设置摇一摇：" + (on ? "打开" : "关闭"));
    }

    public static void event(String label, String msg) {
        // The first parameter is used as the event id and the second as its label, whatever their
        // names suggest. The application from Utils.getApp() is used as the context, so no Context
        // is needed from the caller.
        MobclickAgent.onEvent(Utils.getApp(), label, msg);
    }

    public static void eventNoticelickMessage(Context context) {
        MobclickAgent.onEvent(context, "notice_click", "点击通知箱");
    }

    public static void eventNoticeNewsClick(Context context) {
        MobclickAgent.onEvent(context, "notece_news_click", "点击资讯消息");
    }

    public static void eventNoticeSystemClick(Context context) {
        MobclickAgent.onEvent(context, "notece_system_click", "点击系统消息");
    }

    public static void eventNoticeReadall(Context context, String label) {
        MobclickAgent.onEvent(context, "notece_readall", label);
    }

    public static void eventClickReply(Context context, String label) {
        // The id is "habit_replay". The label is a fixed prefix followed by the caller's label;
        // for example, "A" gives the prefix followed by "A".
        MobclickAgent.onEvent(context, "habit_replay", "用户成功回复栏目_" + label);
    }

    /**
     * [点击点赞]
     */
    public static void eventClickLike(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_like", "用户点赞栏目_" + label);
    }

    public static void eventClickComment(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_comment", "用户成功评论栏目_" + label);
    }

    /**
     * [点击分享]
     */
    public static void eventClickShare(Context context, String label) {
        // The caller's label sits between two fixed pieces of text rather than at the end of the
        // label.
        MobclickAgent.onEvent(context, "habit_detail_share", "点击栏目_" + label + "的分享");
    }

    public static void eventClickCommentScrollDown(Context context) {
        // Shares the id "hl_scrolldown" with eventBelnetorFlow; the two are separated only by label
        // text.
        MobclickAgent.onEvent(context, "hl_scrolldown", "用户在栏目详情下滑看评论");
    }

    public static void eventClickCommentDetail(Context context) {
        MobclickAgent.onEvent(context, "habit_comment_detail", "点击查看单条评论详情");
    }

    /**
     * [点击我的消息]
     */
    public static void eventClickMsg(Context context) {
        MobclickAgent.onEvent(context, "msg_clicked", "在用户中心点击我的消息");
    }

    /**
     * [消息页全部设为已读]
     */
    public static void eventSetAllRead(Context context, String label) {
        // Prepends a fixed prefix to label under "msg_allread". This is a separate id from
        // eventNoticeReadall's "notece_readall" and clickMessageAllread's "noticereadall".
        MobclickAgent.onEvent(context, "msg_allread", "用户消息_点击全部已读_" + label);
    }

    /**
     * [消息页]
     */
    public static void eventReplyClick(Context context) {
        MobclickAgent.onEvent(context, "msg_reply_clicked", "在我的消息页面点击去回复");
    }

    public static void eventHabitDetail(Context context, String label) {
        // These habit_ methods pass the label unchanged, except eventHabitDetailClick, which
        // prefixes it.
        MobclickAgent.onEvent(context, "habit_detail_count", label);
    }

    public static void eventHabitDetailClick(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_detail_click", "用户养成详情" + label);
    }

    public static void eventHabitDetailMainClick(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_mainview_click", label);
    }

    public static void eventHabitSubCount(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_subs_count", label);
    }

    public static void eventHabitDetailUnSub(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_unsubs_count", label);
    }

    public static void eventHabitDetailSub(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_detail_subs", label);
    }

    public static void eventUserCenter(Context context, String label) {
        // Both this method and eventUserTask add a fixed prefix to the caller's label, each under
        // its own id.
        MobclickAgent.onEvent(context, "center_clicked", "个人中心点击_" + label);
    }

    public static void eventUserTask(Context context, String label) {
        MobclickAgent.onEvent(context, "jifen_clicked", "用户积分页面的点击_" + label);
    }

    public static void eventCaiPiao(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_card_caipiao", label);
    }

    public static void eventHabitDetailFrom(Context context, String label) {
        MobclickAgent.onEvent(context, "habit_detail_from", label);
    }

    public static void eventBelnetorFlow(Context context, String label) {
        // Prefixes the label with a fixed text under "hl_scrolldown", the same id as
        // eventClickCommentScrollDown.
        MobclickAgent.onEvent(context, "hl_scrolldown", "下拉黄历页面:" + label);
    }

    /**
     * [日历首页] 首页滑动
     */
    public static void eventCalendarFlow(Context context, String label) {
        // Uses its own id "wnl_scrolldown" but the same label prefix as eventBelnetorFlow, so only
        // the id separates calendar scrolls from almanac scrolls.
        MobclickAgent.onEvent(context, "wnl_scrolldown", "下拉黄历页面:" + label);
    }

    /**
     * 摇一摇事件统计
     *
     * @param showNew 如果是TRUE,表示显示的是新UI，否则表示显示的是老的专业版
     */
    public static void eventBelnetorShake(Context context, boolean showNew) {
        // Maps showNew true to one fixed suffix and false to the other, after a shared prefix.
        // eventHuangLast_ui uses the same mapping under "last_ui".
        MobclickAgent.onEvent(context, "shake", "摇一摇切换页面，摇了之后显示的是:" + (showNew ? "简版" : "专业版"));
    }

    /**
     * 黄历最终显示的UI
     *
     * @param showNew 如果是TRUE,表示显示的是新UI，否则表示显示的是老的专业版
     */
    public static void eventHuangLast_ui(Context context, boolean showNew) {
        MobclickAgent.onEvent(context, "last_ui", "用户最后退出时候显示的UI是:" + (showNew ? "简版" : "专业版"));
    }

    public static void eventBelnetorJieXiAdClick(Context context, String BelnetorId) {
        // The id argument is forwarded as the label, so each one is counted separately under
        // "ad_belnetor_jiexi".
        MobclickAgent.onEvent(context, "ad_belnetor_jiexi", BelnetorId);
    }

    public static void eventBelnetorJieXiYiJiItemClick(Context context, String tag) {
        MobclickAgent.onEvent(context, "belnetor_yiji_type", tag);
    }

    public static void eventPrivotoBusClick(Context context, String label) {
        MobclickAgent.onEvent(context, "ad_privoto_ec", label);
    }

    public static void eventPrivotoPrizeClick(Context context) {
        MobclickAgent.onEvent(context, "ad_privoto_luckydraw");
    }

    public static void clickTuijianApp(Context context, String result) {
        MobclickAgent.onEvent(context, "weth_tuijian_app", result);
    }

    /*********************************** 分享统计 ****************************************/
    public static void imageShareClick(Context context) {
        // These three helpers call webShareClick with a fixed usage text, so every share channel
        // lands under the one id "webShare", split by label.
        webShareClick(context, "贺卡");
    }

    public static void messageShareClick(Context context) {
        webShareClick(context, "短信");
    }

    public static void messageCopyClick(Context context) {
        webShareClick(context, "复制");
    }


    public static void webShareClick(Context context, String usage) {
        MobclickAgent.onEvent(context, "webShare", usage);
    }

    //日历点击

    public static void calendarClick(Context context) {
        MobclickAgent.onEvent(context, "yueli_click");
    }

    public static void cardJoke(Context context, String title) {
        MobclickAgent.onEvent(context, "alc_card_joke", title);
    }

    public static void clickCardEvent(Context context, String title) {
        // The event id here is a non-ASCII literal, not a snake_case name like most others, and
        // the title is passed as the label.
        MobclickAgent.onEvent(context, "卡片点击", title);
    }

    public static void cardAdViewClick(Context c, String tag) {//首页运营信息流卡片
        MobclickAgent.onEvent(c, "onlinecard", tag);
    }

    public static void clickDisBaishitong(Context context, String title) {
        // Joins title with "_发现" under the id "baishitong", while clickDiscoveryCalraVio uses the id
        // "百事通" and joins with "-发现"; the two land in different events with different label forms.
        MobclickAgent.onEvent(context, "baishitong", title + "_发现");
    }

    public static void clickHomeTabItem(Context context, String title) {
        // Tab clicks are reported through three separate ids: "tabclicked", "V542_existmark" and
        // "V542_tabclicked". Each method sends only its own id, so a caller needs to call each one
        // it wants counted.
        MobclickAgent.onEvent(context, "tabclicked", title);
    }

    public static void clickLastHomeTabItem(Context context, String title) {
        MobclickAgent.onEvent(context, "V542_existmark", title);
    }

    public static void realClickHomeTabItem(Context context, String title) {
        MobclickAgent.onEvent(context, "V542_tabclicked", title);
    }

    /**
     * [点击消息中心的消息item]
     */
    public static void clickMessageItem(Context context, String title) {
        // Message-centre item clicks go under "noticeread" with the title as label, and
        // clickMessageAllread below sends "noticereadall" with no label.
        MobclickAgent.onEvent(context, "noticeread", title);
    }

    /**
     * [消息中心全部已读]
     */
    public static void clickMessageAllread(Context context) {
        MobclickAgent.onEvent(context, "noticereadall");
    }

    public static void eventDesktopDialog(Context context, String title) {
        MobclickAgent.onEvent(context, "desktop_notify_dialog", title);
    }

    public static void eventFrom(Context context, String label) {
        MobclickAgent.onEvent(context, "share_alc_from", label);
    }

    public static void clickDiscovery(Context context, String label) {
        MobclickAgent.onEvent(context, "discovertab", label);
    }

    /**
     * This method and the next three share the "V528_app_" prefix. v528AppPushClick sends no
     * label, while the other three forward the caller's.
     */
    public static void v528FirstOpen(Context context, String label) {
        MobclickAgent.onEvent(context, "V528_app_firstopen", label);
    }

    public static void v528AppPush(Context context, String label) {
        MobclickAgent.onEvent(context, "V528_app_push", label);
    }

    public static void v528AppPushClick(Context context) {
        MobclickAgent.onEvent(context, "V528_app_push_click");
    }

    public static void v528AppTag(Context context, String label) {
        MobclickAgent.onEvent(context, "V528_app_tag", label);
    }

    public static void belneTorItemDaily(Context context) {
        MobclickAgent.onEvent(context, "V529_daily_click");
    }

    public static void belneTorItemWeather(Context context) {
        MobclickAgent.onEvent(context, "V529_weather_click");
    }

    public static void belneTorItemNews(Context context, int paper) {
        // Only paper == 1 gives the first label; every other value, including 0 and negatives,
        // gives the second.
        MobclickAgent.onEvent(context, "V529_new_click", (paper == 1 ? "点击内容" : "点击更多"));
    }

    public static void belneTorYiZiri(Context context) {
        MobclickAgent.onEvent(context, "belnetor_yijizeri_type");
    }

    /**
     * [黄历翻页]
     */
    public static void flipPagper(Context context, int paper) {
        // The page number is sent as its decimal string; for example, paper 3 gives the label "3".
        MobclickAgent.onEvent(context, "belnetor_pagingone", String.valueOf(paper));
    }

    /**
     * [黄历运势点击]
     */
    public static void belneTorItemQuatator(Context context, int paper) {
        // The switch has no default case, so any value outside 1–4 is reported with the label
        // "default"; for example, paper 7 gives "default".
        String statistics = "default";
        switch (paper) {
            case 1:
                statistics = "编辑";
                break;
            case 2:
                statistics = "定制个人运势";
                break;
            case 3:
                statistics = "下拉";
                break;
            case 4:
                statistics = "更多详情";
                break;

        }
        MobclickAgent.onEvent(context, "V529_quatator_click", statistics);
    }

    /**
     * [黄历宜忌]
     */
    public static void belneTorItemZeri(Context context, int paper) {
        // Like belneTorItemNews, only 1 picks the first label, and any other int picks the second.
        MobclickAgent.onEvent(context, "V529_yiji_click", (paper == 1 ? "吉日查询" : "收藏详情"));
    }

    /**
     * [黄历新手指引礼金]
     *
     * @param context
     */
    public static void newUserRewordPop(Context context) {
        // The popup and click share the "V528_app_day7_" prefix and send no label.
        MobclickAgent.onEvent(context, "V528_app_day7_pop");
    }

    /**
     * [黄历新手指引礼金]
     *
     * @param context
     */
    public static void newUserRewordClick(Context context) {
        MobclickAgent.onEvent(context, "V528_app_day7_click");
    }

    /**
     * [黄历顶部运营点击]
     *
     * @param context
     */
    public static void belneTorTopBanner(Context context) {
        MobclickAgent.onEvent(context, "V529_hdbanner_click");
    }

    /**
     * [黄历顶部icon活动点击]
     *
     * @param context
     */
    public static void belneTorTopActivity(Context context) {
        MobclickAgent.onEvent(context, "V529_hl_hdicon_click");
    }

    public static void richengDetail(Context context) {
        // The schedule and memo methods send labelless counts, except noteAdd and noteTabbar,
        // which forward a label.
        MobclickAgent.onEvent(context, "scheduleViewed");
    }

    public static void richengEdit(Context context) {
        MobclickAgent.onEvent(context, "scheduleEdit");
    }

    public static void richengDetailDel(Context context) {
        MobclickAgent.onEvent(context, "scheduleDelete");
    }

    public static void noteAdd(Context context, String label) {
        MobclickAgent.onEvent(context, "addJishi", label);
    }

    public static void bianqianDetail(Context context) {
        MobclickAgent.onEvent(context, "memoViewed");
    }

    public static void bianqianEdit(Context context) {
        MobclickAgent.onEvent(context, "memoEdit");
    }

    public static void bianqianfeastAdd(Context context) {
        MobclickAgent.onEvent(context, "memofastAdd");
    }

    public static void bianqianDel(Context context) {
        MobclickAgent.onEvent(context, "memoDelete");
    }

    public static void noteSearch(Context context) {
        MobclickAgent.onEvent(context, "jishiSearch");
    }

    public static void noteTabbar(Context context, String label) {
        MobclickAgent.onEvent(context, "jishiclicked", label);
    }

    public static void notiopennoti(Context context, boolean label) {
        // Sends one of two fixed labels chosen by the boolean.
        MobclickAgent.onEvent(context, "V540_tongzhi_click", label ? "打开" : "关闭");
    }

    public static void luoboClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V540_lunbo_click", label);
    }

    public static void signActivityClick(Context context) {
        MobclickAgent.onEvent(context, "V540_dailyactivity_click");
    }

    public static void signActivityPrizeClick(Context context, int status) {
        // Status values map as follows: 2 gives one label; 3, 4 and 5 fall through to a shared
        // second label; 6 gives a third. Any other value, such as 1, keeps "default".
        String label = "default";
        switch (status) {
            case 2: //已领取
                label = "已领取";
                break;
            case 3:
            case 4:
            case 5:
                label = "已兑换";
                break;
            case 6: //已经过期
                label = "已过期";
                break;
        }
        MobclickAgent.onEvent(context, "V540_prize1_click", label);
    }

    public static void signActivityFinishClick(Context context) {
        MobclickAgent.onEvent(context, "V540_dailyactivity_finishclick");
    }

    public static void signActivityTimes(Context context, int label) {
        // The int is joined to a fixed prefix; for example, 3 gives the prefix followed by "3".
        MobclickAgent.onEvent(context, "V540_dailyactivity", "签到" + label);
    }

    public static void tianguanSetting(Context context, boolean result) {
        // Records under "V540_tianguan_close" for both results, with the boolean choosing one of
        // two labels.
        MobclickAgent.onEvent(context, "V540_tianguan_close", result ? "开启" : "关闭");
    }

    public static void tianguanConClick(Context context, String name) {
        MobclickAgent.onEvent(context, "V541_tianguancontent_click", name);
    }

    public static void tianguanClick(Context context) {
        MobclickAgent.onEvent(context, "V540_tianguan_click");
    }

    public static void zeriJiClick(Context context) {
        MobclickAgent.onEvent(context, "V541_zeri_ji_click");
    }

    public static void zeriMoreClick(Context context) {
        MobclickAgent.onEvent(context, "V541_jiri_more_click");
    }

    public static void zeriShengriOpenClick(Context context) {
        MobclickAgent.onEvent(context, "V541_zeri_shengri_on");
    }

    public static void zeshiIconClick(Context context, String label) {
        // The zeshi methods share the "V541_banshi_icon_" prefix and forward the label unchanged.
        MobclickAgent.onEvent(context, "V541_banshi_icon_click", label);
    }

    public static void zeshiDetailRichengClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_banshi_icon_richeng", label);
    }

    public static void zeshiDetailZhengMingClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_banshi_icon_zhengming", label);
    }

    public static void zeshiDetailZhengMingShare(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_banshi_icon_shai", label);
    }

    public static void zeriIconClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_jiri_icon_click", label);
    }

    public static void zeriDetailClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_zeri_detail", label);
    }

    /**
     * 添加到日程点击
     */
    public static void add2schedule(Context context, String label) {
        // Part of the "V541_zeri_detail" group, along with the two methods that follow. Each
        // forwards the caller's label.
        MobclickAgent.onEvent(context, "V541_zeri_detail_richeng", label);
    }

    /**
     * 用户吉日详情分享按钮点击
     */
    public static void zeriDetailZhengMingShare(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_zeri_detail_shai", label);
    }

    /**
     * 证明
     */
    public static void zeriDetailZhengMingClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V541_zeri_detail_zhengming", label);
    }

    public static void hunJiaShuClick(Context context) {
        MobclickAgent.onEvent(context, "V541_zeri_detail_hunjiashu");
    }

    public static void zeriMarryAskClick(Context context, String label) {
        MobclickAgent.onEvent(context, "V549_zeri_marry_ask", label);
    }

    /**
     * 收藏点击
     */
    public static void riZiCollect(Context context) {
        MobclickAgent.onEvent(context, "V541_shoucang_click");
    }

    public static void noteJieriDetail(Context context) {
        MobclickAgent.onEvent(context, "festivalViewed");
    }

    public static void wapLogin(Context context, String id) {
        // From here to adAllClick, each method forwards its id argument as the label under a fixed
        // event id.
        MobclickAgent.onEvent(context, "V542_waplogin", id);
    }

    public static void arClick(Context context, String id) {
        MobclickAgent.onEvent(context, "V542_AR", id);
    }

    public static void desktopEmpty(Context context, String id) {
        MobclickAgent.onEvent(context, "V542_desktop_empty", id);
    }

    public static void eventZeiriCate(Context context, String id) {
        MobclickAgent.onEvent(context, "zeri_cate", id);
    }

    public static void yggyClick(Context context, String id) {
        MobclickAgent.onEvent(context, "V542_yggy", id);
    }

    public static void desktopScreen(Context context, String id) {
        MobclickAgent.onEvent(context, "V542_suoping", id);
    }

    public static void weatherClicked(Context context, String id) {
        MobclickAgent.onEvent(context, "weather_clicked", id);
    }

    public static void weatherMainOpen(Context context) {
        MobclickAgent.onEvent(context, "weather_mainview");
    }

    public static void weatherRequest(Context context, String id) {
        MobclickAgent.onEvent(context, "weather_request", id);
    }

    public static void weatherRequestFail(Context context, String id) {
        // Reports only when the network is connected. A failure while offline is never counted.
        if (AndroidVersionUtils.isNetworkConnected(context)) {
            MobclickAgent.onEvent(context, "weather_request_fail", id);
        }
    }

    public static void zeriAdClick(Context context, String id) {
        MobclickAgent.onEvent(context, "V542_zr_ad", id);
    }

    public static void calendarFlip(Context context, String id) {
        MobclickAgent.onEvent(context, "calendarFlip", id);
    }

    public static void cardDetailClick(Context context, String id) {
        MobclickAgent.onEvent(context, "v551_card_detail", id);
    }

    public static void cardManageClick(Context context, String id) {
        MobclickAgent.onEvent(context, "v551_card_manage", id);
    }

    public static void festivalClick(Context context, String id) {
        MobclickAgent.onEvent(context, "v551_festival", id);
    }

    public static void calendarTodayClick(Context context, String id) {
        MobclickAgent.onEvent(context, "v551_today_detail", id);
    }

    public static void zhaiRiShow(Context context, String id) {
        MobclickAgent.onEvent(context, "zhai_ri_remind_dialog", id);
    }

    public static void loginGuideDialog(Context context, String id) {
        MobclickAgent.onEvent(context, "v550_login_guide", id);
    }

    public static void registerSuccessDialog(Context context, String id) {
        MobclickAgent.onEvent(context, "v547_register_tc", id);
    }

    public static void adAllClick(Context context, String id) {
        MobclickAgent.onEvent(context, "v547_ad_all_click", id);
    }

    public static void enterCalenderPage(Context context) {
        // One call records two events under two ids, so this entry is counted twice, once in each
        // series. The next three methods do the same.
        MobclickAgent.onEvent(context, "home_page_enter_calender");
        MobclickAgent.onEvent(context, "V568_wannianli_people");
    }

    public static void enterBelneTorPage(Context context) {
        MobclickAgent.onEvent(context, "home_page_enter_huang_li");
        MobclickAgent.onEvent(context, "V568_belnetor_people");
    }

    public static void homeTabDiscovery(Context context) {
        MobclickAgent.onEvent(context, "home_tab_discovery");
        MobclickAgent.onEvent(context, "V568_find_people");
    }

    public static void homeTabZiXun(Context context) {
        MobclickAgent.onEvent(context, "home_tab_news");
        MobclickAgent.onEvent(context, "V568_news_people");
    }

    public static void homeTabCalendar(Context context) {
        // Sends a single id, unlike homeTabDiscovery and homeTabZiXun, which send two.
        MobclickAgent.onEvent(context, "home_tab_calendar");
    }

    public static void homeTabBelneTor(Context context) {
        MobclickAgent.onEvent(context, "home_tab_huang_li");
    }

    public static void clickDiscoveryBanner(Context context, String id) {
        MobclickAgent.onEvent(context, "discoverbanner", id);
    }

    public static void clickDiscoveryCalraVio(Context context, String id) {
        // Appends a fixed suffix to id under a non-ASCII event id.
        MobclickAgent.onEvent(context, "百事通", id + "-发现");
    }

    public static void clickDiscoveryMingsuMore(Context context) {
        MobclickAgent.onEvent(context, "morenews");
    }

    public static void pushTrack(Context context, String name) {
        // Prefixes the name with "push_"; for example, "daily" gives "push_daily".
        MobclickAgent.onEvent(context, "push_track", "push_" + name);
    }

    public static void splashAdShowed(Context context, int adType) {
        // These splash methods send a map instead of a label. The int ad type is stored as its
        // decimal string under the key "adType"; for example, 2 gives "2".
        Map<String, String> map = new HashMap<>(1);
        map.put("adType", String.valueOf(adType));
        MobclickAgent.onEvent(context, "splash_ad_show", map);
    }

    public static void splashAdRequest(Context context, int adType) {
        Map<String, String> map = new HashMap<>(1);
        map.put("adType", String.valueOf(adType));
        MobclickAgent.onEvent(context, "splash_ad_request", map);
    }

    public static void splashAdLoad(Context context, int adType, String loadResult) {
        Map<String, String> map = new HashMap<>(2);
        map.put("adType", String.valueOf(adType));
        // Adds the load result under "message" next to "adType". splashAdFailed uses the key
        // "failedMessage" for the same kind of extra text.
        map.put("message", loadResult);
        MobclickAgent.onEvent(context, "splash_ad_loaded", map);
    }

    public static void splashAdFailed(Context context, int adType, String failedMessage) {
        Map<String, String> map = new HashMap<>(2);
        map.put("adType", String.valueOf(adType));
        map.put("failedMessage", failedMessage);
        MobclickAgent.onEvent(context, "splash_ad_failed", map);
    }

    public static void splashChangePlatform(Context context, int from, int to) {
        Map<String, String> map = new HashMap<>(2);
        // Joins the two ints with an arrow text; for example, from 1 and to 3 give "1-->3" under
        // the key "from_to".
        map.put("from_to", from + "-->" + to);
        MobclickAgent.onEvent(context, "splash_ad_change_platform_loaded", map);
    }

    public static void splashAdFinalShow(Context context) {
        // The three "splash_ad_final"/"from_other_back" methods send labelless counts with no map.
        MobclickAgent.onEvent(context, "splash_ad_final_show");
    }

    public static void splashAdFinalRequest(Context context) {
        MobclickAgent.onEvent(context, "splash_ad_final_request");
    }

    public static void splashAdFromOtherBack(Context context) {
        MobclickAgent.onEvent(context, "splash_ad_from_other_back");
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        // The two onEvent overloads are the only methods here that forward to Analytics instead of
        // calling MobclickAgent directly.
        Analytics.onEvent(context, eventId, eventLabel);
    }

    public static void onEvent(Context context, String eventId) {
        Analytics.onEvent(context, eventId);
    }

    public static void onAdvertRequestEvent(Context context, String spaceId) {
        Map<String, String> parameterMap = new HashMap<>();
        // A null spaceId becomes the empty string before it is put in the map, so the map value is
        // never null.
        spaceId = spaceId == null ? "" : spaceId;
        parameterMap.put("ad_request", spaceId);
        MobclickAgent.onEvent(context, "advert", parameterMap);
    }

    public static void onAdvertShowEvent(Context context, String spaceId) {
        Map<String, String> parameterMap = new HashMap<>();
        // Request, display and click all share the event id "advert". Only the map key
        // ("ad_request", "ad_display" or "ad_click") tells them apart.
        parameterMap.put("ad_display", spaceId == null ? "" : spaceId);
        MobclickAgent.onEvent(context, "advert", parameterMap);
    }

    public static void onAdvertClickEvent(Context context, String spaceId) {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("ad_click", spaceId == null ? "" : spaceId);
        MobclickAgent.onEvent(context, "advert", parameterMap);
    }

    public static void onAdvertLoadErrorEvent(Context context, AdSlotConfig adSlotConfig, String desc) {
        Map<String, String> parameterMap = new HashMap<>();
        // The map key comes from AdSourceKeys.getSourceKey for the slot config, and a null desc is
        // stored as the empty string.
        parameterMap.put(AdSourceKeys.getSourceKey(adSlotConfig), desc == null ? "" : desc);
        MobclickAgent.onEvent(context, "advert_load_error", parameterMap);
    }

    public static void onAdvertLoadTimeEvent(Context context, AdSlotConfig adSlotConfig, long loadTime) {
        Map<String, String> parameterMap = new HashMap<>();
        // The load time is given in milliseconds, after a fixed prefix; for example, 350 gives the
        // prefix followed by "350ms".
        parameterMap.put(AdSourceKeys.getSourceKey(adSlotConfig), "加载时长:" + loadTime + "ms");
        MobclickAgent.onEvent(context, "advert_load_time", parameterMap);
    }
}
