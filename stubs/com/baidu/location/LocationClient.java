package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client (the SDK and its location service are not
 * served). It answers as a phone with a fix does, from the place that the host gives it in the
 * system property {@link #PLACE_SETTING} (province,city,latitude,longitude, e.g.
 * 广东省,广州市,23.1291,113.2644): each start answers the registered listeners once, on the main
 * thread, with a network fix there, which is then the last known location. Without the setting
 * (or with one it can't read) there is no fix: each start answers with a failed location.
 */
public class LocationClient {

    /** The host's place: province,city,latitude,longitude. */
    public static final String PLACE_SETTING = "almanac.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;
    private BDLocation lastKnown;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = BDLocation.at(System.getProperty(PLACE_SETTING));
                if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    lastKnown = location;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public BDLocation getLastKnownLocation() {
        return lastKnown;
    }
}
