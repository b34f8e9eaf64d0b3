/*
 * Holds the string keys and readable Chinese labels used to report tracking events from the chart
 * view page and the yearly, monthly and daily fortune pages, including their analysis, share-popup
 * and payment sub-pages. A field without a numeric suffix holds a lowercase key such as
 * tianpan_share; its prefix names the page and any sub-page, and the rest names the action or
 * measured value. A field whose name ends in a numeric suffix holds the matching label, built from
 * underscore-joined Chinese segments for page, sub-page and action. The class has no methods or
 * other state, so callers read the fields directly. None of the fields is declared final, so they
 * are not compile-time constants and cannot be used as switch case labels.
 */
package app.tracking;

/**
 * 紫微排盘: 命盘、流年、流月、流日 数据统计Key
 */

public class PageTrackKeys {

    /*********
     *        【查看命盘 tianpan】*
     *             查看命盘页面:命盘图表、整体信息
     */

    /**
     * 页面ID
     * tianpan_pageid
     */
    public static String TIAN_PAN_PAGE_ID = "tianpan_pageid";

    /**
     * 来源页
     * tianpan_referrer
     */
    public static String TIAN_PAN_REFERRER = "tianpan_referrer";

    /**
     * 查看命盘_停留时间
     * <p>
     * tianpan_duration
     */

    public static String TIAN_PAN_DURATION = "tianpan_duration";


    /**
     * 查看命盘_是否缩放过
     * key :tianpan_if_zoom
     */
    public static String TIAN_PAN_IF_ZOOM = "tianpan_if_zoom";
    /**
     * Label paired with the zoom key above; the segment before the underscore names the chart view
     * page and the segment after it the event, a page-then-event shape that the popup labels below
     * extend with a middle segment.
     */
    public static String TIAN_PAN_IF_ZOOM_1 = "查看命盘_是否缩放过";

    /**
     * 查看命盘_命盘分析
     * key：tianpan_analysis
     */

    public static String TIAN_PAN_ANALYSIS = "tianpan_analysis";
    /**
     * The key value is the field name lowercased, with the underscore between TIAN and PAN
     * dropped; most tianpan fields map this way, and the flow fields further down also join YEAR,
     * MONTH or DAY to FLOW.
     */
    public static String TIAN_PAN_ANALYSIS_1 = "查看命盘_命盘分析";

    /**
     * 查看命盘_返回
     * key：tianpan_back
     */
    public static String TIAN_PAN_BACK = "tianpan_back";
    /**
     * Label for the back action on the chart view; its last segment matches the key's final word.
     */
    public static String TIAN_PAN_BACK_1 = "查看命盘_返回";

    /**
     * 查看命盘_分享
     * key：tianpan_share
     */
    public static String TIAN_PAN_SHARE = "tianpan_share";
    /**
     * Label for the share button; the share popup opened from here reports under the separate
     * tianpan_win_ prefix that follows.
     */
    public static String TIAN_PAN_SHARE_1 = "查看命盘_分享";

    /**
     * 查看命盘_分享弹窗
     */
    public static String TIAN_PAN_WIN_ID = "tianpan_win_id";

    /**
     * Popup duration key with no label field beside it; like the popup ID key, it is only paired
     * with other popup keys by its shared tianpan_win_ prefix.
     */
    public static String TIAN_PAN_WIN_DURATION = "tianpan_win_duration";

    /**
     * Also has no label field; the key text carries the whole meaning.
     */
    public static String TIAN_PAN_WIN_IF_NO_PROMPT = "tianpan_win_if_no_prompt";

    public static String TIAN_PAN_WIN_SHARE = "tianpan_win_share";
    /**
     * A three-segment label: chart view page, share popup, then the share action, mirroring the
     * three parts of the key tianpan, win and share.
     */
    public static String TIAN_PAN_WIN_SHARE_1 = "查看命盘_分享弹窗_分享";

    public static String TIAN_PAN_WIN_BACK = "tianpan_win_back";
    /**
     * The key ends in back while the label's last segment reads 点击取消, so a search by key text and
     * one by label text use different words for the same popup action.
     */
    public static String TIAN_PAN_WIN_BACK_1 = "查看命盘_分享弹窗_点击取消";

    /**
     * 查看命盘_宫位点击统计:key
     * （<p>
     * 宫位 :
     * 【身命宫】tianpan_conditions_place
     * 【兄弟宫】 tianpan_brotherhood_place
     * 【夫妻宫】 tianpan_marriage_place
     * 【子女宫】 tianpan_children_place
     * 【财帛宫】 tianpan_fortune_place
     * 【疾厄宫】 tianpan_health_place
     * 【迁移宫】 tianpan_development_place
     * 【交友宫】 tianpan_interpersonal_place
     * 【事业宫】 tianpan_career_place
     * 【田宅宫】 tianpan_family_place
     * 【福德宫】 tianpan_spirit_place
     * 【父母宫】tianpan_parents_place
     */


    public static String TIAN_PAN_CONDITIONS_PLACE = "tianpan_conditions_place";
    /**
     * The label names the palace 身命宫 while its key uses conditions, so the Chinese palace name
     * cannot be derived from the key word.
     */
    public static String TIAN_PAN_CONDITIONS_PLACE_1 = "查看命盘_身命宫";

    /**
     * Each palace pair follows the same form: key tianpan_<word>_place and label 查看命盘_<palace
     * name>; adding a palace means adding both fields in that form.
     */
    public static String TIAN_PAN_BROTHERHOOD_PLACE = "tianpan_brotherhood_place";
    public static String TIAN_PAN_BROTHERHOOD_PLACE_1 = "查看命盘_兄弟宫";

    public static String TIAN_PAN_MARRIAGE_PLACE = "tianpan_marriage_place";
    public static String TIAN_PAN_MARRIAGE_PLACE_1 = "查看命盘_夫妻宫";

    public static String TIAN_PAN_CHILDREN_PLACE = "tianpan_children_place";
    public static String TIAN_PAN_CHILDREN_PLACE_1 = "查看命盘_子女宫";

    /**
     * The key word fortune maps to 财帛宫 here, while the year analysis section below uses fortune
     * for 财运; the two share a word but belong to different pages.
     */
    public static String TIAN_PAN_FORTUNE_PLACE = "tianpan_fortune_place";
    public static String TIAN_PAN_FORTUNE_PLACE_1 = "查看命盘_财帛宫";

    public static String TIAN_PAN_HEALTH_PLACE = "tianpan_health_place";
    public static String TIAN_PAN_HEALTH_PLACE_1 = "查看命盘_疾厄宫";

    public static String TIAN_PAN_DEVELOPMENT_PLACE = "tianpan_development_place";
    public static String TIAN_PAN_DEVELOPMENT_PLACE_1 = "查看命盘_迁移宫";

    public static String TIAN_PAN_INTERPERSONAL_PLACE = "tianpan_interpersonal_place";
    public static String TIAN_PAN_INTERPERSONAL_PLACE_1 = "查看命盘_交友宫";

    public static String TIAN_PAN_CAREER_PLACE = "tianpan_career_place";
    public static String TIAN_PAN_CAREER_PLACE_1 = "查看命盘_事业宫";

    /**
     * The key word family maps to 田宅宫 on the chart view, not to the 家庭运 section that
     * yearflow_analysis_family_luck reports.
     */
    public static String TIAN_PAN_FAMILY_PLACE = "tianpan_family_place";
    public static String TIAN_PAN_FAMILY_PLACE_1 = "查看命盘_田宅宫";

    public static String TIAN_PAN_SPIRIT_PLACE = "tianpan_spirit_place";
    public static String TIAN_PAN_SPIRIT_PLACE_1 = "查看命盘_福德宫";

    /**
     * This pair closes the palace group, giving twelve key-and-label pairs to match the twelve
     * entries listed in the comment above the group.
     */
    public static String TIAN_PAN_PARENTS_PLACE = "tianpan_parents_place";
    public static String TIAN_PAN_PARENTS_PLACE_1 = "查看命盘_父母宫";


    /**
     * 流年、流月、流日 统计 数据key :
     * 1、流年：tianpan_yearflow
     * 2、流月：tianpan_monthflow
     * 3、流日：tianpan_dayflow
     */
    public static String TIAN_PAN_YEAR_FLOW = "tianpan_yearflow";
    /**
     * The label field is named TIAN_PAN_YEAR_FLO_1, without the W its key field has, so code must
     * refer to it by exactly that spelling.
     */
    public static String TIAN_PAN_YEAR_FLO_1 = "查看命盘_流年运势";

    public static String TIAN_PAN_MONTH_FLOW = "tianpan_monthflow";
    /**
     * Month-flow entry from the chart view; its label uses the same 查看命盘 page segment as the year
     * and day entries around it.
     */
    public static String TIAN_PAN_MONTH_FLOW_1 = "查看命盘_流月运势";

    public static String TIAN_PAN_DAY_FLOW = "tianpan_dayflow";
    /**
     * Label for the day-flow entry; the day page's own keys below switch to the dayflow_ prefix.
     */
    public static String TIAN_PAN_DAY_FLOW_1 = "查看命盘_流日运势";

//=============================流年界面 统计点 ：name=yearflow_ =================================

    /**
     * 流年_页面ID
     * key:yearflow_pageid
     */
    public static String YEAR_FLOW_PAGE_ID = "yearflow_pageid";
    /**
     * From here the year page labels start with 流年运势 rather than the chart view's 查看命盘, matching
     * the key prefix switch from tianpan_ to yearflow_.
     */
    public static String YEAR_FLOW_PAGE_ID_1 = "流年运势_页面ID";

    /**
     * 当前页面停留时间
     */

    public static String YEAR_FLOW_DURATION = "yearflow_duration";

    /**
     * 是否点了上一年按钮
     * 是否点了下一年按钮
     * key : yearflow_last_year、yearflow_next_year
     */
    public static String YEAR_FLOW_LAST_YEAR = "yearflow_last_year";
    /**
     * Label for the previous-year button; the next-year pair follows in the same shape.
     */
    public static String YEAR_FLOW_LAST_YEAR_1 = "流年运势_ 上一年";

    public static String YEAR_FLOW_NEXT_YEAR = "yearflow_next_year";
    public static String YEAR_FLOW_NEXT_YEAR_1 = "流年运势_ 下一年";

    /**
     * 流年_流年分析:
     * yearflow_analysis
     */
    public static String YEAR_FLOW_ANALYSIS = "yearflow_analysis";
    /**
     * Entry into the year analysis sub-page, whose own keys below all begin with
     * yearflow_analysis_.
     */
    public static String YEAR_FLOW_ANALYSIS_1 = "流年运势_流年分析";

    /**
     * yearflow_analysis_pageid	流年_流年分析_页面ID
     * yearflow_analysis_share	流年_流年分析_分享
     */
    public static String YEAR_FLOW_ANALYSIS_PAGE_ID = "yearflow_analysis_pageid";
    /**
     * A label for a page-ID key; the chart view's page-ID key near the top has no such label.
     */
    public static String YEAR_FLOW_ANALYSIS_PAGE_ID_1 = "流年运势_流年分析_页面ID";

    public static String YEAR_FLOW_ANALYSIS_SHARE = "yearflow_analysis_share";
    /**
     * Share from inside the year analysis sub-page, separate from the yearflow_share key used on
     * the year page itself.
     */
    public static String YEAR_FLOW_ANALYSIS_SHARE_1 = "流年运势_流年分析_分享";

    /**
     * 流年分析 来源页、停留时间
     */
    public static String YEAR_FLOW_ANALYSIS_REFERRER = "yearflow_analysis_referrer";

    /**
     * Analysis duration key with no label field, like the analysis referrer key just above.
     */
    public static String YEAR_FLOW_ANALYSIS_DURATION = "yearflow_analysis_duration";

    /**
     * 流年分析_流月运势
     */
    public static String YEAR_FLOW_ANALYSIS_MONTHFLOW = "yearflow_analysis_monthflow";
    /**
     * Three-segment label: year page, analysis sub-page, then the month-flow jump.
     */
    public static String YEAR_FLOW_ANALYSIS_MONTHFLOW_1 = "流年运势_流年分析_流月运势";

    /**
     * 流年分析底部：【当前运势】=>【底部跳转的运势】
     */
    public static String YEAR_FLOW_ANALYSIS_OVERALL_BOTTOM_LOVE = "yearflow_analysis_overall_bottom_love";
    /**
     * Bottom keys read yearflow_analysis_<current section>_bottom_<target section>; here the
     * current section is overall and the target is love, and the label mirrors it as 总体运势_底部_爱情运.
     */
    public static String YEAR_FLOW_ANALYSIS_OVERALL_BOTTOM_LOVE_1 = "流年运势_流年分析_总体运势_底部_爱情运";

    public static String YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_LOVE = "yearflow_analysis_career_bottom_love";
    public static String YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_LOVE_1 = "流年运势_流年分析_事业运_底部_爱情运";

    /**
     * The reverse of the overall-to-love key: the love section links back to overall at its
     * bottom, and through the next key to career as well.
     */
    public static String YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_OVERALL = "yearflow_analysis_love_bottom_overall";
    public static String YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_OVERALL_1 = "流年运势_流年分析_爱情运_底部_总体运势";

    public static String YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_CAREER = "yearflow_analysis_love_bottom_career";
    public static String YEAR_FLOW_ANALYSIS_LOVE_BOTTOM_CAREER_1 = "流年运势_流年分析_爱情运_底部_事业运";

    /**
     * Fortune and career each appear as current and as target: this key goes fortune to career and
     * the next goes career to fortune.
     */
    public static String YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_CAREER = "yearflow_analysis_fortune_bottom_career";
    public static String YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_CAREER_1 = "流年运势_流年分析_财运_底部_事业运";

    public static String YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_FORTUNE = "yearflow_analysis_career_bottom_fortune";
    public static String YEAR_FLOW_ANALYSIS_CAREER_BOTTOM_FORTUNE_1 = "流年运势_流年分析_事业运_底部_财运";

    /**
     * The family section has two bottom targets in this group, health here and noble further down.
     */
    public static String YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_HEALTH = "yearflow_analysis_family_bottom_health";
    public static String YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_HEALTH_1 = "流年运势_流年分析_家庭运_底部_健康运";

    public static String YEAR_FLOW_ANALYSIS_INTERPERSONAL_BOTTOM_HEALTH = "yearflow_analysis_interpersonal_bottom_health";
    public static String YEAR_FLOW_ANALYSIS_INTERPERSONAL_BOTTOM_HEALTH_1 = "流年运势_流年分析_人际_底部_健康运";

    public static String YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_FAMILY = "yearflow_analysis_health_bottom_family";
    public static String YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_FAMILY_1 = "流年运势_流年分析_健康运_底部_家庭运";

    /**
     * Health links to family and to interpersonal, and each of those links back to health.
     */
    public static String YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_INTERPERSONAL = "yearflow_analysis_health_bottom_interpersonal";
    public static String YEAR_FLOW_ANALYSIS_HEALTH_BOTTOM_INTERPERSONAL_1 = "流年运势_流年分析_健康运_底部_人际";

    public static String YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_NOBLE = "yearflow_analysis_family_bottom_noble";
    public static String YEAR_FLOW_ANALYSIS_FAMILY_BOTTOM_NOBLE_1 = "流年运势_流年分析_家庭运_底部_贵人运";

    public static String YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_NOBLE = "yearflow_analysis_fortune_bottom_noble";
    public static String YEAR_FLOW_ANALYSIS_FORTUNE_BOTTOM_NOBLE_1 = "流年运势_流年分析_财运_底部_贵人运";

    /**
     * Noble links to fortune here and to family next, the reverse of the fortune-to-noble and
     * family-to-noble keys above.
     */
    public static String YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FORTUNE = "yearflow_analysis_noble_bottom_fortune";
    public static String YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FORTUNE_1 = "流年运势_流年分析_贵人运_底部_财运";

    public static String YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FAMILY = "yearflow_analysis_noble_bottom_family";
    /**
     * Last bottom key; every section word used in this group is one of the eight menu sections
     * listed next.
     */
    public static String YEAR_FLOW_ANALYSIS_NOBLE_BOTTOM_FAMILY_1 = "流年运势_流年分析_贵人运_底部_家庭运";


    /**
     * 流年分析：菜单按钮点击:
     * yearflow_analysis_overall_luck	总体运势
     * yearflow_analysis_love_luck	爱情运
     * yearflow_analysis_career_luck	事业运
     * yearflow_analysis_interpersonal_luck	人际
     * yearflow_analysis_family_luck	家庭运
     * yearflow_analysis_fortune_luck	财运
     * yearflow_analysis_health_luck	健康运
     * yearflow_analysis_noble_luck	贵人运
     */
    public static String YEAR_FLOW_ANALYSIS_OVERALL_LUCK = "yearflow_analysis_overall_luck";
    /**
     * Menu keys read yearflow_analysis_<section>_luck, and each label's last segment is that
     * section's Chinese name.
     */
    public static String YEAR_FLOW_ANALYSIS_OVERALL_LUCK_1 = "流年运势_流年分析_总体运势";

    public static String YEAR_FLOW_ANALYSIS_LOVE_LUCK = "yearflow_analysis_love_luck";
    public static String YEAR_FLOW_ANALYSIS_LOVE_LUCK_1 = "流年运势_流年分析_爱情运";

    public static String YEAR_FLOW_ANALYSIS_CAREER_LUCK = "yearflow_analysis_career_luck";
    public static String YEAR_FLOW_ANALYSIS_CAREER_LUCK_1 = "流年运势_流年分析_事业运";

    public static String YEAR_FLOW_ANALYSIS_INTERPERSONAL_LUCK = "yearflow_analysis_interpersonal_luck";
    /**
     * The interpersonal section's label is 人际, which lacks the 运 suffix the other section labels
     * carry.
     */
    public static String YEAR_FLOW_ANALYSIS_INTERPERSONAL_LUCK_1 = "流年运势_流年分析_人际";

    public static String YEAR_FLOW_ANALYSIS_FAMILY_LUCK = "yearflow_analysis_family_luck";
    public static String YEAR_FLOW_ANALYSIS_FAMILY_LUCK_1 = "流年运势_流年分析_家庭运";

    public static String YEAR_FLOW_ANALYSIS_FORTUNE_LUCK = "yearflow_analysis_fortune_luck";
    public static String YEAR_FLOW_ANALYSIS_FORTUNE_LUCK_1 = "流年运势_流年分析_财运";

    public static String YEAR_FLOW_ANALYSIS_HEALTH_LUCK = "yearflow_analysis_health_luck";
    public static String YEAR_FLOW_ANALYSIS_HEALTH_LUCK_1 = "流年运势_流年分析_健康运";

    public static String YEAR_FLOW_ANALYSIS_NOBLE_LUCK = "yearflow_analysis_noble_luck";
    /**
     * The noble section is the last menu entry; the back key that follows belongs to the same
     * analysis sub-page.
     */
    public static String YEAR_FLOW_ANALYSIS_NOBLE_LUCK_1 = "流年运势_流年分析_贵人运";

//===========================返回
    /**
     * 流年分析：点击返回按钮： yearflow_analysis_back
     */
    public static String YEAR_FLOW_ANALYSIS_BACK = "yearflow_analysis_back";
    /**
     * Back from the analysis sub-page, separate from yearflow_back, which reports leaving the year
     * page itself.
     */
    public static String YEAR_FLOW_ANALYSIS_BACK_1 = "流年运势_流年分析_返回";

    /**
     * 是否点击分享的按钮key：yearflow_share
     */
    public static String YEAR_FLOW_SHARE = "yearflow_share";
    /**
     * Share from the year page itself; the label carries only two segments, page and action.
     */
    public static String YEAR_FLOW_SHARE_1 = "流年运势_分享";

    /**
     * 流年运势是否进入过全屏
     * yearflow_if_fullscreen
     */
    public static String YEAR_FLOW_IF_FULLSCREEN = "yearflow_if_fullscreen";
    /**
     * Full-screen flag label; the zoom flag just below has no label field.
     */
    public static String YEAR_FLOW_IF_FULLSCREEN_1 = "流年运势_是否进入过全屏";

    /**
     * 流年运势是否放大缩小过
     * yearflow_if_zoom
     */
    public static String YEAR_FLOW_IF_ZOOM = "yearflow_if_zoom";

    /**
     * 流年分析_是否滑动到底部
     * yearflow_analysis_if_bottom
     */
    public static String YEAR_FLOW_ANALYSIS_IF_BOTTOM = "yearflow_analysis_if_bottom";

    /**
     * 滑动的次数
     * yearflow_analysis_slide_times
     */
    public static String YEAR_FLOW_ANALYSIS_SLIDE_TIMES = "yearflow_analysis_slide_times";

    /**
     * 运程详批
     * yearflow_this_yearflow_analysis 流年_今年运程详批
     * yearflow_next_yearflow_analysis 流年_明年运程详批
     * yearflow_pay_last_yearflow_pay 流年_付费_去年运程详批
     * yearflow_pay_this_yearflow_pay 流年_付费_今年运程详批
     */
    public static String YEAR_FLOW_THIS_YEAR_FLOW_ANALYSIS = "yearflow_this_yearflow_analysis";
    /**
     * The this-year and next-year detail keys carry no pay segment, unlike the two detail keys
     * further down whose keys start with yearflow_pay_.
     */
    public static String YEAR_FLOW_THIS_YEAR_FLOW_ANALYSIS_1 = "流年运势_今年运程详批";

    public static String YEAR_FLOW_NEXT_YEAR_FLOW_ANALYSIS = "yearflow_next_yearflow_analysis";
    public static String YEAR_FLOW_NEXT_YEAR_FLOW_ANALYSIS_1 = "流年运势_ 明年运程详批";

    public static String YEAR_FLOW_PAY_LAST_YEAR_FLOW_PAY = "yearflow_pay_last_yearflow_pay";
    /**
     * Key yearflow_pay_last_yearflow_pay starts with the pay page prefix yearflow_pay_ and ends
     * with the item last_yearflow_pay, so pay appears twice; the label has three segments: year
     * page, 付费, then the item.
     */
    public static String YEAR_FLOW_PAY_LAST_YEAR_FLOW_PAY_1 = "流年运势_付费_去年运程详批";

    public static String YEAR_FLOW_PAY_THIS_YEAR_FLOW_PAY = "yearflow_pay_this_yearflow_pay";
    /**
     * Same shape as the last-year pay key, with this in place of last.
     */
    public static String YEAR_FLOW_PAY_THIS_YEAR_FLOW_PAY_1 = "流年运势_付费_ 今年运程详批";

    /**
     * 进入来源页
     * <p>
     * yearflow_referrer
     */
    public static String YEAR_FLOW_REFERRER = "yearflow_referrer";

    /**
     * 流年 选择的年份
     * <p>
     * yearflow_selected_year
     */
    public static String YEAR_FLOW_SELECTED_YEAR = "yearflow_selected_year";


    /**
     * 返回key：yearflow_back
     */
    public static String YEAR_FLOW_BACK = "yearflow_back";
    /**
     * Back from the year page; the pay page's own back key comes later with the yearflow_pay_
     * prefix.
     */
    public static String YEAR_FLOW_BACK_1 = "流年运势_返回";

    /**
     * 付费
     * <p>
     * 付费_页面ID
     * yearflow_pay_pageId
     * 付费 曝光时间：yearflow_pay_duration
     * 付费 按钮点击 ：yearflow_pay_pay
     * 付费 返回点击 ：yearflow_pay_back
     * 付费页面	来源页	yearflow_pay_referrer
     */
    public static String YEAR_FLOW_PAY_PAGE_ID = "yearflow_pay_pageId";
    /**
     * Pay-page labels use 付费 as the middle segment, matching the pay segment in their keys.
     */
    public static String YEAR_FLOW_PAY_PAGE_ID_1 = "流年运势_付费_页面ID";

    public static String YEAR_FLOW_PAY_DURATION = "yearflow_pay_duration";
    /**
     * This duration key has a label field, unlike the year page and chart view duration keys
     * above.
     */
    public static String YEAR_FLOW_PAY_DURATION_1 = "流年运势_付费_曝光时间";

    public static String YEAR_FLOW_PAY_PAY = "yearflow_pay_pay";
    /**
     * Pay button label; the final segment reads 支付 while the key repeats pay.
     */
    public static String YEAR_FLOW_PAY_PAY_1 = "流年运势_付费_支付";

    public static String YEAR_FLOW_PAY_BACK = "yearflow_pay_back";
    /**
     * Back from the pay page, kept apart from the year page's own back key.
     */
    public static String YEAR_FLOW_PAY_BACK_1 = "流年运势_付费_返回";

    /**
     * Pay-page referrer key with no label field.
     */
    public static String YEAR_FLOW_PAY_REFERRER = "yearflow_pay_referrer";

    /**==============================================流日运势*/

    /**
     * 流日页面ID
     * key:dayflow_pageid
     * 页面来源页
     * key:dayflow_referrer
     */
    public static String DAY_FLOW_PAGE_ID = "dayflow_pageid";
    public static String DAY_FLOW_PAGE_ID_1 = "dayflow_pageid";

    /**
     * Day page referrer key with no label field, like the other referrer keys.
     */
    public static String DAY_FLOW_REFERRER = "dayflow_referrer";

    /**
     * 当前页面停留时间
     * key:dayflow_duration
     * 当前-是否修改日期
     * key:dayflow_if_change_day
     */
    public static String DAY_FLOW_DURATION = "dayflow_duration";

    /**
     * Change-day flag key; no label field.
     */
    public static String DAY_FLOW_IF_CHANGE_DAY = "dayflow_if_change_day";

    /**
     * Another dayflow_ key with no label field and no comment of its own; only its key text
     * describes it.
     */
    public static String DAY_FLOW_REFERRER_DAY = "dayflow_referrer_day";

    /**
     * 上一天
     * key:dayflow_last_day
     */
    public static String DAY_FLOW_LAST_DAY = "dayflow_last_day";
    /**
     * Day page labels start with 流日运势, matching the dayflow_ prefix.
     */
    public static String DAY_FLOW_LAST_DAY_1 = "流日运势_上一天";

    /**
     * 下一天
     */
    public static String DAY_FLOW_NEX_DAY = "dayflow_next_day";
    /**
     * The field name uses NEX while its key value spells next_day, so code must use the field name
     * exactly as written.
     */
    public static String DAY_FLOW_NEX_DAY_1 = "流日运势_下一天";

    /**
     * 分享点击
     */
    public static String DAY_FLOW_SHARE = "dayflow_share";
    public static String DAY_FLOW_SHARE_1 = "流日运势_分享";

    /**
     * 返回
     */
    public static String DAY_FLOW_IF_BACK = "dayflow_back";
    /**
     * The field name contains IF but the key value is dayflow_back with no if_, unlike the
     * if_fullscreen and if_zoom keys.
     */
    public static String DAY_FLOW_IF_BACK_1 = "流日运势_返回";


    /**
     * 流日运势是否进入过全屏
     * key
     * :dayflow_if_fullscreen
     */
    public static String DAY_FLOW_IF_FULLSCREEN = "dayflow_if_fullscreen";

    /**
     * 用户是否缩放过
     * key:dayflow_if_zoom
     */
    public static String DAY_FLOW_IF_ZOOM = "dayflow_if_zoom";

    /**
     * 流日运势_流日分析："dayflow_ziweiyuncheng";
     */
    public static String DAY_FLOW_ZI_WEI_YUN_CHENG = "dayflow_ziweiyuncheng";
    /**
     * The key text ziweiyuncheng differs from the label's last segment 流日分析, so the two cannot be
     * matched by wording.
     */
    public static String DAY_FLOW_ZI_WEI_YUN_CHENG_1 = "流日运势_流日分析";

    /****************************************流月**/
    /**
     * 页面ID
     * key:monthflow_pageid
     */
    public static String MONTH_FLOW_PAGE_ID = "monthflow_pageid";

    /**
     * Month page keys without a label field begin here: referrer, duration, selected month,
     * full-screen and zoom.
     */
    public static String MONTH_FLOW_REFERRER = "monthflow_referrer";

    public static String MONTH_FLOW_DURATION = "monthflow_duration";

    public static String MONTH_FLOW_SELECTED_MONTH = "monthflow_selected_month";

    public static String MONTH_FLOW_NEXT_MONTH = "monthflow_next_month";
    /**
     * Label for the next-month button; month page labels start with 流月运势.
     */
    public static String MONTH_FLOW_NEXT_MONTH_1 = "流月运势_下一月";

    public static String MONTH_FLOW_LAST_MONTH = "monthflow_last_month";
    /**
     * Previous-month label, in the same form as the next-month label above.
     */
    public static String MONTH_FLOW_LAST_MONTH_1 = "流月运势_上一月";

    public static String MONTH_FLOW_IF_FULLSCREEN = "monthflow_if_fullscreen";

    /**
     * Zoom flag for the month page; the day and year pages each have their own zoom key with the
     * same if_zoom ending.
     */
    public static String MONTH_FLOW_IF_ZOOM = "monthflow_if_zoom";

    /**
     * 流月分析：key:monthflow_analysis
     */
    public static String MONTH_FLOW_ANALYSIS = "monthflow_analysis";
    /**
     * Entry into the month analysis sub-page, whose keys further down begin with
     * monthflow_analysis_.
     */
    public static String MONTH_FLOW_ANALYSIS_1 = "流月运势_流月分析";

    /**
     * 流月-点击分享
     */
    public static String MONTH_FLOW_SHARE = "monthflow_share";
    /**
     * Share from the month page itself, apart from monthflow_analysis_share on the analysis
     * sub-page.
     */
    public static String MONTH_FLOW_SHARE_1 = "流月运势_分享";

    public static String MONTH_FLOW_BACK = "monthflow_back";
    /**
     * Back from the month page, in the same form as the year and day back pairs.
     */
    public static String MONTH_FLOW_BACK_1 = "流月运势_返回";

    /************************************流月 -付费界面 ：monthflow_pay_pageid
     ************/
    public static String MONTH_FLOW_PAY_PAGE_ID = "monthflow_pay_pageid";

    /**
     * This month-pay duration key has no label field, unlike its year-pay counterpart.
     */
    public static String MONTH_FLOW_PAY_DURATION = "monthflow_pay_duration";

    public static String MONTH_FLOW_PAY_PAY = "monthflow_pay_pay";
    /**
     * Pay button label for the month pay page, shaped like the year pay label.
     */
    public static String MONTH_FLOW_PAY_PAY_1 = "流月运势_付费_支付";

    public static String MONTH_FLOW_PAY_ONE_MONTH_FLOW_PAY = "monthflow_pay_one_monthflow_pay";
    /**
     * For these plan keys the label field's suffix equals the month count: _1 here, then _3 and
     * _6.
     */
    public static String MONTH_FLOW_PAY_ONE_MONTH_FLOW_PAY_1 = "流月运势_付费_1个月流月运程付费点";

    public static String MONTH_FLOW_PAY_THREE_MONTH_FLOW_PAY = "monthflow_pay_three_monthflow_pay";
    /**
     * The label field ends in _3, not _1, so code looking for the usual _1 label will not find it.
     */
    public static String MONTH_FLOW_PAY_THREE_MONTH_FLOW_PAY_3 = "流月运势_付费_3个月流月运程付费点";

    public static String MONTH_FLOW_PAY_SIX_MONTH_FLOW_PAY = "monthflow_pay_six_monthflow_pay";
    /**
     * Six-month plan label, field suffix _6.
     */
    public static String MONTH_FLOW_PAY_SIX_MONTH_FLOW_PAY_6 = "流月运势_付费_6个月流月运程付费点";

    public static String MONTH_FLOW_PAY_BACK = "monthflow_pay_back";
    /**
     * Back from the month pay page.
     */
    public static String MONTH_FLOW_PAY_BACK_1 = "流月运势_付费_返回";

    /******************流月分析页面 ***************************
     */

    /*点击分享的按钮  名字：monthflow_analysis_share*/
    public static String MONTH_FLOW_ANALYSIS_SHARE = "monthflow_analysis_share";
    /**
     * Share label on the month analysis sub-page; three segments: page, sub-page, action.
     */
    public static String MONTH_FLOW_ANALYSIS_SHARE_1 = "流月运势_流月分析_分享";

    /*页面paramsKey:monthflow_analysis_pageid	流月_流月分析_页面ID*/
    public static String MONTH_FLOW_ANALYSIS_PAGE_ID = "monthflow_analysis_pageid";

    /*monthflow_analysis_duration	流月运势_流月分析_停留时间*/
    public static String MONTH_FLOW_ANALYSIS_DURATION = "monthflow_analysis_duration";

    /*monthflow_analysis_slide_times	流月运势_流月分析_滑动的次数*/
    public static String MONTH_FLOW_ANALYSIS_SLIDE_TIMES = "monthflow_analysis_slide_times";
    /**
     * This slide-count key has a label field, while the year analysis slide-count key has none.
     */
    public static String MONTH_FLOW_ANALYSIS_SLIDE_TIMES_1 = "流月运势_流月分析_滑动的次数";

    /*点击解锁本月运程内容*/
    public static String MONTH_FLOW_ANALYSIS_UNLOCK = "monthflow_analysis_unlock";
    /**
     * Unlock action on the month analysis sub-page.
     */
    public static String MONTH_FLOW_ANALYSIS_UNLOCK_1 = "流月运势_流月分析_解锁本月运程内容";

    /*monthflow_analysis_if_bottom	流月运势_流月分析_是否滑动到底部*/
    public static String MONTH_FLOW_ANALYSIS_IF_BOTTOM = "monthflow_analysis_if_bottom";
    /**
     * Bottom-reached flag with a label field, unlike the year analysis version.
     */
    public static String MONTH_FLOW_ANALYSIS_IF_BOTTOM_1 = "流月运势_流月分析_是否滑动到底部";

    /*点击返回按钮：monthflow_analysis_back*/
    public static String MONTH_FLOW_ANALYSIS_BACK = "monthflow_analysis_back";
    /**
     * Back from the month analysis sub-page.
     */
    public static String MONTH_FLOW_ANALYSIS_BACK_1 = "流月运势_流月分析_返回";
    /**
     * The key nests the year analysis name after the monthflow_analysis_ prefix, reporting a jump
     * from month analysis to year analysis.
     */
    public static String MONTH_FLOW_ANALYSIS_YEAR_FLOW_ANALYSIS = "monthflow_analysis_yearflow_analysis";
    /**
     * Label mirrors the key: month page, month analysis, then the year analysis target.
     */
    public static String MONTH_FLOW_ANALYSIS_YEAR_FLOW_ANALYSIS_1 = "流月运势_流月分析_流年分析";
}
