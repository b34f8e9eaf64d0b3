/*
 * Abstract base for location clients: subclasses supply the lookup, configuration and update
 * request, while this class keeps the listener list, stores the latest location as JSON in private
 * shared preferences, and hands out results. A result goes first to a broadcast limited to this
 * app's package and then to each registered listener, both through notifyListeners. Adding and
 * removing listeners both synchronize on the static lock. The cache methods get their context from
 * getContext(), inherited from BaseVersionManager, so that context must be available before
 * caching or reading.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.ConfigurableLocale;

import org.json.JSONException;
import org.json.JSONObject;

import version.BaseVersionManager;
import weather.callback.LocationResultListener;

/**
 * <p/>
 * 定位的客户端，由子类提供具体的定位实现
 * 注意：一般实现一个 Client 的同时，也要实现对应的 ILocation
 * <p/>
 * 该 Client 是支持 MMCVersionHelper
 */
public abstract class BaseLocationClient extends BaseVersionManager implements ILocationClient, ConfigurableLocale {

    /**
     * A zero-length array used only as a monitor. Because it is static, one lock covers listener
     * changes on every client instance.
     */
    public static final int[] lock = new int[0];

    /**
     * 缓存定位信息
     */
    public String cachedLocationJson = null;

    /**
     * Registered result listeners. addLocationListener and removeLocationListener keep null and
     * duplicate entries out of it.
     */
    public List<LocationResultListener> listeners;

    public BaseLocationClient() {
        listeners = new ArrayList<LocationResultListener>();
    }

    /**
     * 得到定位的信息
     */
    public abstract ILocation getLastKnownLocation(Context context);


    /**
     * 配置定位的客户端
     */
    public abstract void onConfigClient(Context context);

    /**
     * 请求定位信息的更新
     */
    public abstract void requestLocationUpdate(Context context);

    /**
     * 广播定位结果
     */
    public static void sendLocationResult(Context context, ILocation locationBean, ILocationClient.RESULT result) {
        Intent i = new Intent("oms.mmc.almanac.ACTION_LOCATION_UPDATE");
        // Setting the package limits delivery to receivers inside this app.
        i.setPackage(context.getPackageName());
        i.putExtra("alc_location_rsult", result);
        // With a null bean the location extra is left out, so receivers must allow for it being
        // absent.
        if (locationBean != null) {
            i.putExtra("alc_location_extra", locationBean);
        }
        context.sendBroadcast(i);
    }

    @Override
    public void addLocationListener(LocationResultListener locationResultListener) {
        synchronized (lock) {
            if (locationResultListener != null) {
                if (!listeners.contains(locationResultListener)) {
                    listeners.add(locationResultListener);
                }
            }
        }
    }

    /**
     * 得到缓存的定位信息
     */
    @Override
    public abstract ILocation getCachedLocation();

    public void saveCachedLocation(String json) {
        // commit() writes synchronously, so the calling thread waits until the preference file is
        // saved.
        getCachePrefs(getContext()).edit().putString("alc_location_cached", json).commit();
    }

    public SharedPreferences getCachePrefs(Context c) {
        return c.getSharedPreferences("location_cached", Context.MODE_PRIVATE);
    }

    public void cacheLocation(final ILocation bean) {
        JSONObject obj = bean.toJson();
        // A bean whose toJson returns null is not saved, and the previous cached entry stays in
        // place.
        if (obj != null) {
            String json = obj.toString();
            saveCachedLocation(json);
        }
    }

    public List<LocationResultListener> getListeners() {
        return listeners;
    }

    public final String getCachedLocationJson() {
        return getCachePrefs(getContext()).getString("alc_location_cached", null);
    }


    public final void notifyListeners(Context context, ILocation bean, RESULT result) {
        sendLocationResult(context, bean, result);
        // Loops over a copy because a listener may remove itself in its callback, as the one-shot
        // listener in LocationManager2 does. Removing from the list being iterated would throw
        // ConcurrentModificationException.
        List<LocationResultListener> locationResultListeners = new ArrayList<LocationResultListener>(getListeners());
        for (LocationResultListener locationResultListener : locationResultListeners) {
            locationResultListener.onReceiveLocation(bean, result);
        }
    }

    public JSONObject parseJson(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            // Malformed JSON gives null instead of an exception, so callers must check for null.
            return null;
        }
    }

    @Override
    public boolean isCached() {
        // An empty stored string counts as not cached, just like a missing key.
        boolean isCached = !TextUtils.isEmpty(getCachePrefs(getContext()).getString("alc_location_cached", null));
        return isCached;
    }

    @Override
    public void removeLocationListener(LocationResultListener locationResultListener) {
        synchronized (lock) {
            if (locationResultListener != null) {
                if (listeners.contains(locationResultListener)) {
                    listeners.remove(locationResultListener);
                }
            }
        }
    }


}
