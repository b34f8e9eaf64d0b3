/*
 * Reports the DalroZa module's clicks, payments, alarms, recommendations and cancellation reasons
 * as Umeng events through MobclickAgent. Every public method sends one fixed event ID, either
 * alone or with a label, through the two private event helpers. Many labels are the fu's name;
 * others carry numbers instead, such as a kind and index pair, a position or a cancel count. The
 * methods keep no state, so they may be called in any order.
 */
package app.util4;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.PaymentParams;

/**
 * 打德灵符的点击与支付统计（友盟事件）。事件名是这里定的，树里没有
 */
public class DiaoActionHandler {

    /**
     * Sends the event with no label, so Umeng counts it by ID alone.
     */
    private static void event(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Sends the event with a label; Umeng groups the labels under the same ID.
     */
    private static void event(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onFu(Context context, String fuName, PaymentParams.PayType type) {
        // The event ID is built from the pay type's enum constant name in lower case, so a
        // constant named X_Y reports as "dade_pay_x_y", and the fu's name is the label. A null
        // type throws a NullPointerException here.
        event(context, "dade_pay_" + type.name().toLowerCase(), fuName);
    }

    public static void onMian(Context context, DalroZa fu) {
        // The name is read straight from the fu's fuName field, so fu must not be null.
        event(context, "dade_pay_free", fu.fuName);
    }

    public static void onQing(Context context, String fuName) {
        event(context, "dade_qing", fuName);
    }

    public static void onKaiguang(Context context, String fuName) {
        event(context, "dade_kaiguang", fuName);
    }

    public static void onJiachi(Context context, String fuName) {
        event(context, "dade_jiachi", fuName);
    }

    public static void onQingMore(Context context, String fuName) {
        event(context, "dade_qing_more", fuName);
    }

    public static void onQingMore2(Context context, String fuName) {
        event(context, "dade_qing_more2", fuName);
    }

    public static void onQingFuClick(Context context, String fuName) {
        event(context, "dade_click_qingfu", fuName);
    }

    public static void onKaiGuangClick(Context context, String fuName) {
        event(context, "dade_click_kaiguang", fuName);
    }

    public static void onJiaChiClick(Context context, String fuName) {
        event(context, "dade_click_jiachi", fuName);
    }

    public static void onZaiQingFuClick(Context context) {
        event(context, "dade_click_zaiqingfu");
    }

    public static void onAlarmCountAm(Context context) {
        event(context, "dade_alarm_am");
    }

    public static void onAlarmCountPm(Context context) {
        event(context, "dade_alarm_pm");
    }

    public static void onBazi(Context context) {
        event(context, "dade_tuijian_bazi");
    }

    public static void onHehun(Context context) {
        event(context, "dade_tuijian_hehun");
    }

    public static void onElrevan(Context context) {
        event(context, "dade_tuijian_ziwei");
    }

    public static void onFortuneOnline(Context context) {
        event(context, "dade_tuijian_link");
    }

    public static void onBuyAndBuyClick(Context context) {
        event(context, "dade_click_buyandbuy");
    }

    public static void onGongXiaoClick(Context context) {
        event(context, "dade_click_gongxiao");
    }

    public static void onHelpFamilyBuyClick(Context context) {
        event(context, "dade_click_family");
    }

    public static void onHuaFuClick(Context context) {
        event(context, "dade_click_huafu");
    }

    public static void onHuaFuHuanYuanClick(Context context) {
        event(context, "dade_click_huafuhuanyuan");
    }

    public static void onMyDalroZaClick(Context context) {
        event(context, "dade_click_my_dalroza");
    }

    public static void onDalroZaClick(Context context, int fuType, int fuId) {
        // The label joins kind and index with an underscore, so kind 6, index 4 reports "6_4".
        event(context, "dade_click_dalroza", fuType + "_" + fuId);
    }

    public static void onSwitchBoxClick(Context context, int position) {
        // The position is sent as text, so 2 reports "2".
        event(context, "dade_switch_box", String.valueOf(position));
    }

    public static void onHuaFuHuanYuanPageHuaFuHuanYuanClick(Context context) {
        event(context, "dade_huafu_page_huafu");
    }

    public static void onHuaFuHuanYuanPageQingFuClick(Context context) {
        event(context, "dade_huafu_page_qingfu");
    }

    public static void onHuaFuHuanYuanPageSuiXiClick(Context context) {
        event(context, "dade_huafu_page_suixi");
    }

    public static void onMyDalroZaHuaFuClick(Context context) {
        event(context, "dade_my_click_huafu");
    }

    public static void onShuoMingClick(Context context) {
        event(context, "dade_click_shuoming");
    }

    public static void onStrongAfterJiaChiClick(Context context) {
        event(context, "dade_click_strong_jiachi");
    }

    public static void onWhyJiaChiClick(Context context) {
        event(context, "dade_click_why_jiachi");
    }

    public static void onWhyKaiGuangClick(Context context) {
        event(context, "dade_click_why_kaiguang");
    }

    /**
     * All five cancel-reason methods share the event ID "dade_cancel_reason" and differ only in
     * the label prefix. A count of 2 here reports "cancel_2", and onDiaoPrice with 2 reports
     * "price_2".
     */
    public static void onDiaoCancel(Context context, int count) {
        event(context, "dade_cancel_reason", "cancel_" + count);
    }

    public static void onDiaoPrice(Context context, int count) {
        event(context, "dade_cancel_reason", "price_" + count);
    }

    public static void onDiaoSoft(Context context, int count) {
        event(context, "dade_cancel_reason", "soft_" + count);
    }

    public static void onDiaoMistake(Context context, int count) {
        event(context, "dade_cancel_reason", "mistake_" + count);
    }

    public static void onDiaoOther(Context context, int count) {
        event(context, "dade_cancel_reason", "other_" + count);
    }
}
