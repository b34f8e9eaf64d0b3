/*
 * Maps a column id to the time, in milliseconds, at which that column's comments were last updated
 * from the server.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 专栏评论最后一次从服务器更新的时间（毫秒），以专栏 id 为键。
 */
public class LastUpdateRecord implements Serializable {

    private String columnId;
    private Long lastUpdateTime;

    public LastUpdateRecord() {
    }

    /**
     * Sets only the key; lastUpdateTime stays null until it is set.
     */
    public LastUpdateRecord(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

}
