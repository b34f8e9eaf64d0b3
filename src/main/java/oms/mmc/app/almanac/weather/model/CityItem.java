/*
 * Holds one city entry for display: its CityInfo, a WeatherNow with current conditions, and force,
 * edit and default flags set through plain setters.
 */
package oms.mmc.app.almanac.weather.model;

import java.io.Serializable;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;

public class CityItem implements Serializable {
    private CityInfo cityInfo;
    /**
     * Read and written through getDaliy and setDaliy, and typed as WeatherNow, the
     * current-conditions model.
     */
    private WeatherNow hourly;
    private boolean isForce;
    private boolean isEdit;
    private boolean isDefualt;

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public WeatherNow getDaliy() {
        return hourly;
    }

    public void setDaliy(WeatherNow weatherHourly) {
        this.hourly = weatherHourly;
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

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isDefualt() {
        return isDefualt;
    }

    public void setIsDefualt(boolean defualt) {
        this.isDefualt = defualt;
    }
}
