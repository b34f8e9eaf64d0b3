/*
 * Scores the twelve gong positions of a daily MingPanLiuRiComponent and turns the results into
 * text. The constructor caches the day chart's ming gong index and siHua stars, files day stars
 * and the huaxing stars of four chart layers by gong index, then fills score tables and text maps
 * from five data readers. computeGongScore gives a 0–100 ratio for one gong, while sumStarValues
 * gives a summed score used to pick the highest and lowest gongs. computeExtremeIndices rewrites
 * the shared maxIndices and minIndices lists on every call, and the text getters read those lists
 * right after.
 */
package app.analytics;

import android.content.Context;

import gv.DataInfo;
import gv.JiXiongDataReader;
import gv.JiYiDataReader;
import gv.LuckyDataReader;
import gv.XingXiangDataReader;
import gv.ZongHeDataReader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanLiuNianComponent;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanLiuRiComponent;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import com.velviria.alg.lunar.Lunar;
import ow.LunarCalendarUtil;

/**
 * 流日紫微斗数计算
 * */
public class ElrevanFortuneChart {

    /**
     * 旋转表
     */
    public final int[][] rotationTable = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            {11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            {10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8},
            {8, 9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7},
            {7, 8, 9, 10, 11, 0, 1, 2, 3, 4, 5, 6},
            {6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4, 5},
            {5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4},
            {4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3},
            {3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2},
            {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1},
            {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0}
    };
    /**
     * 主要星星映射
     */
    public HashMap<String, Integer> starValueMap = new HashMap<>();
    /**
     * 次要星星映射
     */
    public HashMap<String, Integer> starSecondaryValueMap = new HashMap<>();
    /**
     * 后期星星映射
     */
    public HashMap<String, Integer> lateStarValueMap = new HashMap<>();
    /**
     *星象星星Id
     */
    public HashMap<String, Integer> xingXiangIdMap = new HashMap<>();
    /**
     * 宫位主要分数表
     */
    public int[][] primaryScores = new int[2][5];
    /**
     * 宫位次要分数表
     */
    public int[][] secondaryScores = new int[2][5];
    /**
     * 四化加成分数表
     */
    public int[] zhuXingScores = new int[4];
    /**
     * 本命盘四化存储
     */
    public HashMap<Integer, ArrayList<Star>> siHuaByMingPan = new HashMap<>();
    /**
     * 流年盘四化存储
     */
    public HashMap<Integer, ArrayList<Star>> liuNianSiHuaMap = new HashMap<>();
    /**
     * 流月盘四化存储
     */
    public HashMap<Integer, ArrayList<Star>> liuYueSiHuaMap = new HashMap<>();
    /**
     * 流日盘四化存储
     */
    public HashMap<Integer, ArrayList<Star>> liuRiSiHuaMap = new HashMap<>();
    /**
     * 几易文字存储
     */
    public HashMap<Integer, String> jiYiTexts = new HashMap<>();
    /**
     * Pair A 模式数组
     */
    public final String[] pairPatternsA = {"16#17", "18#19", "20#21", "28#29", "28#30", "29#30"};
    /**
     * Pair B 模式数组
     */
    public final String[] pairPatternsB = {"22#23", "24#25", "26#27"};
    /**
     * 复杂描述数组
     */
    public String[] complexDescriptions = new String[12];
    /**
     * 装扮描述数组
     */
    public String[] dressupDescriptions = new String[12];
    /**
     * 空字符串数组
     */
    public String[] emptyStrings = new String[12];
    /**
     * 最大索引列表
     */
    public List<Integer> maxIndices = new ArrayList<>();
    /**
     * 最小索引列表
     */
    public List<Integer> minIndices = new ArrayList<>();
    /**
     * 流日星象id
     */
    public int[] liuRiStarIds = {14, 16, 17, 20, 21, 22, 23};
    /**
     * 以宫位编排的流日星曜映射
     */
    public HashMap<Integer, ArrayList<Star>> liuRiStarsByIndex = new HashMap<>();
    /**
     * 流日四化星曜
     */
    public Star[] siHuaStars;
    /**
     * 流日盘
     * */
    public MingPanLiuRiComponent liuRiPan;
    /**
     * 流日命宫位
     * */
    public int liuRiMingGongIndex;
    /**
     *上下文
     */
    public Context context;

    /**
     * 构造函数
     * @param context 上下文
     * @param liuRiPan 流日盘
     * */
    public ElrevanFortuneChart(Context context, MingPanLiuRiComponent liuRiPan) {
        
        // Every later step reads liuRiPan, and mergeSiHuaStars reads siHuaStars, so both
        // assignments must come before the setup calls.
        this.context = context;
        this.liuRiPan = liuRiPan;
        liuRiMingGongIndex=liuRiPan.getLiuRiMingGong();
        // mergeSiHuaStars reads the first four entries of this array and computeGongScore walks
        // all of it, so it must be set before either runs.
        siHuaStars=this.liuRiPan.getLiuRiSiHuaStar();
        collectLiuRiStars();
        // Builds the four per-gong siHua maps that getStarsAt, sumGongScore and getSiHuaBonus
        // read.
        mergeSiHuaStars();
        // Fills starValueMap, starSecondaryValueMap and lateStarValueMap from the reader rows.
        loadJiXiongZhiShu();
        loadXingXiang();
        // Fills primaryScores, secondaryScores and zhuXingScores; until this runs, all three
        // tables hold zeros, so every score method would add nothing.
        loadZongHeData();
        // Calls hasBrightStar, which reads only liuRiPan through splitStarsByGroup, so it depends
        // on no earlier loader.
        loadLuckyData();
        loadJiYiData();
    }
    /**
     * 将宫位数据按组拆分为两组星曜
     * @param gongData 宫位的星曜数据
     * @return Star[][] 包含两组星曜的数组
     */
    public static Star[][] splitStarsByGroup(GongData gongData) {
        List<Star> stars = gongData.getStars();
        List<Star> filterStars0 = new ArrayList<>();
        List<Star> filterStars1 = new ArrayList<>();
        // The list from getStars is sorted in place, so Star must be Comparable, and each group
        // keeps that sorted order.
        Collections.sort(stars); // 对星曜列表进行排序
        for (Star star : stars) {
            // Ids 0–13 form group 0 and ids 14–27 group 1; any other id, such as the 28–31 scored
            // by sumStarScores, is left out of both groups.
            if (star.getId() >= 0 && star.getId() <= 13) {
                filterStars0.add(star);
            } else if (star.getId() >= 14 && star.getId() <= 27) {
                filterStars1.add(star);
            }
        }
        // 将列表转换为数组返回
        return new Star[][]{
                filterStars0.toArray(new Star[0]),
                filterStars1.toArray(new Star[0])
        };
    }
    /**
     * 根据传来的流日返回有效的流日盘（惯用）
     * @param context       上下文
     * @param zone          时区
     * @param lunar 本命盘
     * @param date   Calendar日期
     * @return ElrevanFortuneChart 流日斗数运程
     */
    public static ElrevanFortuneChart newInstance(Context context, int zone, Lunar lunar, Calendar date) {
        // Builds the natal MingPan for the birth data and zone, then derives year, month and day
        // charts from the lunar form of date.
        MingGongFactory factory = MingGongFactory.getInstance(context);
        MingPan mingPan=factory.getMingPan(context, lunar, zone);
        Lunar n=LunarCalendarUtil.solarToLundar(date);
        MingPanLiuNianComponent nian=factory.getMingPanLiuNianPan(mingPan,n.getLunarYear());
        // Without a year chart for that lunar year no day chart can be built, so callers must
        // handle a null result.
        if(nian==null){
            return null;
        }else{
            // The month chart comes from the year chart and the same lunar date, and the day chart
            // from the month chart.
            MingPanLiuRiComponent ri=factory.getMingPanLiuRiPan(factory.getMingPanLiuYuePan(nian,n),n);
            ElrevanFortuneChart fortuneChart=new ElrevanFortuneChart(context, ri);
            return fortuneChart;
        }
    }
    /**
     * 获取含三合宫的数组（含自己宫位）
     * @param index 自己本身的宫位
     * @return 含自己本身的数组
     */
    public static int[] getGongIndices(int index) {
        // Example: index 2 gives {2, 8, 10, 6}: the gong itself, the opposite one six steps on,
        // and the two four steps back and forward. Only the last three are reduced into 0–11, so
        // callers must pass an index already in range.
        int t = index;
        int three = getGongPosition(t + 6);
        int opp = getGongPosition(t - 4);
        int fourth=getGongPosition(t +4);
        return new int[]{t, three, opp,fourth};
    }
    /**
     * 获取宫位索引（考虑负值的情况）
     * @param key 传入的值
     * @return 处理后的索引值
     */
    public static int getGongPosition(int key) {
        // Adding twelve times the absolute value makes any negative key non-negative without
        // changing it modulo 12: -4 becomes 44, and 44 % 12 = 8. For a positive key, 13·key % 12
        // equals key % 12, so 14 gives 2.
        return (key + Math.abs(key) * 12) % 12;
    }
    /**
     * 检查指定宫是否包含星星31
     * @param idx 宫位索引
     * @return 如果包含星星31则返回true，否则返回false
     */
    public final boolean containsStar31(int idx) {
        // Looks only at the huaxing stars merged by mergeSiHuaStars for this gong, not at the
        // gong's own star list.
        List<Star> starsAtIndex = getStarsAt(idx);
        for (int j = 0; j < starsAtIndex.size(); j++) {
            Star star = starsAtIndex.get(j);
            if (star != null && star.getId() == 31) {
                return true;
            }
        }
        return false;
    }
    /**
     * 检查指定宫是否包含星星28
     * @param idx 宫位索引
     * @return 如果包含星星28则返回true，否则返回false
     */
    public final boolean containsStar28(int idx) {
        // Same scan as containsStar31 over the merged siHua stars, matching id 28 instead.
        List<Star> starsAtIndex = getStarsAt(idx);
        for (int j = 0; j < starsAtIndex.size(); j++) {
            Star star = starsAtIndex.get(j);
            if (star != null && star.getId() == 28) {
                return true;
            }
        }
        return false;
    }
    /**
     * 检查是否有明亮的星（忽略四化）
     * @param key 星宫位置的键
     * @return 如果有明亮的星则返回true，否则返回false
     */
    public final boolean hasBrightStar(int key) {
        // Only group 0 (ids 0–13) counts here. When the gong has none, the opposite gong six steps
        // on is checked instead, and no further gong is tried if that one is also empty.
        GongData gongData = liuRiPan.getGongData(key);
        Star[][] returnFilter = splitStarsByGroup(gongData);
        if (returnFilter[0].length == 0) {
            int threeIndex = getGongPosition(key + 6);
            gongData = liuRiPan.getGongData(threeIndex);
            returnFilter = splitStarsByGroup(gongData);
        }
        // Brightness is judged on the weaker star. A single star must itself have wangdu 0 or 1;
        // with two, the smaller wangdu must be 0 or 1, so 1 and 4 give true while 4 and 5 give
        // false. Zero stars, or three or more, give false.
        if (returnFilter[0].length == 1) {
            int temp1 = returnFilter[0][0].getWangdu();
            return temp1 == 0 || temp1 == 1;
        } else if (returnFilter[0].length == 2) {
            int temp1 = returnFilter[0][0].getWangdu();
            int temp2 = returnFilter[0][1].getWangdu();
            int minTemp = temp1 > temp2 ? temp2 : temp1;
            return minTemp == 0 || minTemp == 1;
        } else {
            return false;
        }
    }
    /**
     * 获取三方宫位的星曜（Star18和Star19）
     * @param consIndex 宫位索引数组（含三方宫位）
     * @return 包含Star18和Star19的星曜映射表
     */
    public final HashMap<Integer, Star> collectStars18To19(int[] consIndex) {
        // Entry 0, the gong itself, is skipped; only the three related gongs from getGongIndices
        // are gathered.
        GongData d1 = liuRiPan.getGongData(consIndex[1]);
        GongData d2 = liuRiPan.getGongData(consIndex[2]);
        GongData d3 = liuRiPan.getGongData(consIndex[3]);
        HashMap<Integer, Star> starsIn18To19 = new HashMap<>();
        HashMap<Integer, Star> stars11 = filterStars18And19(d1);
        HashMap<Integer, Star> stars22 = filterStars18And19(d2);
        HashMap<Integer, Star> stars33 = filterStars18And19(d3);
        // The maps are keyed by star id, so an id found in several gongs keeps the star from the
        // later gong, and the result holds at most two entries.
        starsIn18To19.putAll(stars11);
        starsIn18To19.putAll(stars22);
        starsIn18To19.putAll(stars33);
        return starsIn18To19;
    }
    /**
     * 获取三方宫位的星曜（Star24到Star27）
     * @param consIndex 宫位索引数组（含三方宫位）
     * @return 包含Star24到Star27的星曜映射表
     */
    public final HashMap<Integer, Star> collectStars24To27(int[] consIndex) {
        // Same gathering as collectStars18To19 but for ids 24–27, so the result holds at most four
        // entries, one per id.
        GongData d1 = liuRiPan.getGongData(consIndex[1]);
        GongData d2 = liuRiPan.getGongData(consIndex[2]);
        GongData d3 = liuRiPan.getGongData(consIndex[3]);
        HashMap<Integer, Star> starsIn18To19 = new HashMap<>();
        HashMap<Integer, Star> starsIn11To22 = filterStars24To27(d1);
        HashMap<Integer, Star> starsIn22To33 = filterStars24To27(d2);
        HashMap<Integer, Star> starsIn33To44 = filterStars24To27(d3);
        starsIn18To19.putAll(starsIn11To22);
        starsIn18To19.putAll(starsIn22To33);
        starsIn18To19.putAll(starsIn33To44);
        return starsIn18To19;
    }
    /**
     * 加载综合数据
     * */
    public final void loadZongHeData() {
        ZongHeDataReader reader = new ZongHeDataReader(context);
        List<DataInfo> dataInfo = reader.getZongHeDataInfo();
        for (int i = 0; i < dataInfo.size(); i++) {
            DataInfo info = dataInfo.get(i);
            int id = Integer.parseInt(info.getId());
            // Within the first ten rows, an id below 5 writes column i of row 0 of both tables, so
            // such rows must sit at positions 0–4. Any other id writes row 1 at column i % 5, so
            // the row at position 7 fills column 2.
            if (i < 10) {
                int num1 = Integer.parseInt(info.getData1());
                int num2 = Integer.parseInt(info.getData2());
                if (id < 5) {
                    this.primaryScores[0][i] = num1;
                    this.secondaryScores[0][i] = num2;
                } else {
                    this.primaryScores[1][i % 5] = num1;
                    this.secondaryScores[1][i % 5] = num2;
                }
            } else {
                int num1 = Integer.parseInt(info.getData1());
                // Rows 10 to 13 fill zhuXingScores slots 0 to 3. The reader must supply at most
                // fourteen rows, since a row at position 14 would index past the four-slot array,
                // and every data field must parse as an integer.
                this.zhuXingScores[i % 10] = num1;
            }
        }
    }
    /**
     * 统计某个宫位的流日星曜总分
     * @param idx 宫位索引
     * @return 该宫位的流日星曜总分
     */
    public final int sumStarValues(int idx) {
        // Adds the primary-column siHua and star-14 scores of the gong itself to the
        // secondary-column scores of its three related gongs, plus getSiHuaBonus for the gong
        // itself. Unlike computeGongScore, the result is an unbounded sum, and it is used only to
        // rank gongs in computeExtremeIndices.
        int[] i = getGongIndices(idx);
        int fen1 = sumGongScore(idx, true);
        int fen2 = sumGongScore(i[1], false);
        int fen3 = sumGongScore(i[2], false);
        int fen4 = sumGongScore(i[3], false);
        int starFen1 = getStar14Score(idx, true);
        int starFen2 = getStar14Score(i[1], false);
        int starFen3 = getStar14Score(i[2], false);
        int starFen4 = getStar14Score(i[3], false);
        int hua = getSiHuaBonus(idx);
        return (fen1 + fen2 + fen3 + fen4 + starFen1 + starFen2 + starFen3 + starFen4 + hua);
    }
    /**
     * 获取宫位中的星曜（Star18和Star19）
     * @param d11 宫位数据
     * @return 包含Star18和Star19的星曜映射表
     */
    public final HashMap<Integer, Star> filterStars18And19(GongData d11) {
        // Looks only in group 1 of the gong's own stars, so it returns at most ids 18 and 19,
        // keyed by id.
        Star[][] returnFilter = splitStarsByGroup(d11);
        HashMap<Integer, Star> starIn18To19 = new HashMap<>();
        for (int i = 0; i < returnFilter[1].length; i++) {
            Star star = returnFilter[1][i];
            if (star.getId() == 18) {
                starIn18To19.put(star.getId(), star);
            }
            if (star.getId() == 19) {
                starIn18To19.put(star.getId(), star);
            }
        }
        return starIn18To19;
    }
    /**
     * 获取Star14的评分
     * @param key         星宫位置的键
     * @param zhuYaoFlag   评分类型标志（true表示主要，false表示次要）
     * @return 对应的Star14评分
     */
    public final int getStar14Score(int key, boolean zhuYaoFlag) {
        // Reads star 14 from the natal, year, month and day layers; all four must be non-null,
        // because each is dereferenced below.
        Star starStar14 = liuRiPan.getStarMapValue(String.valueOf(14));
        Star starStar14Year = liuRiPan.getLiuNianStarValue(String.valueOf(14));
        Star starStar14Month = liuRiPan.getLiuYueStarValue(String.valueOf(14));
        Star starStar14Day= liuRiPan.getLiuRiStarValue(String.valueOf(14));
        // Checks run natal, year, month, then day, and the first match wins: a gong holding both
        // natal and day star 14 gets only the row-0 score. Natal, year and month use row 0, day
        // uses row 1, always in column 0.
        if (starStar14.getIndex() == key) {
            return zhuYaoFlag ? this.primaryScores[0][0] : this.secondaryScores[0][0];
        } else if (starStar14Year.getIndex() == key) {
            return zhuYaoFlag ? this.primaryScores[0][0] : this.secondaryScores[0][0];
        } else if (starStar14Month.getIndex() == key) {
            return zhuYaoFlag ? this.primaryScores[0][0] : this.secondaryScores[0][0];
        } else if (starStar14Day.getIndex() == key){
            return zhuYaoFlag ? this.primaryScores[1][0] : this.secondaryScores[1][0];
        } else {
            return 0;
        }
    }
    /**
     * 获取四化会照加成
     * @param key 星宫位置的键
     * @return 化加成分数
     */
    public final int getSiHuaBonus(int key) {
        // before3 and end3 are the neighbours one step forward and one step back, so key 0 gives 1
        // and 11. Both must hold at least one merged huaxing star before any bonus is given.
        int before3 = (key + 1) % 12;
        int end3 = (key + 11) % 12;
        if (getStarsAt(before3).size() != 0 && getStarsAt(end3).size() != 0) {
            boolean thisHas28 = containsStar28(key);
            boolean thisHas31 = containsStar31(key);
            boolean has28Round = containsStar28(before3);
            boolean has31Round = containsStar31(before3);
            boolean has31End = containsStar31(end3);
            boolean has28End = containsStar28(end3);
            // Id 28 on both neighbours is tested first and takes precedence: slot 1 if the gong
            // itself also has 28, else slot 0. Only when 28 is not on both sides does id 31
            // decide, giving slot 2 with 31 in the gong and slot 3 without.
            if (thisHas28 && has28Round && has28End) {
                return this.zhuXingScores[1];
            } else if (!thisHas28 && has28Round && has28End) {
                return this.zhuXingScores[0];
            } else if (thisHas31 && has31Round && has31End) {
                return this.zhuXingScores[2];
            } else if (!thisHas31 && has31Round && has31End) {
                return this.zhuXingScores[3];
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
    /**
     * 获取流日才宫位的总分
     * @return 流日才宫位的总分
     */
    public int getCaiBoGongScore() {
        // Each rotationTable row r maps column c to (c − r + 12) % 12, so row 4 scores the gong
        // four steps back from the day ming gong; with ming gong 3 that is gong 11.
        int cicleIndex = rotationTable[4][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(cicleIndex);
        int caibogonggrade =computeGongScore(gongIndex, cicleIndex);
        // computeGongScore returns 0 when no counted stars surround the gong, and that 0 is
        // reported as 4.
        return (caibogonggrade == 0) ? 4 : caibogonggrade;
    }

    /**
     * Uses the same rotation row 4 as getCaiBoGongScore, but returns the average main-star
     * brightness from computeZhuXingLiangDu instead of the ratio score.
     */
    public int getCaiBoZhuXingLiangDu(){
        return getZhuXingScoreAt(4);
    }

    /**
     * Recomputes all twelve sums, then joins complexDescriptions for each top-scoring gong with a
     * '~' after every entry, so two tied gongs give "a~b~". A gong with no loaded description
     * appends "null".
     */
    public String getComplexInfo() {
        StringBuilder sb = new StringBuilder();
        computeExtremeIndices();
        for (int i = 0; i < maxIndices.size(); i++) {
            int height = maxIndices.get(i);
            String info = complexDescriptions[height];
            sb.append(info);
            sb.append("~");
        }
        return sb.toString();
    }
    /**
     * Same traversal as getComplexInfo but over dressupDescriptions, whose entries already begin
     * with the gong id and a '#'.
     */
    public String getDressupInfo() {
        computeExtremeIndices();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxIndices.size(); i++) {
            int height = maxIndices.get(i);
            String info = dressupDescriptions[height];
            sb.append(info);
            sb.append("~");
        }
        return sb.toString();
    }
    /**
     * 获取流日夫妻宫位的总分
     * @return 流日夫妻宫位的总分
     */
    public int getFuQiGongScore() {
        // Row 2 picks the gong two steps back from the day ming gong, e.g. gong 1 when the ming
        // gong is 3; a zero ratio is again reported as 4.
        int fuQicycleIndex = rotationTable[2][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(fuQicycleIndex);
        int fuQiGongGrade = computeGongScore(gongIndex, fuQicycleIndex);
        return (fuQiGongGrade == 0) ? 4 : fuQiGongGrade;
    }

    public int getFuQiZhuXingLiangDu(){
        return getZhuXingScoreAt(2);
    }
    /**
     * 获取宫位的几易内容
     * @return 宫位的几易内容字符串
     */
    public String getGongJiYiContent() {
        // jiYiTexts are keyed by position relative to the day ming gong, not by absolute gong
        // index, so the extreme gongs are translated first.
        StringBuilder sb = new StringBuilder();
        computeExtremeIndices();
        // 构建流日宫位角标映射
        HashMap<Integer, Integer> jiYiIndexMap = new HashMap<>();
        // Each rotationTable column is a permutation of 0–11, so this map covers every gong: gong
        // g maps to row k = (ming − g) mod 12. With ming gong 3, gong 3 maps to 0 and gong 11 to
        // 4.
        for (int i = 0; i < 12; i++) {
            int ld = rotationTable[i][liuRiMingGongIndex];
            jiYiIndexMap.put(ld, i);
        }
        // 处理最大索引
        for (int i = 0; i < maxIndices.size(); i++) {
            int ldIdx = maxIndices.get(i);
            // jiYiIndexMap holds all twelve gongs, so this unboxing always finds a key; a missing
            // jiYiTexts entry, however, appends "null".
            int idx = jiYiIndexMap.get(ldIdx);
            String jiyiText = jiYiTexts.get(idx);
            // Entries are separated by newlines with none after the last, and the single '~' then
            // separates the top group from the bottom group. If all twelve sums are equal, both
            // groups list every gong.
            if (i == maxIndices.size() - 1) {
                sb.append(jiyiText);
            } else {
                sb.append(jiyiText).append("\n");
            }
        }
        sb.append("~");
        // 处理最小索引
        for (int i = 0; i < minIndices.size(); i++) {
            int ldIdx = minIndices.get(i);
            int idx = jiYiIndexMap.get(ldIdx);
            String jiyiText = jiYiTexts.get(idx);
            if (i == minIndices.size() - 1) {
                sb.append(jiyiText);
            } else {
                sb.append(jiyiText).append("\n");
            }
        }
        return sb.toString();
    }
    /**
     * 获取流日官路宫位的总分
     * @return 流日官路宫位的总分
     */
    public int getGuanLuGongScore() {
        // Row 8 picks the gong eight steps back, which is four steps forward, from the day ming
        // gong.
        int guanLucycleIndex = rotationTable[8][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(guanLucycleIndex);
        int guanLuGongGrade = computeGongScore(gongIndex, guanLucycleIndex);
        return (guanLuGongGrade == 0) ? 4 : guanLuGongGrade;
    }

    public int getGuanLuZhuXingLiangDu(){
        return getZhuXingScoreAt(8);
    }
    /**
     * 获取流日疾厄宫位的总分
     * @return 流日疾厄宫位的总分
     */
    public int getJiEGongScore() {
        // Row 5 picks the gong five steps back from the day ming gong.
        int jiecycleIndex = rotationTable[5][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(jiecycleIndex);
        int jiEGongGrade = computeGongScore(gongIndex, jiecycleIndex);
        return (jiEGongGrade == 0) ? 4 : jiEGongGrade;
    }

    public int getJiEZhuXingLiangDu(){
        return getZhuXingScoreAt(5);
    }
    /**
     * 获取流日命宫的总分
     * @return 流日命宫的总分
     */
    public int getMingGongScore() {
        // Row 0 maps every column to itself, so this scores the day ming gong directly.
        int mingcycleIndex = rotationTable[0][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(mingcycleIndex);
        int mingGongGrade = computeGongScore(gongIndex, mingcycleIndex);
        return (mingGongGrade == 0) ? 4 : mingGongGrade;
    }

    public int getMingGongZhuXingLiangDu(){
        return getZhuXingScoreAt(0);
    }
    /**
     * 获取流日盘
     * */
    public MingPanLiuRiComponent getMingPanLiuRi(){
        return liuRiPan;
    }
    /**
     * 计算宫位分数
     * @param idx         宫位索引
     * @param zhuYaoFlag   评分类型标志（true表示主要，false表示次要）
     * @return 对应宫位的分数
     */
    public final int sumGongScore(int idx, boolean zhuYaoFlag) {
        // Row 0 of the score tables applies to the natal, year and month siHua lists and row 1 to
        // the day list. An absent list means that layer placed no huaxing star in this gong, and
        // it adds nothing.
        int sum = 0;
        ArrayList<Star> tempStar2 = this.siHuaByMingPan.get(idx);
        ArrayList<Star> tempStar22 = this.liuNianSiHuaMap.get(idx);
        ArrayList<Star> tempStar23=this.liuYueSiHuaMap.get(idx);
        ArrayList<Star> tempStar112 = this.liuRiSiHuaMap.get(idx);
        if (tempStar2 != null) {
            sum += sumStarScores(tempStar2, 0, zhuYaoFlag);
        }
        if (tempStar22 != null) {
            sum += sumStarScores(tempStar22, 0, zhuYaoFlag);
        }
        if (tempStar23!=null){
            sum += sumStarScores(tempStar23, 0, zhuYaoFlag);
        }
        if (tempStar112 != null) {
            sum += sumStarScores(tempStar112, 1, zhuYaoFlag);
        }
        return sum;
    }
    /**
     * 获取宫位中的星曜（Star24到Star27）
     * @param d111 宫位数据
     * @return 包含Star24到Star27的星曜映射表
     */
    public final HashMap<Integer, Star> filterStars24To27(GongData d111) {
        // Takes only group 1 stars, so of ids 14–27 only 24 to 27 are kept, keyed by id.
        HashMap<Integer, Star> starIn18To19 = new HashMap<>();
        Star[][] returnFilter = splitStarsByGroup(d111);
        for (int i = 0; i < returnFilter[1].length; i++) {
            Star star = returnFilter[1][i];
            if (star.getId() >= 24 && star.getId() <= 27) {
                starIn18To19.put(star.getId(), star);
            }
        }
        return starIn18To19;
    }
    /**
     * 获取宫位的主星亮度
     * @param idx 宫位索引
     * @return 宫位的主星亮度
     */
    public final int getZhuXingScoreAt(int idx) {
        // idx is a rotation row, not a gong index: it is turned into the gong idx steps back from
        // the day ming gong before scoring.
        int key = rotationTable[idx][liuRiMingGongIndex];
        GongData gongIndex=liuRiPan.getGongData(key);
        return computeZhuXingLiangDu(gongIndex, key);
    }
    /**
     * 获取指定宫的星点列表
     * @param idx  宫位索引
     * @return 包含指定宫所有星点的列表
     */
    public final List<Star> getStarsAt(int idx) {
        // Returns a new list holding the natal, year, month and day huaxing stars for the gong, in
        // that order; an empty list means no layer placed one there. Adding to it leaves the maps
        // unchanged, though the Star objects are shared.
        List<Star> starList = new ArrayList<>();
        ArrayList<Star> starList2 = this.siHuaByMingPan.get(idx);
        ArrayList<Star> star2FourList = this.liuNianSiHuaMap.get(idx);
        ArrayList<Star> star2LiuList=this.liuYueSiHuaMap.get(idx);
        ArrayList<Star> star2LiuRiList = this.liuRiSiHuaMap.get(idx);
        if (starList2 != null) {
            starList.addAll(starList2);
        }
        if (star2FourList != null) {
            starList.addAll(star2FourList);
        }
        if (star2LiuList!=null){
            starList.addAll(star2LiuList);
        }
        if (star2LiuRiList != null) {
            starList.addAll(star2LiuRiList);
        }
        return starList;
    }
    /**
     * 计算该宫位存所有星星总分
     * @param starList    星星列表
     * @param dress   分数表行（0为本命、流年、流月，1为流日）
     * @param zhuYaoFlag   评分类型标志（true表示主要，false表示次要）
     * @return 对应宫位的分数
     */
    public final int sumStarScores(List<Star> starList, int dress, boolean zhuYaoFlag) {
        // Only ids 28–31 score, mapped to columns 3, 2, 1 and 4; column 0 is left to star 14 in
        // getStar14Score. A list holding 28 twice adds column 3 twice.
        int sum = 0;
        for (int j = 0; j < starList.size(); j++) {
            Star Star2 = starList.get(j);
            int starId = Star2.getId();
            switch (starId) {
                case 28:
                    sum += zhuYaoFlag ? this.primaryScores[dress][3] : this.secondaryScores[dress][3];
                    break;
                case 29:
                    sum += zhuYaoFlag ? this.primaryScores[dress][2] : this.secondaryScores[dress][2];
                    break;
                case 30:
                    sum += zhuYaoFlag ? this.primaryScores[dress][1] : this.secondaryScores[dress][1];
                    break;
                case 31:
                    sum += zhuYaoFlag ? this.primaryScores[dress][4] : this.secondaryScores[dress][4];
                    break;
            }
        }
        return sum;
    }
    /**
     * 计算宫位的主星亮度
     * @param d      宫位数据
     * @param idx 宫位索引
     * @return 宫位的主星亮度
     */
    public final int computeZhuXingLiangDu(GongData d, int idx) {
        // Falls back to the opposite gong when this one has no group-0 star, as hasBrightStar
        // does.
        Star[][] returnFilter = splitStarsByGroup(d);
        if (returnFilter[0].length == 0) {
            int gongIndex = (idx + 6);
            gongIndex = normalizeGongIndex(gongIndex);
            d = liuRiPan.getGongData(gongIndex);
            returnFilter = splitStarsByGroup(d);
        }
        // Wangdu 0, 1, 4, 8 and 6 score 5, 4, 3, 2 and 1; any other wangdu scores 0 but still
        // counts in the divisor.
        int score = 0;
        for (int j = 0; j < returnFilter[0].length; j++) {
            int levelStar2 = returnFilter[0][j].getWangdu();
            switch (levelStar2) {
                case 0:
                    score += 5;
                    break;
                case 1:
                    score += 4;
                    break;
                case 4:
                    score += 3;
                    break;
                case 6:
                    score += 1;
                    break;
                case 8:
                    score += 2;
                    break;
            }
        }
        // Integer average, truncated: wangdu 0 and 6 give (5 + 1) / 2 = 3. If the opposite gong
        // has no group-0 star either, the divisor is zero and this throws ArithmeticException.
        return score / returnFilter[0].length;
    }
    /**
     * 计算特定模式A的星曜配对数，并更新星曜数据映射
     * @param firstHalf  前半部分星曜映射
     * @param lastHalf   后半部分星曜映射
     * @return 配对数
     */
    public final int countPairedStarsA(HashMap<Integer, Star> firstHalf, HashMap<Integer, Star> lastHalf) {
        // Both maps are edited in place, and computeGongScore later reads their sizes, so the
        // removals change the final score.
        int pairCount = 0;
        // Patterns are tried in array order and matched stars are removed, so a star joins at most
        // one pair. With 28, 29 and 30 all in firstHalf, 28#29 pairs, then 28#30 and 29#30 fail,
        // giving 1 and leaving 30.
        for (int i = 0; i < pairPatternsA.length; i++) {
            String s = pairPatternsA[i];
            String[] temp = s.split("#");
            int key1 = Integer.parseInt(temp[0]);
            int key2 = Integer.parseInt(temp[1]);
            Star star1 = firstHalf.get(key1);
            Star star2 = firstHalf.get(key2);
            if (star1 != null && star2 != null) {
                pairCount += 1;
                firstHalf.remove(key1);
                firstHalf.remove(key2);
            } else {
                // The cross case pairs only the first id from firstHalf with the second from
                // lastHalf; the reverse arrangement counts no pair.
                Star star11 = firstHalf.get(key1);
                Star star23 = lastHalf.get(key2);
                if (star11 != null && star23 != null) {
                    pairCount += 1;
                    firstHalf.remove(key1);
                    lastHalf.remove(key2);
                } else {
                    Star star12 = lastHalf.get(key1);
                    Star star22 = lastHalf.get(key2);
                    if (star12 != null && star22 != null) {
                        pairCount += 1;
                        lastHalf.remove(key1);
                        lastHalf.remove(key2);
                    }
                }
            }
        }
        return pairCount;
    }
    /**
     * 计算指定宫位的得分
     * @param d      宫位数据
     * @param idx 宫位索引
     * @return 宫位的得分
     */
    public final int computeGongScore(GongData d, int idx) {
        // firstHalf maps collect stars in the gong itself and lastHalf maps those in its three
        // related gongs; each map is keyed by id, so each side holds one entry per id.
        int[] i = getGongIndices(idx);
        HashMap<Integer, Star> firstHalf18To19 = filterStars18And19(d);
        HashMap<Integer, Star> lastHalf18To19 = collectStars18To19(i);
        HashMap<Integer, Star> firstHalf24To27 = filterStars24To27(d);
        HashMap<Integer, Star> lastHalf24To27 = collectStars24To27(i);
        // Day stars lying in any of the four gongs are added: ids 14–21 go to the 18To19 side and
        // 22–27 to the 24To27 side, placed in firstHalf only when their index is the gong itself.
        for (int j = 0; j < i.length; j++) {
            ArrayList<Star> starList14=liuRiStarsByIndex.get(i[j]);
            if (starList14 != null) {
                for (int k = 0; k < starList14.size(); k++) {
                    int id=starList14.get(k).getId();
                    int index=starList14.get(k).getIndex();
                    if (id>=14&&id<=21){
                        if (index==idx){
                            firstHalf18To19.put(id,starList14.get(k));
                        }else{
                            lastHalf18To19.put(id,starList14.get(k));
                        }
                    } else if (id>=22&&id<=27){
                        if (index==idx){
                            firstHalf24To27.put(id,starList14.get(k));
                        }else{
                            lastHalf24To27.put(id,starList14.get(k));
                        }
                    }
                }
            }
        }
        // Each day siHua star's huaxing is placed by its own index: id 31 counts on the 24To27
        // side and every other id on the 18To19 side, while those outside the four gongs are
        // ignored.
        for (int j = 0; j < siHuaStars.length; j++) {
            Star star5 = siHuaStars[j].getHuaxing();
            if (star5.getIndex() == idx) {
                if (star5.getId() == 31) {
                    firstHalf24To27.put(star5.getId(), star5);
                } else {
                    firstHalf18To19.put(star5.getId(), star5);
                }
            } else if (star5.getIndex() == i[1] || star5.getIndex() == i[2] || star5.getIndex() == i[3]) {
                if (star5.getId() == 31) {
                    lastHalf24To27.put(star5.getId(), star5);
                } else {
                    lastHalf18To19.put(star5.getId(), star5);
                }
            }
        }
        // Pairing runs before the sizes are read, so paired stars count 3 per pair instead of
        // their single weights.
        int star6 = countPairedStarsA(firstHalf18To19, lastHalf18To19);
        int star7 = countPairedStarsB(firstHalf24To27, lastHalf24To27);
        // A star on the gong side weighs 2 and one on the related side weighs 1. Example: one A
        // pair, one leftover A star in the gong and two related, against one B star on each side:
        // 3 + 2 + 2 = 7 versus 0 + 2 + 1 = 3, giving 700 / 10 = 70.
        int dividend = 3 * star6 + 2 * firstHalf18To19.size() + lastHalf18To19.size();
        int devisiror = 3 * star7 + 2 * firstHalf24To27.size() + lastHalf24To27.size();
        // The float division keeps the result in 0–100. When both sides are empty, 0 / 0 is NaN
        // and the int cast yields 0; a nonzero dividend with an empty other side gives 100.
        return (int) (dividend * 100.0f / (dividend + devisiror));
    }
    /**
     * 加载几易数据
     * */
    public final void loadJiYiData() {
        // Texts are keyed by the parsed row id, and a repeated id keeps the later row.
        JiYiDataReader d = new JiYiDataReader(context);
        List<DataInfo> info = d.getJiYiDataInfo();
        for (int j = 0; j < info.size(); j++) {
            DataInfo info2 = info.get(j);
            int idx = Integer.parseInt(info2.getId());
            String text = info2.getData1();
            jiYiTexts.put(idx, text);
        }
    }
    /**
     * 加载幸运数据
     * */
    public final void loadLuckyData() {
        LuckyDataReader r = new LuckyDataReader(context);
        List<DataInfo> s = r.getLuckyDataInfo();
        for (int i = 0; i < s.size(); i++) {
            DataInfo info = s.get(i);
            int index = Integer.parseInt(info.getId());
            String data1 = info.getData1();
            // Each data1 must split on '#' into at least seven parts; parts 0 and 5 are not read.
            String[] data = data1.split("#");
            StringBuilder sb1 = new StringBuilder();
            sb1.append(data[1]).append("#");
            // Part 2 is chosen when hasBrightStar holds for the gong equal to the row position i,
            // part 3 otherwise, so the complex text reads p1#p2-or-p3#p4.
            if (hasBrightStar(i)) {
                sb1.append(data[2]).append("#");
            } else {
                sb1.append(data[3]).append("#");
            }
            sb1.append(data[4]);
            complexDescriptions[index] = sb1.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(data[1]).append("#").append(data[6]);
            // Dress-up text is id#p1#p6, so id 5 with parts 1 and 6 equal to x and y gives
            // "5#x#y".
            dressupDescriptions[index] = String.valueOf(index) + "#" + sb2.toString();
        }
    }
    /**
     * 计算极值索引
     */
    public final void computeExtremeIndices() {
        // Recomputes sumStarValues for all twelve gongs on every call, so each text getter pays
        // the full scoring cost.
        int[] result = computeAllGongScores();
        int gongMax = result[0];
        int gongMin = result[0];
        for (int i = 1; i < result.length; i++) {
            int temp = result[i];
            if (gongMax < temp) {
                gongMax = temp;
            }
            if (gongMin > temp) {
                gongMin = temp;
            }
        }
        // The lists are cleared before refilling and collect every tied index in ascending order.
        // Because they are shared fields, each call replaces what an earlier call left.
        maxIndices.clear();
        minIndices.clear();
        for (int i = 0; i < result.length; i++) {
            if (gongMax == result[i]) {
                maxIndices.add(i);
            }
            if (gongMin == result[i]) {
                minIndices.add(i);
            }
        }
    }
    /**
     * 按宫位归集本命、流年、流月、流日的四化星曜
     */
    public final void mergeSiHuaStars() {
        // Entries 0–3 of each of the four siHua arrays are read, so each array must hold at least
        // four.
        Star[] siHuaMingPan = liuRiPan.getSiHuaXing();
        Star[] siHuaLiuNian = liuRiPan.getLiuNianSiHuaStar();
        Star[] siHuaLiuYue = liuRiPan.getLiuYueSiHuaStar();
        for (int i = 0; i < 4; i++) {
            Star mingPanStar = siHuaMingPan[i];
            Star liuNianStar = siHuaLiuNian[i];
            Star liuYueStar=siHuaLiuYue[i];
            Star liuRiStar=siHuaStars[i];
            int idxMingPan = mingPanStar.getIndex();
            int idxLiuNian = liuNianStar.getIndex();
            int idxLiuYue = liuYueStar.getIndex();
            int idxLiuRi=liuRiStar.getIndex();
            // Each huaxing star is filed under the index of the star that carries it, not its own;
            // two carriers in one gong add both huaxing stars to the same list.
            if (siHuaByMingPan.get(idxMingPan) != null) {
                siHuaByMingPan.get(idxMingPan).add(mingPanStar.getHuaxing());
            } else {
                ArrayList<Star> list = new ArrayList<Star>();
                list.add(mingPanStar.getHuaxing());
                siHuaByMingPan.put(idxMingPan, list);
            }
            if (liuNianSiHuaMap.get(idxLiuNian) != null) {
                liuNianSiHuaMap.get(idxLiuNian).add(liuNianStar.getHuaxing());
            } else {
                ArrayList<Star> list = new ArrayList<Star>();
                list.add(liuNianStar.getHuaxing());
                liuNianSiHuaMap.put(idxLiuNian, list);
            }
            if (liuYueSiHuaMap.get(idxLiuYue) != null ) {
                liuYueSiHuaMap.get(idxLiuYue).add(liuYueStar.getHuaxing());
            } else {
                ArrayList<Star> list = new ArrayList<Star>();
                list.add(liuYueStar.getHuaxing());
                liuYueSiHuaMap.put(idxLiuYue, list);
            }
            if (liuRiSiHuaMap.get(idxLiuRi) != null ) {
                liuRiSiHuaMap.get(idxLiuRi).add(liuRiStar.getHuaxing());
            } else {
                ArrayList<Star> list = new ArrayList<Star>();
                list.add(liuRiStar.getHuaxing());
                liuRiSiHuaMap.put(idxLiuRi, list);
            }
        }

    }
    /**
     * 获取流日星曜
     */
    public final void collectLiuRiStars(){
        // Fetches the seven day stars listed in liuRiStarIds and groups them by gong index for
        // computeGongScore.
        for (int i=0;i<liuRiStarIds.length;i++) {
            Star starLiuRi = liuRiPan.getLiuRiStarValue(String.valueOf(liuRiStarIds[i]));
            ArrayList<Star> starList = liuRiStarsByIndex.get(starLiuRi.getIndex());
            if (starList == null) {
                ArrayList<Star> list = new ArrayList<Star>();
                list.add(starLiuRi);
                liuRiStarsByIndex.put(starLiuRi.getIndex(), list);
            } else {
                liuRiStarsByIndex.get(starLiuRi.getIndex()).add(starLiuRi);
            }
        }
    }
    /**
     * 标准化宫位索引，确保在有效范围内
     * @param idx 宫位索引
     * @return 标准化后的索引
     */
    public final int normalizeGongIndex(int idx) {
        // Same formula as getGongPosition: -6 becomes (-6 + 72) % 12 = 6.
        return (idx + Math.abs(idx) * 12) % 12;
    }
    /**
     * 计算所有宫位的總分
     * @return 宫位的總分列表
     */
    public final int[] computeAllGongScores() {
        // Element i is the sumStarValues total for gong i, so array positions are gong indices.
        int[] arr = new int[12];
        for (int i = 0; i < 12; i++) {
            int temp = sumStarValues(i);
            arr[i] = temp;
        }
        return arr;
    }
    /**
     * 加载吉凶指数数据
     */
    public final void loadJiXiongZhiShu() {
        JiXiongDataReader r = new JiXiongDataReader(context);
        List<DataInfo> s = r.getJiXiongZhiShuDataInfo();
        for (int i = 0; i < s.size(); i++) {
            DataInfo info = s.get(i);
            String start = info.getStar();
            // The first seventeen rows fill starValueMap and starSecondaryValueMap from data2 and
            // data3; later rows fill lateStarValueMap from data2 only. All three maps are keyed by
            // the star string, so a repeated star keeps the later value.
            if (i <= 16) {
                String info1 = s.get(i).getData2();
                String info2 = s.get(i).getData3();
                starValueMap.put(start, Integer.parseInt(info1));
                starSecondaryValueMap.put(start, Integer.parseInt(info2));
            } else {
                String info1 = s.get(i).getData2();
                lateStarValueMap.put(start, Integer.parseInt(info1));
            }
        }
    }
    /**
     * 计算特定模式B的星曜配对数，并更新星曜数据映射
     * @param firstHalf  前半部分星曜映射
     * @param lastHalf   后半部分星曜映射
     * @return 配对数
     */
    public final int countPairedStarsB(HashMap<Integer, Star> firstHalf, HashMap<Integer, Star> lastHalf) {
        // Same pairing rules as countPairedStarsA over pairPatternsB. Its three patterns share no
        // id, so here the removals only shrink the sizes that computeGongScore reads afterwards.
        int pairCount = 0;
        for (int i = 0; i < pairPatternsB.length; i++) {
            String patternB = pairPatternsB[i];
            String[] keysStr = patternB.split("#");
            int key1 = Integer.parseInt(keysStr[0]);
            int key2 = Integer.parseInt(keysStr[1]);
            Star star1 = firstHalf.get(key1);
            Star star2 = firstHalf.get(key2);
            if (star1 != null && star2 != null) {
                pairCount += 1;
                firstHalf.remove(key1);
                firstHalf.remove(key2);
            } else {
                Star star11 = firstHalf.get(key1);
                Star star23 = lastHalf.get(key2);
                if (star11 != null && star23 != null) {
                    pairCount += 1;
                    firstHalf.remove(key1);
                    lastHalf.remove(key2);
                } else {
                    Star star12 = lastHalf.get(key1);
                    Star star22 = lastHalf.get(key2);
                    if (star12 != null && star22 != null) {
                        pairCount += 1;
                        lastHalf.remove(key1);
                        lastHalf.remove(key2);
                    }
                }
            }
        }
        return pairCount;
    }
    /**
     * 加载星系对应表数据
     */
    public final void loadXingXiang() {
        XingXiangDataReader r = new XingXiangDataReader(context);
        List<DataInfo> s = r.getXingXiangDataInfo();
        for (int i = 0; i < s.size(); i++) {
            DataInfo info = s.get(i);
            String id = info.getId();
            String star = info.getStar();
            // Maps each star string to its parsed id; a repeated star keeps the later id.
            xingXiangIdMap.put(star, Integer.parseInt(id));
        }
    }
}
