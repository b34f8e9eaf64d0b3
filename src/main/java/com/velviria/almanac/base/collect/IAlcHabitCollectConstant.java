/*
 * Declares distinct short string keys, implicitly public static final, each documented with the
 * almanac feature it tags, plus a source-only annotation HCCons; since names do not predict values
 * (Z_T holds "jq", H_Z_T holds "wz"), look keys up by value.
 */
package com.velviria.almanac.base.collect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No two constants share a value, so any one key maps back to exactly one entry here.
 */
public interface IAlcHabitCollectConstant {
    /**
     * h_j：宜
     * */
     String H_J = "j";
    /**
     * h_y：忌
     * */
     String H_Y = "y";
    /**
     * h_m_l：每日一览
     * */
     String H_M_L = "yl";
    /**
     * h_s_c：屏蔽宜忌词汇
     * */
     String H_S_C = "sc";
    /**
     * h_f_y：广告位
     * */
     String H_F_Y = "fy";
    /**
     * h_f_x：宜忌分享
     * */
     String H_F_X = "fx";
    /**
     * h_z_t：日历
     * */
     String H_Z_T = "wz";
    /**
     * w_x_g：灵签
     * */
     String W_X_G = "xg";
    /**
     * jd：今日建德
     * */
     String J_D = "jd";
    /**
     * pu：每日一占
     * */
     String P_U = "pu";
    /**
     * t_c：节气
     * */
     String T_C = "tc";
    /**
     * s_h：上皇历
     * */
     String S_H = "sh";
    /**
     * z_t：当日生肖运势
     * */
     String Z_T = "jq";
    /**
     * h_z_r：每日吉时
     * */
     String H_Z_R = "zr";
    /**
     * t_w：天气详情
     * */
     String H_T_W = "tw";
    /**
     * t_q：天气区县跳转
     * */
     String H_T_Q = "tq";
    /**
     * b_s：白事忌宜
     * */
     String H_B_S = "bs";
    /**
     * w_z_r：日历->日课
     * */
     String W_Z_R = "sr";
    /**
     * w_r_c：日历->择日查询
     * */
     String W_R_C = "rc";
    /**
     * w_r_Q：日历->日历说明
     * */
     String W_R_Q = "rl";
    /**
     * a_n_y：livedata频道标识数据共用
     * */
     String A_N_Y = "any";
    /**
     * c_s：日历生辰八字
     * */
     String H_C_S = "cs";
    /**
     * x_h：搜索历史
     * */
     String X_H = "xh";
    /**
     * h_y_y：宜忌语音播报
     * */
     String H_Y_Y = "yy";
    /**
     * h_a_y_s：一日摇签
     * */
     String H_A_Y_S = "ys1";
    /**
     * h_y_s：一日摇签2
     * */
     String H_Y_S = "ys2";
     /**
      * Both of these keys are undocumented; keep their values distinct from every other key here.
      */
     String H_L_P = "lp";
     String H_S_X = "sx";


    /**
     * SOURCE retention means the compiler discards this empty marker, so nothing can read it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface HCCons {
    }

}
