/*
 * Scores a day's almanac data, both overall and for one chosen activity. Three day attributes,
 * xingshen, jianchu and xingxiu, each map to 0 or 10. The plain methods use the attribute value
 * alone and are summed in getTodayScore. The Fit variants also use the activity name and are
 * summed in getFitScore. getFinalScore and isNormalDay then read the day's yi and ji text: a
 * blocking phrase decides the result first, then a mention of the activity in yi, the AnXiangDays
 * or AnMenDays rules, or a mention in ji adjusts or decides it. All methods are static and keep no
 * state.
 */
package almanac.fortune;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * 黄历事件评分工具类
 */
public class AlmanacScoreUtil {

    /**
     * Gives 10 when data.xingshen is 0, 1, 4, 5, 7 or 10, and 0 for any other value, including
     * values outside the expected range. getXingShenFitScore reuses this set, so editing it
     * changes both scores.
     */
    public static int getXingShenScore(AlmanacData data) {
        int score;
        int almanacScore;

        int xingshen = data.xingshen;
        if (xingshen == 0
                || xingshen == 1
                || xingshen == 4
                || xingshen == 5
                || xingshen == 7
                || xingshen == 10) {
            almanacScore = 10;
        } else {
            almanacScore = 0;
        }

        score = almanacScore;
        return score;
    }

    /**
     * Always returns 0 or 10. A day that already scores 10 in getXingShenScore keeps 10 for every
     * activity. Otherwise only xingshen 6 paired with a listed activity earns 10. fitStr must be
     * non-null on that path, because equals is called on it. Example: xingshen 6 with "祈福" gives
     * 10, while xingshen 6 with "结婚" gives 0.
     */
    public static int getXingShenFitScore(AlmanacData data, String fitStr) {
        int score;
        int xingshen = data.xingshen;
        int tempScore = getXingShenScore(data);
        //判断是否有神吉
        if (tempScore > 0) {
            score = tempScore;
        } else {
            // Where the simplified and traditional spellings differ, the activity lists hold both,
            // so a new activity needs each form added.
            if (xingshen == 6
                    &&
                    (fitStr.equals("打猎")
                            || fitStr.equals("打獵")
                            || fitStr.equals("祭祀")
                            || fitStr.equals("沐浴")
                            || fitStr.equals("祈福")
                            || fitStr.equals("安葬")
                            || fitStr.equals("就职典礼")
                            || fitStr.equals("就職典禮")
                            || fitStr.equals("拜神求子")
                            || fitStr.equals("启攒")
                            || fitStr.equals("啟攢")
                            || fitStr.equals("冠带")
                            || fitStr.equals("冠帶"))) {
                score = 10;
            } else {
                score = 0;
            }
        }

        return score;
    }

    /**
     * Gives 10 for jianchu 0, 1, 3, 8 or 9 and 0 otherwise, ignoring the activity. Values 0 and 1
     * therefore count as favourable here, even though getJianChuFitScore can give 0 for some
     * activities on those values.
     */
    public static int getJianChuScore(AlmanacData data) {
        int score;
        int almanacScore;

        int jianchu = data.jianchu;
        if (jianchu == 0
                || jianchu == 1
                || jianchu == 3
                || jianchu == 8
                || jianchu == 9) {
            almanacScore = 10;
        } else {
            almanacScore = 0;
        }

        score = almanacScore;

        return score;
    }

    /**
     * Always returns 0 or 10. Values 4 and 7 give 0 for every activity, and 3, 8 and 9 give 10 for
     * every activity. Values 0, 1, 2, 5, 10 and 11 give 10 unless the activity is in that value's
     * exclusion list. Value 6 works the other way round, and any other value gives 0.
     */
    public static int getJianChuFitScore(AlmanacData data, String fitStr) {
        int score;
        int jianchu = data.jianchu;
        if (jianchu == 4
                || jianchu == 7) {
            score = 0;
        } else {
            if (jianchu == 3
                    || jianchu == 8
                    || jianchu == 9) {
                score = 10;
            } else if (jianchu == 0) {
                // Example: jianchu 0 with "破土" gives 0, while jianchu 0 with "搬家" gives 10.
                if (fitStr.equals("动土")
                        || fitStr.equals("動土")
                        || fitStr.equals("破土")
                        || fitStr.equals("取粮出货")
                        || fitStr.equals("取糧出貨")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else if (jianchu == 1) {
                if (fitStr.equals("搬家")
                        || fitStr.equals("买房")
                        || fitStr.equals("買房")
                        || fitStr.equals("动土")
                        || fitStr.equals("動土")
                        || fitStr.equals("破土")
                        || fitStr.equals("竖柱上梁")
                        || fitStr.equals("豎柱上樑")
                        || fitStr.equals("修饰垣墙")
                        || fitStr.equals("修飾垣牆")
                        || fitStr.equals("装修")
                        || fitStr.equals("裝修")
                        || fitStr.equals("修理仓库")
                        || fitStr.equals("修理倉庫")
                        || fitStr.equals("破屋坏垣")
                        || fitStr.equals("破屋壞垣")
                        || fitStr.equals("平治道涂")
                        || fitStr.equals("平治道塗")
                        || fitStr.equals("掘井")
                        || fitStr.equals("鼓铸")
                        || fitStr.equals("鼓鑄")
                        || fitStr.equals("筑堤")
                        || fitStr.equals("築堤")
                        || fitStr.equals("开市")
                        || fitStr.equals("開市")
                        || fitStr.equals("交易")
                        || fitStr.equals("纳财")
                        || fitStr.equals("納財")
                        || fitStr.equals("出货")
                        || fitStr.equals("出貨")
                        || fitStr.equals("签订合同")
                        || fitStr.equals("簽訂合同")
                        || fitStr.equals("调职上任")
                        || fitStr.equals("調職上任")
                        || fitStr.equals("基层视察")
                        || fitStr.equals("基層視察")
                        || fitStr.equals("策划提案")
                        || fitStr.equals("策劃提案")
                        || fitStr.equals("任职表彰")
                        || fitStr.equals("任職表彰")
                        || fitStr.equals("契约买卖")
                        || fitStr.equals("契約買賣")
                        || fitStr.equals("取粮出货")
                        || fitStr.equals("取糧出貨")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else if (jianchu == 2) {
                if (fitStr.equals("安葬")
                        || fitStr.equals("基层视察")
                        || fitStr.equals("基層視察")
                        || fitStr.equals("策划提案")
                        || fitStr.equals("策劃提案")
                        || fitStr.equals("任职表彰")
                        || fitStr.equals("任職表彰")
                        || fitStr.equals("求医治病")
                        || fitStr.equals("求醫治病")
                        || fitStr.equals("除虫")
                        || fitStr.equals("除蟲")
                        || fitStr.equals("栽种")
                        || fitStr.equals("栽種")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else if (jianchu == 5) {
                if (fitStr.equals("搬家")
                        || fitStr.equals("旅游出行")
                        || fitStr.equals("旅遊出行")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else if (jianchu == 6) {
                // Inverted compared with the neighbouring branches: the listed activity is the
                // only one that scores 10, and every other activity gets 0.
                if (fitStr.equals("求医治病")
                        || fitStr.equals("求醫治病")) {
                    score = 10;
                } else {
                    score = 0;
                }
            } else if (jianchu == 10) {
                if (fitStr.equals("安葬")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else if (jianchu == 11) {
                if (fitStr.equals("求医治病")
                        || fitStr.equals("求醫治病")
                        || fitStr.equals("开市")
                        || fitStr.equals("開市")
                        || fitStr.equals("交易")
                        || fitStr.equals("纳财")
                        || fitStr.equals("納財")
                        || fitStr.equals("出货")
                        || fitStr.equals("出貨")
                        || fitStr.equals("签订合同")
                        || fitStr.equals("簽訂合同")
                        || fitStr.equals("调职上任")
                        || fitStr.equals("調職上任")
                        || fitStr.equals("基层视察")
                        || fitStr.equals("基層視察")
                        || fitStr.equals("策划提案")
                        || fitStr.equals("策劃提案")
                        || fitStr.equals("任职表彰")
                        || fitStr.equals("任職表彰")
                        || fitStr.equals("契约买卖")
                        || fitStr.equals("契約買賣")
                        || fitStr.equals("取粮出货")
                        || fitStr.equals("取糧出貨")) {
                    score = 0;
                } else {
                    score = 10;
                }
            } else {
                // Any jianchu value not handled above, including negative ones, scores 0 for every
                // activity.
                score = 0;
            }
        }
        return score;
    }

    /**
     * Of the values 0 to 27, sixteen score 0 and twelve score 10, and anything outside that range
     * scores 0. Value 20 scores 0 here but can score 10 in getXingXiuFitScore.
     */
    public static int getXingXiuScore(AlmanacData data) {
        int score;
        int almanacScore;
        int xingxiu = data.xingxiu;
        if (xingxiu == 1
                || xingxiu == 2
                || xingxiu == 4
                || xingxiu == 8
                || xingxiu == 9
                || xingxiu == 10
                || xingxiu == 11
                || xingxiu == 14
                || xingxiu == 17
                || xingxiu == 19
                || xingxiu == 20
                || xingxiu == 21
                || xingxiu == 22
                || xingxiu == 23
                || xingxiu == 24
                || xingxiu == 26) {
            almanacScore = 0;
        } else if (xingxiu == 0
                || xingxiu == 3
                || xingxiu == 5
                || xingxiu == 6
                || xingxiu == 7
                || xingxiu == 12
                || xingxiu == 13
                || xingxiu == 15
                || xingxiu == 16
                || xingxiu == 18
                || xingxiu == 25
                || xingxiu == 27) {
            almanacScore = 10;
        } else {
            almanacScore = 0;
        }

        score = almanacScore;
        return score;
    }


    /**
     * Uses the same grouping as getXingXiuScore, except that values 0 and 20 are left out of both
     * fixed groups and are decided per activity below.
     */
    public static int getXingXiuFitScore(AlmanacData data, String fitStr) {
        int score;
        int xingxiu = data.xingxiu;
        if (xingxiu == 1
                || xingxiu == 2
                || xingxiu == 4
                || xingxiu == 8
                || xingxiu == 9
                || xingxiu == 10
                || xingxiu == 11
                || xingxiu == 14
                || xingxiu == 17
                || xingxiu == 19
                || xingxiu == 21
                || xingxiu == 22
                || xingxiu == 23
                || xingxiu == 24
                || xingxiu == 26) {
            score = 0;
        } else if (xingxiu == 3
                || xingxiu == 5
                || xingxiu == 6
                || xingxiu == 7
                || xingxiu == 12
                || xingxiu == 13
                || xingxiu == 15
                || xingxiu == 16
                || xingxiu == 18
                || xingxiu == 25
                || xingxiu == 27) {
            score = 10;
        } else {
            // Reached only for 0, for 20, or for values outside both lists; values outside both
            // lists score 0.
            if (xingxiu != 0) {
                if (xingxiu != 20) {
                    score = 0;

                } else {
                    // For value 20, burial and the marriage-related entries score 0, and every
                    // other activity scores 10. Example: "安床" gives 0, while "旅游出行" gives 10.
                    score = fitStr.equals("安葬")
                            || fitStr.equals("结婚")
                            || fitStr.equals("結婚")
                            || fitStr.equals("安床")
                            || fitStr.equals("合婚订婚")
                            || fitStr.equals("合婚訂婚")
                            || fitStr.equals("商定亲事")
                            || fitStr.equals("商定親事") ? 0 : 10;
                }
            } else {
                // For value 0, "安葬" is the only activity that scores 0.
                if (fitStr.equals("安葬")) {
                    score = 0;
                } else {
                    score = 10;
                }
            }
        }

        return score;
    }

    /**
     * Returns -2 when the yi text holds a blocking phrase. Otherwise it starts from getFitScore (0
     * to 30) and applies the first rule that matches: +10 and return if yi names the activity; +10
     * or -20 and return from the 安香 or 安门 day rules; then -20 if ji names the activity. Outside
     * the blocked case the result lies between -20 and 40. data.yidata and data.jidata must be
     * non-null, since toString is called on them directly. Example: a fit score of 20 with the
     * activity found only in ji gives 0.
     */
    public static int getFinalScore(AlmanacData data, String fitStr) {
        String yiStr = data.yidata.toString();
        String jiStr = data.jidata.toString();

        // Every other branch yields a multiple of 10, so -2 only arises for a blocked day and
        // callers can recognise one by it.
        int score = -2;
        // isNormalDay checks these phrases plus "大事勿用" and "日值月破". A day carrying only those two
        // phrases is scored normally here.
        if (yiStr.contains("诸事不利") || yiStr.contains("諸事不利") || yiStr.contains("日值四废") || yiStr.contains("日值四廢")
                || yiStr.contains("大事不宜") || yiStr.contains("日值上朔")
                || yiStr.contains("诸事不宜") || yiStr.contains("諸事不宜")
                || yiStr.contains("日值四离") || yiStr.contains("日值四離")
                || yiStr.contains("日值四绝") || yiStr.contains("日值四絕")
                || yiStr.contains("余事勿取") || yiStr.contains("餘事勿取")
                || yiStr.contains("日值岁破") || yiStr.contains("日值歲破")

        ) {
            score = -2;
        } else {
            score = getFitScore(data, fitStr);

            // "装修" is matched through the yi entry "修饰垣墙" rather than by its own name. Every other
            // activity is a plain substring match, so a fitStr that is part of a longer entry also
            // matches, and an empty fitStr matches any non-empty text.
            if (!TextUtils.isEmpty(yiStr)) {
                if ("装修".equals(fitStr) || "裝修".equals(fitStr)) {
                    if (yiStr.contains("修饰垣墙") || yiStr.contains("修飾垣牆")) {
                        score += 10;
                        // Returning here skips the day rules and the ji check, so an activity
                        // listed in both yi and ji ends at +10, not a net -10.
                        return score;
                    }
                } else if (yiStr.contains(fitStr)) {
                    score += 10;
                    return score;
                }
            }

            // Reached only when yi did not mention the activity, and the favourable 安香 rule is
            // checked before the unfavourable one. Example: a fit score of 10 on a favourable 安香
            // day gives 20.
            if ("安香".equals(fitStr)) {
                if (AnXiangDays.isAnXiangLuck(data)) {
                    score += 10;
                    return score;
                } else if (AnXiangDays.isAnXiangBad(data)) {
                    score -= 20;
                    return score;
                }
            }
            if ("安门".equals(fitStr) || "安門".equals(fitStr)) {
                if (AnMenDays.isAnMenYiDay(data)) {
                    score += 10;
                    return score;
                } else if (AnMenDays.isAnMenJiDay(data)) {
                    score -= 20;
                    return score;
                }
            }

            // Applied last and without a return, so a ji match leaves the fit score minus 20.
            // Example: 10 becomes -10.
            if (!TextUtils.isEmpty(jiStr)) {
                if ("装修".equals(fitStr) || "裝修".equals(fitStr)) {
                    if (jiStr.contains("修饰垣墙") || jiStr.contains("修飾垣牆")) {
                        score -= 20;
                    }
                } else if (jiStr.contains(fitStr)) {
                    score -= 20;
                }
            }
        }

        return score;
    }

    /**
     * Each term is 0 or 10, so the sum is 0, 10, 20 or 30. Example: xingshen 6 with "祭祀" gives 10,
     * jianchu 3 gives 10, and xingxiu 0 with "祭祀" gives 10, for a total of 30.
     */
    public static int getFitScore(AlmanacData data, String fitStr) {
        return getXingShenFitScore(data, fitStr) + getJianChuFitScore(data, fitStr) + getXingXiuFitScore(data, fitStr);
    }


    /**
     * 获取今日总分数
     */
    public static int getTodayScore(AlmanacData data) {
        // Ranges from 0 to 30 and ignores the yi and ji text. Example: xingshen 4 gives 10,
        // jianchu 5 gives 0 and xingxiu 3 gives 10, for a total of 20.
        int result = 0;
        result += getXingShenScore(data);

        //建除
        result += getJianChuScore(data);

        //二十八星宿
        result += getXingXiuScore(data);

        return result;
    }


    /**
     * 是否是平日
     */
    public static boolean isNormalDay(AlmanacData data, String fitStr) {
        // Returns true only when no blocking phrase, no 安香 or 安门 day rule, and no yi or ji mention
        // of the activity applies. Null data returns false. A null yidata or jidata is read as
        // empty text.
        if (data == null) {
            return false;
        }
        String yiStr = data.yidata == null ? "" : data.yidata.toString();
        String jiStr = data.jidata == null ? "" : data.jidata.toString();
        if (yiStr.contains("诸事不利") || yiStr.contains("諸事不利") || yiStr.contains("日值四废") || yiStr.contains("日值四廢")
                || yiStr.contains("大事不宜") || yiStr.contains("日值上朔")
                || yiStr.contains("大事勿用") || yiStr.contains("日值月破")
                || yiStr.contains("诸事不宜") || yiStr.contains("諸事不宜")
                || yiStr.contains("日值四离") || yiStr.contains("日值四離")
                || yiStr.contains("日值四绝") || yiStr.contains("日值四絕")
                || yiStr.contains("余事勿取") || yiStr.contains("餘事勿取")
                || yiStr.contains("日值岁破") || yiStr.contains("日值歲破")
        ) {
            return false;
        } else {
            // The day rules run before the yi check here, unlike in getFinalScore; the order does
            // not change the result, because every hit returns false.
            if ("安香".equals(fitStr)) {
                if (AnXiangDays.isAnXiangLuck(data) || AnXiangDays.isAnXiangBad(data)) {
                    return false;
                }
            }
            if ("安门".equals(fitStr) || "安門".equals(fitStr)) {
                if (AnMenDays.isAnMenYiDay(data) || AnMenDays.isAnMenJiDay(data)) {
                    return false;
                }
            }

            // Uses the same substring rule as getFinalScore, so an empty fitStr makes any
            // non-empty yi or ji text count as a match.
            if (!TextUtils.isEmpty(yiStr)) {
                if ("装修".equals(fitStr) || "裝修".equals(fitStr)) {
                    if (yiStr.contains("修饰垣墙") || yiStr.contains("修飾垣牆")) {
                        return false;
                    }
                } else if (yiStr.contains(fitStr)) {
                    return false;
                }
            }

            if (!TextUtils.isEmpty(jiStr)) {
                if ("装修".equals(fitStr) || "裝修".equals(fitStr)) {
                    if (jiStr.contains("修饰垣墙") || jiStr.contains("修飾垣牆")) {
                        return false;
                    }
                } else if (jiStr.contains(fitStr)) {
                    return false;
                }
            }
        }
        return true;
    }


}
