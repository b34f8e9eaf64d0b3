/*
 * Read-only snapshot of one row of the screen lock push table; values come in through the
 * constructor and only id, import type, action code, content and image URL have getters.
 */
package oms.mmc.push.lock.model;

/**
 * 一条锁屏推送记录
 */
public class ScreenLockPushInfoModel {

    private long pushInfoId;
    private boolean isOpen;
    private int importType;
    private int actionCode;
    private String content;
    private String imageUrl;
    private boolean downloaded;

    /**
     * Argument order follows the query column order in ScreenLockPushInfoController, where the id
     * is the row _id.
     */
    public ScreenLockPushInfoModel(long pushInfoId, boolean isOpen, int importType, int actionCode,
                                   String content, String imageUrl, boolean downloaded) {
        this.pushInfoId = pushInfoId;
        this.isOpen = isOpen;
        this.importType = importType;
        this.actionCode = actionCode;
        this.content = content;
        this.imageUrl = imageUrl;
        this.downloaded = downloaded;
    }

    public long getPushInfoId() {
        return pushInfoId;
    }

    public int getImportType() {
        return importType;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
