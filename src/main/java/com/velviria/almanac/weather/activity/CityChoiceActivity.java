/*
 * Lets the user pick a weather city and returns it to the caller. A city can come from a hot-city
 * grid whose first cell starts device location, from a search dialog, or from a tap in the city
 * list. Location and hot-city names go through searchCity, which looks the name up with
 * WeatherDataManager and takes the first match. Each pick ends in setResult(CityInfo), which
 * stores the city, publishes it to the app-wide city observer and finishes with the city under
 * KEY_DATA. One lazily created ProgressDialog is shared by locating and searching, and is also
 * dismissed in onDestroy.
 */
package com.velviria.almanac.weather.activity;

import weather.LocationChecker;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dialog.CitySearchDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.manager.AlmanacManager2;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.R;

import java.util.ArrayList;
import java.util.List;

import app.weather.WeatherNavigator;
import app.weather3.WeatherCityStore;
import app.weather4.LocationSearchResult;
import app.weather6.WeatherDataManager;
import app.location.LocationManager2;

import oms.mmc.util.ChineseConvert;

import httperror.ApiError;

import adapter.GenericAdapter;
import adapter.ItemRenderer;

import weather.callback.ItemsCallback;
import weather.callback.LocationResultListener;

/**
 * 选择城市
 *
 */
@Route(path = "/weather/act/citychoice")
public class CityChoiceActivity extends AlcLBSActivity {

    /**
     * Intent extra key for the chosen CityInfo; CityManagerActivity reads the same literal
     * "cityinfo" when the result comes back.
     */
    public static final String KEY_DATA = "cityinfo";

    /**
     * Both location permissions are requested together with request code 100;
     * onRequestPermissionsResult matches on the first entry, coarse location.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Null until the first locate or search, then shared by showProgress and dismissProgress and
     * released in onDestroy.
     */
    public ProgressDialog progressDialog;

    public GenericAdapter<CityInfo> hotCityAdapter;

    public GenericAdapter<CityInfo> cityListAdapter;
    public ListView cityListView;

    public LocationManager2 locationClient;
    /**
     * The progress dialog is closed first. A non-null location is offered in a confirm dialog
     * whose OK runs searchCity with its city name, and a null location shows the failure message
     * with an OK that only closes the dialog.
     */
    public LocationResultListener locationListener = new LocationResultListener() {
        @Override
        public void onReceiveLocation(ILocation location, ILocationClient.RESULT result) {
            new StringBuilder().append("定位回调 result=").append(result);
            dismissProgress();
            if (location != null) {
                showConfirmDialog(location.getCity(), getString(R.string.alc_city_location) + location.getCity());
                new StringBuilder().append("定位回调 location=").append(location.toJson());
            } else {
                showConfirmDialog(null, getString(R.string.alc_city_local_fail));
            }
        }
    };

    /**
     * Guarded so every callback can call it, even when no dialog was ever created or it is already
     * closed.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 显示搜索城市
     */
    private void showItemPicker() {
        // Rows in the search dialog carry their CityInfo as the view tag, so a pick is returned
        // directly without another lookup.
        final CitySearchDialog dialog = new CitySearchDialog(getActivity());
        dialog.setListViewOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                dialog.dismiss();


                final CityInfo cityInfo = (CityInfo) view.getTag();
                setResult(cityInfo);

            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle(R.string.alc_title_citychoice);
        onEvent("weathear", "选择城市");
        initViews();

    }

    /**
     * One instance is reused, so repeated locate or search calls show the same dialog again
     * instead of stacking new ones.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the dialog is dropped here, a later dismissProgress sees null and does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // When the home screen is not running, the weather detail screen is launched before
            // finishing, so Up lands there instead of just closing.
            if (!AlcCommonUtil.isHomeRunning()) {
                WeatherNavigator.launchWethDetail(getActivity());
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Private overload that ends every pick. The city is added to WeatherCityStore and pushed to
     * AlmanacManager2's city observer before the result is set, so observers get it even if the
     * caller ignores the result. The two-argument setResult below is Activity's own overload.
     */
    private void setResult(final CityInfo cityInfo) {
        WeatherCityStore.addCity(Utils.getApp(), cityInfo);
        AlmanacManager2.INSTANCE.getCityObserver().setValue(cityInfo);

        Intent intentData = new Intent();
        intentData.putExtra(KEY_DATA, cityInfo);
        setResult(RESULT_OK, intentData);
        finish();
    }

    /**
     * Called from onCreate after the title is set. Clicks on either list read the CityInfo from
     * the row's tag, which each renderer's onUpdateView sets.
     */
    public final void initViews() {
        setContentView(R.layout.alc_activity_city_choice);

        // 热点 城市
        final GridView hotCityGridView = (GridView) findViewById(R.id.alc_city_hot_grid);
        hotCityGridView.setAdapter(hotCityAdapter = new GenericAdapter<CityInfo>(this.getLayoutInflater(), new HotCityAdapter()));
        // Position 0 is the location cell, the same position HotCityAdapter gives the location
        // icon. Any other cell searches by its name, since hot cities carry no code or
        // coordinates.
        hotCityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) { // 定位
                    requestCurrentLocation();
                } else { // 城市检索
                    CityInfo cityInfo = (CityInfo) view.getTag();
                    searchCity(cityInfo.city);
                }
            }
        });

        findViewById(R.id.alc_city_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItemPicker();
            }
        });

        // Hot cities are built once from resources, and notifyDataSetChanged makes the grid draw
        // them.
        hotCityAdapter.updateData(buildHotCities());
        hotCityAdapter.notifyDataSetChanged();

        // 城市列表
        this.cityListView = (ListView) findViewById(R.id.alc_city_choice_list);
        this.cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) { // 城市检索

                final CityInfo cityInfo = (CityInfo) view.getTag();
                setResult(cityInfo);

            }
        });
        cityListAdapter = new GenericAdapter<CityInfo>(this.getLayoutInflater(), new CityListAdapter());
        cityListView.setAdapter(cityListAdapter);
    }


    /**
     * Builds one CityInfo per entry of R.array.alc_weather_hots. The id is the array index and
     * city is the entry text, e.g. the third entry gets id 2. Every other field is set to an empty
     * string rather than left null.
     */
    public final List<CityInfo> buildHotCities() {
        List<CityInfo> hotcitys = new ArrayList<CityInfo>();
        String[] hostcity = loadStringArray(this, R.array.alc_weather_hots);
        for (int i = 0; i < hostcity.length; i++) {
            CityInfo hotcity = new CityInfo();
            hotcity.id = i;
            hotcity.city = hostcity[i];
            hotcity.code = "";
            hotcity.country = "";
            hotcity.district = "";
            hotcity.lat = "";
            hotcity.lon = "";
            hotcity.province = "";
            hotcitys.add(hotcity);
        }

        return hotcitys;
    }

    /**
     * Only coarse location is checked. If it is granted, the shared progress dialog is shown and
     * an update is requested with locationListener; otherwise both permissions are requested and
     * the flow resumes in onRequestPermissionsResult.
     */
    public final void requestCurrentLocation() {
        if (locationClient == null) {
            locationClient = LocationManager2.getInstance(getApplicationContext());
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showProgress();
            locationClient.requestLocationUpdate(getApplicationContext(), locationListener);
        } else {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This matches on the first requested permission, not the request code, and only a grant
        // of that entry starts locating. A denial does nothing further. locationClient is fetched
        // here when missing, as a recreated instance has not run requestCurrentLocation.
        if (permissions.length > 0 && PERMISSIONS[0].equals(permissions[0])) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (locationClient == null) {
                    locationClient = LocationManager2.getInstance(getApplicationContext());
                }
                showProgress();
                locationClient.requestLocationUpdate(getApplicationContext(), locationListener);
            }
        }
    }

    /**
     * Looks the name up remotely and uses only the first match, converted with
     * LocationChecker.searchToCity. A null or empty list, or a failure, just closes the progress
     * dialog and leaves the screen open.
     */
    public final void searchCity(final String city) {
        showProgress();

        WeatherDataManager.getIntance(getActivity())
                .getLocationSearchData(city, new ItemsCallback() {
                    @Override
                    public void onFail(ApiError error) {
                        dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<LocationSearchResult> list) {
                        if (list != null && list.size() > 0) {
                            // setResult finishes the activity; the progress dialog is still
                            // dismissed right after.
                            setResult(LocationChecker.searchToCity(list.get(0)));
                        }

                        dismissProgress();
                    }
                });
    }

    /**
     * A null city makes OK only close the dialog. The isFinishing check skips the dialog when the
     * location callback arrives after the activity began finishing.
     */
    public final void showConfirmDialog(final String city, String message) {
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setNegativeButton(getString(R.string.alc_city_dialog_cancel), null)
                    .setPositiveButton(getString(R.string.alc_city_dialog_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (city != null) {
                                searchCity(city);
                            }
                        }
                    }).setTitle(getString(R.string.alc_city_dialog_title))
                    .setMessage(message).create().show();
        }
    }

    /**
     * Renders the hot-city grid and tags each cell with its CityInfo for the grid's click
     * listener.
     */
    public class HotCityAdapter extends ItemRenderer<CityInfo> {
        @Override
        public View onCreateView(LayoutInflater inflater, int position, CityInfo data) {
            return inflater.inflate(R.layout.alc_item_city_choice_hot, null);
        }

        @Override
        public void onUpdateView(View view, int position, CityInfo data) {
            super.onUpdateView(view, position, data);
            view.setTag(data);
            TextView tv = (TextView) view.findViewById(R.id.alc_hot_item_name);
            // Names are shown as stored when LANGUAGECODE is 1, or when it is 0 and the device
            // default code is also 0. Every other combination converts them with
            // ChineseConvert.simpleToCompl.
            int languageCode = LocaleManager.LANGUAGECODE;
            if (1 == languageCode || (0 == languageCode && 0 == LocaleManager.getLanguageCodeDefautl(
                    getActivity()))) {
                tv.setText(data.getCity());
            } else {
                tv.setText(ChineseConvert.simpleToCompl(data
                        .getCity()));
            }

            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first. Other positions get their drawables cleared, so only the first cell
            // shows the location icon.
            if (position == 0) {
                Drawable drawable = getResources().getDrawable(R.drawable.alc_weather_location_icon);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }

                tv.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    // 城市列表
    public class CityListAdapter extends ItemRenderer<CityInfo> {
        @Override
        public View onCreateView(LayoutInflater inflater, int position, CityInfo data) {
            return inflater.inflate(R.layout.alc_setting_list_item, null);
        }

        @Override
        public void onUpdateView(View view, int position, CityInfo data) {
            super.onUpdateView(view, position, data);
            view.setTag(data);
            TextView tv = (TextView) view.findViewById(R.id.list_item_select_textview);

            StringBuilder sb = new StringBuilder();

            // Shows path when it is present and otherwise city; with both empty the row text is
            // empty.
            if (!TextUtils.isEmpty(data.path)) {
                sb.append(data.path);
            } else if (!TextUtils.isEmpty(data.city)) {
                sb.append(data.city);
            }

            tv.setText(sb);
        }
    }
}
