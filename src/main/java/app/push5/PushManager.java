/*
 * Plans local reminder entries from stored settings, string-array resources and the paid items
 * that DalroZaImageUtils returns. A shared instance from getInstance reads and writes a private
 * preferences file holding an on/off switch, a last time, and a saved item flag with its dates,
 * while start sends a wake broadcast. getXianxian turns the saved flag into one entry.
 * getAllDaoJiao parses a resource array into entries cached for the whole process.
 * getAllKaiguangJiachi builds one dated entry per paid item whose next step is due.
 */
package app.push5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.util.ConfigurableLocale;

import app.fu.constant.DadeDalrozaResources;
import app.util4.DalroZaImageUtils;

public class PushManager implements ConfigurableLocale {
    /**
     * Empty array used only as the monitor getInstance locks, so concurrent first calls still
     * create a single instance.
     */
    public volatile static int[] sLock = new int[0];
    public static final String PUSH_ACTION = "oms.mmc.fu.PUSN_ACTION";
    public static PushManager sInstance;
    public Context mContext;
    public static List<PushModule> sDaoJiaoList;

    public PushManager(Context context) {
        mContext = context;
    }

    /**
     * The first call stores the given context; each later call replaces the shared instance's
     * context, so every holder of the instance then uses the latest one.
     */
    public static PushManager getInstance(Context context) {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new PushManager(context);
            } else {
                sInstance.mContext = context;
            }
            return sInstance;
        }
    }

    public final SharedPreferences getPrefs() {
        // All push settings live in the "ps_setting" file.
        return mContext.getSharedPreferences("ps_setting", Context.MODE_PRIVATE);
    }

    public boolean isEnable() {
        return getPrefs().getBoolean("ps_enable", true);
    }

    public void setEnable(boolean enable) {
        // commit writes synchronously on the calling thread, as do the other setters here.
        getPrefs().edit().putBoolean("ps_enable", enable).commit();
    }

    public long getLastTime() {
        return getPrefs().getLong("ps_lnt", 0);
    }

    public void setLastTime(long lastTime) {
        getPrefs().edit().putLong("ps_lnt", lastTime).commit();
    }

    public int getLastXianmian() {
        return getPrefs().getInt("ps_mian", 0);
    }

    public void setLastXianmian(int flag) {
        getPrefs().edit().putInt("ps_mian", flag).commit();
    }

    public long getLastXianmianDate() {
        return getPrefs().getLong("ps_mian_date", 0l);
    }


    public long getXianmianTime() {
        return getPrefs().getLong("ps_mian_bq_lnt", 0);
    }


    public void setLastXianmianDate(long lastDate) {
        getPrefs().edit().putLong("ps_mian_date", lastDate).commit();
    }

    public void setXianmianTime() {
        Calendar c = Calendar.getInstance();
        getPrefs().edit().putLong("ps_mian_bq_lnt", c.getTimeInMillis()).commit();
    }

    public void start() {
        Intent i = new Intent();
        i.setAction("oms.mmc.ACTION_NOTICE_WAKE");
        mContext.sendBroadcast(i);
    }

    /**
     * Returns null when the saved flag is 0. Otherwise the flag's type, counted from 1, picks the
     * resource array and its id indexes into it. Day and month stay 0, and start is 9 on Monday,
     * Wednesday, Friday and Sunday and 20 on other days.
     */
    public PushModule getXianxian(Context context) {
        PushModule module = null;
        int flag = getLastXianmian();
        if (flag != 0) {
            Resources resources = context.getResources();
            int fuType = DalroZa.getType(flag);
            int fuId = DalroZa.getId(flag);
            String fuName = resources.getStringArray(DadeDalrozaResources.FU_NAME[fuType - 1])[fuId];
            String fuTJText = resources.getStringArray(DadeDalrozaResources.FU_TUIJIAN_DESC[fuType - 1])[fuId];
            Calendar c = Calendar.getInstance();
            module = new PushModule();
            module.fuFlag = flag;
            module.content = context.getString(R.string.fy_push_xianmian,
                    fuName, fuTJText);
            int dayWeek = c.get(Calendar.DAY_OF_WEEK);
            if (Calendar.MONDAY == dayWeek //周一
                    || Calendar.WEDNESDAY == dayWeek//周三
                    || Calendar.FRIDAY == dayWeek//周五
                    || Calendar.SUNDAY == dayWeek)//周日
                module.start = 9;
            else
                module.start = 20;
        }
        return module;
    }


    /**
     * Fills the static list once and returns that same list on later calls, even from other
     * instances. Each string must split on '#' into month, day, start, end, type, mask and
     * content, and the numeric fields must parse or Integer.valueOf throws. Content must be
     * non-empty, since split drops trailing empty strings.
     */
    public synchronized List<PushModule> getAllDaoJiao() {
        if (sDaoJiaoList == null) {
            sDaoJiaoList = new ArrayList<PushModule>();
            String[] days = mContext.getResources().getStringArray(R.array.fy_push_daojiao);
            for (String val : days) {
                PushModule module = new PushModule();
                String[] vals = val.split("#");
                module.month = Integer.valueOf(vals[0]);
                module.day = Integer.valueOf(vals[1]);
                module.start = Integer.valueOf(vals[2]);
                module.end = Integer.valueOf(vals[3]);
                module.content = vals[6];
                String type = vals[4];
                String mask = vals[5];
                Integer typeInt = Integer.valueOf(type);
                // An empty mask, as in 3#15#8#20#2##text, counts as 255 when the flag is built.
                Integer maskInt = TextUtils.isEmpty(mask) ? 255 : Integer.valueOf(mask);
                module.fuFlag = DalroZa.getFlags(typeInt, maskInt);
                sDaoJiaoList.add(module);
            }
        }
        return sDaoJiaoList;
    }

    public List<PushModule> getAllKaiguangJiachi(Context context) {
        List<PushModule> pushModuleList = new ArrayList<PushModule>();

        List<DalroZa> list = DalroZaImageUtils.getAllPayedDalroza(mContext);
        for (DalroZa dalroza : list) {
            PushModule module = null;
            // The two checks cannot both hold, since one needs isKaiguang false and the other
            // true, so each item yields at most one entry, and items matching neither are skipped.
            if (dalroza.isQingfu() && !dalroza.isKaiguang()) {
                module = buildKaiguangModule(dalroza, context);
            }
            if (dalroza.isKaiguang() && !dalroza.isJiachi()) {
                module = buildJiachiModule(dalroza, context);
            }
            if (module != null) {
                module.fuFlag = dalroza.getFlags();
                pushModuleList.add(module);
            }
        }
        return pushModuleList;
    }

    /**
     * Dates the entry on lastTime's day in the current month, or in the next month once that day
     * has passed, comparing days only. With today on March 20, the 10th gives April 10 and the
     * 25th gives March 25. On a matching day the month moves on only if lastTime's month is the
     * current month; December rolls to January.
     */
    public final PushModule buildJiachiModule(DalroZa dalroza, Context context) {
        PushModule module = new PushModule();
        module.content = context.getString(R.string.fy_push_jaichi, dalroza.fuName);
        Calendar c = Calendar.getInstance();
        int toDay = c.get(Calendar.DAY_OF_MONTH);
        module.month = c.get(Calendar.MONTH) + 1;
        c.setTimeInMillis(dalroza.lastTime);
        module.day = c.get(Calendar.DAY_OF_MONTH);
        if (toDay > module.day) {
            module.month = module.month % 12 + 1;
        } else if (toDay == module.day) {
            if (module.month == c.get(Calendar.MONTH) + 1) { // 开光日期为当日，加上一个月
                module.month = module.month % 12 + 1;
            }
        }

        return module;
    }

    /**
     * Within lastTime's own month this adds fifteen days: March 10 gives March 25, and March 20
     * gives April 4 through add. After that month it uses lastTime's day in the current month if
     * that day has not passed, so February 25 seen on March 10 gives March 25. Otherwise it adds
     * fifteen days to that day, so February 5 gives March 20.
     */
    public final PushModule buildKaiguangModule(DalroZa dalroza, Context context) {
        PushModule module = new PushModule();
        module.content = context.getString(R.string.fy_push_kaiguang, dalroza.fuName);
        Calendar c = Calendar.getInstance();
        int toDay = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int toMonth = month + 1;
        int year = c.get(Calendar.YEAR);
        int totalDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        long time = dalroza.lastTime;
        c.setTimeInMillis(time);
        module.day = c.get(Calendar.DAY_OF_MONTH);
        module.month = c.get(Calendar.MONTH) + 1;
        if (module.month == toMonth) { // 当前和开光日为同月
            int zz = module.day + 15;
            if (zz > totalDay) { // 跨越
                c.add(Calendar.DAY_OF_YEAR, 15); // 跨越月份使用add()
                module.day = c.get(Calendar.DAY_OF_MONTH);
                module.month = module.month % 12 + 1;
            } else {
                module.day = zz;
            }
        } else if (toMonth > module.month || year > c.get(Calendar.YEAR)) { // 当前月份已超过开光日所在月份
            if (module.day >= toDay) {
                module.day = module.day;
                module.month = toMonth;
            } else {
                int zz = module.day + 15;
                if (zz > totalDay) { // 跨月份
                    // month is 0-based, so (month + 1) % 12 + 1 is next month in 1-based form,
                    // December giving January; the day stays at lastTime's day.
                    module.month = (month + 1) % 12 + 1;
                } else {
                    module.day = zz;
                    module.month = toMonth;
                }
            }
        }
        // If lastTime's month is later than the current one and its year is not earlier, lastTime's
        // own date is returned unchanged.
        return module;
    }
}
