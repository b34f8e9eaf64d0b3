/*
 * Process-wide location facade that takes the concrete ILocationClient registered under
 * "alc_key_lbs_client", configures it once, and forwards each ILocationClient call to it. Its own
 * logic is the timed request. requestLocationUpdateInTimes registers a one-shot listener, starts
 * the client's update and arms a Timer; a delivered result cancels the timer. When the timer
 * fires, the cached location is compared with its value from before the request. Only if it is
 * unchanged does the caller get TIMEOUT, posted to the main thread through timeoutHandler.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;

import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.app.MMCApplication;

import weather.callback.LocationResultListener;

/**
 * 未指定客户端的定位管理者<br>
 *
 */
public class LocationManager2 implements ILocationClient {
    /**
     * Timeout in milliseconds: 20 * 1000 = 20000 ms, or 20 seconds.
     */
    public static final long DEFAULT_TIMEOUT = 20 * 1000;
    public static volatile LocationManager2 instance;
    public ILocationClient client;
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    public static volatile int[] lock = new int[0];

    public LocationManager2(Context context) {
        // If no client is registered under the key, construction fails with
        // IllegalArgumentException, and getInstance fails with it.
        client = (ILocationClient) MMCApplication.getMMCVersionHelper(context).getVersionManager(context, "alc_key_lbs_client");

        if (client == null) {
            throw new IllegalArgumentException("You must define the Location verison helper.");
        }
        // The client is configured once here, since this manager's own onConfigClient does
        // nothing.
        client.onConfigClient(context);
    }

    /**
     * 得到{@link LocationManager2}的实例
     *
     * @param context 上下文
     * @return {@link LocationManager2}实例
     */
    public static LocationManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Keeps the application context, so the singleton does not hold on to an
                    // Activity.
                    instance = new LocationManager2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void addLocationListener(LocationResultListener locationResultListener) {
        client.addLocationListener(locationResultListener);
    }


    @Override
    public ILocation getCachedLocation() {
        return client.getCachedLocation();
    }

    @Override
    public ILocation getLastKnownLocation(Context context) {
        return client.getLastKnownLocation(context);
    }

    @Override
    public boolean isCached() {
        return client.isCached();
    }

    @Override
    public void onConfigClient(Context context) {

    }


    @Override
    public void removeLocationListener(LocationResultListener locationResultListener) {
        client.removeLocationListener(locationResultListener);
    }

    @Override
    public void requestLocationUpdate(Context context) {
        System.out.print("alc requestLocationUpdate: go go go !!!");
        client.requestLocationUpdate(context);
    }

    /**
     * 请求位置的跟新，默认超时 20s
     *
     * @param context 上下文
     */
    public void requestLocationUpdateInTimes(Context context) {
        requestLocationUpdateInTimes(context, DEFAULT_TIMEOUT);
    }

    /**
     * 请求位置的跟新
     *
     * @param context 上下文
     * @param time    超时时间
     */
    public void requestLocationUpdateInTimes(Context context, long time) {
        requestLocationUpdateInTimes(context, null, time);
    }

    /**
     * 请求位置的刷新
     *
     * @param context  上下文
     * @param listener 带监听的请求刷新
     */
    public void requestLocationUpdate(Context context, LocationResultListener listener) {
        // The listener stays registered after the result arrives. Unlike in the timed variants,
        // nothing here removes it.
        client.addLocationListener(listener);
        requestLocationUpdate(context);
    }

    /**
     * 请求位置的跟新
     *
     * @param context  上下文
     * @param listener 监听
     */
    public void requestLocationUpdateInTimes(Context context, LocationResultListener listener) {
        requestLocationUpdateInTimes(context, listener, DEFAULT_TIMEOUT);
    }

    /**
     * Bound to the main looper, so the timeout callback reaches the listener on the UI thread.
     * Messages whose what value is not TIMEOUT are ignored.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            RESULT result = RESULT.valueOf(msg.what);
            if (result == RESULT.TIMEOUT) {
                LocationResultListener listener = (LocationResultListener) msg.obj;
                if (listener != null) {
                    listener.onReceiveLocation(null, result);
                }
            }
        }
    };

    /**
     * 请求位置的跟新
     *
     * @param context  上下文
     * @param listener 监听
     * @param time     超时时间
     */
    public void requestLocationUpdateInTimes(final Context context, final LocationResultListener listener, final long time) {
        final ILocation location = getCachedLocation();
        // Snapshot of the cache before the request, as JSON text. An empty string stands for no
        // cache, so any location cached later counts as new.
        final String initialJson = location == null ? "" : location.toJson().toString();
        final Timer timer = new Timer();
        // Wraps the caller's listener so the first result removes it from the client and cancels
        // the timer, which makes delivery one-shot. The caller's listener may be null.
        final LocationResultListener onceListener = new LocationResultListener() {
            @Override
            public void onReceiveLocation(ILocation locationBean, RESULT result) {
                removeLocationListener(this);
                timer.cancel();
                if (listener != null) {
                    listener.onReceiveLocation(locationBean, result);
                }
            }
        };
        // Registered before the request starts, so a result that arrives right away is not missed.
        addLocationListener(onceListener);
        client.requestLocationUpdate(context);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the Timer lets its background thread end after this single run.
                timer.cancel();
                final ILocation locationAfter = getCachedLocation();
                boolean isCoverd = false;
                if (locationAfter != null) {
                    String json = locationAfter.toJson().toString();
                    if (!TextUtils.isEmpty(json)) {
                        // Example: initialJson is "" (no cache) and a location is now cached. json
                        // then differs, isCoverd becomes true, and no timeout is sent.
                        if (!json.equals(initialJson)) {
                            isCoverd = true;
                        }
                    }
                }
                // 缓存的定位未被更新，视为超时
                if (!isCoverd) {
                    // Removes the one-shot wrapper, so a late result does not reach the caller
                    // after TIMEOUT has been reported.
                    removeLocationListener(onceListener);
                    Message m = new Message();
                    m.what = RESULT.TIMEOUT.toValue();
                    m.obj = listener;
                    // The message is posted to the main-thread handler because a TimerTask runs on
                    // the Timer's own thread.
                    getTimeoutHandler(LocationManager2.this).sendMessage(m);
                }
            }
        }, time);
    }

    public static Handler getTimeoutHandler(LocationManager2 manager) {
        return manager.timeoutHandler;
    }

}
