/*
 * Builds a master diagnosis for a MingPan, one DaShiGongInfo per configured gong position. For
 * each position it counts back from the getIndexMingGong index to find the gong, asks GongWeiInfo
 * for that gong's main stars and ji score, and averages the main-star brightness with that score
 * into a banded score. The text for each entry comes from ApiCallback queries: the first position
 * uses the getDashiMingGong queries, and the others use getOtherMingGongData keyed by earthly
 * branch, a ji/xiong flag, position and star IDs. When the loop ends, the constructor scans the
 * whole chart to fill the KaiYunInfo returned by getKaiYunFangFa().
 */
package oms.mmc.elrevan.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import app.analytics.ElrevanHelper;

import gv.ApiCallback;
import gv.KaiYunApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;

/**
 * 大师诊断书
 */
public class DaShiZhenYan implements Serializable {

    private static final long serialVersionUID = 1L;

    private MingPan mingPan;
    /**
     * 大师宫位信息
     */
    private List<DaShiGongInfo> dashiInfo = new ArrayList<DaShiGongInfo>();

    /**
     * 开运方法
     */
    private KaiYunInfo kaiYunInfo;
    /**
     * Needed by getKaiYunFangFa(MingPan) to build KaiYunApi, so it must be assigned before that
     * method runs.
     */
    private Context mContext;


    /**
     * Uses only the first count-1 entries of the gong position array. titleGong and jianyis are
     * indexed by the same i, so they need at least count-1 entries, and xingxiang needs five
     * because the band index reaches 4.
     */
    public DaShiZhenYan(MingPan mingPan, Context mContext, ElrevanContact contact) {
        this.mContext = mContext;
        this.mingPan = mingPan;
        Resources res = mContext.getResources();
        String[] xingxiang = res.getStringArray(R.array.elrevan_plug_xingxiang);
        int[] gongPositionArray = res.getIntArray(R.array.elrevan_plug_mingpan_menu_gong_position);
        String[] titleGong = res.getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
        String[] jianyis = res.getStringArray(R.array.elrevan_plug_dashi_jianyi);
        res.getIntArray(R.array.elrevan_plug_mingpan_pos);
        int count = gongPositionArray.length;
        int pos;
        for (int i = 0; i < count-1; i++) {
            int position = gongPositionArray[i];
            // Counts back from the getIndexMingGong index by the configured offset and wraps once.
            // For example, index 2 and offset 5 give -3, which becomes 9. A single +12 only covers
            // offsets up to the index plus 12.
            int currentGong = mingPan.getIndexMingGong() - position;
            if (currentGong < 0) {
                currentGong += 12;
            }
            DaShiGongInfo daShiGongInfo = new DaShiGongInfo();
            // 所有星的亮度计算
            int tempWangDu = 0;
            GongWeiInfo info = GongWeiInfo.getGongWeiInfo(mingPan, currentGong,
                    mContext);
            List<Star> currentStarList = info.getMainStarList();
            // Each main star adds between 0 and 5 points through getWangDu.
            for (Star star : currentStarList) {
                tempWangDu += getWangDu(star.getWangdu());
            }

            // 主星的亮度值
            float zhuxingdushu = (float) tempWangDu
                    / (currentStarList.size() * 5) * 100;
            // The brightness above is the points earned over a maximum of 5 per star, as a
            // percentage. It is averaged with this gong's ji score and rounded to two decimals.
            // Two stars with codes 0 and 8 give 8/10*100 = 80, and with a ji score of 50 the
            // average is 65.0.
            float jixiongFen = info.getJiSorce();
            // 中和分
            float zhonghefen = Math.round((jixiongFen + zhuxingdushu) / 2
                    * 100)
                    / (float) 100;
            // Bands the score into an index for xingxiang: [19,39) gives 1, [39,59) gives 2,
            // [59,79) gives 3 and [79,100] gives 4. Anything below 19 or above 100 stays 0, so
            // 65.0 gives 3.
            int i2 = 0;
            if (zhonghefen < 39 && zhonghefen >= 19) {
                i2 = 1;
            } else if (zhonghefen < 59 && zhonghefen >= 39) {
                i2 = 2;
            } else if (zhonghefen < 79 && zhonghefen >= 59) {
                i2 = 3;
            } else if (zhonghefen <= 100 && zhonghefen >= 79) {
                i2 = 4;
            }
            ApiCallback d = new ApiCallback(mContext);

            SpannableStringBuilder content = new SpannableStringBuilder();
            // The first position takes its text from getDashiMingGongData, keyed by the star IDs
            // and gong index, skipping null or empty opinions. Its advice is element 1 of the
            // getDashiMingGongBuChong result.
            if (i == 0) {
                // 命宫的大师信息从数据库获取结合大师信息
                List<String> starIds = ElrevanHelper
                        .getGongStarsId(currentStarList);
                List<String[]> opinions = d.getDashiMingGongData(starIds,
                        currentGong);
                String[] jianyiAndBuChong = d.getDashiMingGongBuChong(starIds);
                for (String[] op : opinions) {
                    String str = op[1];
                    if (str != null && !str.equals("")) {
                        content.append(op[1]);
                    }
                }
                daShiGongInfo.setJianyi(jianyiAndBuChong[1]);
            } else {
                pos = gongPositionArray[i];
                // 其他宫的大师信息 从数据库获取结合大师信息
                // 取主星
                int starSize = currentStarList.size();
                // Collects the main star IDs in list order as the star key for the query.
                Integer starId[] = new Integer[starSize];
                for (int ii = 0; ii < starSize; ii++) {
                    // 主星
                    starId[ii] = currentStarList.get(ii).getId();
                }
                // 吉-凶
                int jixiong = 1;// 吉
                // A ji score above 50 selects 1. A score of exactly 50 or below selects 2.
                if (jixiongFen > 50) {
                    jixiong = 1;
                } else {
                    jixiong = 2;
                }
                List<String[]> opinions = d.getOtherMingGongData(info
                        .getGongData().getDizhi(), jixiong, pos, starId);
                for (String[] op : opinions) {
                    String str = op[1];
                    if (str != null && !str.equals("")) {
                        content.append(op[1]);
                    }
                }
                // For these positions the advice comes straight from the resource array at the
                // same index.
                daShiGongInfo.setJianyi(jianyis[i]);

            }

            // 标题
            String title = res.getString(R.string.elrevan_plug_dashi_zhenyan_title,
                    contact.getName(), titleGong[i]);
            // The score is shown with a percent sign next to its band's xingxiang label.
            String zhonghefens = res.getString(R.string.elrevan_plug_zhonghe_fen,
                    zhonghefen + "%", xingxiang[i2]);

            daShiGongInfo.setTitile(title);
            daShiGongInfo.setGongWei(info);
            daShiGongInfo.setZhonghefen(zhonghefens);
            daShiGongInfo.setContent(content);


            // Entries are added in gong position order, so the list index matches i.
            dashiInfo.add(daShiGongInfo);
        }
        // Runs only after every entry is built.
        getKaiYunFangFa(mingPan);
    }

    /**
     * Maps a star's brightness code to points: 0 gives 5, 1 gives 4, 8 gives 3, 4 gives 2, 6 gives
     * 1, and any other code gives 0.
     */
    public static int getWangDu(int type) {
        int wangdu = 0;
        switch (type) {
            case 0:
                wangdu = 5;
                break;
            case 1:
                wangdu = 4;
                break;
            case 8:
                wangdu = 3;
                break;
            case 4:
                wangdu = 2;
                break;
            case 6:
                wangdu = 1;
                break;
            default:
                wangdu = 0;
                break;
        }
        return wangdu;
    }

    /**
     * Repeats the constructor's brightness and ji-score averaging and banding for one gong,
     * returning only the formatted score text. The gong index is used as given, with no offset
     * from getIndexMingGong.
     */
    public static String getZhonghefen(Context mContext, MingPan mingPan,
                                       int gongIndex) {
        Resources res = mContext.getResources();
        GongWeiInfo info = GongWeiInfo.getGongWeiInfo(mingPan, gongIndex, mContext);
        List<Star> currentStarList = info.getMainStarList();
        // 所有星的亮度计算
        int tempWangDu = 0;
        for (Star star : currentStarList) {
            tempWangDu += getWangDu(star.getWangdu());
        }
        // 主星的亮度值
        float zhuxingdushu = (float) tempWangDu / (currentStarList.size() * 5)
                * 100;
        float jixiongFen = info.getJiSorce();

        // 中和分
        float zhonghefen = Math.round((jixiongFen + zhuxingdushu) / 2 * 100)
                / (float) 100;

        String[] xingxiang = res.getStringArray(R.array.elrevan_plug_xingxiang);
        int i2 = 0;
        if (zhonghefen < 39 && zhonghefen >= 19) {
            i2 = 1;
        } else if (zhonghefen < 59 && zhonghefen >= 39) {
            i2 = 2;
        } else if (zhonghefen < 79 && zhonghefen >= 59) {
            i2 = 3;
        } else if (zhonghefen <= 100 && zhonghefen >= 79) {
            i2 = 4;
        }
        String zhonghefens = res.getString(R.string.elrevan_plug_zhonghe_fen,
                zhonghefen + "%", xingxiang[i2]);

        return zhonghefens;
    }

    /**
     * Returns the field list itself, holding one entry per processed position.
     */
    public List<DaShiGongInfo> getAllDaShiInfo() {
        return dashiInfo;
    }

    /**
     * Null when no star in the chart matched during construction.
     */
    public KaiYunInfo getKaiYunFangFa() {
        return kaiYunInfo;
    }


    /**
     * Walks all 12 gongs. For each star with an id of 13 or less whose huaxing star has id 28, it
     * loads KaiYunInfo for that star's id. A later match overwrites an earlier one, so the last
     * match in gong order wins.
     */
    public void getKaiYunFangFa(MingPan mingPan) {
        int size = 12;
        for (int i = 0; i < size; i++) {
            GongData gong = mingPan.getGongData(i);
            List<Star> stars = gong.getStars();
            for (Star star : stars) {
                if (star.getId() > 13) {
                    continue;
                }
                Star starHuaxing = star.getHuaxing();
                if (starHuaxing == null) {
                    continue;
                }
                if (starHuaxing.getId() == 28) {
                    KaiYunApi pm = new KaiYunApi(mContext);
                    kaiYunInfo = pm.getKaiYunInfo(star.getId());
                }
            }
        }
    }
}
