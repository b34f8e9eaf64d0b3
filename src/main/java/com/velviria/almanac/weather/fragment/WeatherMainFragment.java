/*
 * Shows a swipeable pager of per-city weather pages, with a header for the selected city, a row of
 * dot indicators and a small box with the current conditions of the first stored city. Views are
 * looked up in the first global layout pass after a resume. That pass loads the stored cities,
 * builds one WeatherDetailFragment per city through renderCityTabs and attaches the adapter. New
 * or changed cities arrive from the city manager, the city chooser result or a location update,
 * and all of them go through addCity. addCity stores the city, refills the list, rebuilds the
 * pages and moves the pager on the next frame. Each detail page receives this fragment through
 * setWeatherMainFragment and can drive the toolbar through setStatusColor, setWebFragment and
 * setToolbarStatus.
 */
package com.velviria.almanac.weather.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import model.PositionInfo;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.MyViewPager;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.system.MultiplePermissionsLauncher;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.activity.CityManagerActivity;
import com.velviria.almanac.weather.adapter.ViewPagerAdapter;
import com.velviria.almanac.weather.util.WeatherLocationController;
import com.velviria.almanac.weather.vm.WeatherViewModel;

import app.provider.ProviderRegistry;

import app.weather.WeatherFacade;
import app.weather.WeatherNavigator;

import app.weather3.WeatherCityStore;

import app.weather4.WeatherResponse;

import extensions.DrawableExtKt;
import com.velviria.almanac.im.ext.SuperViewExtKtKt;

import almanac.appext.EventTracker;

import config.DefaultConfigAccess;

import oms.mmc.util.LogUtil;

import httperror.ApiError;

import weather.WeatherCacheUtils;

import weather.callback.DetailCallback;
import weather.callback.LocationResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherMainFragment extends AlcBaseFragment implements View.OnClickListener {
    /**
     * Scoped to the host activity in onAttach, so it is the same WeatherViewModel that other
     * fragments of that activity see; onViewCreated writes the measured toolbar height into it.
     */
    private WeatherViewModel viewModel;
    private View statusBarView;
    private ImageView shareImg;
    private TextView backTv;
    private ConstraintLayout boxLayout;
    private TextView cityNameTv;
    private MyViewPager viewPager;
    /**
     * Pager positions index this list, and it is handed to ViewPagerAdapter; callers clear it and
     * addCity refills it in place rather than assigning a new list.
     */
    private List<CityInfo> cityList;
    private LinearLayout indicatorLayout;
    /**
     * Kept index-aligned with cityList, because onPageSelected, onKeyDown and the box click cast
     * the entry at the pager position to WeatherDetailFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Maps each city name to its page so renderCityTabs can reuse existing pages; every rebuild
     * replaces it with a map that holds only the cities in the new list.
     */
    private HashMap<String,Fragment> fragmentMap = new HashMap<>();
    private int currentIndex =0;
    private ViewPagerAdapter pagerAdapter;
    private CityInfo currentCity;
    private ConstraintLayout addCityLayout;
    private View rootView2;
    /**
     * Set through setWebFragment; the back button scrolls this page to the top and does nothing
     * while it is null.
     */
    private WeatherDetailFragment currentDetailFragment;

    /**
     * Stays true until the first layout callback has run the setup, which guards against repeat
     * setup because onResume adds a new listener each time.
     */
    private boolean layoutPending=true;
    /**
     * Created in onCreate and handed to WeatherFacade.locationUpdate when a location request is
     * started.
     */
    private MultiplePermissionsLauncher locationHelper; // 申请权限器
    private TextView nowCityNameTv;
    private TextView nowTempTv;
    private ImageView addCityImg;
    private ImageView nowIconImg;
    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_weather_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept so onResume can attach its layout listener; onResume returns early while this is
        // still null.
        rootView2 = view;
        final View toolbar = findViewById(R.id.alcWealtherToolbar);
        // Deferred until the toolbar has been measured, so getHeight is no longer zero; the lambda
        // returns null to satisfy the Kotlin function type.
        SuperViewExtKtKt.waitForLayoutExt(toolbar, () -> {
            // toolbar 测量完成后，这里可以安全地获取高度
            int toolbarHeight = toolbar.getHeight();
            // viewModel is assigned in onAttach, which runs before onViewCreated, so it is set
            // here.
            viewModel.getToolbarHeight().setValue(toolbarHeight);
            return null;
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面浏览
        LogPickUtil.INSTANCE.pageLifecycleScan(this, "dayFortune_view", "天气页面页浏览");
        //app申请权限
        locationHelper = new MultiplePermissionsLauncher(this);
    }
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The activity's store and default factory are used instead of this fragment's, which
        // makes the ViewModel shared and lets it outlive this fragment.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), requireActivity().getDefaultViewModelProviderFactory()).get(WeatherViewModel.class);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with the now-box city label still empty, retries filling the box from
        // the cached data of the first stored city; the label is null until the first layout
        // setup, which skips this.
        if (!hidden) {
            if (nowCityNameTv != null && nowCityNameTv.getText().toString().isEmpty()) {
                List<CityInfo> cityList = WeatherFacade.getAllCity(getContext());
                if (cityList != null && cityList.size() != 0) {
                    WeatherResponse.WeatherEntry entry = WeatherFacade.getWeatherNowData(cityList.get(0).city);
                    if (entry != null) {
                        int weatherIconRes = WeatherCacheUtils.getWeatherIconId(getContext(), Integer.parseInt(entry.now.code));
                        nowIconImg.setImageResource(weatherIconRes);
                        nowTempTv.setText(entry.now.temperature + "℃ " + entry.now.text);
                        nowCityNameTv.setText(cityList.get(0).city);
                    }

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when onResume runs before onViewCreated has stored the root view.
        if (rootView2 == null) {
            return;
        }
        // A new listener is added on every resume and removes itself on its first layout pass, and
        // the layoutPending check below is what keeps the setup from running more than once.
        rootView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onGlobalLayout() {
                // Removing the listener first limits it to a single callback, even if layout
                // passes repeat.
                rootView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (layoutPending) {
                    layoutPending = false;

                    // The toolbar view doubles as the status bar strip, and its background follows
                    // the selected page's color.
                    statusBarView = findViewById(R.id.alcWealtherToolbar);
                    shareImg = findViewById(R.id.alcWeatherShareImg);
                    backTv = findViewById(R.id.alcWeatherBackTv);
                    cityNameTv = findViewById(R.id.alcWeatherCityNameTv);
                    indicatorLayout = findViewById(R.id.alcWeatherIndicatorLl);
                    addCityLayout = findViewById(R.id.alcWeatherAddCl);
                    addCityImg = findViewById(R.id.alcAddCityImg);
                    boxLayout = findViewById(R.id.alcWeatherBox);

                    nowTempTv = findViewById(R.id.aclWeatherNameTv);
                    nowCityNameTv = findViewById(R.id.aclWeatherCityNameTv);
                    nowIconImg = findViewById(R.id.aclWeatherImg);
                    boxLayout.setOnClickListener(WeatherMainFragment.this);
                    addCityImg.setOnClickListener(WeatherMainFragment.this);

                    // Fills the now box only from cached data for the first city; with no cached
                    // entry it stays empty until onHiddenChanged retries.
                    List<CityInfo> cityListTemp = WeatherFacade.getAllCity(getContext());
                    if (cityListTemp != null && cityListTemp.size() != 0) {
                        WeatherResponse.WeatherEntry entry1 = WeatherFacade.getWeatherNowData(cityListTemp.get(0).city);
                        if (entry1 != null) {
                            int weatherIconRes = WeatherCacheUtils.getWeatherIconId(getContext(), Integer.parseInt(entry1.now.code));
                            nowIconImg.setImageResource(weatherIconRes);
                            nowTempTv.setText(entry1.now.temperature + "℃ " + entry1.now.text);
                            nowCityNameTv.setText(cityListTemp.get(0).city);
                        }

                    }
                    backTv.setOnClickListener(WeatherMainFragment.this);
                    cityNameTv.setOnClickListener(WeatherMainFragment.this);
                    shareImg.setOnClickListener(WeatherMainFragment.this);
                    viewPager = findViewById(R.id.alc_weather_content);
                    viewPager.setEnableSlide(true);

                    // With a limit of 5, up to five pages on each side of the current one stay
                    // alive, e.g. on page 0 of 8 cities pages 0 to 5 are kept.
                    viewPager.setOffscreenPageLimit(5);//让tab 的接口不要销毁，重绘新的数据
                    cityList = WeatherCityStore.getAllCity(getActivity());
                    // With stored cities the first one is shown and selected; otherwise the city
                    // chooser is opened, and the adapter is still created below either way.
                    if (cityList != null && cityList.size() != 0) {
                        cityNameTv.setText(cityList.get(0).getCity());
                        // The returned index is ignored here because the selected city is the
                        // first entry, index 0.
                        renderCityTabs(cityList, cityList.get(0));

                    } else {
                        WeatherNavigator.launchCityChoice(getActivity());


                    }
                    // The adapter gets the same fragments and cityList objects that addCity later
                    // mutates before calling notifyDataSetChanged.
                    pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, cityList);
                    viewPager.setAdapter(pagerAdapter);

                    //监听页面变会
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // position indexes cityList and fragments together, so both must have
                            // the same order and length as the pager's pages.
                            currentCity = cityList.get(position);
                            //嵌套情况下，状态栏设置
                            statusBarView.setBackgroundColor(((WeatherDetailFragment) fragments.get(position)).getStatusColor());

                            setToolbarStatus(((WeatherDetailFragment) fragments.get(position)).getIsHiddenBackBtn());
                            currentIndex = position;
                            cityNameTv.setText(currentCity.getCity());
                            // Exactly one dot is selected, the one at the new position.
                            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                                indicatorLayout.getChildAt(i).setSelected(position == i);
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // When the weather provider reports no cache, a location update is started;
                    // its result clears the list and pages and re-adds the first stored city
                    // through addCity.
                    if (!ProviderRegistry.getInstance().getWeatherProvider().isCached()) {

                        WeatherLocationController weatherHelper = (WeatherLocationController) WeatherFacade.getHomeWeatherHelper(getContext());
                        WeatherFacade.onCreate(weatherHelper);
                        WeatherFacade.locationUpdate(weatherHelper, locationHelper, new LocationResultListener() {
                            @Override
                            public void onReceiveLocation(ILocation location, ILocationClient.RESULT lastResult) {
                                // Clearing first matters because addCity appends the whole store
                                // to cityList; without it every city would appear twice.
                                if (cityList != null) {
                                    cityList.clear();
                                    fragments.clear();
                                }
                                //这里的数据更新
                                List<CityInfo> cityListTemp = WeatherFacade.getAllCity(getContext());
                                if (cityListTemp != null && cityListTemp.size() != 0) {

                                    CityInfo cityInfo = cityListTemp.get(0);
                                    addCity(cityInfo);
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the current detail page the first chance to consume the key; a child count above
        // zero means the pager has pages to index fragments with.
        if (getView() != null && viewPager != null && viewPager.getChildCount() > 0) {
            if (((WeatherDetailFragment) fragments.get(viewPager.getCurrentItem())).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is handled while no city list was loaded or the result has no data intent.
        if (cityList == null) return;
        if (data == null) return;

        // REQ_CODE_CITY_MANAGER is the request code launchCityManager uses for the city manager.
        if (WeatherNavigator.REQ_CODE_CITY_MANAGER == requestCode && Activity.RESULT_OK == resultCode) {
            // fragments is cleared only when the provider has no cache; renderCityTabs clears and
            // rebuilds it anyway, reusing pages by name from fragmentMap.
            cityList.clear();
            if (!ProviderRegistry.getInstance().getWeatherProvider().isCached()){
                fragments.clear();
            }
            //这里的数据更新
            List<CityInfo> cityList = WeatherFacade.getAllCity(getContext());
            if (cityList != null && !cityList.isEmpty()) {
                CityInfo city = cityList.get(0);
                addCity(city);
            }

            return;
        }
        if (requestCode == WeatherNavigator.REQ_CODE_CITY_CHOICE && Activity.RESULT_OK == resultCode) {
            cityList.clear();
            if (!ProviderRegistry.getInstance().getWeatherProvider().isCached()){
                fragments.clear();
            }
            // The chooser returns the picked city under the "cityinfo" extra; addCity skips a null
            // city, so the list stays cleared if the extra is absent.
            CityInfo cityInfo = (CityInfo) data.getSerializableExtra("cityinfo");
            addCity(cityInfo);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {


        // Back and the box both scroll a page to the top: back uses the page registered through
        // setWebFragment, the box uses the page at the pager position.
        if (view == backTv) {
            if (currentDetailFragment == null) {
                return;
            }
            currentDetailFragment.backToTop();
        } else if (view == cityNameTv) {
            launchCityManager(view.getContext());
        } else if (view == shareImg) {
            int currentItem = viewPager.getCurrentItem();
            // Posts a PositionInfo with the current page index through DefaultConfigAccess and
            // records a share event.
            DefaultConfigAccess.getDefault().post(new PositionInfo(currentItem));
            EventTracker.onEvent(getContext(), "weathear", "分享天气");

        } else if (view == boxLayout) {

            WeatherDetailFragment viewPagerAdapter = (WeatherDetailFragment) fragments.get(viewPager.getCurrentItem());
            viewPagerAdapter.backToTop();

        } else if (view == addCityImg) {
            launchCityManager(view.getContext());
        }
    }

    private void launchCityManager(Context context) {
        Intent intent = new Intent(context, CityManagerActivity.class);
        // Only an Activity can start a request for a result; any other context starts the city
        // manager without one, so no result comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, WeatherNavigator.REQ_CODE_CITY_MANAGER);
        } else {
            context.startActivity(intent);
        }

    }
    /**
     * Rebuilds the dots and fragments for cityList and returns the index of the last city whose
     * name equals cityInfo.city, -1 when none matches or a name is null, and 0 when the list is
     * null. For example, cities [A, B, C] with cityInfo B return 1, and dot 1 is selected.
     * cityInfo must not be null.
     */
    private int renderCityTabs(final List<CityInfo> cityList, CityInfo cityInfo) {
        if (cityList == null) return 0;
        fragments.clear();
        HashMap<String, Fragment> fragmentMapTemp = new HashMap<>();
        indicatorLayout.removeAllViews();

        int current_index=-1;
        for (int i = 0; i < cityList.size(); i++) {
            CityInfo city = cityList.get(i);
            if (city.city!=null&&cityInfo.city!=null&&city.city.equals(cityInfo.city)){
                current_index=i;
            }
            View indater = new View(getContext());

            // A selector drawable that switches between its two shapes as setSelected toggles
            // below.
            Drawable backgroud = DrawableExtKt.getSelectDrawable(R.drawable.corner_5_99white_shape, R.drawable.corner_5_white_solid_shape);
            indater.setBackground(backgroud);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot is a 5 dp square followed by a 5 dp gap on its right.
            layoutParams.width = AlcCommonUtil.dip2px(getContext(), 5f);
            layoutParams.height = AlcCommonUtil.dip2px(getContext(), 5f);
            layoutParams.rightMargin = AlcCommonUtil.dip2px(getContext(), 5f);

            indater.setLayoutParams(layoutParams);
            indicatorLayout.addView(indater);
            if (current_index == i){
                indater.setSelected(true);
            }else {
                indater.setSelected(false);
            }

            // The lookup uses the previous map, so a page made for this name is reused along with
            // the argument index it was created with, even if the city has since moved.
            Fragment fragment = fragmentMap.get(city.city);
            if (fragment!=null){
                fragments.add(fragment);
                fragmentMapTemp.put(city.city, fragment);
            }else {

                WeatherDetailFragment fragmentTemp = new WeatherDetailFragment();
                fragmentTemp.setWeatherMainFragment(this);
                fragmentTemp.setArguments(WeatherDetailFragment.getArgument(city, i));
                fragments.add(fragmentTemp);
                fragmentMapTemp.put(city.city, fragmentTemp);

            }

        }
        // Swapping in the new map drops the pages of cities that are no longer listed.
        fragmentMap=fragmentMapTemp;
        return current_index;


    }

    private void addCity(CityInfo cityInfo) {

        // A null city is ignored; callers clear cityList before calling, since the store's full
        // list is appended to it.
        if (cityInfo != null) {
            try {
                //添加天气城市插件
                ProviderRegistry.getInstance().getWidgetProvider().updateWeatherWidget(getContext());
                WeatherCityStore.addCity(Utils.getApp(), cityInfo);
                // After a clear, a store of [Home, Paris] leaves cityList as [Home, Paris];
                // currentCity is the store's first entry, not necessarily the city just added.
                cityList.addAll(WeatherCityStore.getAllCity(Utils.getApp()));
                currentCity=cityList.get(0);

                // index is -1 when the added city's name matches no list entry, and Math.max maps
                // that to page 0.
                final int index = renderCityTabs(cityList, cityInfo);
                pagerAdapter.notifyDataSetChanged();
                // Posting defers the page switch until after the adapter change has been processed
                // by the pager.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(Math.max(0, index), false);
                        cityNameTv.setText(cityInfo.city);

                        //天气插件需要
                        List<CityInfo> allCity = WeatherFacade.getAllCity(getContext());
                        if (allCity != null && allCity.size() != 0) {
                            // Fetches current conditions for the added city; a success with no now
                            // data and any failure leave the now box unchanged.
                            WeatherFacade.getWeatherNowData(cityInfo.city, WeatherFacade.getWeatherPlginName(), new DetailCallback() {
                                @Override
                                public void onSuccess(@NonNull WeatherResponse.WeatherEntry weatherNowDate) {
                                    if (weatherNowDate.now==null){
                                        return;
                                    }
                                    int icon_id = WeatherCacheUtils.getWeatherIconId(getContext(), Integer.parseInt(weatherNowDate.now.code));
                                    nowIconImg.setImageResource(icon_id);
                                    nowTempTv.setText(weatherNowDate.now.temperature + "℃ " + weatherNowDate.now.text);
                                    nowCityNameTv.setText(cityInfo.city);
                                }

                                @Override
                                public void onFail(@Nullable ApiError error) {

                                }
                            });
                        }

                    }
                });
            } catch (Exception e) {
                // Any exception in the steps above, including get(0) on an empty list, is logged
                // and swallowed, and the remaining steps are skipped.
                LogUtil.e("MMCDebug",e);
            }

        }


    }

    public void setStatusColor(@NonNull WeatherDetailFragment forecastFragment) {

        // Only the page currently shown may recolor the status bar; for example, a report from
        // page 2 while the pager is on page 1 is ignored.
        if (fragments == null || fragments.size() == 0) return;
        if (fragments.get(viewPager.getCurrentItem()) == null) return;
        int currentItem = fragments.indexOf(forecastFragment);
        if (currentItem != viewPager.getCurrentItem()) return;
        // Pages reporting isCurrentNews get a white bar, and others use their own status color.
        if (forecastFragment.isCurrentNews()) {
            statusBarView.setBackgroundColor(Color.WHITE);
        } else {
            statusBarView.setBackgroundColor(forecastFragment.getStatusColor());
        }
    }

    public void setWebFragment(WeatherDetailFragment currentDetailFragment) {
        // Records the page that the back button should scroll to the top.
        this.currentDetailFragment = currentDetailFragment;
    }

    public void setToolbarStatus(boolean isHiddenBackBtn) {
        // true selects list mode, showing share and add-city and hiding back and the box; false
        // selects inner mode, showing back and the box and forcing a white status bar.
        if (isHiddenBackBtn){
            shareImg.setVisibility(View.VISIBLE);
            backTv.setVisibility(View.GONE);

            addCityLayout.setVisibility(View.VISIBLE);
            boxLayout.setVisibility(View.GONE);
        }else {
            shareImg.setVisibility(View.GONE);
            backTv.setVisibility(View.VISIBLE);
            statusBarView.setBackgroundColor(Color.WHITE);
            addCityLayout.setVisibility(View.GONE);
            boxLayout.setVisibility(View.VISIBLE);

        }

        // Swiping between cities is enabled only in list mode, where the box is gone; the bottom
        // bar call receives the inverse flag, true in inner mode.
        viewPager.setEnableSlide(boxLayout.getVisibility() == View.GONE);
        ProviderRegistry.getInstance().getHomeProvider().hiddenBottomBar(getActivity(),!isHiddenBackBtn);
    }
}
