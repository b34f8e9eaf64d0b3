/*
 * Receives an ILocation together with an ILocationClient.RESULT status describing how the location
 * request ended.
 */
package weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;

public interface LocationResultListener {

    void onReceiveLocation(ILocation location, ILocationClient.RESULT result);
}
