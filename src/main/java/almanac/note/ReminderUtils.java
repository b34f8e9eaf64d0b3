/*
 * Builds the option lists a reminder editor shows and turns a chosen reminder option into an alert
 * time. Each list item pairs a localized title with the ordinal of a RemindType or RepeatType
 * constant in pos. getAlertTime takes an int position, which RemindType.valueOf turns back into a
 * constant, and subtracts the matching lead time. getIntentByNoteType picks the screen a note
 * opens, and showDatePicker forwards to AlmanacDateUtils.
 */
package almanac.note;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.activity.RichengActivity;

import common.model.SelectionItem;

import almanac.util.AlmanacDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 事件提醒工具类
 */
public class ReminderUtils {

    /**
     * 获取提醒时间
     *
     * @param alert      实际提醒时间
     * @param remindPos  提醒枚举中对应的值（五分钟、当前时间等）
     */
    public static long getAlertTime(long alert, int remindPos) {
        // Lead times are written as minutes or days times 60, so alert is counted in seconds; a
        // millisecond value would be moved by only a fraction of a second.
        RemindType type = RemindType.valueOf(remindPos);
        switch (type) {
            // NULL (no reminder) and O_MIN (at the event time) both leave alert unchanged, as does
            // any constant not listed below.
            case NULL:
                return alert;
            case O_MIN:
                return alert;
            case FIVE_MIN:
                // Example: alert 1,000,000 with FIVE_MIN gives 1,000,000 - 300 = 999,700.
                return alert - (5 * 60);
            case TEN_MIN:
                return alert - (10 * 60);
            case THIRTY_MIN:
                return alert - (30 * 60);
            case ONE_DAY:
                // One day is 86,400 seconds, and three days below is 259,200.
                return alert - (24 * 60 * 60);
            case THREE_DAY:
                return alert - (3 * 24 * 60 * 60);
            default:
                return alert;
        }
    }

    /**
     * 获取生日及纪念日 提醒时间
     */
    public static List<SelectionItem> getBirthAlertItems(Context context){
        // Birthday and anniversary reminders offer day-level choices only (at time, one day, three
        // days, none). Because pos stores ordinal(), reordering the RemindType constants changes
        // the stored positions.
        List<SelectionItem> list = new ArrayList<SelectionItem>();

        SelectionItem item1 = new SelectionItem();
        item1.pos = RemindType.O_MIN.ordinal();
        item1.title = context.getResources().getString(R.string.alc_remind_0_min);
        list.add(item1);

        SelectionItem item2 = new SelectionItem();
        item2.pos = RemindType.ONE_DAY.ordinal();
        item2.title = context.getResources().getString(R.string.alc_remind_1_day);
        list.add(item2);

        SelectionItem item3 = new SelectionItem();
        item3.pos = RemindType.THREE_DAY.ordinal();
        item3.title = context.getResources().getString(R.string.alc_remind_3_day);
        list.add(item3);

        SelectionItem item4 = new SelectionItem();
        // The "no reminder" choice is always placed last in the list.
        item4.pos = RemindType.NULL.ordinal();
        item4.title = context.getResources().getString(R.string.alc_remind_null);
        list.add(item4);

        return list;
    }

    /**
     * 获取日程点击后的启动的意图
     * @param type  日程类型
     */
    public static Intent getIntentByNoteType(Context context,NoteType type){
        // RICHENG and BIRTH both target RichengActivity; any other NoteType returns an Intent with
        // no target class. A null type throws NullPointerException at the switch.
        Intent intent = new Intent();
        switch(type){
            case RICHENG:
                intent.setClass(context, RichengActivity.class);
                break;
            case BIRTH:
                intent.setClass(context, RichengActivity.class);
                break;
        }
        return intent;
    }

    /**
     * 获取日记提醒时间
     */
    public static List<SelectionItem> getRemindItems(Context context){
        // Diary reminders offer minute-level choices (0, 5, 10, 30 minutes) plus "none" last,
        // unlike the day-level birthday list.
        List<SelectionItem> list = new ArrayList<SelectionItem>();

        SelectionItem item1 = new SelectionItem();
        item1.pos = RemindType.O_MIN.ordinal();
        item1.title = context.getResources().getString(R.string.alc_remind_0_min);
        list.add(item1);

        SelectionItem item2 = new SelectionItem();
        item2.pos = RemindType.FIVE_MIN.ordinal();
        item2.title = context.getResources().getString(R.string.alc_remind_5_min);
        list.add(item2);

        SelectionItem item3 = new SelectionItem();
        item3.pos = RemindType.TEN_MIN.ordinal();
        item3.title = context.getResources().getString(R.string.alc_remind_10_min);
        list.add(item3);

        SelectionItem item4 = new SelectionItem();
        item4.pos = RemindType.THIRTY_MIN.ordinal();
        item4.title = context.getResources().getString(R.string.alc_remind_30_min);
        list.add(item4);

        SelectionItem item5 = new SelectionItem();
        item5.pos = RemindType.NULL.ordinal();
        item5.title = context.getResources().getString(R.string.alc_remind_null);
        list.add(item5);

        return list;
    }

    /**
     * 获取重复类型选项
     */
    public static List<SelectionItem> getRepeatItems(Context context){
        // Lists repeat choices from once, then yearly down to daily; pos again holds the
        // RepeatType ordinal.
        List<SelectionItem> list = new ArrayList<SelectionItem>();

        SelectionItem item1 = new SelectionItem();
        item1.pos = RepeatType.ONES.ordinal();
        item1.title = context.getResources().getString(R.string.alc_repeat_ones);
        list.add(item1);

        SelectionItem item2 = new SelectionItem();
        item2.pos = RepeatType.YEAR.ordinal();
        item2.title = context.getResources().getString(R.string.alc_repeat_year);
        list.add(item2);

        SelectionItem item3 = new SelectionItem();
        item3.pos = RepeatType.MONTH.ordinal();
        item3.title = context.getResources().getString(R.string.alc_repeat_month);
        list.add(item3);

        SelectionItem item4 = new SelectionItem();
        item4.pos = RepeatType.WEEK.ordinal();
        item4.title = context.getResources().getString(R.string.alc_repeat_week);
        list.add(item4);

        SelectionItem item5 = new SelectionItem();
        item5.pos = RepeatType.DAY.ordinal();
        item5.title = context.getResources().getString(R.string.alc_repeat_day);
        list.add(item5);

        return list;
    }

    /**
     * 弹出日期选择器
     */
    @Deprecated
    public static void showDatePicker(Context context, TextView tv, AlmanacDateUtils.OnDatePickedListener listener, Calendar minDate) {
        // Forwards every argument unchanged and adds a fixed long as the fifth argument.
        AlmanacDateUtils.showDatePicker(context, tv, listener, minDate, 1048575L);
    }

}
