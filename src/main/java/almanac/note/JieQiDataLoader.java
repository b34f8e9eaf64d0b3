/*
 * Builds lists of holidays and solar terms from a region- and language-specific asset text file,
 * plus solar terms computed by Lunar. getJieQiData keeps every file entry later than the start of
 * the given day, adds computed terms up to the year of the last entry read, and sorts both
 * together by timestamp. getJieRiJieQiNotityData picks a single entry for today, trying a computed
 * term, then a file line, then a sanfu array entry.
 */
package almanac.note;

import android.content.Context;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResourceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oms.mmc.util.ChineseConvert;

import app.almanac.util.DateUtils;

import com.velviria.alg.lunar.Lunar;

public class JieQiDataLoader {
    public static List<JieriJieqi> getJieQiData(Context context, Calendar c) {
        if (c == null) {
            c = Calendar.getInstance();
        }

        // The caller's Calendar is changed in place to the start of its day, so every later
        // after(c) check compares against midnight.
        c.setTimeInMillis(DateUtils.get0TimeOfTimestamp(c.getTimeInMillis() / 1000) * 1000);

        List<JieriJieqi> wbj = new ArrayList<>();
        List<JieriJieqi> txt = new ArrayList<>();
        int local = LocaleManager.REGION;
        int language = LocaleManager.getResConfigCode(context);

        // Any non-zero resource code becomes 1 and any region above 6 becomes 0. For example,
        // region 3 with code 2 opens public_holiday_31.txt.
        if (language != 0) {
            language = 1;
        }
        if (local > 6) {
            local = 0;
        }

        InputStream is = null;
        BufferedReader br = null;
        try {
            is = getJieQiInputStream(context, local, language);
            br = new BufferedReader(new InputStreamReader(is));
            String str;
            Calendar cc = Calendar.getInstance();
            // Each line holds yyyyMMdd in its first eight characters and the name from character 9
            // on. Any text after the first # is dropped from the name.
            while ((str = br.readLine()) != null) {
                String year = str.substring(0, 4);
                String month = str.substring(4, 6);
                String day = str.substring(6, 8);
                cc.clear();
                // Entries are set to 00:00:01 so that one dated on the requested day is still
                // strictly after the midnight Calendar and is kept. Month 01 maps to Calendar
                // month 0.
                cc.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), 0, 0, 1);
                String n = str.substring(9, str.length());
                if (n.contains("#")) {
                    n = n.split("#")[0];
                }

                if (cc.after(c)) {
                    JieriJieqi jq = new JieriJieqi();
                    jq.setTimestamp(cc.getTimeInMillis() / 1000);
                    // 转换为繁体
                    if (LocaleManager.getResConfigCode(context) == 1 && local == 0) {
                        n = ChineseConvert.simpleToCompl(n);
                    }
                    jq.setName(n);
                    txt.add(jq);
                }
            }
            wbj.addAll(txt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {

            }
        }

        List<JieriJieqi> additions = new ArrayList<>();
        // 补充节气
        if (txt.size() > 0) {
            // temp max calendar
            Calendar max = Calendar.getInstance();
            // The last entry read sets the end year, so a start in year Y and a last entry in Y+2
            // fill in terms for Y, Y+1 and Y+2.
            max.setTimeInMillis(txt.get(txt.size() - 1).getTimestamp() * 1000);

            // 两个日期相差年份
            int yearFrom = c.get(Calendar.YEAR);
            int yearTo = max.get(Calendar.YEAR);

            for (int year = yearFrom; year <= yearTo; year++) {
                // There are two terms per month, so the starting year begins at month times 2. For
                // example, a March date (MONTH 2) starts at term 4. Later years start at 0, and
                // after(c) drops terms that fall earlier in the starting month.
                for (int j = year == c.get(Calendar.YEAR) ? c.get(Calendar.MONTH) * 2 : 0; j < 24; j++) {

                    Calendar cc = Lunar.getSolarTermCalendar(year, j);
                    if (cc.after(c)) {
                        JieriJieqi jq = new JieriJieqi();

                        Calendar ccc = Calendar.getInstance();
                        ccc.setTimeInMillis(cc.getTimeInMillis());

                        jq.setTimestamp(ccc.getTimeInMillis() / 1000);

                        jq.setName(Lunar.getJieQiString(context, j));
                        // Type 5 marks computed solar terms, since file entries set no type here.
                        jq.setType(5);
                        additions.add(jq);
                    }
                }
            }
        }

        if (additions.size() > 0) {
            wbj.addAll(additions);
            // Sorting runs only when terms were added, ordering by ascending timestamp in seconds.
            Collections.sort(wbj, new Comparator<JieriJieqi>() {
                @Override
                public int compare(JieriJieqi jieriJieqi, JieriJieqi jieriJieqi1) {
                    return (int) (jieriJieqi.getTimestamp() - jieriJieqi1.getTimestamp());
                }
            });
        }

        return wbj;
    }

    /**
     * Opens public_holiday_<region><language>.txt from assets. If the file cannot be opened, it
     * prints the error and returns null.
     */
    public static InputStream getJieQiInputStream(Context context, int region, int language) {
        String local = String.valueOf(region) + language;
        String newStr = "public_holiday_" + local + ".txt";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(newStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }


    /**
     * Returns null when today matches none of the three sources. A solar term wins over a file
     * line, which wins over a sanfu entry.
     */
    public static JieriJieqi getJieRiJieQiNotityData(Context context) {
        String desc = "";
        JieriJieqi jq;
        int region = LocaleManager.REGION;
        int pos = LocaleManager.getResConfigCode(context);
        if (region > 6) {
            region = 0;
        }

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        String dateToday = DateUtils.getDateFormat("yyyyMMdd");

        // jie qi
        for (int j = 0; j < 24; j++) {
            // The description comes from alc_jieqi_desc at the same index j, so that array must
            // line up with the 24 term indices.
            Calendar cc = Lunar.getSolarTermCalendar(year, j);
            if (DateUtils.isSameDay(c, cc)) {
                String name = Lunar.getJieQiString(context, j);
                String[] mDescs = ResourceUtils.getStringArray(R.array.alc_jieqi_desc);
                jq = new JieriJieqi();
                jq.setName(name);
                jq.setDesc(mDescs[j]);
                jq.setTimestamp(cc.getTimeInMillis() / 1000);
                return jq;
            }
        }

        // Here the resource code is passed as it is, without the 0/1 normalization that
        // getJieQiData applies.
        InputStream is = getJieQiInputStream(context, region, pos);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        try {
            String str;
            while ((str = br.readLine()) != null) {
                String timeStr = str.substring(0, 8);
                String[] datas = str.substring(9, str.length()).split("#");
                String n = datas[0].replace("#", "");
                String lineDesc = datas.length > 1 ? datas[1] : null;
                if (dateToday.equals(timeStr)) {
                    jq = new JieriJieqi();
                    jq.setName(n);
                    // File and sanfu matches carry the current time, while solar terms carry their
                    // own computed time.
                    jq.setTimestamp(System.currentTimeMillis() / 1000);
                    jq.setDesc(lineDesc);
                    return jq;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                br.close();
            } catch (IOException e) {

            }
        }


        // 当天为伏日
        String[] fuRunData = ResourceUtils.getStringArray(R.array.alc_sanfu_data);
        for (int k = 0; k < fuRunData.length; k++) {
            // Each sanfu entry is date#name with an optional third part as its description.
            // Without that part, the description stays the empty string.
            String[] datas = fuRunData[k].split("#");
            String timeStr = datas[0];
            if (dateToday.equals(timeStr)) {
                jq = new JieriJieqi();
                String n = datas[1];
                if (datas.length > 2) {
                    desc = datas[2];
                }
                jq.setName(n);
                jq.setDesc(desc);
                jq.setTimestamp(System.currentTimeMillis() / 1000);
                return jq;
            }
        }

        return null;

    }
}
