package app.location;

import android.content.Context;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;

/**
 * 定位辅助器的 Util
 *
 */
public class LocationUtils {
    /**
     * 一个时区（弧度）
     */
    public static final double TIME_ZONE_UNIT = 0.2617993877991494;
    /**
     * 默认的经纬度
     */
    public static final double[] LOCATION_DEFAULT = {1.9770391, 0.4034687};

    /**
     * 得到LocationManager2实例
     *
     * @param context 上下文
     * @return LocationManager2实例
     */
    public static LocationManager2 getLocationClient(Context context) {
        // Every call returns the same process-wide singleton.
        return LocationManager2.getInstance(context);
    }

    /**
     * 得到经纬，注意在第一次请求的时候，通常为：[0,0]
     *
     * @param context 上下文
     * @return 经纬度
     */
    public static double[] getCoordinates(Context context) {
        ILocation location = getLocationClient(context).getCachedLocation();
        if (location == null) {
            // With no cache this starts an asynchronous update and returns the [0, 0] placeholder
            // at once.
            getLocationClient(context).requestLocationUpdate(context);
            return new double[]{0.0D, 0.0D};
        }
        return new double[]{location.getLongitude(), location.getLatitude()};
    }

    /**
     * 得到弧度的经纬度，注意在第一次请求的时候，通常为：[0,0]
     * <p>
     * <br>备注：因为大部分的内部都是用弧度计算的，所以也提供一个快速的弧度返回
     *
     * @param context 上下文
     * @return 经纬度
     */
    public static double[] getCoordinatesRadian(Context context) {
        double[] location = getCoordinates(context);
        // The [0, 0] placeholder is returned unconverted, so callers can still recognise it.
        if (0 != location[0] && 0 != location[1]) {
            return new double[]{Math.toRadians(location[0]), Math.toRadians(location[1])};
        } else {
            return location;
        }
    }

    /**
     * 得到默认的经纬度
     *
     * @return 默认的经纬度
     */
    public static double[] getCoordinatesRadianDefault() {
        // Already in radians, in [longitude, latitude] order. The shared array itself is returned,
        // not a copy.
        return LOCATION_DEFAULT;
    }

    /**
     * 当前城市的时区，在中国一般是-8，可以根据相应的经度计算得到
     *
     * @param longitude 城市的经度（弧度）
     * @return 输出时区
     */
    public static int getTimeZone(double longitude) {
        // Example: longitude 2.0 rad gives 2.0 / 0.2618 = 7.64, plus 0.5 is 8.14, truncated to 8,
        // returned as -8.
        return -(int) ((longitude / TIME_ZONE_UNIT) + 0.5);
    }

    /**
     * 是否已有缓存的定位
     *
     * @param context 上下文
     * @return 如果为 true ，那么说明已缓存过定位信息
     */
    public static boolean isCached(Context context) {
        return getLocationClient(context).isCached();
    }

}
