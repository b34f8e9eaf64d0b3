/*
 * Gets the device location through the Baidu location SDK and turns it into a city through a
 * weather location search. onConfigClient must run first, since it creates the client and
 * registers the listener. requestLocationUpdate then starts one fix, and the listener stops the
 * client, builds an MmcBDLocation from the fix and passes it to searchCity. searchCity replaces
 * the city id, name and province with those of the first search result, caches the location and
 * notifies listeners. getCachedLocation rebuilds a location from the cached JSON.
 */
package weather.lbs;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.weather.lbs.bd.MmcBDLocation;

import java.util.List;

import org.json.JSONObject;

import app.location.BaseLocationClient;
import app.weather6.WeatherDataManager;
import app.weather4.LocationSearchResult;
import httperror.ApiError;
import weather.callback.ItemsCallback;

public class BaiduLocationProvider extends BaseLocationClient {
    public String coorType = "gcj02";
    public LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Battery_Saving;
    public int scanSpan = 1000;
    public boolean needAddress = true;
    /**
     * Created lazily in onConfigClient. requestLocationUpdate and getLastKnownLocation use it
     * without a null check, so onConfigClient must be called before them.
     */
    public LocationClient locationClient;
    public BaiduLocationListener listener = new BaiduLocationListener();
    /**
     * Set to true when a request starts and back to false in the listener, so a second request
     * made meanwhile is ignored.
     */
    public boolean isRequesting = false;

    @Override
    public ILocation getCachedLocation() {
        // Returns null when no JSON is cached or parseJson gives null. Missing keys come back from
        // optString as empty strings and from optDouble as NaN.
        String locationJson = getCachedLocationJson();
        ILocation objects = null;
        if (!TextUtils.isEmpty(locationJson)) {
            JSONObject jsonObject = parseJson(locationJson);
            if (jsonObject != null) {
                String city_id = jsonObject.optString("city_id");
                double latitude = jsonObject.optDouble("latitude");
                double longitude = jsonObject.optDouble("longitude");
                String province = jsonObject.optString("province");
                String city = jsonObject.optString("city");
                String street = jsonObject.optString("street");
                String country_code = jsonObject.optString("country_code");
                objects = new MmcBDLocation(latitude, longitude, province, city, street, country_code, city_id);
            }
        }
        return objects;
    }

    @Override
    public void onConfigClient(Context context) {
        // Creating and registering only once keeps repeated configuration from attaching the
        // listener twice.
        if (locationClient == null) {
            locationClient = new LocationClient(getContext());
            locationClient.registerLocationListener(listener);
        }
    }

    @Override
    public void requestLocationUpdate(Context context) {
        // Returns early while the client is running or a request is pending, so fixes do not
        // overlap.
        if (locationClient.isStarted() || isRequesting) {
            return;
        }
        isRequesting = true;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        // Together with the stop() call in the listener, this makes each request produce a single
        // fix.
        option.setScanSpan(0);
        option.setOpenGps(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 × 60 × 1000 = 300000 ms, which is a five-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public ILocation getLastKnownLocation(Context context) {
        // Returns null when the client holds no fix yet.
        BDLocation lastKnownLocation = locationClient.getLastKnownLocation();
        return lastKnownLocation == null ? null : new MmcBDLocation(lastKnownLocation);
    }

    public class BaiduLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            bdLocation.getLocTypeDescription();
            // Stopping here clears isStarted, so the next requestLocationUpdate is able to start
            // the client again.
            locationClient.stop();
            // 如果BDMapLocation的city为空，说明失败了，调取失败回调即可。
            if (TextUtils.isEmpty(bdLocation.getCity())) {
                // An empty city on the fix is reported to listeners as FAIL with a null location,
                // and nothing is cached.
                notifyListeners(getContext(), null, ILocationClient.RESULT.FAIL);
            } else {
                MmcBDLocation location = new MmcBDLocation(bdLocation);
                new StringBuilder().append("Weather.LBS BDLocation=>>").append(bdLocation);
                new StringBuilder().append("Weather.LBS location=>>").append(location);

                double lat = bdLocation.getLatitude();
                double lon = bdLocation.getLongitude();

                location.setCityId(bdLocation.getCityCode());
                // Removes 市 from the city name, so "北京市" becomes "北京".
                location.setCity(bdLocation.getCity().replace("市",""));
                // The country code comes from the device locale, not from the fix.
                location.setCode(getContext().getResources().getConfiguration().locale.getCountry());
                location.setProvince(bdLocation.getProvince());

                // Builds the search key as "latitude:longitude" from the doubles' default string
                // form, for example "39.9:116.4".
                String coord = String.format("%s:%s", lat, lon);
                searchCity(false, coord, location);
            }
            // Cleared as soon as the search has been started, before its callback arrives.
            isRequesting = false;
            new StringBuilder().append("Weather.LBSlocation").append(bdLocation.getCity());
        }
    }

    /**
     * The listener passes clearOnFail as false. In that case a failed search still caches the
     * location built from the fix and reports it to listeners with FAIL, while true reports FAIL
     * with null.
     */
    public final void searchCity(final boolean clearOnFail, String result, final MmcBDLocation location) {
        WeatherDataManager.getIntance(getContext().getApplicationContext()).getLocationSearchData(result, new ItemsCallback() {
            @Override
            public void onSuccess( List<LocationSearchResult> retItems) {
                // For a null or empty result the location keeps the values set from the fix, and
                // it is still cached and reported as SUCCESS.
                if(null!=retItems) {
                    if (!retItems.isEmpty()) {
                        LocationSearchResult firstItem = retItems.get(0);
                        location.setCityId(firstItem.id);
                        location.setCity(firstItem.name);
                        // The province is the second-to-last path element. For "中国,广东,广州" the
                        // three parts give index 1, "广东", which becomes "广东省". Paths with fewer
                        // than three parts keep the province from the fix.
                        String[] info = firstItem.path.split(",");
                        // 中国,北京,北京
                        if (info.length >= 3) {
                            String prov = info[info.length - 2];
                            // These four take 市, the regions below take their own suffix, and every
                            // other province name gets 省 appended.
                            if ("北京".equals(prov) || "天津".equals(prov) || "上海".equals(prov) || "重庆".equals(prov)) {
                                prov += "市";
                            } else if ("香港".equals(prov) || "澳门".equals(prov)) {
                                prov += "特别行政区";
                            } else if ("内蒙古".equals(prov) || "西藏".equals(prov)) {
                                prov += "自治区";
                            } else if ("广西".equals(prov)) {
                                prov += "壮族自治区";
                            } else if ("宁夏".equals(prov)) {
                                prov += "回族自治区";
                            } else if ("新疆".equals(prov)) {
                                prov += "维吾尔自治区";
                            } else {
                                prov += "省";
                            }
                            location.setProvince(prov);
                        }
                    }
                }
                // The location is cached before the listeners are notified.
                cacheLocation(location);
                notifyListeners(getContext(), location, ILocationClient.RESULT.SUCCESS);
            }

            @Override
            public void onFail(ApiError error) {
                if (clearOnFail) {
                    notifyListeners(getContext(), null, ILocationClient.RESULT.FAIL);
                } else {
                    cacheLocation(location);
                    notifyListeners(getContext(), location, ILocationClient.RESULT.FAIL);
                }

            }
        });

    }


}
