/*
 * Reads festival rows from two FestivalDatabase tables and turns each into a lunar FestivalRule,
 * filed in lunarFeasts by month. The singleton keeps an application context set by initManager;
 * until then getContext falls back to Utils.getApp(). Callers must pass lunarFeasts with twelve
 * lists already created.
 */
package festivaldata;

import android.content.Context;

import com.velviria.almanac.base.helper.FestivalDatabase;
import com.velviria.almanac.utils.Utils;

import java.util.List;

import app.festival2.FestivalRule;
import database.DaoEntity;
import database.FoEntity;

/**
 * 节日数据来源：从节日库（fd_festival.db）读出佛教、道教节日，按农历月分到节日表
 */
public class FestivalDataSource {

    private static final FestivalDataSource manager = new FestivalDataSource();

    private Context context;

    public static FestivalDataSource getManager() {
        return manager;
    }

    /**
     * 以应用的 context 读节日库；未设置时用 Utils.getApp()
     */
    public static void initManager(Context context) {
        // Taking the application context keeps the singleton from holding on to an Activity.
        manager.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : Utils.getApp();
    }

    /**
     * 农历节日按月（lunarMonth - 1）放入 lunarFeasts；佛历 cal_type 为 1 的记录按日期逐日匹配，
     * 不放入按月的表。库打不开时各表保持为空。
     */
    public static void getAllFestivalData(int year, int regionCode, List<FestivalRule>[] solarFeasts,
                                          List<FestivalRule>[] lunarFeasts, List<FestivalRule>[] weekFeasts,
                                          List<FestivalRule> termFeasts) {
        // Any RuntimeException, such as a database that will not open, is printed. Rules added
        // before it stay in lunarFeasts.
        try {
            FestivalDatabase database = FestivalDatabase.Companion.getInstance(getManager().getContext());
            for (FoEntity fo : database.foDao().getAllFo()) {
                // Rows with calType 1 are not added here.
                if (fo.getCalType() != 1) {
                    // felType 4 marks rows from the first table, 3 rows from the second.
                    addLunarRule(lunarFeasts, fo.getId(), fo.getMonth(), fo.getDay(), 4, fo.getName());
                }
            }
            // The second table is queried once for each month and day, 12 × 30 = 360 queries.
            for (int month = 1; month <= 12; month++) {
                for (int day = 1; day <= 30; day++) {
                    for (DaoEntity dao : database.daoDao().getDaoByMonthAndDay(month, day)) {
                        // 夏至、冬至（day 为负）的记录每天都会查出，按节气另算，不是农历日的节日
                        if (dao.getDay() != day) {
                            continue;
                        }
                        addLunarRule(lunarFeasts, dao.getId(), month, day, 3, dao.getName());
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void addLunarRule(List<FestivalRule>[] lunarFeasts, int id, int month, int day, int felType, String name) {
        // Months outside 1 to 12 are dropped, which keeps lunarFeasts[month - 1] inside the twelve
        // slots. The day is not checked.
        if (month < 1 || month > 12) {
            return;
        }
        FestivalRule rule = new FestivalRule();
        rule.id = id;
        rule.month = month;
        rule.mDay = day;
        // 非放假节日
        rule.level = 3;
        rule.felType = felType;
        rule.dateType = 1;
        rule.name = name;
        // begin and end are set to the int extremes, the widest range possible.
        rule.begin = Integer.MIN_VALUE;
        rule.end = Integer.MAX_VALUE;
        lunarFeasts[month - 1].add(rule);
    }
}
