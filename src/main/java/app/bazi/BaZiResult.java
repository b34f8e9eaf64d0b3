/*
 * Holds the input date and time of one BaZi calculation, plus pillar, palace and time fields for
 * BaZiEngine.mingLiBaZi, which receives the object, and renders everything as a multi-line Chinese
 * text block in toString by mapping index values onto BaZiEngine's stem, branch and palace-name
 * tables.
 */
package app.bazi;

public class BaZiResult {
    public int year;
    public int monthOfYear;
    public int dayOfMonth;
    public int hourOfDay;
    public int minute;
    public int second;
    /**
     * Each pillar is one index read two ways: mod 10 selects the stem and mod 12 the branch, so 13
     * gives stems[3] with branches[1].
     */
    public int yearPillar;     // 年柱
    public int monthPillar;    // 月柱
    public int dayPillar;      // 日柱
    public int hourPillar;     // 时柱
    public int[] jiShi;        // 纪时
    public String solarTimeStr; // 真太阳时
    public int[] solarTimeHms; // 真太阳时时分秒
    /**
     * toString uses the palace fields as direct indexes into BaZiEngine.branches, with no modulo.
     */
    public int sunPalace;     // 太阳宫
    public int lifePalace;    // 命宫
    public int moonPalace;    // 太阴宫
    public int bodyPalace;    // 身宫
    /**
     * Each entry indexes BaZiEngine.palaceNames.
     */
    public int[] twelvePalaces; // 十二宫
    /**
     * Julian day of the local clock time, before the UTC shift.
     */
    public double jd;

    /**
     * The jw angle in degrees, as passed to getBaZi.
     */
    public double jw;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public double getJd() {
        return jd;
    }

    public int[] getJiShi() {
        return jiShi;
    }

    public double getJw() {
        return jw;
    }

    /**
     * Getters whose names differ from the fields return the English-named fields; for example,
     * getTaiYingGong returns moonPalace.
     */
    public int getMingGong() {
        return lifePalace;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public int getNianZhu() {
        return yearPillar;
    }

    public int getRiZhu() {
        return dayPillar;
    }

    public int getSecond() {
        return second;
    }

    public int getShenGong() {
        return bodyPalace;
    }

    public int[] getShiErGong() {
        return twelvePalaces;
    }

    public int getShiZhu() {
        return hourPillar;
    }

    public int getTaiYangGong() {
        return sunPalace;
    }

    public int getTaiYingGong() {
        return moonPalace;
    }

    public int getYear() {
        return year;
    }

    public int getYueZhu() {
        return monthPillar;
    }

    public int[] getZtyHMS() {
        return solarTimeHms;
    }

    public String getZtyStr() {
        return solarTimeStr;
    }

    @Override
    public String toString() {
        String yearGz   = BaZiEngine.stems[yearPillar % 10] +BaZiEngine.branches[yearPillar % 12];
        String monthGz  = BaZiEngine.stems[monthPillar % 10] +BaZiEngine.branches[monthPillar % 12];
        String dayGz    = BaZiEngine.stems[dayPillar % 10] +BaZiEngine.branches[dayPillar % 12];
        String hourGz   = BaZiEngine.stems[hourPillar % 10] +BaZiEngine.branches[hourPillar % 12];
        String twc      = "";
        String jsStr    = "";
        // jiShi and twelvePalaces must be set before toString is called, or these loops throw
        // NullPointerException; each entry gets a trailing space.
        for (int i = 0; i < jiShi.length; i++) {
            int js = jiShi[i];
            String st = BaZiEngine.stems[js % 10] + BaZiEngine.branches[js % 12];
            jsStr += (st + " ");
        }


        for (int i = 0; i < twelvePalaces.length; i++) {
            twc += (BaZiEngine.palaceNames[twelvePalaces[i]] + " ");
        }


        // The time-marker row has thirteen odd-hour labels, running from 23 back round to 23,
        // joined by ideographic spaces.
        String str =
                "[日标]：公历 " + year+"-"+monthOfYear+"-"+dayOfMonth + "\n" +
                "[八字]：" + yearGz + " " + monthGz + " " + dayGz + " " + hourGz + "\n" +
                "[真太阳时]: " + solarTimeStr + "\n" +
                "[纪时]：" + jsStr + "\n" +
                        "[时标]：" +("23\u3000 01\u3000 03\u3000 05\u3000 07\u3000 09\u3000 11\u3000 13\u3000 15\u3000 17\u3000 19\u3000 21\u3000 23") + "\n" +
                        "[十二宫]：命坐" + BaZiEngine.branches[lifePalace] + "宫 " +"太阳在" + BaZiEngine.branches[sunPalace] + " 太阴在" + BaZiEngine.branches[moonPalace] + " 安身宫在" + BaZiEngine.branches[bodyPalace]+
                "\n"+
                twc+"\n";
        return str;
    }

}
