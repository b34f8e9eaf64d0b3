/*
 * Records daily usage habits into a local store and checks them against tag rules. A process-wide
 * singleton holds two pieces of shared state: a database helper built from the first Context it
 * sees, and a cached record for today, loaded from that helper or created when absent. The add and
 * set methods call ensureDao before ensureToday, because ensureToday reads through the helper. The
 * query methods fetch records for a rule's day window and decide whether the rule's target tag
 * applies, returning that tag or null.
 */
package com.velviria.almanac.base.collect;

import android.content.Context;
import android.text.TextUtils;

import app.habit.HabitCollectDbHelper;

import com.velviria.almanac.util.alc.LocaleManager;

import java.util.List;

import oms.mmc.util.ChineseConvert;

public class HabitCollectManager {

    /**
     * Written once under LOCK. Volatile makes the fully built instance visible to threads that
     * take the unlocked fast path in get.
     */
    public static volatile HabitCollectManager instance;
    public static final byte[] LOCK = new byte[0];

    /**
     * Double-checked locking. The outer null check avoids locking once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static HabitCollectManager get() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HabitCollectManager();
                }
            }
        }
        return instance;

    }

    /**
     * Created from whichever Context reaches ensureDao first and kept afterwards; later Context
     * arguments are ignored.
     */
    public HabitCollectDbHelper habitDao;

    public final void ensureDao(Context context) {
        if (habitDao == null) {
            habitDao = new HabitCollectDbHelper(context);
        }
    }

    /**
     * Cached handle for today's record. It stays cached across calls until addUseCount clears it,
     * so the other add methods write to whichever record was loaded last.
     */
    public AlcHabitCollectBean today;

    /**
     * Requires habitDao to be set, so callers run ensureDao first. Loads the stored record for
     * today and creates one only if none is returned.
     */
    public final void ensureToday() {
        if (today == null) {
            today = habitDao.getToday();
            if (today == null) {
                today = habitDao.initToday();
            }
        }
    }

    public void addOperate(Context context, String operate) {
        ensureDao(context);
        ensureToday();

        habitDao.addOperate(today, operate);
    }
    public void addTag(Context context, String tag) {
        ensureDao(context);
        ensureToday();
        // Tags are stored in simplified form unless the locale is English or LANGUAGECODE is 1. If
        // the conversion throws, the tag is saved unchanged.
        boolean isZH = !(LocaleManager.isEn(context) || LocaleManager.LANGUAGECODE == 1);
        if(isZH){
            try {
                tag = ChineseConvert.complToSimple(tag);
            } catch (Exception e) {
            }
        }
        habitDao.addTag(today, tag);
    }

    public void addUseCount(Context context) {
        ensureDao(context);
        // Clearing the cache makes ensureToday reload or create the record. The use count then
        // goes to the record the store currently returns for today rather than the cached one.
        today = null;//强制刷新
        ensureToday();

        habitDao.addUseCount(today);

    }

    /**
     * Marks the end of use on the cached record, loading or creating it first if nothing is cached
     * yet.
     */
    public void setUseEnd(Context context) {

        ensureDao(context);
        ensureToday();

        habitDao.setUseEnd(today);

    }

    /**
     * 单用户行为
     */
    public final String matchTagCondition(List<AlcHabitCollectBean> datas, DynamicTagList.DynamicTag tag, boolean isGreater) {

        // The rule needs more records than its count threshold. With count 3 and only 3 records in
        // the window, the method returns null at once without counting.
        if (datas.size() > tag.getCount()) {
            String module = tag.getModule();
            String tagText = tag.getTag();
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(tagText)) {
                // Keys are separated by an ASCII or a full-width semicolon, so "a;b" and "a；b"
                // both give the keys a and b.
                String[] moduleKeys = module.split("[;；]");//split 正则表达式
                String[] tagKeys = tagText.split("[;；]");

                //两个不同语言的分号；matcher的
                int[] moduleCount = new int[moduleKeys.length];
                int[] tagCount = new int[tagKeys.length];
                for (int i = 0; i < moduleCount.length; i++) {
                    moduleCount[i] = 0;
                }
                for (int i = 0; i < tagCount.length; i++) {
                    tagCount[i] = 0;
                }
                // Each record adds at most 1 per key. Matching is a substring test, so a key also
                // counts when it appears inside a longer entry of the set.
                for (AlcHabitCollectBean item : datas) {
                    String operateSet = item.getOperateSet();
                    if (!TextUtils.isEmpty(operateSet)) {
                        for (int i = 0; i < moduleKeys.length; i++) {
                            if (operateSet.contains(moduleKeys[i])) {
                                //存在此模块
                                moduleCount[i] += 1;
                            }
                        }
                    }

                    String tagSet = item.getTagSet();
                    if (!TextUtils.isEmpty(tagSet)) {
                        for (int i = 0; i < tagKeys.length; i++) {
                            if (tagSet.contains(tagKeys[i])) {
                                //存在此标签
                                tagCount[i] += 1;
                            }
                        }
                    }

                }

                // Greater mode needs every module key and every tag key to appear in strictly more
                // records than the count. Example: with count 2 and module "a;b", a seen in 4
                // records and b in 3 gives the target tag; if b were seen in only 2, the result is
                // null.
                if (isGreater) {
                    // 所有模块的次数都>该次数，才返回成功
                    for (int i = 0; i < moduleCount.length; i++) {
                        if (moduleCount[i] <= tag.getCount()) return null;
                    }
                    for (int i = 0; i < tagCount.length; i++) {
                        if (tagCount[i] <= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();

                } else {
                    //所有模块的次数都<该次数，符合条件
                    for (int i = 0; i < moduleCount.length; i++) {
                        // Less mode is the mirror: any one key reaching the count, such as 2
                        // records against a count of 2, makes the result null.
                        if (moduleCount[i] >= tag.getCount()) return null;
                    }
                    for (int i = 0; i < tagCount.length; i++) {
                        if (tagCount[i] >= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();
                }

            } else if (!TextUtils.isEmpty(module)) {
                // Module-only rule: the same counting and comparison as above, with tag sets not
                // read.
                String[] moduleKeys = module.split("[;；]");//split 正则表达式
                //两个不同语言的分号；matcher的
                int[] moduleCount = new int[moduleKeys.length];
                for (int i = 0; i < moduleCount.length; i++) {
                    moduleCount[i] = 0;
                }
                for (AlcHabitCollectBean item : datas) {
                    String operateSet = item.getOperateSet();
                    if (!TextUtils.isEmpty(operateSet)) {
                        for (int i = 0; i < moduleKeys.length; i++) {
                            if (operateSet.contains(moduleKeys[i])) {
                                //存在此模块
                                moduleCount[i] += 1;
                            }
                        }
                    }
                }
                if (isGreater) {
                    // 所有模块的次数都>该次数，才返回成功
                    for (int i = 0; i < moduleCount.length; i++) {
                        if (moduleCount[i] <= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();

                } else {
                    //所有模块的次数都<该次数，符合条件
                    for (int i = 0; i < moduleCount.length; i++) {
                        if (moduleCount[i] >= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();
                }

            } else if (!TextUtils.isEmpty(tagText)) {
                // Tag-only rule: counts the records whose tag set contains each key; operate sets
                // are not read here.
                String[] tagKeys = tagText.split("[;；]");
                //两个不同语言的分号；matcher的
                int[] tagCount = new int[tagKeys.length];
                for (int i = 0; i < tagCount.length; i++) {
                    tagCount[i] = 0;
                }
                for (AlcHabitCollectBean item : datas) {
                    String tempTag = item.getTagSet();
                    if (!TextUtils.isEmpty(tempTag)) {
                        for (int i = 0; i < tagKeys.length; i++) {
                            if (tempTag.contains(tagKeys[i])) {
                                //存在此标签
                                tagCount[i] += 1;
                            }
                        }
                    }
                }
                if (isGreater) {
                    // 所有标签的次数都>该次数，才返回成功
                    for (int i = 0; i < tagCount.length; i++) {
                        if (tagCount[i] <= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();

                } else {
                    //所有标签的次数都<该次数，符合条件
                    for (int i = 0; i < tagCount.length; i++) {
                        if (tagCount[i] >= tag.getCount()) return null;
                    }
                    return tag.getTargetTag();
                }
            }
        }
        // Reached when there are too few records for the count, or when both module and tag are
        // empty.
        return null;
    }

    /**
     * 查询指定天数内的数据，按运算符匹配标签条件，符合则返回目标标签
     */
    public String query(Context context, DynamicTagList.DynamicTag tag) {
        ensureDao(context);
        List<AlcHabitCollectBean> datas = habitDao.queryByDays(tag.getDays());
        // Returns null when the day window has no records, or when the target tag, the operator,
        // or both module and tag are missing.
        if (datas != null && datas.size() > 0
                && !TextUtils.isEmpty(tag.getTargetTag())
                && !TextUtils.isEmpty(tag.getOperator())
                && (!TextUtils.isEmpty(tag.getModule()) || !TextUtils.isEmpty(tag.getTag()))) {
            // Only the exact operator ">" selects greater mode; any other non-empty operator, such
            // as "<", falls through to less mode.
            if (tag.getOperator().equals(">")) {
                return matchTagCondition(datas, tag, true);
            }
            return matchTagCondition(datas, tag, false);
        }
        return null;
    }

    /**
     * Returns every stored record, unfiltered.
     */
    public List<AlcHabitCollectBean> queryAll(Context context) {
        ensureDao(context);
        return habitDao.queryAll();
    }

    /**
     * 指定天数内有数据且参数完整时，直接返回目标标签
     */
    public String queryAnyTag(Context context, DynamicTagList.DynamicTag item) {
        // Checks only that the window has records and that the rule is complete. Record contents
        // are never compared, so any activity in the window yields the target tag.
        ensureDao(context);

        List<AlcHabitCollectBean> q =
                habitDao.queryByDays(item.getDays());

        // Because && binds tighter than ||, the check fails when the target tag or the operator is
        // empty, or when module and tag are both empty.
        if (q != null && q.size() > 0) {//符合要求天数
            //校验参数
            if (TextUtils.isEmpty(item.getTargetTag())
                    || TextUtils.isEmpty(item.getOperator())
                    || TextUtils.isEmpty(item.getModule()) && TextUtils.isEmpty(item.getTag())) {
                //参数缺失，不能继续
                return null;
            }
            return item.getTargetTag();
        }
        return null;
    }
}
