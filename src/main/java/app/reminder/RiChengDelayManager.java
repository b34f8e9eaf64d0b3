/*
 * Keeps postponed schedule reminders in a local greenDAO database named richengtemp.db, keyed by
 * the schedule's CId string. setRiChengDelay copies the JishiMap from the intent extra ext_data_1,
 * plus two flags, into a ReminderEntity and stamps it with the current time. showDelayRiCheng
 * turns rows whose wait has passed back into intents with the same extras, and deleteTempRiCheng
 * removes a row using such an intent. The four static methods are synchronized on the class, so
 * they run one at a time.
 */
package app.reminder;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import almanac.dao2.DaoWrapper;
import almanac.reminder.ReminderEntity;
import app.db.dao.DaoMaster;
import app.db.dao.DaoSession;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;
import com.velviria.almanac.module.db.jishi.JishiMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.util.LogUtil;

public class RiChengDelayManager extends DaoWrapper<ReminderEntity, String> {
    public static RiChengDelayManager instance;

    public RiChengDelayManager(RiChengTempDao dao){
        super(dao);
    }

    /**
     * A zero-length array that serves only as the monitor for lazy creation of the instance.
     */
    public final static int[] lock = new int[0];


    public static RiChengDelayManager getInstance(Context context){
        if(instance==null){
            synchronized (lock){
                if(instance==null){
                    // The empty onUpgrade means a schema version change keeps the existing tables
                    // as they are, with no drop or migration.
                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "richengtemp.db", null) {

                        @Override
                        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        }
                    };
                    SQLiteDatabase db = helper.getWritableDatabase();
                    DaoSession session=  new DaoMaster(db).newSession();
                    instance= new RiChengDelayManager(session.getRiChengTempDao());
                }
            }
        }
        return instance;
    }



    //删除一个暂存的日程
    public synchronized static void deleteTempRiCheng(Context context, Intent intent) {
        DaoWrapper<ReminderEntity, String> manage = getInstance(context);
        JishiMap jishiMap = (JishiMap)intent.getExtras().getSerializable("ext_data_1");
        // An intent with no schedule in ext_data_1 is ignored.
        if(jishiMap==null){
            return;
        }
        // Checking first makes deleting a missing key a no-op.
        if (manage.queryById(jishiMap.getCId()) != null) {
            manage.deleteByKey(jishiMap.getCId());
        }
    }


    //把一个日程放入数据库
    public synchronized static void setRiChengDelay(Context context, Intent intent) {
        DaoWrapper<ReminderEntity, String> manage = getInstance(context);
        JishiMap jishiMap = (JishiMap)intent.getExtras().getSerializable("ext_data_1");
        // Deleting any row with the same CId before inserting makes this a replace, so a schedule
        // postponed twice keeps only its latest timestamp.
        if (manage.queryById(jishiMap.getCId()) != null) {
            manage.deleteByKey(jishiMap.getCId());
        }
        // Missing flags default to false.
        boolean isEditable = intent.getBooleanExtra("ext_data_3", false);
        boolean isBirthday = intent.getBooleanExtra("ext_data_4", false);
        // The arguments are positional and must follow the ReminderEntity constructor's order
        // exactly. The current time stored here is what showDelayRiCheng later compares against.
        manage.insert(new ReminderEntity(
                jishiMap.getTypeName(),
                jishiMap.getId(),
                jishiMap.getCId(),
                jishiMap.getTitle(),
                jishiMap.getContent(),
                jishiMap.getCreateTime(),
                jishiMap.getType(),
                jishiMap.getStartTime(),
                jishiMap.getEndTime(),
                jishiMap.getAlertTime(),
                jishiMap.getLastAlertTime(),
                jishiMap.getAlertType(),
                jishiMap.getRepeatType(),
                jishiMap.getTimeType(),
                jishiMap.getStatus(),
                Calendar.getInstance().getTimeInMillis(),//把当前时间存入数据库
                isEditable,
                isBirthday
        ));
    }
    
    //判断是否有延迟日程的存在
    public synchronized static boolean hasDelayRiCheng(Context context) {
        DaoWrapper<ReminderEntity, String> manage = getInstance(context);
        // True whenever any row exists, even if none is due yet, so this can return true while
        // showDelayRiCheng returns an empty list.
        boolean isEmp = manage.queryAll() == null || manage.queryAll().size() <= 0;
        return !isEmp;
    }

    //展示延迟日程
    public synchronized static List<Intent> showDelayRiCheng(Context context) {
        List<Intent> mList = new ArrayList<>();
        DaoWrapper<ReminderEntity, String> manage = getInstance(context);
        List<ReminderEntity> list = manage.queryAll();
        long now = Calendar.getInstance().getTimeInMillis();
        // The wait is 30 seconds in debug builds and 5 minutes otherwise. For example, a row
        // stored at 10:00:00 in a release build becomes due at 10:05:00.
        int span = LogUtil.Debug ? 30 * 1000 : 5 * 60 * 1000;
        for (int i = 0; i < list.size(); i++) {
            ReminderEntity temp = list.get(i);
            // Rows are not removed here, so a due row is returned again on every call until
            // deleteTempRiCheng is called with its intent.
            if (temp.getC_delay_time() + span <= now) {
                Intent intent = new Intent();
                JishiMap jishiMap = new JishiMap();
                jishiMap.setTypeName(temp.getTypeName());
                jishiMap.setId(temp.getId());
                jishiMap.setTitle(temp.getC_title());
                jishiMap.setContent(temp.getC_text());
                jishiMap.setCreateTime(temp.getC_c_time());
                jishiMap.setType(temp.getC_type());
                jishiMap.setStartTime(temp.getC_s_time());
                jishiMap.setEndTime(temp.getC_e_time());
                jishiMap.setAlertTime(temp.getC_a_time());
                jishiMap.setLastAlertTime(temp.getC_a_time_last());
                jishiMap.setAlertType(temp.getC_a_type());
                jishiMap.setRepeatType(temp.getC_r_type());
                jishiMap.setTimeType(temp.getC_r_tm_type());
                jishiMap.setStatus(temp.getC_status());
                jishiMap.setCId(temp.getC_id());
                // These extras use the same keys that setRiChengDelay reads, so a returned intent
                // can be passed straight back to setRiChengDelay or deleteTempRiCheng.
                intent.putExtra("ext_data_1", jishiMap);//日程实例
                intent.putExtra("ext_data_2", temp.getC_s_time());//日程开始时间
                intent.putExtra("ext_data_3", temp.getEnableEdit());//日程是否可以编辑
                intent.putExtra("ext_data_4", temp.getIsBirth());//日程是否为生日
                mList.add(intent);
            }

        }
        return mList;
    }



}
