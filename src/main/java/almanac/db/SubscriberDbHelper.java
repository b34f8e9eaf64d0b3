/*
 * Selects subscription rows whose daily notification time falls within three minutes after a given
 * moment. getNotifyDatas narrows the rows in three passes: a query on two status flags, a filter
 * against today's date string, then a time-of-day window.
 */
package almanac.db;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import almanac.dao2.DaoWrapper;
import de.greenrobot.dao.query.QueryBuilder;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

public class SubscriberDbHelper extends DaoWrapper<SubscribeColumnBean,String> {

    public SubscriberDbHelper(SubscribeColumnDao dao) {
        super(dao);
    }

    /**
     * Returns null if the query gives null or the date filter drops every row. After the window
     * filter it can still return an empty list.
     */
    public List<SubscribeColumnBean> getNotifyDatas(long curMills) {
        // Year, month and day digits with no separators, from the device clock, compared against
        // each row's notify-time string.
        String nowDateString = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(new Date());

        QueryBuilder<SubscribeColumnBean> builder = getQueryBuilder();
        List<SubscribeColumnBean> list = builder
                .where(SubscribeColumnDao.Properties.SubStatus.eq(1))
                .where(SubscribeColumnDao.Properties.EnableNotify.eq(1))
                .list();
        if (list == null) return null;
        ListIterator<SubscribeColumnBean> itrator = list.listIterator();
        while (itrator.hasNext()) {
            SubscribeColumnBean item = itrator.next();
            if (!TextUtils.isEmpty(item.getNotifyTimeStr())) {
                if (item.getNotifyTimeStr().equals(nowDateString)) {
                    itrator.remove();
                }
            }
        }
        if (list.isEmpty()) return null;
        // Upper edge of the window: 180000 ms after curMills.
        long curMax = curMills + 1000 * 60 * 3;
        // This calendar holds the device's current time, not curMills. Its date, second and
        // millisecond are copied onto each row's hour and minute.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int second = calendar.get(Calendar.SECOND);
        int ms = calendar.get(Calendar.MILLISECOND);
        itrator = list.listIterator();
        while (itrator.hasNext()) {
            SubscribeColumnBean next = itrator.next();
            // defaultTime is read as seconds; only its hour and minute in the default time zone
            // are used.
            calendar.setTimeInMillis(next.getDefaultTime() * 1000L);
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            calendar.set(year, month, day, hourOfDay, minute, second);
            calendar.set(Calendar.MILLISECOND, ms);
            long curMs = calendar.getTimeInMillis();
            // Example: with curMills and the clock both at 10:00:30.250, a row at 10:02 becomes
            // 10:02:30.250, 120000 ms later, and is kept. A row at 10:04 is 240000 ms later and
            // one at 09:59 is before curMills, so both are removed.
            if (curMs < curMills || curMs > curMax) itrator.remove();
        }
        return list;
    }
}
