/*
 * Holds one page of voice entries together with its page number and the total page count; voices
 * stays null if it is never filled.
 */
package com.velviria.almanac.almanac.calravio.yiqiwenvoice.model;

import java.util.List;

/**
 * 语音列表的一页：这一页的语音、页码（从 1 开始）和总页数
 */
public class VoiceListResponse {

    private List<DailyVoiceModel.VoiceBean> voices;
    private int page;
    private int totalPage;

    public List<DailyVoiceModel.VoiceBean> getVoices() {
        return voices;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
