package com.velviria.almanac.main.data;

import oms.mmc.app.almanac.ui.date.calendar.ad.bean.AdCradBean;

/**
 * The home popup ad: the ad card's picture, link, title and time window (seconds), plus its show
 * time and the key that names its picture file and its shown flag.
 */
public class HomeAdBean extends AdCradBean {
    private long show_time;
    private String key;

    public void setShow_time(long show_time) {
        this.show_time = show_time;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }
}
