/*
 * Turns a lunar month into the solar date range it covers and back into a start date. The next and
 * previous helpers convert a solar Calendar to its lunar month, step one month with year rollover,
 * and pass it to getGongliByNongli. That method converts the month's first day to solar twice,
 * moves the second copy forward by the month's length, and formats both ends with one of two
 * string helpers. getMonthMingPanDate picks which month to use and parses the start of the range
 * back into a Calendar.
 */
package app.analytics;

import android.content.Context;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;
import com.velviria.alg.lunar.Lunar;

/**
 * 农历范围计算工具类
 *
 */
public class LunarRangeUtils {

	/**
	 * 下个农历月的宫里范围
	 * @param mCurDate
	 * @return
	 */
	public static StringBuilder getNextMonthRange(Calendar mCurDate){
		StringBuilder range;
		Lunar lunar = LunarCalendarUtil.solarToLundar(mCurDate);
		// Lunar month 12 rolls to month 1 of the following lunar year, for example 2014/12 becomes
		// 2015/1.
		if(lunar.getLunarMonth() == 12){
			range = getGongliByNongli(1,lunar.getLunarYear()+1,false);
		}else{
			range = getGongliByNongli(lunar.getLunarMonth()+1,lunar.getLunarYear(),false);
		}
		return range;
	}
	
	
	
	/**
	 * 获取前一个农历月范围
	 * @param mCurDate
	 * @return
	 */
	public static StringBuilder getPrevMonthRange(Calendar mCurDate){
		StringBuilder range;
		Lunar lunar = LunarCalendarUtil.solarToLundar(mCurDate);
		// Lunar month 1 rolls back to month 12 of the previous lunar year.
		if(lunar.getLunarMonth() == 1){
			range = getGongliByNongli(12,lunar.getLunarYear()-1,false);
		}else{
			range = getGongliByNongli(lunar.getLunarMonth()-1,lunar.getLunarYear(),false);
		}
		return range;
	}
	
	/**
     * 获取公历日期string
     * @param calendar
     * @param nextDay
     * @return
     */
	public static String getGongliYueriStr(Calendar calendar ,boolean nextDay){
		if(nextDay){ 
			// The end date handed in is the first day of the next lunar month, so stepping back
			// one day gives the last day of the range; the caller's Calendar is changed in place.
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		}
		// Fields are unpadded and MONTH is zero-based, hence the +1: 31 January 2014 prints as
		// 2014-1-31.
		return String.format("%d-%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
	}
	
	/**
     * 获取公历日期string
     * @param calendar
     * @param nextDay
     * @return
     */
	public static String getGongLIYueriStr(Calendar calendar ,boolean nextDay){
		if(nextDay){ 
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		}
		// Same stepping as getGongliYueriStr, but prints only month.day, for example 2.28.
		return String.format("%d.%d", calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
	}
	
	/**
     * 根据农历年月日获传公历年月日
     * @param lunarMonth
     * @param lunarYear
     * @return
     */
    public static StringBuilder getGongliByNongli(Context mContext,int lunarMonth ,int lunarYear,boolean detail){
    	StringBuilder sx = new StringBuilder();
        // A month above 12 is reduced once, so 13 becomes 1.
        if(lunarMonth > 12){
        	lunarMonth = lunarMonth - 12;
        }
        
        // Start and end are converted separately so that shifting the end leaves the start where
        // it is.
        Calendar startTime = LunarCalendarUtil.lundarToSolar(lunarYear, lunarMonth, 1);
		Calendar endTime   = LunarCalendarUtil.lundarToSolar(lunarYear, lunarMonth, 1);
		// Adding the month's day count lands on the next month's first day; a 29-day month
		// starting 2014-1-31 ends at 2014-3-1, which is printed as 2014-2-28.
		endTime.add(Calendar.DAY_OF_MONTH, LunarCalendarUtil.getLunarMonthDays(lunarYear, lunarMonth));
		// detail false gives "y-m-d~y-m-d", detail true gives "M.d~M.d".
		if(!detail){
			sx.append(getGongliYueriStr(startTime, false)+"~"+getGongliYueriStr(endTime, true));
		}else{
			sx.append(getGongLIYueriStr(startTime, false)+"~"+getGongLIYueriStr(endTime, true));
		}
		return sx;
	}
    
    /**
     * 根据农历年月日获传公历年月日
     * @param lunarMonth
     * @param lunarYear
     * @return
     */
    public static StringBuilder getGongliByNongli(int lunarMonth ,int lunarYear,boolean detail){
    	StringBuilder sx = new StringBuilder();
    	if(lunarMonth > 12){
    		lunarMonth = lunarMonth - 12;
    	}
    	
    	Calendar startTime = LunarCalendarUtil.lundarToSolar(lunarYear, lunarMonth, 1);
    	Calendar endTime   = LunarCalendarUtil.lundarToSolar(lunarYear, lunarMonth, 1);
    	// Same as the overload above: endTime becomes the first solar day of the following lunar
    	// month before formatting steps it back.
    	endTime.add(Calendar.DAY_OF_MONTH, LunarCalendarUtil.getLunarMonthDays(lunarYear, lunarMonth));
    	if(!detail){
    		sx.append(getGongliYueriStr(startTime, false)+"~"+getGongliYueriStr(endTime, true));
    	}else{
    		sx.append(getGongLIYueriStr(startTime, false)+"~"+getGongLIYueriStr(endTime, true));
    	}
    	return sx;
    }
    
    
    /**
     * 获取大范围的时间
     * @param currentCalendar 当前获取时间范围
     * @param type
     * @return Calendar
     */
    public static Calendar  getMonthMingPanDate(int type,Calendar currentCalendar) {
    	// Starts as the current moment; it supplies today's date for type 0 and is also the
    	// Calendar that gets returned.
    	Calendar mCurDate = Calendar.getInstance();
    	
        StringBuilder range = null;
        switch (type) {
            // Type 0 is measured from today, while types 1, -1 and 2 are measured from
            // currentCalendar.
            case 0:                                                                     // 今天所在的农历月
                Lunar lunar = LunarCalendarUtil.solarToLundar(mCurDate);
                range = getGongliByNongli(lunar.getLunarMonth(), lunar.getLunarYear(), false);
                break;
            case 1:                                                                     // 下一个农历月
                range = LunarRangeUtils.getNextMonthRange(currentCalendar);
                break;
            case -1:                                                                    // 上一个农历月
                range = LunarRangeUtils.getPrevMonthRange(currentCalendar);
                break;
            case 2:                                                                     // 当前月时间范围
                lunar = LunarCalendarUtil.solarToLundar(currentCalendar);
                range = getGongliByNongli(lunar.getLunarMonth(), lunar.getLunarYear(), false);
                break;
        }
        
        // Range stays null only for a type outside 0, 1, -1 and 2, which returns the current
        // moment unchanged.
        if(range == null){
        	return mCurDate;
        }

        String rang = range.toString();
        String[] rangs = rang.split("~");
        // Only the start half of "y-m-d~y-m-d" is read, so "2014-1-31~2014-2-28" gives year 2014,
        // month index 0 and day 31.
        String[] starTimeStr = rangs[0].split("-");
        mCurDate.set(Calendar.MONTH, Integer.parseInt(starTimeStr[1])-1);
        mCurDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(starTimeStr[2]));
        // Only year, month and day are replaced; the hour, minute and second stay those of the
        // moment the method was called.
        mCurDate.set(Calendar.YEAR, Integer.parseInt(starTimeStr[0]));
        return mCurDate;
    }
    
    
	
	
}
