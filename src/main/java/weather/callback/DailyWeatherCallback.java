/*
 * Callback for a daily weather request. Success delivers a list of WeatherDaliy entries plus a
 * YesterdayDialy value, and failure delivers an ApiError.
 */
package weather.callback;

import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import httperror.ApiError;

import java.util.List;

public interface DailyWeatherCallback extends BaseCallback{
    void onSuccess(List<WeatherDaliy> result, YesterdayDialy yesterdayDialy);
    @Override
    void onFail(ApiError error);
}
