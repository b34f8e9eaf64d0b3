/*
 * Looks up LocationManager2's last known location on the AsyncTask background thread and reports
 * it on the main thread in onPostExecute. The first argument is always the fixed string 中国 and the
 * last one always empty; the second and third are the province and city, with null turned into an
 * empty string.
 */
package app.core.almanac.function.location.address;

import android.content.Context;
import android.os.AsyncTask;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;

import app.location.LocationManager2;

/**
 * 取本机最近一次的定位，回调它的地区；没有定位时不回调
 */
public class AddressTask extends AsyncTask<String, Void, ILocation> {

    public interface AddressCallback {
        /**
         * 从大到小四级：国家、省、市、区(定位没有的一级为空串)
         */
        void onAddress(String pro, String city, String area, String streetAddress);
    }

    private final Context context;
    private final AddressCallback callback;

    public AddressTask(Context context, AddressCallback callback) {
        // Keeping the application context means the task does not hold on to an activity while it
        // runs.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected ILocation doInBackground(String... params) {
        return LocationManager2.getInstance(context).getLastKnownLocation(context);
    }

    @Override
    protected void onPostExecute(ILocation location) {
        // With no location or no callback, nothing is reported at all.
        if (location == null || callback == null) {
            return;
        }
        // A location with province set and a null city gives (中国, province, "", "").
        callback.onAddress("中国", nonNull(location.getProvince()), nonNull(location.getCity()), "");
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
