/*
 * A Serializable holder that ties a CityInfo to a WeatherNow value and three flags, isDefualt,
 * isForce and isEdit; it has no logic beyond getters and setters.
 */
package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;

import java.io.Serializable;

import app.weather4.WeatherNow;

public class CityItem implements Serializable {
    private CityInfo cityInfo;
    private boolean isDefualt;
    private boolean isForce;
    private boolean isEdit;
    /**
     * Read and written only through getDaliy and setDaliy; no accessor uses the field's own name.
     */
    private WeatherNow hourly;

    public WeatherNow getDaliy() {
        return hourly;
    }

    public void setDaliy(WeatherNow daliy) {
        this.hourly = daliy;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public boolean isDefualt() {
        return isDefualt;
    }

    public void setIsDefualt(boolean isDefualt) {
        this.isDefualt = isDefualt;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean edit) {
        this.isEdit = edit;
    }
}
