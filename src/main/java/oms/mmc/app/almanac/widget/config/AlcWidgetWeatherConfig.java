/*
 * Configuration screen for the 4x2 weather widget. Besides the shared alpha preview, it asks for a
 * location and requests hourly weather for the located city so it can refresh the preview. The
 * activity listens to the LocationManager singleton from onCreate until onDestroy. If permission
 * is denied, the preview simply gets no new location. Save stores the alpha, rebuilds the widget
 * and returns RESULT_OK; cancel returns RESULT_CANCELED with the widget id.
 */
package oms.mmc.app.almanac.widget.config;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.base.http.error.HttpError;

import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.module.bean.CityInfo;
import oms.mmc.app.almanac.module.lbs.ILocation;
import oms.mmc.app.almanac.module.lbs.ILocationClient;
import oms.mmc.app.almanac.module.lbs.LocationListener;
import oms.mmc.app.almanac.module.lbs.LocationManager;
import oms.mmc.app.almanac.weather.api.WeatherApi;
import oms.mmc.app.almanac.weather.model.WeatherHourly;
import oms.mmc.app.almanac.weather.request.callback.WeatherHourlyCallback;
import oms.mmc.app.almanac.weather.utils.WeatherUtils;
import oms.mmc.app.almanac.widget.AlcWidgetWeather4x2;
import oms.mmc.app.almanac.widget.ui.view.WeatherWidgetAlphaController;
import oms.mmc.app.almanac.widget.ui.view.WidgetAlphaController;

public class AlcWidgetWeatherConfig extends AlcWidgetBaseConfigActivity implements LocationListener{

	private WeatherApi weatherApi;
	private LocationManager locationManager;
	/**
	 * Kept with its concrete type so the weather callback can refresh this same controller.
	 */
	private WeatherWidgetAlphaController widgetView2;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before super.onCreate, because initViews, run from there, takes this
		// controller via createWidgetView; if it were created later, the base would get null.
		widgetView2 = new WeatherWidgetAlphaController(this);
		super.onCreate(savedInstanceState);
		locationManager = LocationManager.getInstance(getApplicationContext());
		// Registered before requestLocation is called, so results from the start it triggers reach
		// onLocationResult.
		locationManager.addListener(this);
		weatherApi = WeatherApi.getInstance(getApplicationContext());
        requestLocation();
	}
	
    public void requestLocation() {
        // A manager that is already started is just asked for a fresh fix. Otherwise it is started
        // directly below Android 6.0; from 6.0 on, coarse location must be granted first.
        if (!locationManager.isStarted()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            	locationManager.start(getApplicationContext());
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                	locationManager.start(getApplicationContext());
                } else {
                    // Request code 100 is matched in onRequestPermissionsResult, which resumes the
                    // flow once the user answers.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                }
            }
        } else {
        	locationManager.requestLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when the permission is granted; on denial, or on an empty result array from
        // an interrupted request, nothing further happens.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

	
	@Override
	public View createContentView() {
		View view = getLayoutInflater().inflate(R.layout.alc_wdt_weth_4x2, null);
		return view;
	}

	@Override
	public String getAlphaKey() {
		return "alpha_weather_key";
	}

	@Override
	public WidgetAlphaController createWidgetView() {
		
		return widgetView2;
	}

	@Override
	public void saveConfig() {
		// The alpha is stored even when the intent has no extras.
		AlmanacPreferences.setWidgetAlpha(this, getAlphaKey(), alpha);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AlcWidgetWeather4x2 widget = new AlcWidgetWeather4x2();
            RemoteViews views = widget.createRemoteViews(this);
            // This appWidgetId is the inherited field, since the local below is not yet in scope.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
	}

	@Override
	public void cancelConfig() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Cancelling here returns RESULT_CANCELED explicitly, with the id from the intent or
            // -1.
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_CANCELED, resultValue);
        }
        finish();
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This is null only if onCreate did not reach its assignment.
		if(locationManager != null){
			locationManager.removeListener(this);
		}
	}
	
	
	@Override
	public void onLocationResult(ILocation geo, ILocationClient.RESULT result) {
		// Missing or invalid locations are ignored, as are cities with an empty name.
		if (geo != null && geo.isValid()) {
			CityInfo mCity = new CityInfo(geo);
            if (mCity != null && !TextUtils.isEmpty(mCity.city)) {
            	// The returned list is not used here; success only refreshes the preview
            	// controller, and a failure leaves the preview as it was.
            	weatherApi.requestWeatherHourly(mCity.city, WeatherUtils.Constants.FORMAT_CONST_HOURLY, new WeatherHourlyCallback() {
					
					@Override
					public void onSuccess(List<WeatherHourly> mHourlyList) {
						widgetView2.refresh();
					}

					@Override
					public void onFailure(HttpError error) {
					}
				});
            }
		}
	}
}
