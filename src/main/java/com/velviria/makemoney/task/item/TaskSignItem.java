/*
 * Holds the sign-in card state for the 金豆 task screen as plain properties with no logic of its
 * own. Because TaskBaseItem is Serializable, serializing an instance also needs the list stored in
 * signCoins to be a serializable implementation.
 */
package com.velviria.makemoney.task.item;

import java.util.List;

/**
 * 赚金豆 签到条目数据
 */
public class TaskSignItem extends TaskBaseItem {
    private int currentSignedDays;
    private int todayIndex;
    private boolean isTodaySigned;

    private List<Integer> signCoins;

    public int getCurrentSignedDays() {
        return currentSignedDays;
    }

    public List<Integer> getSignCoins() {
        return signCoins;
    }

    public int getTodayIndex() {
        return todayIndex;
    }

    public boolean isTodaySigned() {
        return isTodaySigned;
    }

    public void setCurrentSignedDays(int currentSignedDays) {
        this.currentSignedDays = currentSignedDays;
    }

    /**
     * Stores the caller's list reference itself, and getSignCoins returns that same list, so
     * changes made through either side are shared.
     */
    public void setSignCoins(List<Integer> signCoins) {
        this.signCoins = signCoins;
    }

    public void setTodayIndex(int todayIndex) {
        this.todayIndex = todayIndex;
    }

    public void setTodaySigned(boolean todaySigned) {
        isTodaySigned = todaySigned;
    }
}
