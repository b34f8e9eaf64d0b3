/*
 * Computes the descriptive text and ji score for one gong of a MingPan. The static factory gathers
 * stars from the gong, from the gong 6 ahead and from the gongs 4 behind and 4 ahead. It lists the
 * main stars, borrowing those of the gong 6 ahead when the gong has none, and labels each ji and
 * xiong star by where it sits. It then scores both groups, and ElrevanHelper.getXingXiangJiXiong
 * turns the two sums into a percentage, stored as jiSorce for callers such as DaShiZhenYan.
 * Scoring writes the flag on each Star it counts, so each group's flag marking must finish before
 * the counting loop that reads it.
 */
package oms.mmc.elrevan.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import elrevan.chart.GongPositionUtil;

import app.analytics.ElrevanHelper;

import gv.QifuApi;
import gv.XingGeApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;

/**
 * Holder filled by getGongWeiInfo. Its string fields hold ready-to-show text rather than raw star
 * data.
 */
public class GongWeiInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 主星
     */
    private String mainStar;
    /**
     * 吉星
     */
    private String jiStar;
    /**
     * 凶星
     */
    private String xiongStar;
    /**
     * 宫位
     */
    private String gongWei;
    /**
     * 宫位数据
     */
    private GongData gongData;
    /**
     * Formatted percentage plus xingxiang label.
     */
    private String gongWeiJiXiong;
    /**
     * The rounded percentage from getXingXiangJiXiong, which DaShiZhenYan averages with star
     * brightness.
     */
    private float jiSorce;
    /**
     * For a gong with no main stars, this holds the main stars of the gong 6 ahead.
     */
    private List<Star> mainStarList;

    /**
     * 根据一个盘数 ，一个宫位得到相应的宫位信息
     */
    public static GongWeiInfo getGongWeiInfo(MingPan mingPan, int gongIndex,
                                             Context mContext) {
        // Each call builds a new instance and reads its inputs only through mingPan, so results
        // depend only on the chart and the index.
        GongWeiInfo gongInfo = new GongWeiInfo();

        Resources res = mContext.getResources();
        SpannableStringBuilder gongInfoContent = new SpannableStringBuilder();
        int mColorLover = mContext.getResources().getColor(
                R.color.oms_mmc_red);
        // Stores the gong at the given index, whose earthly branch DaShiZhenYan later reads.
        gongInfo.setGongData(mingPan.getGongData(gongIndex));

        // 当前宫的数据
        GongData currentGongData = mingPan.getGongData(gongIndex);
        // 得到宫位置 ,指定一个宫位置得到命宫，兄弟放等。
        int currentGongPostion = ElrevanHelper.getCurrentGongPostion(mingPan.getIndexMingGong(), gongIndex);
        // 对照宫
        int gongDUizhao = gongIndex + 6;
        // 三方宫
        int gongSanfan = gongIndex - 4;
        // The raw offsets can fall below 0 or above 11 (gongIndex 10 gives 16 and 6), so every
        // lookup uses the value returned by GongPositionUtil.getGongPosition. The converted own
        // index, gongPosition, is what the scoring compares star indices against.
        int gongShifan = gongIndex + 4;
        int gongPosition = GongPositionUtil.getGongPosition(gongIndex);
        int gongPositionDuizhao = GongPositionUtil.getGongPosition(gongDUizhao);
        int gongPositionSanfan = GongPositionUtil.getGongPosition(gongSanfan);
        int gongPositionShifan = GongPositionUtil.getGongPosition(gongShifan);

        GongData duizhaoGong = mingPan.getGongData(gongPositionDuizhao);
        GongData sanfanGong = mingPan.getGongData(gongPositionSanfan);
        GongData shifanGong = mingPan.getGongData(gongPositionShifan);
        List<Star> currentstars = currentGongData.getStars();
        List<Star> faceStars = duizhaoGong.getStars();
        List<Star> trifongPositionSanfanStars = sanfanGong.getStars();
        List<Star> trifongPositionShifanStars = shifanGong.getStars();

        String mingGong = currentGongData.getMinggong();// 本宫的命宫
        List<Star> lmstarList = ElrevanHelper.getTHStarList(currentstars);

        boolean isKong = false;// 是否是空宫
        StringBuffer mainStarBuffer = new StringBuffer();
        // With no main stars in this gong, the main stars of the gong 6 ahead stand in. A red tip
        // names both gongs, and isKong later wraps the main star text.
        if (lmstarList.isEmpty()) {
            GongData duizhaoGongFace = mingPan.getGongData(gongPositionDuizhao);
            lmstarList = ElrevanHelper.getTHStarList(faceStars);// 对照宫的主星
            gongInfoContent
                    .append(ElrevanHelper.getSpannableTextColor(
                            res.getString(
                                    R.string.elrevan_plug_analysis_info_tip,
                                    currentGongData.getMinggong(),
                                    duizhaoGongFace.getMinggong()),
                            mColorLover));// /设置“对照宫名称”为红色前景
            gongInfoContent.append("\n\n");
            isKong = true;
        }
        // The IDs come from the possibly borrowed list, so an empty gong is read through the stars
        // of the gong 6 ahead.
        Integer[] mainStarId = ElrevanHelper.getMainZhuXingIDs(lmstarList);
        // 命宫的话 把命格断语算出

        if (currentGongPostion==0) {
            // Only the gong whose position from getCurrentGongPostion is 0 gets the XingGe section
            // of title, advantage and disadvantage.
            XingGeApi xgApi = new XingGeApi(mContext);
            XingGeApi.XingGeData xg = xgApi.getXingGeData(mainStarId);
            gongInfoContent.append(
                    ElrevanHelper.getSpannableTextColor(res.getString(
                            R.string.elrevan_plug_analysis_info_data_minggong_title, xg
                                    .getTitle()), mColorLover)).append("\n");
            gongInfoContent.append(ElrevanHelper.getSpannableBoleText(res.getString(R.string.elrevan_plug_analysis_info_title_advantage)));
            gongInfoContent.append(xg.getAdvantage()).append("\n");
            gongInfoContent.append(ElrevanHelper.getSpannableBoleText(res.getString(R.string.elrevan_plug_analysis_info_title_disadvantage)));
            gongInfoContent.append(xg.getDisadvantage()).append("\n\n");
        }

        // 设置宫位
        String[] dizhigs = res.getStringArray(R.array.oms_mmc_di_zhi);
        int dizhiIndex = currentGongData.getDizhi();
        QifuApi qf = new QifuApi(mContext);
        // The QifuApi text for this position and branch is appended right after the formatted gong
        // name and branch.
        String dishu = qf.getGongZhiData(currentGongPostion, dizhiIndex);
        gongInfo.setGongWei(res.getString(
                R.string.elrevan_plug_analysis_info_title_gongwei,
                currentGongData.getMinggong(), dizhigs[dizhiIndex]) + dishu);

        // 主星迭代器
        Iterator<Star> mainstar = lmstarList.iterator();

        // 取吉星和凶星
        List<Star> mJistar = new ArrayList<Star>();
        // Ji stars are gathered in a fixed order (own gong, gong 6 ahead, 4 behind, 4 ahead), and
        // that order sets the order of names in the text.
        mJistar.addAll(ElrevanHelper.getJiXingString(currentstars));
        mJistar.addAll(ElrevanHelper.getJiXingString(faceStars));
        mJistar.addAll(ElrevanHelper.getJiXingString(trifongPositionSanfanStars));
        mJistar.addAll(ElrevanHelper.getJiXingString(trifongPositionShifanStars));

        StringBuffer jiStarBuffer = new StringBuffer();

        for (Iterator iterator = mJistar.iterator(); iterator.hasNext(); ) {
            Star type = (Star) iterator.next();
            int starGong = type.getIndex();
            String starName = type.getName();
            Star gStar = type.getHuaxing();
            // A ji star whose huaxing star exists and does not have id 31 shows its own temp name.
            if (gStar != null && gStar.getId() != 31) {
                starName = type.getTempName();
            }
            // The own-gong check compares against the raw gongIndex, while the other two checks
            // compare against converted positions.
            if (starGong == gongIndex) {
                starName = res.getString(
                        R.string.elrevan_plug_analysis_info_title_in_minggong,
                        starName, mingGong);
            } else if (starGong == gongPositionDuizhao) {
                starName = res.getString(R.string.elrevan_plug_analysis_duizhao,
                        starName);
            } else if (starGong == gongPositionSanfan
                    || starGong == gongPositionShifan) {
                starName = res.getString(R.string.elrevan_plug_analysis_jiahui,
                        starName);
            }
            jiStarBuffer.append(starName);
            // The separator goes only between names, never after the last one.
            if (iterator.hasNext()) {
                jiStarBuffer.append("、");
            }
        }
        // 没有吉星的时候
        if (jiStarBuffer.length() == 0) {
            // Shown when no ji star was found in any of the four gongs.
            jiStarBuffer.append(res
                    .getString(R.string.elrevan_plug_analysis_wu_mainstar));
        }
        gongInfo.setMainStarList(lmstarList);
        gongInfo.setJiStar(jiStarBuffer.toString());
        // The iterator was taken from lmstarList before any borrowing could replace it? No: it was
        // taken after the borrowing step, so this joins the same list that was stored as
        // mainStarList.
        while (mainstar.hasNext()) {
            mainStarBuffer.append(mainstar.next().getName());
            if (mainstar.hasNext()) {
                mainStarBuffer.append("、");
            }
        }
        // 是否空宫
        if (isKong) {
            // For an empty gong, the borrowed names are wrapped in the kong_gong resource text.
            gongInfo.setMainStar(mContext.getString(R.string.elrevan_plug_kong_gong, mainStarBuffer.toString()));
        } else {
            gongInfo.setMainStar(mainStarBuffer.toString());
        }

        // 取凶星
        StringBuffer xiongStarBuffer = new StringBuffer();
        List<Star> xiongStarList = new ArrayList<Star>();
        xiongStarList.addAll(ElrevanHelper.getXiongXingString(currentstars));
        xiongStarList.addAll(ElrevanHelper.getXiongXingString(faceStars));
        xiongStarList.addAll(ElrevanHelper
                .getXiongXingString(trifongPositionSanfanStars));
        xiongStarList.addAll(ElrevanHelper
                .getXiongXingString(trifongPositionShifanStars));
        for (Iterator iterator = xiongStarList.iterator(); iterator.hasNext(); ) {

            Star type = (Star) iterator.next();
            String starName = type.getName();
            int starGong = type.getIndex();
            Star gStar = type.getHuaxing();
            // Unlike the ji pass, a xiong star with a huaxing star of id 31 shows that huaxing
            // star's temp name.
            if (gStar != null && gStar.getId() == 31) {
                starName = gStar.getTempName();
            }
            if (starGong == gongIndex) {
                starName = res.getString(
                        R.string.elrevan_plug_analysis_info_title_in_minggong,
                        starName, mingGong);
            } else if (starGong == gongPositionDuizhao) {
                starName = res.getString(R.string.elrevan_plug_analysis_duizhao,
                        starName);
            } else if (starGong == gongPositionSanfan
                    || starGong == gongPositionShifan) {
                starName = res.getString(R.string.elrevan_plug_analysis_jiahui,
                        starName);
            }
            xiongStarBuffer.append(starName);
            if (iterator.hasNext()) {
                xiongStarBuffer.append("、");
            }
        }
        // 凶星吉凶评分
        List<Star> xiongStarSameList = new ArrayList<Star>();
        // Resets and sets each xiong star's flag according to whether isHaveSameData finds a match
        // in the list, and collects the flagged ones.
        for (int i = 0; i < xiongStarList.size(); i++) {
            Star star = xiongStarList.get(i);
            star.setFlag(false);
            boolean b = ElrevanHelper.isHaveSameData(star, xiongStarList);
            if (b) {
                star.setFlag(true);
                xiongStarSameList.add(star);
            }
        }
        // The flagged count is halved and each half scores 3 points. For example, four flagged
        // stars give 2 and then 6.
        int xiongXing = xiongStarSameList.size() / 2;

        int numXiongXing = 3 * xiongXing;

        Star sstar;
        int shayi = 0;
        int shaer = 0;
        int shasum = 0;
        // Unflagged xiong stars score 2 in this gong's converted position and 1 anywhere else.
        for (int i = 0; i < xiongStarList.size(); i++) {
            sstar = xiongStarList.get(i);
            if (!sstar.isFlag()) {
                if (sstar.getIndex() == gongPosition) {
                    shayi++;
                } else {
                    shaer++;
                }
            }
        }
        // Example: one unflagged star here, two elsewhere and one pair give 1*2 + 2 + 3 = 7.
        shasum = shayi * 2 + shaer;
        shasum += numXiongXing;
        if (xiongStarBuffer.length() == 0) {
            xiongStarBuffer.append(res
                    .getString(R.string.elrevan_plug_analysis_wu_shaxing));
        }
        gongInfo.setXiongStar(xiongStarBuffer.toString());
        // 吉星评分
        List<Star> jiStarSameList = new ArrayList<Star>();
        // Resets and re-marks the flags for ji stars. The ji counting loop below reads these
        // flags, so this loop must run first.
        for (int i = 0; i < mJistar.size(); i++) {
            Star star = mJistar.get(i);
            star.setFlag(false);
            boolean b = ElrevanHelper.isHaveSameData(star, mJistar);
            if (b) {
                star.setFlag(true);
                jiStarSameList.add(star);
            }
        }
        int jiXing = jiStarSameList.size() / 2;

        int numjiXing = 3 * jiXing;

        // 四化星判断
        List<Star> siHuaStarList = ElrevanHelper.getSiHuaStar(mJistar);
        int hautype = 0;
        // Bonus from the sihua stars among the ji stars. One gives 1, or 2 if it sits in this
        // gong; two give 3; three give 6; none or more than three give 0.
        switch (siHuaStarList.size()) {
            case 1:
                hautype = 1;
                if (siHuaStarList.get(0).getIndex() == gongPosition) {
                    hautype = 2;
                }
                break;
            case 2:
                hautype = 3;
                break;
            case 3:
                hautype = 6;
                break;
            default:
                break;
        }
        int hunum = hautype;

        int jiyi = 0;
        int jier = 0;
        int jiSun = 0;
        for (int i = 0; i < mJistar.size(); i++) {
            Star star = mJistar.get(i);
            int starGong = star.getIndex();
            int starLeave = star.getLevel();
            // Stars of level 0 or 1, and the star with id 15, add nothing here, whatever their
            // location.
            if (starLeave == 1 || starLeave == 0 || star.getId() == 15) {// 四化不计算在内。
                continue;
            }
            if (star.isFlag()) {// 如果是吉凶同存的吉星则不算在里面。
                continue;
            }
            if (starGong == gongPosition) {
                jiyi++;
            } else {
                jier++;
            }
        }
        // Example: one star here, two elsewhere, one pair and a single sihua elsewhere give 2 + 2
        // + 3 + 1 = 8.
        jiSun = jiyi * 2 + jier;

        jiSun += numjiXing + hunum;

        String[] xingxiang = res
                .getStringArray(R.array.elrevan_plug_xingxiang);

        // Element 0 is the percentage and element 1 is the xingxiang index, which is truncated to
        // an int for the lookup.
        float[] scorejixiong = ElrevanHelper.getXingXiangJiXiong(jiSun, shasum);
        // Rounds to two decimals, so 66.666 becomes 6666.6, rounds to 6667 and ends as 66.67.
        float dFP = Math.round((scorejixiong[0]) * 100) / (float) 100;
        gongInfo.setGongWeiJiXiong(res.getString(
                R.string.elrevan_plug_analysis_gongwei_jixong, dFP + "%",
                xingxiang[(int) scorejixiong[1]]));
        // The same rounded value is shown in the text and returned as the numeric score.
        gongInfo.setJiSorce(dFP);
        return gongInfo;
    }

    public GongData getGongData() {
        return gongData;
    }

    public String getGongWei() {
        return gongWei;
    }

    public String getGongWeiJiXiong() {
        return gongWeiJiXiong;
    }

    public float getJiSorce() {
        return jiSorce;
    }

    public String getJiStar() {
        return jiStar;
    }

    public String getMainStar() {
        return mainStar;
    }

    public List<Star> getMainStarList() {
        return mainStarList;
    }

    public String getXiongStar() {
        return xiongStar;
    }

    public void setGongData(GongData gongData) {
        this.gongData = gongData;
    }

    public void setGongWei(String gongWei) {
        this.gongWei = gongWei;
    }

    public void setGongWeiJiXiong(String gongWeiJiXiong) {
        this.gongWeiJiXiong = gongWeiJiXiong;
    }

    public void setJiSorce(float jiSorce) {
        this.jiSorce = jiSorce;
    }

    public void setJiStar(String jiStar) {
        this.jiStar = jiStar;
    }

    public void setMainStar(String mainStar) {
        this.mainStar = mainStar;
    }

    public void setMainStarList(List<Star> mainStarList) {
        this.mainStarList = mainStarList;
    }

    public void setXiongStar(String xiongStar) {
        this.xiongStar = xiongStar;
    }
}
