/*
 * Turns a facing angle or a year into a nine-slot star chart held in FeixingResultBean, then
 * derives mountain and facing star numbers for every slot. jiugong and jiugongBayun pick a center
 * number and spread it over nine constructor slots with fixed offsets, each folded into 1..9 by
 * getNumber. getXiangXing reads two opposite palaces of that bean for the angle's sector. It then
 * asks getYinyan whether each star adds or subtracts its offsets, using the three static lookup
 * maps filled once in the static initializer. getDirection and getDirectionCn share the same
 * 45-degree sectors, and reSortDrestion rearranges a nine-item list for a direction name in the
 * same camelCase spelling getDirection returns.
 */
package app.lorneto;

import android.content.Context;

import com.velviria.almanac.bean.jiaju.FeixingResultBean;
import com.velviria.almanac.bean.jiaju.ShanXingAndXiangXingBean;
import com.velviria.almanac.feature.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlyingStarChart {

    /**
     * Splits the circle into eight 45-degree sectors centered on north at 0, each with an
     * inclusive upper bound, so 22.5 is north and 67.5 is northEast. North is tested first, which
     * also claims 337.5. Example: 100 falls in (67.5, 112.5] and gives east. An angle below 0,
     * above 360 or NaN fails every test and lands in the final else as south.
     */
    public static String getDirection(float angle) {
        String surfaceDirection = "";
        if ((angle >= 337.5 && angle <= 360) || (angle >= 0 && angle <= 22.5)) {
            surfaceDirection = "north";
        } else if (angle > 22.5 && angle <= 67.5) {
            surfaceDirection = "northEast";
        } else if (angle > 67.5 && angle <= 112.5) {
            surfaceDirection = "east";
        } else if (angle > 112.5 && angle <= 157.5) {
            surfaceDirection = "southEast";
        } else if (angle > 157.5 && angle <= 202.5) {
            surfaceDirection = "south";
        } else if (angle > 202.5 && angle <= 247.5) {
            surfaceDirection = "southWest";
        } else if (angle > 247.5 && angle <= 292.5) {
            surfaceDirection = "west";
        } else if (angle > 292.5 && angle <= 337.5) {
            surfaceDirection = "northWest";
        } else {
            surfaceDirection = "south";
        }
        return surfaceDirection;
    }

    /**
     * 阴阳
     */
    public static HashMap<String, Boolean> yinYangMap = new HashMap<>();
    /**
     * Per palace number from 1 to 9 except 5, three label:character pairs; getYinyan splits each
     * on the colon and compares the label part with stemDragonMap. Key 5 is absent, which is why
     * getYinyan handles the center palace on its own.
     */
    public static HashMap<Integer, String[]> palaceStemDragons = new HashMap<>();
    /**
     * Maps each of 24 characters to one of the three labels used in palaceStemDragons, so a
     * sitting or facing character can be matched to the entry with the same label inside any other
     * palace.
     */
    public static HashMap<String, String> stemDragonMap = new HashMap<>();

    static {
        // Each key is a single character, and its boolean is what getYinyan returns; in
        // getXiangXing true selects the subtracting sequence and false the adding one. A character
        // absent here makes getYinyan unbox null and throw NullPointerException.
        yinYangMap.put("亥", true);
        yinYangMap.put("酉", true);
        yinYangMap.put("未", true);
        yinYangMap.put("巳", true);
        yinYangMap.put("卯", true);
        yinYangMap.put("丑", true);
        yinYangMap.put("癸", true);
        yinYangMap.put("辛", true);
        yinYangMap.put("己", true);
        yinYangMap.put("丁", true);
        yinYangMap.put("乙", true);
        yinYangMap.put("寅", false);
        yinYangMap.put("子", false);
        yinYangMap.put("辰", false);
        yinYangMap.put("午", false);
        yinYangMap.put("申", false);
        yinYangMap.put("甲", false);
        yinYangMap.put("丙", false);
        yinYangMap.put("庚", false);
        yinYangMap.put("壬", false);
        yinYangMap.put("乾", false);
        yinYangMap.put("巽", false);
        yinYangMap.put("艮", false);
        yinYangMap.put("坤", false);
        yinYangMap.put("戌", false);

        // 本盘坐向阴阳龙
        palaceStemDragons.put(1, new String[]{"地元龙:壬", "天元龙:子", "人元龙:癸"});
        palaceStemDragons.put(2, new String[]{"地元龙:未", "天元龙:坤", "人元龙:申"});
        palaceStemDragons.put(3, new String[]{"地元龙:甲", "天元龙:卯", "人元龙:乙"});
        palaceStemDragons.put(4, new String[]{"地元龙:辰", "天元龙:巽", "人元龙:巳"});
        palaceStemDragons.put(6, new String[]{"地元龙:戌", "天元龙:乾", "人元龙:亥"});
        palaceStemDragons.put(7, new String[]{"地元龙:庚", "天元龙:酉", "人元龙:辛"});
        palaceStemDragons.put(8, new String[]{"地元龙:丑", "天元龙:艮", "人元龙:寅"});
        palaceStemDragons.put(9, new String[]{"地元龙:丙", "天元龙:午", "人元龙:丁"});

        stemDragonMap.put("壬", "地元龙");
        stemDragonMap.put("丑", "地元龙");
        stemDragonMap.put("甲", "地元龙");
        stemDragonMap.put("辰", "地元龙");
        stemDragonMap.put("丙", "地元龙");
        stemDragonMap.put("未", "地元龙");
        stemDragonMap.put("庚", "地元龙");
        stemDragonMap.put("戌", "地元龙");
        stemDragonMap.put("子", "天元龙");
        stemDragonMap.put("艮", "天元龙");
        stemDragonMap.put("卯", "天元龙");
        stemDragonMap.put("巽", "天元龙");
        stemDragonMap.put("午", "天元龙");
        stemDragonMap.put("坤", "天元龙");
        stemDragonMap.put("酉", "天元龙");
        stemDragonMap.put("乾", "天元龙");
        stemDragonMap.put("癸", "人元龙");
        stemDragonMap.put("寅", "人元龙");
        stemDragonMap.put("乙", "人元龙");
        stemDragonMap.put("巳", "人元龙");
        stemDragonMap.put("丁", "人元龙");
        stemDragonMap.put("申", "人元龙");
        stemDragonMap.put("辛", "人元龙");
        stemDragonMap.put("亥", "人元龙");
    }

    /**
     * 获取房间类型的中文名称
     *
     * @param build 房间类型
     * @return 中文名称，未知类型返回大门
     */
    public static String getCnBuild(String build) {
        // Calling equals on the argument means a null build throws; matching is exact and
        // case-sensitive, and anything unmatched falls through to the gate label at the end.
        if (build.equals("gate")) {
            return "大门";
        }
        if (build.equals("balcony")) {
            return "阳台";
        }
        if (build.equals("wc")) {
            return "洗手间";
        }
        if (build.equals("hall")) {
            return "客厅";
        }
        if (build.equals("badroom")) {
            return "卧室";
        }
        if (build.equals("study")) {
            return "书房";
        }
        if (build.equals("restaurant")) {
            return "餐厅";
        }
        if (build.equals("kitchen")) {
            return "厨房";
        }
        return "大门";
    }

    /**
     * 阴阳龙是否对应
     *
     * @param gong    宫位数字
     * @param zoxiang 坐向干支
     * @return 对应元龙的阴阳
     */
    public static boolean getYinyan(int gong, String zoxiang) {
        // The center palace has no entry in palaceStemDragons, so the flag of the given character
        // itself is returned.
        if (gong == 5) {// 中宫
            return yinYangMap.get(zoxiang);
        } else {
            // Otherwise the label of zoxiang is looked up, and the character that carries the same
            // label in this palace decides. Example: gong 3 with 癸 gives 人元龙, the entry 人元龙:乙, and
            // yinYangMap returns true for 乙. A gong that is not a map key leaves dragons null, and
            // the loop throws NullPointerException.
            String[] dragons = palaceStemDragons.get(gong);
            // A zoxiang unknown to stemDragonMap yields null here; no label equals it, so the loop
            // ends and the method returns false.
            String dragon = stemDragonMap.get(zoxiang);
            for (String s : dragons) {
                String[] split = s.split(":");
                if (split[0].equals(dragon)) {
                    // Both prints write to standard output on every match and have no effect on
                    // the returned value.
                    System.out.println(yinYangMap.get(split[1]));
                    System.out.println(split[1]);
                    return yinYangMap.get(split[1]);
                }
            }
        }

        return false;
    }

    /**
     * 获取方向CN版
     */
    public String getDirectionCn(float angle, Context context) {
        // Uses exactly the same sector bounds and south fallback as getDirection but returns a
        // localized string resource, so it needs a non-null Context; unlike getDirection it is an
        // instance method, reachable through getInstance.
        String surfaceDirection = "";
        if ((angle >= 337.5 && angle <= 360) || (angle >= 0 && angle <= 22.5)) {
            surfaceDirection = context.getResources().getString(R.string.north);
        } else if (angle > 22.5 && angle <= 67.5) {
            surfaceDirection = context.getResources().getString(R.string.northeast);
        } else if (angle > 67.5 && angle <= 112.5) {
            surfaceDirection = context.getResources().getString(R.string.east);
        } else if (angle > 112.5 && angle <= 157.5) {
            surfaceDirection = context.getResources().getString(R.string.southeast);
        } else if (angle > 157.5 && angle <= 202.5) {
            surfaceDirection = context.getResources().getString(R.string.south);
        } else if (angle > 202.5 && angle <= 247.5) {
            surfaceDirection = context.getResources().getString(R.string.southwest);
        } else if (angle > 247.5 && angle <= 292.5) {
            surfaceDirection = context.getResources().getString(R.string.west);
        } else if (angle > 292.5 && angle <= 337.5) {
            surfaceDirection = context.getResources().getString(R.string.northwest);
        } else {
            surfaceDirection = context.getResources().getString(R.string.south);
        }
        return surfaceDirection;
    }

    public static FlyingStarChart getInstance() {
        // Builds a new object on every call; the class has no instance fields, so any instance
        // behaves the same.
        return new FlyingStarChart();
    }


    /**
     * 根据年份的后两位数字计算入中宫的星，并排出九宫飞星
     *
     * @param year 年份
     * @return 九宫飞星结果
     */
    public static FeixingResultBean jiugong(int year) {
        String center;
        // Years before 2000 use 10 minus the repeated digit sum of the last two digits; later
        // years use 9 minus it. The year needs at least two digits, or charAt(length - 2) throws.
        if (year < 2000) {
            String yearS = String.valueOf(year);
            String ASuan = String.valueOf(yearS.charAt(yearS.length() - 1));
            // Adds the last two digits. Example 1984: 8 + 4 = 12.
            String sumS = String.valueOf(Integer.parseInt(String.valueOf(yearS.charAt(yearS.length() - 2))) + Integer.parseInt(ASuan));
            // Pads a one-digit sum so the tens character read below always exists; 1903 gives 3,
            // padded to 03, and the digit sum stays 3.
            if (Integer.valueOf(sumS) < 10) {
                sumS = "0" + sumS;
            }
            String units = String.valueOf(sumS.charAt(sumS.length() - 1));
            String tens = String.valueOf(sumS.charAt(sumS.length() - 2));
            // Adds the digits of that sum and subtracts from 10: 1984 continues with 1 + 2 = 3 and
            // center 10 - 3 = 7. A year ending in 00 gives center 10, which getNumber later folds
            // into 1..9 like any other sum.
            center = String.valueOf(10 - (Integer.parseInt(units) + Integer.parseInt(tens)));
        } else {
            String yearS = String.valueOf(year);
            String ASuan = String.valueOf(yearS.charAt(yearS.length() - 1));
            String BSuan = String.valueOf(yearS.charAt(yearS.length() - 2));
            int a = Integer.valueOf(ASuan);
            int b = Integer.valueOf(BSuan);
            // Example 2019: 1 + 9 = 10 exceeds 9, so its digits add again to 1 and the center is 9
            // - 1 = 8. Example 2024: 2 + 4 = 6, center 3. A year ending in 09 gives 9 - 9 = 0,
            // which getNumber turns into 9.
            if (a + b > 9) {
                // 两位数的和再把个位与十位相加
                String sumS = String.valueOf(a + b);
                String units = String.valueOf(sumS.charAt(sumS.length() - 1));
                String tens = String.valueOf(sumS.charAt(sumS.length() - 2));
                center = String.valueOf(9 - (Integer.valueOf(units) + Integer.valueOf(tens)));
            } else {
                center = String.valueOf(9 - (a + b));
            }
        }
        int centerNum = Integer.parseInt(center);
        // The nine constructor arguments are the center plus the offsets 4, 5, 7, 2, 8, 6, 3, 1, 0
        // in that order, each folded by getNumber. Center 7 gives 2, 3, 5, 9, 6, 4, 1, 8, 7; for
        // any center from 1 to 9 the nine values are a permutation of 1..9.
        return new FeixingResultBean(FlyingStarChart.getNumber(centerNum + 4), FlyingStarChart.getNumber(centerNum + 5), FlyingStarChart.getNumber(centerNum + 7), FlyingStarChart.getNumber(centerNum + 2), FlyingStarChart.getNumber(centerNum + 8), FlyingStarChart.getNumber(centerNum + 6), FlyingStarChart.getNumber(centerNum + 3), FlyingStarChart.getNumber(centerNum + 1), FlyingStarChart.getNumber(centerNum));
    }

    /**
     * Finds the 20-year block between 1864 and 2043 whose bounds hold begin and end and uses its
     * index 1 to 9 in place of jiugong's center, with the same offsets. Example: 2004 to 2023
     * gives 8. A span crossing a block boundary or outside all blocks leaves tmp at 0, so the last
     * argument becomes 9 and the others are the bare offsets 4, 5, 7, 2, 8, 6, 3, 1.
     */
    public static FeixingResultBean jiugongBayun(int begin, int end) {
        int tmp = 0;
        if (begin >= 1864 && end <= 1883) {
            tmp = 1;
        } else if (begin >= 1884 && end <= 1903) {
            tmp = 2;
        } else if (begin >= 1904 && end <= 1923) {
            tmp = 3;
        } else if (begin >= 1924 && end <= 1943) {
            tmp = 4;
        } else if (begin >= 1944 && end <= 1963) {
            tmp = 5;
        } else if (begin >= 1964 && end <= 1983) {
            tmp = 6;
        } else if (begin >= 1984 && end <= 2003) {
            tmp = 7;
        } else if (begin >= 2004 && end <= 2023) {
            tmp = 8;
        } else if (begin >= 2024 && end <= 2043) {
            tmp = 9;
        }
        return new FeixingResultBean(FlyingStarChart.getNumber(tmp + 4), FlyingStarChart.getNumber(tmp + 5), FlyingStarChart.getNumber(tmp + 7), FlyingStarChart.getNumber(tmp + 2), FlyingStarChart.getNumber(tmp + 8), FlyingStarChart.getNumber(tmp + 6), FlyingStarChart.getNumber(tmp + 3), FlyingStarChart.getNumber(tmp + 1), FlyingStarChart.getNumber(tmp));
    }

    /**
     * 将数字折算回九宫的星数
     *
     * @param a 待折算的数字
     * @return 折算后的星数
     */
    public static int getNumber(int a) {
        // Folds a sum back into 1..9 with a single wrap: negatives add 9 (-3 becomes 6), values
        // above 9 lose 9 (14 becomes 5 via |9 - 14|), and 0 becomes 9. Only inputs from -8 to 18
        // land in 1..9; -9 gives 0 and 19 gives 10, so callers keep offsets within ±8 of a star
        // from 1 to 9.
        if (a < 0) {
            return 9 + a;
        }


        if (a > 9) {
            a = 9 - a;
            a = Math.abs(a);
        } else if (a == 0) {
            a = 9;
        }
        return a;
    }

    /**
     * 根据朝向获取坐向描述
     *
     * @param direction 方位
     * @return 坐向描述，未知方位返回坐南向北
     */
    public static String getZuoXiang(String direction) {
        // Calling equals on the literal lets a null direction through; null and any unmatched name
        // return the default at the end. Matching is case-sensitive against these all-lowercase
        // keys.
        if ("south".equals(direction)) {
            return "坐北向南";
        }
        if ("north".equals(direction)) {
            return "坐南向北";
        }
        if ("east".equals(direction)) {
            return "坐西向东";
        }
        if ("west".equals(direction)) {
            return "坐东向西";
        }
        if ("northeast".equals(direction)) {
            return "坐西南向东北";
        }
        if ("southwest".equals(direction)) {
            return "坐东北向西南";
        }
        if ("southeast".equals(direction)) {
            return "坐西北向东南";
        }
        if ("northwest".equals(direction)) {
            return "坐东南向西北";
        }

        return "坐南向北";
    }

    /**
     * 根据朝向角度取山星与向星，并按阴阳顺逆排出各宫星数
     */
    public static ShanXingAndXiangXingBean getXiangXing(FeixingResultBean xingResultBean, double angle_, String zuo, String xiang) {
        // Both stars start at 0 and both flags at false; an angle outside 0..360 matches no
        // sector, and the all-false branch below still builds a bean from those zeros.
        int shanNum = 0, xiangNum = 0;
        boolean shanObj = false, xiangObj = false;
        // Each sector takes the mountain star from the palace opposite the sector and the facing
        // star from the sector's own palace. Example: 10 degrees is north, so the mountain star is
        // getSouth and the facing star getNorth. Those star numbers are passed to getYinyan as
        // palace numbers, so a star of 5 takes its center-palace path.
        if ((angle_ >= 337.5 && angle_ <= 360) || (angle_ >= 0 && angle_ <= 22.5)) {
            shanNum = xingResultBean.getSouth();
            xiangNum = xingResultBean.getNorth();
            shanObj = getYinyan(xingResultBean.getSouth(), zuo);
            xiangObj = getYinyan(xingResultBean.getNorth(), xiang);
        } else if (angle_ > 22.5 && angle_ <= 67.5) {
            shanNum = xingResultBean.getSouthWeast();
            xiangNum = xingResultBean.getNorthEast();
            shanObj = getYinyan(xingResultBean.getSouthWeast(), zuo);
            xiangObj = getYinyan(xingResultBean.getNorthEast(), xiang);
        } else if (angle_ > 67.5 && angle_ <= 112.5) {
            shanNum = xingResultBean.getWeast();
            xiangNum = xingResultBean.getEast();
            shanObj = getYinyan(xingResultBean.getWeast(), zuo);
            xiangObj = getYinyan(xingResultBean.getEast(), xiang);
        } else if (angle_ > 112.5 && angle_ <= 157.5) {
            shanNum = xingResultBean.getNorthWeast();
            xiangNum = xingResultBean.getSouthEast();
            shanObj = getYinyan(xingResultBean.getNorthWeast(), zuo);
            xiangObj = getYinyan(xingResultBean.getSouthEast(), xiang);
        } else if (angle_ > 157.5 && angle_ <= 202.5) {
            shanNum = xingResultBean.getNorth();
            xiangNum = xingResultBean.getSouth();
            shanObj = getYinyan(xingResultBean.getNorth(), zuo);
            xiangObj = getYinyan(xingResultBean.getSouth(), xiang);
        } else if (angle_ > 202.5 && angle_ <= 247.5) {
            shanNum = xingResultBean.getNorthEast();
            xiangNum = xingResultBean.getSouthWeast();
            shanObj = getYinyan(xingResultBean.getNorthEast(), zuo);
            xiangObj = getYinyan(xingResultBean.getSouthWeast(), xiang);
        } else if (angle_ > 247.5 && angle_ <= 292.5) {
            shanNum = xingResultBean.getEast();
            xiangNum = xingResultBean.getWeast();
            shanObj = getYinyan(xingResultBean.getEast(), zuo);
            xiangObj = getYinyan(xingResultBean.getWeast(), xiang);
        } else if (angle_ > 292.5 && angle_ <= 337.5) {
            shanNum = xingResultBean.getSouthEast();
            xiangNum = xingResultBean.getNorthWeast();
            shanObj = getYinyan(xingResultBean.getSouthEast(), zuo);
            xiangObj = getYinyan(xingResultBean.getNorthWeast(), xiang);
        }
        ShanXingAndXiangXingBean xingAndXiangXingBe = null;
        // The four branches cover every combination of the two flags, so the null start value is
        // always replaced. A true flag subtracts 7, 4, 2, 5, 8, 6, 3, 1 from that star and a false
        // flag adds them; arguments alternate mountain and facing for each slot, starting with the
        // unchanged pair.
        boolean flag = (shanObj && xiangObj);
        if (flag) {
            xingAndXiangXingBe = new ShanXingAndXiangXingBean(
                    getNumber(shanNum), getNumber(xiangNum), getNumber(shanNum - 7), getNumber(xiangNum - 7),
                    getNumber(shanNum - 4), getNumber(xiangNum - 4), getNumber(shanNum - 2), getNumber(xiangNum - 2),
                    getNumber(shanNum - 5), getNumber(xiangNum - 5), getNumber(shanNum - 8), getNumber(xiangNum - 8),
                    getNumber(shanNum - 6), getNumber(xiangNum - 6), getNumber(shanNum - 3), getNumber(xiangNum - 3),
                    getNumber(shanNum - 1), getNumber(xiangNum - 1)
            );
        } else if (!shanObj && xiangObj) {
            // Example: mountain 3 with adding gives 3, 1, 7, 5, 8, 2, 9, 6, 4, while subtracting
            // from 3 gives 3, 5, 8, 1, 7, 4, 6, 9, 2. All offsets stay within ±8, so getNumber
            // yields 1..9 for stars 1 to 9.
            xingAndXiangXingBe = new ShanXingAndXiangXingBean(
                    getNumber(shanNum), getNumber(xiangNum), getNumber(shanNum + 7), getNumber(xiangNum - 7),
                    getNumber(shanNum + 4), getNumber(xiangNum - 4), getNumber(shanNum + 2), getNumber(xiangNum - 2),
                    getNumber(shanNum + 5), getNumber(xiangNum - 5), getNumber(shanNum + 8), getNumber(xiangNum - 8),
                    getNumber(shanNum + 6), getNumber(xiangNum - 6), getNumber(shanNum + 3), getNumber(xiangNum - 3),
                    getNumber(shanNum + 1), getNumber(xiangNum - 1)
            );
        } else if (shanObj && !xiangObj) {
            // Mirror of the previous branch: the mountain star subtracts its offsets and the
            // facing star adds them.
            xingAndXiangXingBe = new ShanXingAndXiangXingBean(
                    getNumber(shanNum), getNumber(xiangNum), getNumber(shanNum - 7), getNumber(xiangNum + 7),
                    getNumber(shanNum - 4), getNumber(xiangNum + 4), getNumber(shanNum - 2), getNumber(xiangNum + 2),
                    getNumber(shanNum - 5), getNumber(xiangNum + 5), getNumber(shanNum - 8), getNumber(xiangNum + 8),
                    getNumber(shanNum - 6), getNumber(xiangNum + 6), getNumber(shanNum - 3), getNumber(xiangNum + 3),
                    getNumber(shanNum - 1), getNumber(xiangNum + 1)
            );
        } else if (!shanObj && !xiangObj) {
            xingAndXiangXingBe = new ShanXingAndXiangXingBean(
                    getNumber(shanNum), getNumber(xiangNum), getNumber(shanNum + 7), getNumber(xiangNum + 7),
                    getNumber(shanNum + 4), getNumber(xiangNum + 4), getNumber(shanNum + 2), getNumber(xiangNum + 2),
                    getNumber(shanNum + 5), getNumber(xiangNum + 5), getNumber(shanNum + 8), getNumber(xiangNum + 8),
                    getNumber(shanNum + 6), getNumber(xiangNum + 6), getNumber(shanNum + 3), getNumber(xiangNum + 3),
                    getNumber(shanNum + 1), getNumber(xiangNum + 1)
            );

        }
        return xingAndXiangXingBe;
    }

    /**
     * 重新给九宫飞星排序
     *
     * @param xingResultBean 原始宫位排序
     * @param sitAngle       方向
     */
    public static List<String> reSortDrestion(List<String> xingResultBean, String sitAngle) {
        // A null list or any size other than nine returns null rather than a list, so callers must
        // check. Every listed direction keeps index 4 in place and moves the other eight.
        if (xingResultBean == null || xingResultBean.size() != 9) {
            return null;
        }
        List<String> result = new ArrayList<>();
        // Switching on a String throws NullPointerException when sitAngle is null. Diagonal cases
        // are camelCase, as getDirection returns them; south and any other name go to default.
        switch (sitAngle) {
            case "north":
                // north reverses the list, turning a 3x3 grid read row by row through half a turn.
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(0));
                break;
            case "east":
                // east reads the grid column by column, swapping rows with columns.
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(8));
                break;
            case "west":
                // west reads the columns from right to left, each top to bottom, a quarter turn
                // counterclockwise.
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(6));
                break;
            case "southEast":
                // southEast shifts each outer cell one step clockwise along the ring 0, 1, 2, 5,
                // 8, 7, 6, 3, so element 3 lands in position 0.
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(5));
                break;
            case "northEast":
                // northEast shifts each outer cell three steps clockwise along the same ring, so
                // element 0 ends at position 5.
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(1));
                break;
            case "northWest":
                // northWest shifts each outer cell three steps counterclockwise along the ring, so
                // element 0 ends at position 7.
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(7));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(3));
                break;
            case "southWest":
                // southWest shifts each outer cell one step counterclockwise along the ring, so
                // element 0 ends at position 3.
                result.add(xingResultBean.get(1));
                result.add(xingResultBean.get(2));
                result.add(xingResultBean.get(5));
                result.add(xingResultBean.get(0));
                result.add(xingResultBean.get(4));
                result.add(xingResultBean.get(8));
                result.add(xingResultBean.get(3));
                result.add(xingResultBean.get(6));
                result.add(xingResultBean.get(7));
                break;
            default:
                // Any other name returns the caller's own list object, not a new list, so later
                // changes to either show in both.
                result = xingResultBean;
                break;
        }
        return result;
    }


    public static void main(String[] args) {
        // Prints one formatted sample value to standard output and calls none of the chart
        // methods.
        System.out.println(AlmanacUtils.formatNum(263.25682225, 3, true));
    }


}
