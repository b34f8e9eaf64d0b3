/*
 * Shows weather for the user's saved cities in a swipeable pager, one page per city, with a row of
 * indicator dots and toolbar buttons for refresh, share, city management and return. onCreate
 * shows a loading dialog and then, after a 200 ms delay on a main-looper handler, binds the views,
 * loads the saved cities and sets up back handling. If no city is saved it requests a location,
 * asking for coarse location permission on Android 6.0 and above. The location callback, the
 * "alc_city_sort" broadcast and the add-city result all reload the shared cities list from
 * CityUtils and pass it to showCities, which rebuilds the pager data, dots and page listener.
 * Refresh and share are not done here but posted over EventBus with the current page's title or
 * index.
 */
package oms.mmc.app.almanac.weather;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import com.velviria.resource.ResourceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.busevent.WeatherRefreshEvent;
import oms.mmc.app.almanac.busevent.WeatherShareEvent;
import oms.mmc.app.almanac.module.bean.CityInfo;
import oms.mmc.app.almanac.module.lbs.AlcLocationManager;
import oms.mmc.app.almanac.module.lbs.ILocation;
import oms.mmc.app.almanac.module.lbs.ILocationClient;
import oms.mmc.app.almanac.module.lbs.OnLocationListener;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.version.VersionBack;
import oms.mmc.app.almanac.util.ActivityLauncher;
import oms.mmc.app.almanac.util.AppState;
import oms.mmc.app.almanac.util.StatUtils;
import oms.mmc.app.almanac.version.IVersionBack;
import oms.mmc.app.almanac.weather.adapter.WeatherPagerAdapter;
import oms.mmc.app.almanac.weather.utils.CityUtils;
import oms.mmc.app.almanac.weather.utils.WeatherCacheUtils;
import oms.mmc.app.almanac.weather.utils.WeatherUtils;

/**
 * 天气首页
 *
 */
public class WeatherDetailActivity extends AlcBaseActivity implements View.OnClickListener, IVersionBack {

    /**
     * The current item doubles as an index into cities when refreshing, so the adapter's page
     * order is expected to match that list.
     */
    private ViewPager viewPager;
    private WeatherPagerAdapter weatherAdapter;// 天气adapter
    private TextView cityNameView;
    private TextView addCityTipView;
    private ImageView refreshView;
    private ImageView shareView;
    private LinearLayout rightMenuLayout;
    private LinearLayout cityNameLayout;
    private LinearLayout returnLayout;
    /**
     * Created in onCreate on the main looper; it carries the deferred setup runnable, and
     * onDestroy clears every callback and message queued on it.
     */
    private Handler handler;
    private ProgressDialog progressDialog;
    private ImageView locationView;
    private ImageView backView;
    /**
     * Shared by the location listener, the sort receiver and onActivityResult, which refill it in
     * place with clear and addAll; initLocation instead replaces the reference with CityUtils'
     * list.
     */
    private List<CityInfo> cities = new ArrayList<>();
    private VersionBack versionBack;
    /**
     * Kept so showCities can detach the listener it added last time; without this each reload
     * would stack another listener and run the title and dot updates once per stacked copy.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Looks the view up on each call, so it works even before the deferred initViews has filled
     * the field.
     */
    public View findCityNameLayout() {
        return findViewById(R.id.alc_weather_city_name_ll);
    }

    /**
     * true shows the right menu and city name and hides the add-city tip, false does the reverse.
     * The dialog check is repeated inside the runnable because the dialog may already be gone when
     * the 500 ms delay ends.
     */
    private void showWeatherViews(boolean is) {
        rightMenuLayout.setVisibility(is ? View.VISIBLE : View.GONE);
        cityNameLayout.setVisibility(is ? View.VISIBLE : View.GONE);
        addCityTipView.setVisibility(!is ? View.VISIBLE : View.GONE);
        if (progressDialog != null && progressDialog.isShowing()) {
            //延时关闭加载框
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_weather_detail);

        //左上角返回图标
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        getTintManager().setStatusBarTintResource(R.color.oms_mmc_gray);

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The "ext_data" extra is only reported to analytics as a weather_source event
                // when it is present and non-empty.
                String source = extras.getString("ext_data");
                if (!TextUtils.isEmpty(source)) {
                    MobclickAgent.onEvent(this, "weather_source", source);
                }
            }
        }
        handler = new Handler(Looper.getMainLooper());
        showProgressDialog();
        // Every view field, locationManager and versionBack stays null until this runnable runs,
        // so code reached before it (such as the first onResume) must check for null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initViews();
                initLocation();
                initVersionBack();
            }
        }, 200);

        //统计页面
        trackPage("201", getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume locationManager is still null and this is skipped; initLocation
        // registers the listener itself. Later resumes re-add what onPause removed.
        if (locationManager != null) {
            locationManager.addListener(locationListener);
        }
    }

    /***
     * 放入了版本控制
     */
    private void initVersionBack() {
        // Throws IllegalArgumentException when no handler is configured for "alc_key_back"; onBack
        // calls versionBack without a null check and so relies on this having run.
        this.versionBack = (VersionBack) getVersionManager().getVersion(this, "alc_key_back");
        if (versionBack == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.BACK'的版本控制");
        }
        versionBack.setBackHost(this);
        versionBack.setup((Context) this);
    }

    private AlcLocationManager locationManager;

    /**
     * 初始化位置所需信息
     */
    private void initLocation() {
        // A non-empty saved list is shown at once with no location request. Only an empty list
        // triggers locating, whose result arrives through locationListener.
        cities = CityUtils.getCities(this);
        locationManager = AlcLocationManager.getInstance(getApplicationContext());
        locationManager.addListener(locationListener);
        if (cities.isEmpty()) {
            // 判断是否android 6.0以上，
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                locationManager.requestLocation(getApplicationContext());
            } else {//android 6.0及以上的动态权限获取
                // 判断是否有这个权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocation(getApplicationContext());
                } else {
                    // Request code 100 must match the check in onRequestPermissionsResult, which
                    // continues the location request once the permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                }
            }
        } else {
            //获取天气数据
            showCities(cities);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the addListener in onResume, so no location results reach this activity
        // while it is paused.
        removeLocationListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void removeLocationListener() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeListener(locationListener);
        }
    }

    /**
     * 权限通过回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array is ignored here.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                locationManager.requestLocation(getApplicationContext());
            } else {//拒绝
                // When permission is denied, the failure message is shown and
                // showWeatherViews(false) brings up the add-city tip and closes the loading
                // dialog.
                onLocationFailed();
                showWeatherViews(false);
            }
        }
    }

    /**
     * 定位的经纬度没有返回或者超时返回，这里做处理
     */
    private void onLocationFailed() {
        WeatherUtils.showLocationFailed(getActivity());
    }

    /**
     * A null location means locating failed. Otherwise the location value is not read here; the
     * saved list is reloaded from CityUtils, once into cities and once more as the list handed to
     * showCities.
     */
    OnLocationListener locationListener = new OnLocationListener() {
        @Override
        public void onReceiveLocation(ILocation baiduLocation, ILocationClient.RESULT result) {
            // Results can arrive after finish() has been called; they are dropped so no views of a
            // closing activity are touched.
            if (isFinishing()) return;
            if (baiduLocation == null) {
                onLocationFailed();
                showWeatherViews(false);
            } else {
                cities.clear();
                cities.addAll(CityUtils.getCities(getActivity()));
                showCities(CityUtils.getCities(getActivity()));
            }
        }
    };

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        cityNameView = (TextView) findViewById(R.id.alc_weather_city_name_tv);
        addCityTipView = (TextView) findViewById(R.id.alc_weather_tip_add_tv);
        returnLayout = (LinearLayout) findViewById(R.id.alc_weather_main_return);
        refreshView = (ImageView) findViewById(R.id.alc_weather_refresh);
        shareView = (ImageView) findViewById(R.id.alc_weather_share);
        backView = (ImageView) findViewById(R.id.alc_weather_back_img);
        locationView = (ImageView) findViewById(R.id.alc_weahter_location_img);
        cityNameLayout = (LinearLayout) findViewById(R.id.alc_weather_city_name_ll);
        rightMenuLayout = (LinearLayout) findViewById(R.id.alc_weather_menu_right);
        //设置图片颜色
        tintIcon(shareView);
        tintIcon(backView);
        tintIcon(refreshView);
        //设置点击监听
        shareView.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        returnLayout.setOnClickListener(this);
        cityNameView.setOnClickListener(this);
        addCityTipView.setOnClickListener(this);

        weatherAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), this);
        // Up to five pages on each side of the current one are kept alive, so nearby city pages
        // are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(weatherAdapter);
        IntentFilter intentFilter = new IntentFilter("alc_city_sort");
        // Registered only here, inside the deferred setup, so onDestroy wraps the unregister call
        // in a try.
        registerReceiver(citySortReceiver, intentFilter);
    }

    /**
     * Handles the "alc_city_sort" broadcast by reloading the saved list in place and redrawing the
     * pages.
     */
    BroadcastReceiver citySortReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                cities.clear();
                cities.addAll(CityUtils.getCities(getActivity()));
                //获取天气数据
                showCities(cities);
            }
        }
    };

    private void showProgressDialog() {
        if (progressDialog == null) {
            // Not indeterminate, but cancelable, so the user can dismiss it with back. The field
            // is reused, so later calls only show it again.
            progressDialog = ProgressDialog.show(this, null, "正在加载", false, true);
            progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.alc_dialog_circle_bg));
        }
        // After 50 ms it shows the dialog again if it is not showing, such as after the user
        // cancelled it.
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }, 50);
    }

    private void tintIcon(ImageView view) {
        //为ImageView设置颜色
        view.setColorFilter(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        try {
            unregisterReceiver(citySortReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered when the deferred setup never ran.
        }
        // The dialog is dismissed here so it is not left attached to the destroyed window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        //释放adapter
        if (weatherAdapter != null) {
            weatherAdapter.release();
        }

        // The queued runnables are cleared after this, including the 200 ms setup if it has not
        // run yet. An activity destroyed that early never binds views, registers the receiver or
        // adds the location listener.
        removeLocationListener();

        //将延迟队列全部移除
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Request code 595 is read back in onActivityResult to jump to the page chosen in the city
        // manager.
        if (id == R.id.alc_weather_city_name_tv) {//城市管理
            Intent city = new Intent(getActivity(), CityManagerActivity.class);
            startActivityForResult(city, 595);
            StatUtils.onWeatherEvent(this, "城市按钮");
        } else if (id == R.id.alc_weather_refresh) {//刷新
            // Refresh only runs when the weather_now cache for the current page's city has
            // expired. For example, on page 2 with a fresh cache only the "data is new" toast
            // appears. With an expired cache the icon spins and a WeatherRefreshEvent carrying
            // page 2's title and true is posted.
            if (!cities.isEmpty()) {
                int currentItem = viewPager.getCurrentItem();
                boolean tag = WeatherCacheUtils.isExpired(this, cities.get(currentItem).city,
                        WeatherUtils.CacheKey.weather_now.name());
                if (!tag) {
                    Toast.makeText(this, R.string.alc_weather_data_new, Toast.LENGTH_SHORT).show();
                } else {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alc_weather_refresh);
                    refreshView.startAnimation(animation);
                    StatUtils.onWeatherEvent(this, "刷新按钮");
                    String title = (String) weatherAdapter.getPageTitle(currentItem);
                    EventBus.getDefault().post(new WeatherRefreshEvent(title, true));
                }
            }
        } else if (id == R.id.alc_weather_share) {//分享
            int currentItem = viewPager.getCurrentItem();
            StatUtils.onWeatherEvent(this, "分享按钮");
            // Only the page index is sent; handling the share is left to whoever subscribes to
            // WeatherShareEvent.
            EventBus.getDefault().post(new WeatherShareEvent(currentItem));
        } else if (id == R.id.alc_weather_main_return) {//返回
            // If the main screen is not running it is launched first, so returning does not leave
            // the user with no app screen.
            if (!AppState.isMainRunning()) {
                ActivityLauncher.launchMain(this);
            }
            this.finish();
        } else if (id == R.id.alc_weather_tip_add_tv) {//添加城市
            ActivityLauncher.launchAddCity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The "position" extra defaults to 0, and the pager only moves when it differs from the
        // current page.
        if (595 == requestCode && RESULT_OK == resultCode) {
            int currentIndex = data.getIntExtra("position", 0);
            if (viewPager.getCurrentItem() != currentIndex) {
                viewPager.setCurrentItem(currentIndex);
            }
        } else if (requestCode == 596 && RESULT_OK == resultCode) {
            // A returned "cityinfo" is saved through CityUtils, then the full saved list is
            // reloaded and redrawn, not only the new city.
            cities.clear();
            CityInfo extra = (CityInfo) data.getSerializableExtra("cityinfo");
            if (extra != null) {
                CityUtils.addCity(this, extra);
                cities.addAll(CityUtils.getCities(this));
                showCities(cities);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showCities(List<CityInfo> cityInfo) {
        //设置隐藏的信息显示
        showWeatherViews(true);
        //将天气的信息设置
        weatherAdapter.setCities(cityInfo);
        // 设置轮播Indicator
        final LinearLayout indicatorLayout = (LinearLayout) findViewById(R.id.indicatorLayout);
        indicatorLayout.removeAllViews();
        // One dot per adapter page. The highlighted dot comes from the pager's item before the
        // reset to page 0 below.
        for (int i = 0; i < weatherAdapter.getCount(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            if (viewPager.getCurrentItem() == i) {
                imageView.setBackgroundResource(R.drawable.alc_weather_indicator_pre);
            } else {
                imageView.setBackgroundResource(R.drawable.alc_weather_indicator_nor);
            }
            indicatorLayout.addView(imageView, params);
        }
        //显示第一个城市的名称
        if (!cityInfo.isEmpty()) {
            // An empty list leaves the previous city name in place.
            cityNameView.setText(cityInfo.get(0).city);
        }
        // This runs before the old listener is removed, so any selection change it causes reaches
        // the previous listener, not the new one.
        viewPager.setCurrentItem(0);
        //监听滑动的情况展示
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                String title = (String) weatherAdapter.getPageTitle(i);
                cityNameView.setText(title);
                EventBus.getDefault().post(new WeatherRefreshEvent(title, false));
                // The location icon's visibility only changes here, on page selection, and not
                // when showCities first draws the pages.
                if (i == 0) {//CityInfo是否为定位的城市
                    locationView.setVisibility(View.VISIBLE);
                } else {
                    locationView.setVisibility(View.GONE);
                }
                //滑动的时候第几项展示情况
                for (int j = 0; j < indicatorLayout.getChildCount(); j++) {
                    ImageView view = (ImageView) indicatorLayout.getChildAt(j);
                    view.setBackgroundResource(R.drawable.alc_weather_indicator_nor);
                    if (i == j) {
                        view.setBackgroundResource(R.drawable.alc_weather_indicator_pre);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public Toolbar getToolbar() {
        // Returns the toolbar field inherited from the base activity.
        return toolbar;
    }

    @Override
    public void onBack() {
        // Back handling is delegated to versionBack, which initVersionBack sets during the
        // deferred setup.
        versionBack.handleBack();
    }
}
