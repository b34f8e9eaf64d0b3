/*
 * Holds one history entry: a date plus a list of detail entries of this same type, each detail
 * carrying its own text. setTitle and setSubtitle accept values but store nothing.
 */
package app.history;

import java.util.List;

/**
 * 修改历史记录
 */
public class HistoryItem {

    public String date; // 日期
    /**
     * Details reuse this class; HistoryAdapter reads only their text.
     */
    public List<HistoryItem> details;
    public String text;

    public HistoryItem() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HistoryItem> getDetails() {
        return details;
    }

    public void setTitle(String title) {
    }

    public void setSubtitle(String subtitle) {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HistoryItem(String date, List<HistoryItem> details) {
        this.date = date;
        this.details = details;
    }
}
