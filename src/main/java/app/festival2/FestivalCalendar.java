/*
 * Works out which festivals fall on one calendar day and sets that day's holiday flags. init fills
 * per-month solar, lunar and week-based rule lists, plus solar-term rules, through
 * FestivalDataSource, and reads the year's holiday lines. getFeast then matches a BelneTor day
 * against those lists, filtered by Options; addFeast and addEaster append the Feast objects. At
 * the end it runs applyHolidayOverride and sorts the result. One shared calendar is kept in a
 * static field, and release empties the lists and clears that field so the next getInstance call
 * builds a fresh one.
 */
package app.festival2;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.feast.core.Feast;
import festivaldata.FestivalDataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FestivalCalendar {

    /**
     * 地区
     */
    public int regionCode;
    /**
     * 年
     */
    public int year;

    /**
     * 公历日期
     */
    public List<FestivalRule>[] solarFeasts;
    /**
     * 农历日期
     */
    public List<FestivalRule>[] lunarFeasts;
    /**
     * 按周算
     */
    public List<FestivalRule>[] weekFeasts;
    /**
     * 节气
     */
    public List<FestivalRule> termFeasts;
    /**
     * 节假日
     */
    public List<String> holidayLines;

    /**
     * It is volatile so that the double-checked locking in getInstance never hands another thread
     * a reference to a half-built calendar.
     */
    public static volatile FestivalCalendar instance;

    /**
     * Both fields are assigned before init because init uses year and regionCode to choose the
     * rule data and the holiday file name.
     */
    public FestivalCalendar(int $regionCode, int $year) {
        regionCode = $regionCode;
        year = $year;
        init();
    }

    public static class Options {
        /**
         * 少数民族节日
         */
        public boolean isNative;
        /**
         * 国际节日
         */
        public boolean isInternational;
        /**
         * 传统节日
         */
        public boolean isTraditional;
        /**
         * 佛教节日
         */
        public boolean isFo;
        /**
         * 道教节日
         */
        public boolean isDao;

        @Override
        public String toString() {
            return "Options{" +
                    "isInternational=" + isInternational +
                    ", isNative=" + isNative +
                    ", isTraditional=" + isTraditional +
                    ", isFo=" + isFo +
                    ", isDao=" + isDao +
                    '}';
        }
    }

    /**
     * It builds on getDefaultOptions and adds international, Buddhist and Taoist festivals, so all
     * five flags end up true.
     */
    public static Options getDefaultFullOptions(){
        Options o = getDefaultOptions();
        o.isInternational = true;
        o.isFo = true;
        o.isDao = true;
        return o;
    }
    /**
     * Only native and traditional festivals are on; the other three flags keep Java's default of
     * false.
     */
    public static Options getDefaultOptions(){
        Options o = new Options();
        o.isNative = true;
        o.isTraditional = true;
        return o;
    }
    /**
     * The arguments are used only when no instance exists yet. A later call with a different
     * region or year still returns the existing calendar, until release sets instance back to
     * null.
     */
    public static FestivalCalendar getInstance(int $regionCode, int year) {
        if (instance == null) {
            synchronized (FestivalCalendar.class) {
                if (instance == null) {
                    instance = new FestivalCalendar($regionCode,year);
                }
            }
        }
        return instance;
    }

    /**
     * 年份在规则范围内时添加节日
     *
     * @param list 节日列表
     * @param belneTor 黄历
     * @param rule 节日规则
     */
    public final void addFeast(List<Feast> list, BelneTor belneTor, FestivalRule rule) {
        int begin = rule.begin;
        int end = rule.end;
        int solarYear= belneTor.solarYear;
        // Both bounds are inclusive. A rule with begin 2000 and end 2010 applies in 2000 and in
        // 2010, but not in 2011.
        if(solarYear >= begin
                && solarYear <= end){
            int id = rule.id;
            int level = rule.level;
            int felType = rule.felType;
            int dateType = rule.dateType;
            String name = rule.name;
            final Feast feast = new Feast(id,level,felType,dateType,name);
            // A level-0 rule marks the day as a holiday. applyHolidayOverride, which runs later,
            // can still clear that flag for an adjusted working day.
            if(level==0){
                belneTor.isHoliday = true;
            }
            if(BelneTorFactory.DEBUG){
                StringBuilder builder = new StringBuilder();
                builder.append("[feast]").append("feast= ").append(feast);
            }
            list.add(feast);
        }else{
            if(BelneTorFactory.DEBUG){
                StringBuilder builder = new StringBuilder();
                builder.append("[feast]").append("年份不满足条件:")
                        .append(solarYear)
                .append("::")
                .append(rule);
            }
        }
    }

    /**
     * 复活节
     * @param list 节日列表
     * @param belneTor 黄历
     */
    public final void addEaster(List<Feast> list, BelneTor belneTor){
        int level;
        // Region 1 treats Easter as a level-0 holiday and sets isHoliday. Every other region gives
        // it level 3 and leaves the flag alone.
        if(regionCode == 1){
            level = 0;
            belneTor.isHoliday = true;
        }else{
            level = 3;
        }
        String name = regionCode == 2 ? "Easter":"复活节";
        Feast f = new Feast(180,level,0,0,name);
        list.add(f);
    }
    /**
     * Returns {month, day} with a 1-based month, either 3 or 4. Trace for 2024: year=124, a=10,
     * b=31, c=3, d=24, first e=162%7=1, then e=25-24-1=0, which gives March 31.
     */
    public final int[] getEasterDate(int solarYear){
        int month,day;
        int year = solarYear - 1900;
        int a = year % 19;
        int b = year / 4;
        int c = (a * 7 + 1) / 19;
        int d = (a * 11 + 4 - c) % 29;
        int e = (year + b + 31 - d) % 7;
        e = 25 - d - e;
        // A negative e counts back from March 31, so e=-3 gives March 28. A positive e is the day
        // in April, so 2025's e=20 gives April 20. Zero is treated separately as March 31.
        if(e != 0){
            if(e < 0){
                month = 3;
                day = 31 + e;
            }else{
                month = 4;
                day = e;
            }
        }else {
            month = 3;
            day = 31;
        }
        return new int[]{month,day};
    }

    /**
     * 比对节假日数据，综合考虑放假、调休两个因素确定是否放假
     * @param belneTor 黄历
     */
    public final void applyHolidayOverride(BelneTor belneTor){
        int solarYear = belneTor.solarYear;

        // Each year digit becomes an ASCII character by adding 0x30, the code of '0'. x1000 takes
        // whatever quotient is left, so it is a single digit only for four-digit years.
        char x1 = (char) (solarYear % 10 + 0x30);
        solarYear /= 10;
        char x10 = (char) (solarYear % 10 + 0x30);
        solarYear /= 10;
        char x100 = (char) (solarYear % 10 + 0x30);
        solarYear /= 10;
        char x1000 = (char) (solarYear + 0x30);

        // BelneTor's solarMonth is 0-based, so 1 is added before the month is split into two
        // digits. October 1, 2024 (solarMonth 9) becomes "20241001".
        int solarMonth = belneTor.solarMonth + 1;
        char x10M = (char) (solarMonth/10 + 0x30);
        char x1M = (char) (solarMonth%10 + 0x30);

        int solarDay = belneTor.solarDay;
        char x10D = (char) (solarDay/10 + 0x30);
        char x1D = (char) (solarDay%10 + 0x30);

        for (String line:holidayLines){
            // A usable line needs eight date characters plus the type character at index 8;
            // anything shorter is ignored.
            if(line.length() < 9){
                continue;
            }
            //y y y y M M d d type(0 放假，其他为调休上班)

            if((line.charAt(0) == x1000)
                && (line.charAt(1) == x100)
                && (line.charAt(2) == x10)
                && (line.charAt(3) == x1)

                && (line.charAt(4) == x10M)
                && (line.charAt(5) == x1M)

                && (line.charAt(6) == x10D)
                && (line.charAt(7) == x1D)

                ){
                // '0' means a day off. Any other character marks an adjusted working day, which
                // clears an isHoliday flag set earlier by the weekend check or by a level-0 feast.
                if(line.charAt(8) == '0') {
                    belneTor.isHoliday = true;
                    belneTor.isPublicHoliday = true;
                }else{
                    belneTor.isHoliday = false;
                    belneTor.isTiaoXiu = true;
                }
                // The first matching line wins, and later duplicates for the same date are never
                // read.
                break;
            }
        }
    }

    /**
     * 公历可以有多个节日/阳历按周节日(相同的id或不同的id)
     *
     * @param belneTor 当日黄历
     * @param o 可选项  {@link FestivalCalendar.Options}
     * @return 节日
     */
    public List<Feast> getFeast(BelneTor belneTor, Options o) {
        // The order of steps matters: weekend flag first, then solar, Easter, lunar, week-based
        // and solar-term rules, and finally the holiday file. Each matching rule is added once per
        // match, so rules that share an id can both appear.
        List<Feast> feastList = new ArrayList<>();

        // 周末
        boolean isWeekEnd = belneTor.isWeekEnd;
        // Setting this early lets applyHolidayOverride at the end turn a weekend into a working
        // day.
        if (isWeekEnd) {
            belneTor.isHoliday = true;
        }

        boolean isLastWeek = belneTor.isLastWeek;
        int week = belneTor.week;
        int weekOfMonth = belneTor.weekOfMonth;
        //foreign,natives
        if(o.isInternational | o.isNative ) {
            int solarDay = belneTor.solarDay;
            // The list is indexed by the 0-based solarMonth, and a rule matches when its mDay
            // equals solarDay. Rules of felType 0 need isInternational, and rules of felType 1
            // need isNative.
            List<FestivalRule> solarFest = solarFeasts[belneTor.solarMonth];
            for (int i = 0; i < solarFest.size(); i++) {
                FestivalRule psd = solarFest.get(i);
                int type = psd.felType;
                if (type == 0 & !o.isInternational){
                    continue;
                }
                if(type == 1  & !o.isNative){
                    continue;
                }
                if (solarDay == psd.mDay) {
                    addFeast(feastList,belneTor,psd);
                }
            }
        }

        if(o.isInternational){
            //复活节
            int solarMonth = belneTor.solarMonth;
            // Month indices 2 and 3 are March and April, the only months getEasterDate returns.
            // date[0] - 1 converts its 1-based month to this 0-based index.
            if(solarMonth == 2 || solarMonth == 3){
                int[] date = getEasterDate(belneTor.solarYear);
                if(date[0] - 1 == belneTor.solarMonth
                && date[1] == belneTor.solarDay){
                    addEaster(feastList,belneTor);
                }
            }
        }
        // 闰月
        boolean isLeap = belneTor.isLeapMonth;
        // 农历日
        int lunarDay = belneTor.lunarDay;
        // 农历月
        int lunarMonth = belneTor.lunarMonth;
        // 是否为农历月的最后一天
        boolean isMoonAt30 = (belneTor.maxLunarDays == lunarDay);

        // 闰月不匹配农历节日；月末最后一天也匹配日期为三十的节日
        if (!isLeap && (o.isTraditional || o.isDao || o.isFo)) {
            // Unlike the solar arrays, lunarMonth is 1-based here, so 1 is subtracted to index the
            // 12 lists.
            List<FestivalRule> list = lunarFeasts[lunarMonth - 1];
            for (int i = 0; i < list.size(); i++) {
                FestivalRule psd = list.get(i);
                int type = psd.felType;
                if (type == 2 & !o.isTraditional){
                    continue;
                }
                if (type == 4 & !o.isFo){
                    continue;
                }
                if (type == 3 & !o.isDao){
                    continue;
                }
                int nDay = psd.mDay;
                // A rule with mDay from 30 to 39 also fires on the month's last day. In a 29-day
                // lunar month, day 29 therefore matches a rule set for day 30.
                if (lunarDay == nDay || (isMoonAt30 && (nDay / 10 == 3))) {
                    addFeast(feastList,belneTor,psd);
                }
            }
        }

        //循环查找按周
        // 按周节日用阳历月查找
        if(o.isInternational | o.isNative ) {
            List<FestivalRule> psdList = weekFeasts[belneTor.solarMonth];
            for (int i = 0, size = psdList.size(); i < size; i++) {
                FestivalRule psd = psdList.get(i);
                int type = psd.felType;
                if (type == 0 & !o.isInternational){
                    continue;
                }
                if(type == 1  & !o.isNative) {
                    continue;
                }
                // mDay packs week of month times 10 plus weekday; 25 means weekday 5 in week 2.
                // The units digit is checked first.
                if (week != (psd.mDay % 10)) {
                    continue;
                }
                int nWeek = psd.mDay / 10;
                // A week-5 rule that misses an exact week match still fires when the day is a
                // weekend in the month's last week. An mDay of 50 on the last week's weekday 0
                // matches when that day is a weekend.
                if (weekOfMonth != nWeek && (!isWeekEnd || nWeek != 5 || !isLastWeek)) {
                    continue;
                }
                addFeast(feastList,belneTor,psd);
            }
        }
        // 节气
        int jie = belneTor.jie;
        // -1 means the day is not a solar-term day. Otherwise jie is compared with the term number
        // stored in mDay, and all five festival types are filtered.
        if (jie != -1) {
            for (int j = 0, size = termFeasts.size(); j < size; j++) {
                FestivalRule psd = termFeasts.get(j);
                int type = psd.felType;
                if (type == 0 & !o.isInternational){
                    continue;
                }
                if (type == 1  & !o.isNative) {
                    continue;
                }
                if (type == 2  & !o.isTraditional) {
                    continue;
                }
                if (type == 3  & !o.isDao) {
                    continue;
                }
                if (type == 4   & !o.isFo) {
                    continue;
                }
                if (jie == psd.mDay) {
                    addFeast(feastList,belneTor,psd);
                }
            }
        }

        // It runs after every rule so that the holiday file has the final say over isHoliday.
        applyHolidayOverride(belneTor);
        // The list is ordered by Feast's natural ordering.
        Collections.sort(feastList);
        return feastList;
    }

    public void init(){

        // There is one slot per month for the 0-based solar index and for lunarMonth - 1.
        solarFeasts = new List[12];
        lunarFeasts = new List[12];
        weekFeasts = new List[12];
        termFeasts = new ArrayList<>();
        int i;

        for(i = 0; i < 12; ++i) {
            solarFeasts[i] = new ArrayList<>();
            lunarFeasts[i] = new ArrayList<>();
            weekFeasts[i] = new ArrayList<>();
        }
        FestivalDataSource.getAllFestivalData(year,regionCode, solarFeasts, lunarFeasts, weekFeasts, termFeasts);
        holidayLines = new ArrayList<>();
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        String line;

        try {
            // A file of the same name in the cache directory is preferred over the bundled asset.
            File holidayFile = new File(FestivalDataSource.getManager().getContext().getCacheDir(),"holiday_" + year + ".txt");
            if(holidayFile.exists() && holidayFile.isFile()){
                is = new FileInputStream(holidayFile);
            }else{
                is = FestivalDataSource.getManager().getContext().getAssets().open("holiday_" + year + ".txt");
            }
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            while((line = br.readLine()) != null) {
                holidayLines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(isr != null) {
                    isr.close();
                }

                if(is != null) {
                    is.close();
                }

                if(br != null) {
                    br.close();
                }
            } catch (IOException e) {
            }

        }
    }

    /**
     * After this call every list field is null, so this object must not be used again. The static
     * instance is also cleared, so getInstance will build and load a new calendar.
     */
    public void release() {
        for (int i = 0; i < 12; i++) {
            solarFeasts[i].clear();
            solarFeasts[i] = null;
            lunarFeasts[i].clear();
            lunarFeasts[i] = null;
            weekFeasts[i].clear();
            weekFeasts[i] = null;
        }
        termFeasts.clear();
        termFeasts = null;
        holidayLines.clear();
        holidayLines = null;
        instance = null;
    }
}
