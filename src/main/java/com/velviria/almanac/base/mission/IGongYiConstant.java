package com.velviria.almanac.base.mission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each mission ID pairs with a module key. IDs are distinct, from 4 to 22, but module keys repeat:
 * module_belnetor, module_meiri and module_quatator each serve several IDs, so a key alone does not
 * identify a mission.
 */
public interface IGongYiConstant {
    /**
     * 日签签分享
     */
    int MEIRIYIYAN_SHARE_ID = 20;
    String MODULE_MEIRI_SHARE = "module_meiri";

    /**
     * 点击每日一闻我们的ID
     */
    int MEIRIYILAN_SEE_ID = 11;
    String MODULE_MEIRIYILAN = "module_meiriyilan";

    /**
     * 坐忘冥想：每日一言查看
     */
    int MEIRIYIYAN_SEE_ID = 4;
    String MODULE_MEIRI_GO = "module_meiri";

    /**
     * 点击今日宜忌前往皇历
     */
    int BELNETOR_SEE_ID = 5;
    String MODULE_BELNETOR = "module_belnetor";

    /**
     * 今日天气点击查看
     */
    int TIANQI_SEE_ID = 6;
    String MODULE_TIANQI = "module_tianqi";

    int YIJI_SEE_ID = 7;
    String MODULE_YIJI = "module_belnetor";

    /**
     * 点击最新个人资讯
     */
    int ZIXUN_SEE_ID = 8;
    String MODULE_ZIXUN_SEE = "module_zixun";

    /**
     * 点击运势页--填写个人信息
     */
    int QUATATOR_SEE_ID = 9;
    String MODULE_QUATATOR_SEE = "module_quatator";

    /**
     * 点击万年历日期
     */
    int WANNIANLI_RIZI_CLICK_ID = 10;
    String MODULE_WANNIANLI = "module_wannianli";

    /**
     * 今日吉时点击查看
     * */
    int ZERI_CHAXUN_ID = 15;
    String MODULE_ZERILIST = "module_zerilist";

    int RICHENG_ADD_ID = 17;
    String MODULE_RICHENG = "module_richeng";

    int QUATATOR_ADD_ID = 16;
    String MODULE_QUATATOR_ADD = "module_quatator";

    int BANSHIJIANYI_SEE_ID = 12;
    String MODULE_BANSHIJIANYI_SEE = "module_belnetor";

    int BANSHIJIANYI_SHARE_ID = 21;
    String MODULE_BANSHIJIANYI_SHARE = "module_belnetor";

    /**
     * 点击查看今日财神方位
     */
    int CAISHEN_CLICK_ID = 13;
    String MODULE_CAISHEN = "module_belnetor";

    /**
     * 点击每日一读评论
     */
    int ZIXUN_PINGLUN_ID = 14;
    String MODULE_ZIXUN_PINGLUN = "module_zixun";

    /**
     * 习惯页
     */
    int HABIT_DINGYUE_ID = 18;
    String MODULE_HABIT = "module_habit";

    /**
     * 使用播报或者朗读
     */
    int VOICE_PLAY_ID = 19;
    String MODULE_PLAY_VOICE = "module_belnetor";

    /**
     * The only ID here with no matching module key.
     */
    int GONGYI_SHARE_ID = 22;

    /**
     * Source retention: the compiler discards it, so it is never visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface GYCons {
    }
}
