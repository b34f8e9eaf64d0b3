/*
 * Thin static wrappers that send fixed cangbaoge event ids to Analytics.onEvent, one method per
 * tracked action. Methods taking a String or int forward it as the event label, so callers pick
 * only the label, never the event id. No state is kept and call order does not matter.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;

import analytics.Analytics;

/**
 * 藏宝阁的统计事件
 */
public class CbgAnalytics {

    /**
     * Unlabelled events like this one use the two-argument onEvent overload; labelled ones use the
     * three-argument form.
     */
    public static void onMainActivtyEvent(Context context) {
        Analytics.onEvent(context, "cbg_main");
    }

    public static void onMyGoodsEvent(Context context) {
        Analytics.onEvent(context, "cbg_my_goods");
    }

    /**
     * The label is forwarded unchanged, so event counts can be split by whatever the caller
     * passes.
     */
    public static void onLoginEvent(Context context, String label) {
        Analytics.onEvent(context, "cbg_login", label);
    }

    public static void onClickTopType(Context context, String typeName) {
        Analytics.onEvent(context, "cbg_top_type", typeName);
    }

    public static void onShouYeGongQingEvent(Context context, String label) {
        Analytics.onEvent(context, "cbg_shouye_gongqing", label);
    }

    public static void onShouYeGongQingAgainEvent(Context context) {
        Analytics.onEvent(context, "cbg_shouye_gongqing_again");
    }

    /**
     * The label overload takes a string, so the position is converted first; e.g. position 2 is
     * reported as label "2".
     */
    public static void tuijianWeiClickEvent(Context context, int position) {
        Analytics.onEvent(context, "cbg_tuijian_wei", String.valueOf(position));
    }

    public static void datuClickEvent(Context context) {
        Analytics.onEvent(context, "cbg_datu_save");
    }

    public static void datuFinishClickEvent(Context context) {
        Analytics.onEvent(context, "cbg_datu_finish");
    }

    public static void fuwuYeClickEvent(Context context, String label) {
        Analytics.onEvent(context, "cbg_fuwu_ye", label);
    }

    public static void GongXiaoClickEvent(Context context) {
        Analytics.onEvent(context, "cbg_detail_gongxiao");
    }

    /**
     * The goods name becomes the label, so counts for this event can be split per item.
     */
    public static void shuoMingClickEvent(Context context, String goodsName) {
        Analytics.onEvent(context, "cbg_detail_shuoming", goodsName);
    }

    public static void gongqingDaojiaEvent(Context context, String goodsName) {
        Analytics.onEvent(context, "cbg_detail_gongqing_daojia", goodsName);
    }

    public static void jixugongqingClickEvent(Context context, String goodsName) {
        Analytics.onEvent(context, "cbg_detail_jixu_gongqing", goodsName);
    }

    public static void onShengPinDetailGongQingEvent(Context context) {
        Analytics.onEvent(context, "cbg_detail_gongqing");
    }

    public static void cbgShengPinDetailEvent(Context context) {
        Analytics.onEvent(context, "cbg_detail");
    }

    public static void xiaotuClickEvent(Context context) {
        Analytics.onEvent(context, "cbg_detail_xiaotu");
    }

    public static void qiyuanBtnClickEvent(Context context) {
        Analytics.onEvent(context, "cbg_detail_qiyuan");
    }

    /**
     * 恭请到家的填写信息页：label 为关闭、提交订单、提交成功
     */
    public static void tianxiexinxiYeEvent(Context context, String label) {
        Analytics.onEvent(context, "cbg_tianxiexinxi_ye", label);
    }
}
